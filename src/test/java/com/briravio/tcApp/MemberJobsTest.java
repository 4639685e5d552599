/*
 * Robolectric tests of the member tab and the screens reached from it, against a stub server.
 * ScreenJobs builds each screen through an ActivityController and records it, so an @After step
 * can drain pending requests and take every recorded screen through pause, stop and destroy.
 * started() and page() follow a click into the next screen the way the app opens it.
 * MemberJobsTest opens MainActivity on the member tab, optionally logs in and resumes so the page
 * reloads, then taps entries. It checks texts, toasts, dialogs, server records and stored
 * preferences. Some tests first seed members, score or money records, cache files or a system
 * property.
 */
package com.briravio.tcApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briravio.common.base.WebviewActivity;
import com.briravio.common.utils.SpUtils;
import com.briravio.stubserver.StubServer;
import com.briravio.tcApp.activity.DZDetailActivity;
import com.briravio.tcApp.activity.InvitedPersonListActivity;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.MainActivity;
import com.briravio.tcApp.activity.MineActivity;
import com.briravio.tcApp.activity.MyWalletActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.activity.PointsDetailActivity;
import com.briravio.tcApp.activity.QRcodeActivity;
import com.briravio.tcApp.activity.RegisterActivity;
import com.briravio.tcApp.activity.SettingActivity;
import com.briravio.tcApp.activity.UpdatePwdActivity;
import com.briravio.tcApp.activity.UserInfoActivity;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.fragment.VIPFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.just.agentwebX5.AgentWebX5;
import com.king.zxing.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import update.UpdateAppUtils;

/** Screens opened as the app opens them, closed after each test (their SMS handlers and bus observers are static). */
abstract class ScreenJobs extends AppTestBase {
    /**
     * Every screen built by open(), in opening order; closeScreens walks this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() throws Exception {
        // Outstanding replies are handled first, while the screens they target still exist.
        drainRequests();
        for (ActivityController<?> c : opened) {
            // Each recorded screen is taken down in full, so its static handlers and observers are
            // released before the next test.
            c.pause().stop().destroy();
        }
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume before it is recorded.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c;
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return open(cls, intent).get();
    }

    /** Waits for the screen `from` starts next of this class, skipping others. */
    protected static Intent started(Activity from, Class<?> cls) {
        // A one-element array lets the lambda hand the match back out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll pops intents off the shadow's queue; any that do not match are discarded,
            // so a later call cannot see them.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the web screen the intent names: "<title> <first address loaded>". */
    @SuppressWarnings("unchecked")
    protected String page(Intent intent) throws Exception {
        // The screen class is loaded by the name in the intent's component and launched with that
        // intent; the text returned combines its title with the first address in
        // AgentWebX5.last().
        Activity a = launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        return text(a, R.id.tv_title) + " " + AgentWebX5.last().getLoadedUrls().get(0);
    }

    protected static String row(RecyclerView rv, int position, int id) {
        // Throws if the position has no laid-out holder, since findViewHolderForAdapterPosition
        // then returns null.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}

public class MemberJobsTest extends ScreenJobs {
    /**
     * Set by openMemberTab; comeBackAs pauses and resumes this controller.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;
    /**
     * The member page fragment on the member tab; vipText and tap read and click inside its view.
     */
    private VIPFragment vip;

    /** MainActivity logged out, past its privacy dialog, without the start-up ad, on the member tab. */
    private void openMemberTab() {
        skipStartDialogs();
        // No intent is passed, as at a normal start.
        mainCtl = open(MainActivity.class, null);
        main = mainCtl.get();
        click(main, R.id.ll_tab6);
        vip = frag(main, VIPFragment.class);
    }

    /** Back on the member tab after logging in: the page reloads the member and the balance. */
    private void comeBackAs(String phone) {
        loginAs(phone);
        // Pausing and resuming makes the member page reload the member and the balance.
        mainCtl.pause().resume();
        // "0.0" is the balance shown until its own reply arrives
        waitFor(() -> !vipText(R.id.tv_dz).matches("\\*\\*|0\\.0") && !vipText(R.id.tv_user_name).equals("登录"));
    }

    private void openMemberTab(String phone) {
        // Login happens after the tab is open, so the page shows the logged-out state first.
        openMemberTab();
        comeBackAs(phone);
    }

    private static String alertMessage() {
        // The latest alert dialog of the whole test satisfies the wait, so a dialog shown earlier
        // would also count.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private String vipText(int id) {
        return ((TextView) vip.getView().findViewById(id)).getText().toString();
    }

    private Intent tap(int id, Class<?> opens) {
        vip.getView().findViewById(id).performClick();
        // With a null class nothing is awaited, for taps that open no screen.
        return opens == null ? null : started(main, opens);
    }

    @Test
    public void memberPageLoggedOutThenLoggedIn() {
        StubServer.Member m = server.findMemberByPhone("13900000001");
        // Credit and balance are seeded before the page opens, so the logged-in reload shows them.
        m.credit = 25;
        m.balance = 12.5;
        openMemberTab();
        assertEquals("登录", vipText(R.id.tv_user_name));
        assertEquals("登录后查看更多", vipText(R.id.tv_honor));
        // Logged out, points and balance are masked as "**".
        assertEquals("**", vipText(R.id.tv_points));
        assertEquals("**", vipText(R.id.tv_dz));
        comeBackAs("13900000001");
        assertEquals("12.5", vipText(R.id.tv_dz));
        assertEquals("小城记者", vipText(R.id.tv_user_name));
        assertEquals("点击修改资料", vipText(R.id.tv_honor));
        assertEquals("25", vipText(R.id.tv_points));
        assertEquals(View.VISIBLE, vip.getView().findViewById(R.id.iv_edit).getVisibility());
        assertTrue(vip.getView().findViewById(R.id.iv_to_sign).isEnabled());
    }

    @Test
    public void signInOncePerDay() {
        openMemberTab("13900000001");
        tap(R.id.iv_to_sign, null);
        // Signing in shows a dialog with the five points gained.
        assertEquals("+5积分", alertMessage());
        // The sign button is disabled once the reply lands, and the points shown rise to 5.
        waitFor(() -> !vip.getView().findViewById(R.id.iv_to_sign).isEnabled());
        assertEquals("5", vipText(R.id.tv_points));
        assertTrue(server.signedInToday("10001"));
        tap(R.id.iv_to_sign, null);
        // A second tap on the same day only toasts; the server credit stays at 5.
        waitFor(() -> "今日已签到".equals(lastToast()));
        assertEquals(5, server.findMember("10001").credit);
    }

    @Test
    public void shareTheAppToWeChat() {
        // Recorded shares are cleared so index 0 below is this test's share.
        ShareAction.getShares().clear();
        openMemberTab();
        tap(R.id.iv_qrcode, null);
        settle();
        // The share panel is the first child fragment of the member page.
        DialogFragment panel = (DialogFragment) vip.getChildFragmentManager().getFragments().get(0);
        panel.getView().findViewById(R.id.iv_wechat).performClick();
        settle();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getShares().get(0).getPlatform());
        assertEquals("分享成功", lastToast());
        // The panel is dismissed after sharing.
        assertTrue(vip.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void pointsShop() throws Exception {
        openMemberTab();
        // The shop opens without login, and its address carries a back flag.
        assertEquals("积分商城 http://app.example/dist/#/shoppingMall/commodity?back", page(tap(R.id.ll_shop, NewsWebDetailActivity.class)));
    }

    @Test
    public void pointsRecordPagesAndRule() throws Exception {
        // Twelve records one minute apart; the newest, 签到11, is listed first.
        for (int k = 0; k < 12; k++) {
            StubServer.ScoreRecord r = new StubServer.ScoreRecord();
            r.memberId = "10001";
            r.type = "11";
            r.remark = "签到" + k;
            r.credit = 5;
            r.day = "2020-01-01";
            r.time = 1577836800000L + k * 60000;
            server.scores.add(r);
        }
        server.findMember("10001").credit = 60;
        openMemberTab("13900000001");
        PointsDetailActivity points = launch(PointsDetailActivity.class, tap(R.id.ll_my_points, PointsDetailActivity.class));
        RecyclerView rv = points.findViewById(R.id.recyclerview);
        assertEquals("60", text(points, R.id.tv_all_points));
        // The first page holds ten rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("签到11", row(rv, 0, R.id.tv_event));
        assertEquals("+5", row(rv, 0, R.id.tv_point_value));
        SmartRefreshLayout refresh = points.findViewById(R.id.refresh_layout);
        // A load-more while offline must end its indicator and add nothing.
        offline();
        refresh.autoLoadMore();
        waitFor(() -> !refresh.isLoading());
        online();
        refresh.autoLoadMore();
        // Back online, the next load brings the last two rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 12 && !refresh.isLoading());
        // A further load adds nothing and the count stays at 12.
        refresh.autoLoadMore();
        waitFor(() -> !refresh.isLoading());
        assertEquals(12, rv.getAdapter().getItemCount());
        points.findViewById(R.id.iv_point_gz).performClick();
        // The rule icon opens the rule page through the web screen.
        assertEquals("积分规则 http://tcapp.example/apk/jf.html", page(started(points, NewsWebDetailActivity.class)));
    }

    @Test
    public void beanRecordPagesToTheEnd() {
        long now = System.currentTimeMillis();
        // Eleven spendings, the first a minute ago and each one a minute older, so 商户0 is the
        // newest of them.
        for (int k = 0; k < 11; k++) {
            StubServer.MoneyRecord r = new StubServer.MoneyRecord();
            r.memberId = "10001";
            r.payType = "PAY";
            r.moneyNum = 1;
            r.toName = "商户" + k;
            r.time = now - 60000 - k * 60000;
            server.money.add(r);
        }
        openMemberTab("13900000001");
        DZDetailActivity dz = launch(DZDetailActivity.class, tap(R.id.ll_my_dz, DZDetailActivity.class));
        assertEquals("10", text(dz, R.id.tv_all_dz));
        RecyclerView rv = dz.findViewById(R.id.rv_record);
        SmartRefreshLayout refresh = dz.findViewById(R.id.refreshLayout);
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        settle(); // the screen asks for page 1 twice on opening: let the second reply land too
        assertEquals("+10", row(rv, 0, R.id.tv_point_value));
        // The server's own 新用户礼包 record (+10) is newer than all eleven, so it heads the list:
        // twelve rows in all.
        assertEquals("新用户礼包", row(rv, 0, R.id.tv_event));
        assertEquals("-1", row(rv, 1, R.id.tv_point_value));
        assertEquals("商户0", row(rv, 1, R.id.tv_event));
        offline();
        refresh.autoLoadMore();
        waitFor(() -> !refresh.isLoading());
        online();
        refresh.autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 12 && !refresh.isLoading());
        refresh.autoLoadMore();
        // At the end of the list a load-more toasts instead of adding rows.
        waitFor(() -> "没有更多数据了".equals(lastToast()));
        assertEquals(12, rv.getAdapter().getItemCount());
    }

    @Test
    public void invitationCodeAndInvitees() throws Exception {
        // Member 13900000002 is made an invitee of 10001, so the invitee list has one row.
        server.findMemberByPhone("13900000002").invitedBy = "10001";
        openMemberTab("13900000001");
        Activity browser = launch(NewsWebDetailActivity.class, tap(R.id.ll_code, NewsWebDetailActivity.class));
        // The invitation page address carries the code YQ followed by the member id.
        assertEquals("http://app.example/dist/#/shareFriend?code=YQ10001", AgentWebX5.last().getLoadedUrls().get(0));
        assertEquals("邀请的用户", text(browser, R.id.text1));
        // The title-bar text 邀请的用户 opens the invitee list.
        click(browser, R.id.text1);
        InvitedPersonListActivity list = launch(InvitedPersonListActivity.class, started(browser, InvitedPersonListActivity.class));
        RecyclerView rv = list.findViewById(R.id.rv_data);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("爱拍照的阿梅", row(rv, 0, R.id.tv_name));
    }

    @Test
    public void scanShowsTheCode() throws Exception {
        // A 200×200 QR code is drawn pixel by pixel into a black-and-white image and written to a
        // temporary PNG.
        BitMatrix m = new QRCodeWriter().encode("http://app.example/scan?id=42", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("scan", ".png");
        javax.imageio.ImageIO.write(img, "png", png);
        // The image path is passed through a system property, which finally clears again along
        // with the file.
        System.setProperty("tcapp.scan.image", png.getPath());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            openMemberTab();
            Intent scan = tap(R.id.ll_scan, CaptureActivity.class);
            // The capture screen is only created; its result code and intent are handed back to
            // MainActivity as an activity result.
            CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).create().get();
            shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
            settle();
            // The scanned text comes back to MainActivity, which shows it as a toast.
            assertEquals("http://app.example/scan?id=42", lastToast());
        } finally {
            System.clearProperty("tcapp.scan.image");
            png.delete();
        }
    }

    @Test
    public void editAlias() {
        openMemberTab("13900000001");
        UserInfoActivity info = launch(UserInfoActivity.class, tap(R.id.civ_avatar, UserInfoActivity.class));
        assertEquals("小城记者", text(info, R.id.et_alias));
        assertEquals("手机号：13900000001", text(info, R.id.tv_phone));
        // Saving a new alias finishes the screen, updates the server and shows the new name on the
        // member page after settling.
        type(info, R.id.et_alias, "河边散步的人");
        click(info, R.id.btn_save);
        waitFor(info::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("河边散步的人", server.findMember("10001").alias);
        settle();
        assertEquals("河边散步的人", vipText(R.id.tv_user_name));
    }

    @Test
    public void myCollection() throws Exception {
        openMemberTab("13900000001");
        assertEquals("我的收藏 http://app.example/dist/#/collection", page(tap(R.id.ll_my_order, NewsWebDetailActivity.class)));
    }

    @Test
    public void changePasswordThenLogInWithIt() {
        openMemberTab("13900000001");
        UpdatePwdActivity pwd = launch(UpdatePwdActivity.class, tap(R.id.tvd_reset_password, UpdatePwdActivity.class));
        // A wrong old password only toasts; the right one, abc12345, stores the new one on the
        // server.
        type(pwd, R.id.et_old_password, "wrong999");
        type(pwd, R.id.et_password, "newpass77");
        type(pwd, R.id.et_verify_password, "newpass77");
        click(pwd, R.id.btn_submit);
        waitFor(() -> "原密码错误".equals(lastToast()));
        type(pwd, R.id.et_old_password, "abc12345");
        click(pwd, R.id.btn_submit);
        waitFor(pwd::isFinishing);
        assertEquals("newpass77", server.findMember("10001").password);
        LoginActivity login = launch(LoginActivity.class, null);
        // The login screen opens with the new password already filled in, and logging in with it
        // succeeds.
        assertEquals("newpass77", text(login, R.id.et_password));
        type(login, R.id.et_phone, "13900000001");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals("登录成功", lastToast());
    }

    @Test
    public void walletShowsPointsAndBeans() {
        StubServer.Member m = server.findMemberByPhone("13900000001");
        m.credit = 25;
        m.balance = 12.5;
        openMemberTab("13900000001");
        MyWalletActivity wallet = launch(MyWalletActivity.class, tap(R.id.tv_qb, MyWalletActivity.class));
        // Both values arrive through replies, so the wait covers both.
        waitFor(() -> text(wallet, R.id.tv_my_dz).equals("12.5") && text(wallet, R.id.tv_my_points).equals("25"));
        click(wallet, R.id.ll_point);
        PointsDetailActivity points = launch(PointsDetailActivity.class, started(wallet, PointsDetailActivity.class));
        // The points entry in the wallet opens the same points screen with the same total.
        assertEquals("25", text(points, R.id.tv_all_points));
    }

    @Test
    public void walletQrCodes() throws Exception {
        server.findMemberByPhone("13900000001").balance = 12.5;
        openMemberTab("13900000001");
        MyWalletActivity wallet = launch(MyWalletActivity.class, tap(R.id.tv_qb, MyWalletActivity.class));
        waitFor(() -> text(wallet, R.id.tv_my_dz).equals("12.5"));
        click(wallet, R.id.ll_wallet);
        QRcodeActivity qr = launch(QRcodeActivity.class, started(wallet, QRcodeActivity.class));
        assertEquals("12.5", text(qr, R.id.tv_account));
        // The first code encodes the member id, the second the phone number.
        assertEquals("10001", decode(qr.findViewById(R.id.iv_qrcode1)));
        assertEquals("13900000001", decode(qr.findViewById(R.id.iv_qrcode2)));
    }

    /**
     * Reads the ImageView's bitmap pixels, binarises them and decodes them with ZXing; decode
     * throws if no code is found.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void agreements() throws Exception {
        openMemberTab();
        // Both agreement pages open while logged out.
        assertEquals("隐私协议 http://app.example/xieyi.html", page(tap(R.id.tv_ysxy, NewsWebDetailActivity.class)));
        assertEquals("用户协议 http://app.example/yonghu.html", page(tap(R.id.tv_yhxy, NewsWebDetailActivity.class)));
    }

    @Test
    public void aboutPage() throws Exception {
        openMemberTab();
        WebviewActivity about = launch(WebviewActivity.class, tap(R.id.tvd_about_us, WebviewActivity.class));
        assertEquals("关于我们 http://app.example/apk/us.html", text(about, R.id.tv_title) + " " + AgentWebX5.last().getLoadedUrls().get(0));
        ShareAction.getShares().clear();
        ((ViewGroup) about.findViewById(R.id.ll_right)).getChildAt(0).performClick();
        assertEquals("http://app.example/apk/us.html", ((UMWeb) ShareAction.getShares().get(0).getMedia()).getUrl());
    }

    private SettingActivity openSettings() {
        // Settings are reached from the member page through its common-settings entry.
        return launch(SettingActivity.class, tap(R.id.tvd_common_set, SettingActivity.class));
    }

    @Test
    public void cacheSizeAndClear() throws Exception {
        // A 4096-byte file in the cache directory shows as "4.00KB"; after clearing, the size text
        // reads "0K".
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.tmp"))) {
            out.write(new byte[4096]);
        }
        openMemberTab();
        SettingActivity settings = openSettings();
        assertEquals("4.00KB", text(settings, R.id.tv_cache));
        click(settings, R.id.rl_cache);
        assertEquals("已清除缓存", lastToast());
        assertEquals("0K", text(settings, R.id.tv_cache));
    }

    @Test
    public void versionCheck() {
        openMemberTab();
        SettingActivity settings = openSettings();
        click(settings, R.id.rl_version);
        // With the server on the app's own version, the check only toasts.
        waitFor(() -> "已经是最新版本了".equals(lastToast()));
        // After the server version is raised, the same click shows the release notes and sets the
        // download address.
        server.setVersion(2);
        click(settings, R.id.rl_version);
        assertEquals("修复已知问题，提升稳定性", alertMessage());
        assertTrue(UpdateAppUtils.getInstance().getApkUrl().endsWith("/files/app-release.apk"));
    }

    @Test
    public void logout() {
        openMemberTab("13900000001");
        SettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_login_out).getVisibility());
        click(settings, R.id.tv_login_out);
        // The negativeButton of the confirm dialog is the one that goes ahead with logging out.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        assertTrue(settings.isFinishing());
        assertNull(SpUtils.getBean("user_info", VIPInfo.class));
        // The default passed is true, so false proves a stored false.
        assertFalse(SpUtils.getBoolean("is_login", true));
        settle();
        assertEquals("登录", vipText(R.id.tv_user_name));
    }

    @Test
    public void deleteAccountThenRegisterAgain() {
        openMemberTab("13900000001");
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_zx);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming deletion removes the member on the server and the stored user; the phone can
        // then ask for a registration code again.
        assertEquals("确定注销账号？", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.negativeButton).performClick();
        waitFor(settings::isFinishing);
        assertNull(server.findMemberByPhone("13900000001"));
        assertNull(SpUtils.getBean("user_info", VIPInfo.class));
        RegisterActivity register = launch(RegisterActivity.class, null);
        type(register, R.id.et_phone, "13900000001");
        click(register, R.id.tv_get_captcha);
        waitFor(() -> "验证码已发送，请注意查收!".equals(lastToast()));
    }

    @Test
    public void standaloneMemberScreen() {
        ActivityController<MineActivity> mine = open(MineActivity.class, null);
        mine.recreate();
        int count = 0;
        // After recreation exactly one VIPFragment must sit in the framelayout container, not one
        // per creation.
        for (Fragment f : mine.get().getSupportFragmentManager().getFragments()) {
            count += f instanceof VIPFragment && f.getId() == R.id.framelayout ? 1 : 0;
        }
        assertEquals(1, count);
    }

    @Test
    public void loggedOutEntriesOpenLogin() {
        openMemberTab();
        // Logged out, each of these eight entries opens LoginActivity; started() skips any other
        // screens begun along the way.
        for (int id : new int[]{R.id.iv_to_sign, R.id.ll_my_points, R.id.ll_my_dz, R.id.ll_code, R.id.civ_avatar,
                R.id.ll_my_order, R.id.tvd_reset_password, R.id.tv_qb}) {
            tap(id, LoginActivity.class);
        }
    }
}
