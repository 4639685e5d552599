/*
 * Tests MainActivity's start-up and its bottom tabs under Robolectric against the stub server from
 * AppTestBase. Before each test, skipStartDialogs marks consent given and the start ad off;
 * firstStart removes the consent flag again to bring the consent dialog back. Tests shape the back
 * end through server.seed or server state, build MainActivity with launch, and then inspect alert
 * dialogs through ShadowAlertDialog, NiceDialog views through nice, and started Intents through
 * shadowOf(a).getNextStartedActivity. Web tabs are checked through the URL lists of their
 * AgentWebX5 instances, and shown and collect gather every visible text in the window.
 */
package com.briravio.tcApp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.permissions.PermissionActivity;
import com.briravio.common.utils.AppUtils;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.utils.SpUtils;
import com.briravio.stubserver.StubServer;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.MainActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.fragment.LTHDFragment;
import com.briravio.tcApp.fragment.NewsFragment;
import com.briravio.tcApp.fragment.VIPFragment;
import com.briravio.tcApp.fragment.WebBaseFragment;
import com.briravio.tcApp.fragment.YingYongFragment;
import com.briravio.tcApp.util.AndroidInterface;
import com.briravio.tcApp.util.Constant;
import com.just.agentwebX5.AgentWebX5;
import com.shehuan.nicedialog.BaseNiceDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The app's start and its bottom tabs. */
public class StartJobsTest extends AppTestBase {

    /**
     * Runs before every test, so only tests that undo it see the consent dialog or the start ad.
     */
    @Before
    public void consentGivenAdOff() {
        skipStartDialogs();
    }

    @Test
    public void startShowsNewsTabAndFollowsTabFlag() {
        MainActivity a = launch(null);
        assertTrue(Constant.IS_MAIN_ACTIVITY_OPEN);
        assertTrue(frag(a, NewsFragment.class).isVisible());
        assertTrue(tabSelected(a, R.id.tv_tab1));
        // The activity's own web view is expected to have loaded the app's base page first.
        assertEquals("http://tcapp.example/dist/#/", web(a).getLoadedUrls().get(0));
        // Posting 5 on change_fragment_flag must switch MainActivity to VIPFragment and hide the
        // news tab.
        LiveDataBus.get().with("change_fragment_flag", Integer.class).setValue(5);
        waitFor(() -> frag(a, VIPFragment.class) != null && frag(a, VIPFragment.class).isVisible());
        assertFalse(frag(a, NewsFragment.class).isVisible());
    }

    @Test
    public void updateDialogOnlyForNewerVersion() {
        MainActivity a = launch(null);
        waitFor(() -> shown(a).contains("推荐"));
        // settle gives the version check time to answer before asserting that no dialog appeared.
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Raising the server's version makes the next launch see a newer release, so the update
        // dialog appears with the server's APK URL.
        server.setVersion(2);
        launch(null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本1.0.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(server.getUrl() + "/files/app-release.apk", update.UpdateAppUtils.getInstance().getApkUrl());
    }

    @Test
    public void consentLinksAgreeAndCancel() {
        MainActivity a = firstStart();
        TextView text = nice(a).findViewById(R.id.tv_click);
        // The consent text carries clickable spans in order: the first opens yonghu.html, the
        // second xieyi.html.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(text);
        assertEquals("http://tcapp.example/yonghu.html", page(a).getString("url"));
        links[1].onClick(text);
        assertEquals("http://tcapp.example/xieyi.html", page(a).getString("url"));
        click(nice(a), R.id.tv_sure);
        // Agreeing stores the string false under to_show_ysxy_new and the boolean agreement flag,
        // closes the dialog and shows the permission explanation.
        assertEquals("false", SpUtils.getString("to_show_ysxy_new"));
        assertTrue(SpUtils.getBoolean("is_agree_to_xieyi", false));
        assertNull(nice(a));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("存储权限和位置信息权限"));
        // A second first start shows the dialog again, and cancelling it finishes the activity.
        MainActivity b = firstStart();
        click(nice(b), R.id.tv_cancel);
        assertTrue(b.isFinishing());
    }

    @Test
    public void permissionPromptAsksStorageAndLocation() {
        MainActivity a = firstStart();
        click(nice(a), R.id.tv_sure);
        // The positive button of the permission explanation starts PermissionActivity, which must
        // ask for the two storage permissions and fine location in that order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent asked = shadowOf(a).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION}, asked.getStringArrayExtra("permission"));
    }

    @Test
    public void startAdOpensItsPageWithRestartadFlag() {
        // With judgeclose set to 2 on the first start image, the start ad is shown despite the
        // setup in consentGivenAdOff.
        server.seed.getJSONArray("tipsimg").getJSONObject(0).put("judgeclose", "2");
        MainActivity a = launch(null);
        waitFor(() -> nice(a) != null);
        click(nice(a), R.id.iv_ad);
        JSONObject page = page(a);
        assertEquals("restartad", page.getString("fromFlag"));
        assertEquals("文明城市创建，你我同行", page.getString("title"));
        assertEquals(server.getUrl() + "/files/page/ad-start.html", page.getString("url"));
        // Tapping the ad opens its page and removes the ad dialog.
        assertNull(nice(a));
    }

    @Test
    public void signInPopupOnceADay() {
        loginAs("13900000001");
        launch(null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        // The first launch of the day signs the member in, shows +5积分 and raises their credit to 5
        // on the server.
        assertEquals("+5积分", shadowOf(popup).getMessage().toString());
        assertTrue(server.signedInToday("10001"));
        assertEquals(5, server.findMember("10001").credit);
        loginAs("13900000001");
        launch(null);
        // The second launch is awaited through the cached credit reaching 5; the same dialog
        // object still being the latest proves no second popup was shown.
        waitFor(() -> SpUtils.getBean("user_info", VIPInfo.class).getCredit() == 5);
        settle();
        assertSame(popup, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(5, server.findMember("10001").credit);
    }

    @Test
    public void startRefreshesCachedMember() {
        loginAs("13900000002");
        StubServer.Member m = server.findMemberByPhone("13900000002");
        // The alias is changed on the server after login, so only a refresh on start can bring it
        // into the cached user_info.
        m.alias = "阿梅的新昵称";
        launch(null);
        waitFor(() -> m.alias.equals(SpUtils.getBean("user_info", VIPInfo.class).getAlias()));
        assertEquals(m.ftoken, SpUtils.getBean("user_info", VIPInfo.class).getFtoken());
    }

    @Test
    public void usageStatisticsRecorded() {
        // Sets the agreement flag directly before building the activity through its controller,
        // which is kept for the later pause and stop.
        SpUtils.put("is_agree_to_xieyi", true);
        loginAs("13900000002");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> stat("open") != null);
        assertEquals("10002", stat("open").memberId);
        assertEquals(AppUtils.getUniqueId(c.get()), stat("open").equipmentId);
        // Pausing and stopping the activity must report a duration record for the same member.
        c.pause().stop();
        waitFor(() -> stat("duration") != null);
        assertEquals("10002", stat("duration").memberId);
    }

    @Test
    public void pageHandedInParam1Opens() {
        String json = "{\"title\":\"推送新闻\",\"url\":\"http://tcapp.example/dist/#/details?id=1001\"}";
        // A PARAM1 extra in the start Intent is forwarded unchanged to NewsWebDetailActivity.
        MainActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PARAM1", json));
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsWebDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(json, opened.getStringExtra("PARAM1"));
    }

    @Test
    public void eachTabShowsItsContent() {
        MainActivity a = launch(null);
        waitFor(() -> shown(a).containsAll(List.of("推荐", "关注", "本地", "服务")));
        // Tabs 2 and 4 are web tabs checked through their loaded URLs; the others through visible
        // texts.
        click(a, R.id.ll_tab2);
        assertTrue(tabSelected(a, R.id.tv_tab2));
        assertTrue(web(webTab(a, "积分商城")).getLoadedUrls().contains("http://tcapp.example/dist/#/shoppingMall/commodity"));
        click(a, R.id.ll_tab3);
        waitFor(() -> shown(a).containsAll(List.of("政务大厅", "钱包", "学习园地", "本地优选")));
        click(a, R.id.ll_tab4);
        assertTrue(tabSelected(a, R.id.tv_tab4));
        assertTrue(web(webTab(a, "社区")).getLoadedUrls().contains("http://tcapp.example/dist/#/Interaction"));
        click(a, R.id.ll_tab5);
        waitFor(() -> shown(a).containsAll(List.of("随手拍", "爆料", "晒美食", "小视频")));
        click(a, R.id.ll_tab6);
        waitFor(() -> shown(a).containsAll(List.of("登录", "登录后查看更多")));
        assertTrue(tabSelected(a, R.id.tv_tab6));
        // The middle button selects YingYongFragment and hides the VIP and LTHD tabs.
        click(a, R.id.rl_middle);
        assertTrue(frag(a, YingYongFragment.class).isVisible());
        assertTrue(tabSelected(a, R.id.tv_middle));
        assertFalse(frag(a, VIPFragment.class).isVisible() || frag(a, LTHDFragment.class).isVisible());
    }

    @Test
    public void backWalksWebHistoryThenDoubleBackExits() {
        MainActivity a = launch(null);
        click(a, R.id.ll_tab4);
        AgentWebX5 web = web(webTab(a, "社区"));
        // Loading a detail URL adds a history entry, so the first back returns the web view to the
        // Interaction page and shows no toast.
        web.getLoader().loadUrl("http://tcapp.example/dist/#/Interaction/detail?id=1");
        back(a);
        List<String> urls = web.getLoadedUrls();
        assertEquals("http://tcapp.example/dist/#/Interaction", urls.get(urls.size() - 1));
        assertNull(lastToast());
        // With no web history left, one back shows the exit toast and a second back finishes the
        // activity.
        back(a);
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginAndLogoutReachHiddenWebView() {
        MainActivity a = launch(null);
        List<String> urls = web(a).getLoadedUrls();
        // Logged out, the page is told logInOrOut with an empty id.
        waitFor(() -> urls.contains("javascript:logInOrOut('')"));
        loginAs("13900000001");
        // LoginMsgEvent(0) after login must pass the member id 10001; LoginMsgEvent(-1) after
        // removing user_info passes an empty id again.
        EventBus.getDefault().post(new LoginMsgEvent(0));
        assertEquals("javascript:logInOrOut('10001')", urls.get(urls.size() - 1));
        SpUtils.remove("user_info");
        EventBus.getDefault().post(new LoginMsgEvent(-1));
        assertEquals("javascript:logInOrOut('')", urls.get(urls.size() - 1));
    }

    @Test
    public void newsChannelsAndFollowChannelFromPage() {
        MainActivity a = launch(null);
        List<String> titles = new ArrayList<>();
        // Expected titles are read from the seeded channel list, so the check follows the seed.
        server.seed.getJSONArray("channels").forEach(c -> titles.add(((JSONObject) c).getString("title")));
        waitFor(() -> shown(a).containsAll(titles));
        ViewPager pager = frag(a, NewsFragment.class).getView().findViewById(R.id.news_viewpager);
        click(a, R.id.ll_tab4);
        ((AndroidInterface) AgentWebX5.getJsObject("javaInterface")).toApp("");
        waitFor(() -> pager.getCurrentItem() == 1);
        assertTrue(frag(a, NewsFragment.class).isVisible());
        assertEquals("关注", titles.get(1));
    }

    @Test
    public void webTabsTellPageWhoIsLoggedIn() {
        loginAs("13900000001");
        MainActivity a = launch(null);
        assertWebTabKnowsMember(a, R.id.ll_tab2, "积分商城");
        assertWebTabKnowsMember(a, R.id.ll_tab4, "社区");
    }

    /**
     * Clicks the tab, checks its title is visible and that its web view was told the member id
     * 10001.
     */
    private static void assertWebTabKnowsMember(MainActivity a, int tab, String title) {
        click(a, tab);
        assertTrue(shown(a).contains(title));
        assertTrue(web(webTab(a, title)).getLoadedUrls().contains("javascript:logInOrOut('10001')"));
    }

    @Test
    public void appEntryTapOpensItsPage() {
        MainActivity a = launch(null);
        click(a, R.id.ll_tab3);
        RecyclerView list = frag(a, YingYongFragment.class).getView().findViewById(R.id.rv_data);
        // Waits until the second app entry is bound, since entries come from the server.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        JSONObject page = page(a);
        assertEquals("政务大厅", page.getString("title"));
        assertEquals(server.getUrl() + "/files/page/yy-zhengwu.html", page.getString("url"));
        // The second entry needs a login, so a logged-out tap starts LoginActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Removing the consent flag set by the setup makes this launch show the consent dialog, which
     * is awaited before returning.
     */
    private MainActivity firstStart() {
        SpUtils.remove("to_show_ysxy_new");
        MainActivity a = launch(null);
        waitFor(() -> nice(a) != null);
        return a;
    }

    /**
     * Locks the server while searching because its stats list is filled from server threads;
     * returns the first record of the kind or null.
     */
    private StubServer.Stat stat(String kind) {
        synchronized (server) {
            return server.stats.stream().filter(s -> s.kind.equals(kind)).findFirst().orElse(null);
        }
    }

    private static void back(MainActivity a) {
        // Only a key-down is dispatched; idle then runs whatever the back handling posted.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Consumes the next started Intent, asserts it targets NewsWebDetailActivity, and returns its
     * PARAM1 JSON.
     */
    private static JSONObject page(MainActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsWebDetailActivity.class.getName(), i.getComponent().getClassName());
        return JSON.parseObject(i.getStringExtra("PARAM1"));
    }

    private static boolean tabSelected(MainActivity a, int textId) {
        // A tab counts as selected when its label's current color equals themeRed.
        return ((TextView) a.findViewById(textId)).getCurrentTextColor() == a.getResources().getColor(R.color.themeRed);
    }

    /** The view of the NiceDialog showing over the activity, or null. */
    static View nice(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only a BaseNiceDialog whose dialog is showing counts, so a dismissed one still in
            // the manager is ignored.
            if (f instanceof BaseNiceDialog && ((BaseNiceDialog) f).getDialog() != null && ((BaseNiceDialog) f).getDialog().isShowing()) {
                return f.getView();
            }
        }
        return null;
    }

    static WebBaseFragment webTab(FragmentActivity a, String title) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Web tabs are told apart by the title in their PARAM1 argument; without a match the
            // result is null.
            if (f instanceof WebBaseFragment && title.equals(f.getArguments().getString("PARAM1"))) {
                return (WebBaseFragment) f;
            }
        }
        return null;
    }

    /** Texts of the TextViews the user can see in the activity's window. */
    static List<String> shown(FragmentActivity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            // A TextView's text is taken without descending, and every visible TextView is added,
            // empty texts included.
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
