/*
 * Drives the AndroidInterface bridge of NewsWebDetailActivity directly, as the page's script
 * would, and checks each call's effect. The effects checked are the next screen started and its
 * extras, the share handed to the share SDK, values returned to or sent back into the page, the
 * WeChat mini-program launch, and the map, scanner and location hand-offs. Helpers from
 * BrowserJobsTest open the page, fetch the bridge and read back the calls made into the page.
 */
package com.briravio.tcApp;

import static com.briravio.tcApp.BrowserJobsTest.app;
import static com.briravio.tcApp.BrowserJobsTest.arg;
import static com.briravio.tcApp.BrowserJobsTest.bridge;
import static com.briravio.tcApp.BrowserJobsTest.js;
import static com.briravio.tcApp.BrowserJobsTest.lastLoaded;
import static com.briravio.tcApp.BrowserJobsTest.open;
import static com.briravio.tcApp.BrowserJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.MainActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.activity.ShowBigImgActivity;
import com.briravio.tcApp.activity.UploadPaiKeActivity;
import com.briravio.tcApp.activity.UploadVideoActivity;
import com.briravio.tcApp.activity.VideoPlayingActivity;
import com.briravio.tcApp.fragment.LTHDFragment;
import com.briravio.tcApp.fragment.NewsFragment;
import com.briravio.tcApp.util.AndroidInterface;
import com.king.zxing.CaptureActivity;
import com.shehuan.nicedialog.NiceDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The page bridge javaInterface, called as an H5 page calls it inside NewsWebDetailActivity. */
public class BridgeJobsTest extends AppTestBase {

    /**
     * Idles first so a screen started from a posted task is recorded, then takes the next one this
     * activity started, or null.
     */
    private static Intent next(Activity a) {
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Class name of the next started screen, or null when none was started.
     */
    private static String started(Activity a) {
        Intent intent = next(a);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void pageCallsOpenScreens() {
        NewsWebDetailActivity a = open(page());
        // The page's JSON is passed on whole as PARAM1 to a fresh detail screen, needToShare
        // included.
        bridge().detailContent("{\"url\":\"http://app.example/dist/#/details?id=9\",\"title\":\"详情\",\"needToShare\":true}");
        Intent intent = next(a);
        assertEquals(NewsWebDetailActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject json = JSONObject.parseObject(intent.getStringExtra("PARAM1"));
        assertEquals("http://app.example/dist/#/details?id=9", json.getString("url"));
        assertTrue(json.getBooleanValue("needToShare"));

        bridge().vedioContent("{\"title\":\"视频\",\"url\":\"http://v.example/1.mp4\",\"thumb\":\"http://v.example/1.png\"}");
        intent = next(a);
        assertEquals(VideoPlayingActivity.class.getName(), intent.getComponent().getClassName());
        // The video screen gets the address and the thumbnail as the separate extras PARAM2 and
        // PARAM3.
        assertEquals("http://v.example/1.mp4", intent.getStringExtra("PARAM2"));
        assertEquals("http://v.example/1.png", intent.getStringExtra("PARAM3"));

        bridge().toLogin();
        assertEquals(LoginActivity.class.getName(), started(a));

        bridge().toShowBigImg("{\"imgList\":[\"http://i.example/1.png\",\"http://i.example/2.png\"],\"position\":1}");
        intent = next(a);
        assertEquals(ShowBigImgActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("PARAM1", 0));
        assertEquals(Arrays.asList("http://i.example/1.png", "http://i.example/2.png"), intent.getStringArrayListExtra("PARAM2"));
        // An empty image list starts nothing.
        bridge().toShowBigImg("{\"imgList\":[]}");
        assertNull(next(a));
    }

    /** toApp is tested from the 社区 tab's page in StartJobsTest#newsChannelsAndFollowChannelFromPage. */
    @Test
    public void pageSwitchesToUgcTab() {
        skipStartDialogs();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Main is paused and stopped so the detail page sits in front of it; toFocus is called
        // while main is in the background, and the UGC tab must be showing once main resumes.
        main.pause().stop();
        NewsWebDetailActivity a = open(page());
        bridge().toFocus();
        idle();
        a.finish();
        main.restart().resume();
        assertTrue(!frag(main.get(), LTHDFragment.class).isHidden());
        assertTrue(frag(main.get(), NewsFragment.class).isHidden());
    }

    @Test
    public void shareContent() {
        // Storage is granted first, and recorded shares are cleared so index 0 is this share.
        BrowserJobsTest.grantStorage();
        ShareAction.getShares().clear();
        open(page());
        bridge().shareContent("{\"url\":\"http://app.example/s/1\",\"title\":\"活动\",\"thumb\":\"\",\"describe\":\"快来参加\"}");
        idle();
        UMWeb web = (UMWeb) ShareAction.getShares().get(0).getMedia();
        assertEquals("http://app.example/s/1", web.getUrl());
        assertEquals("快来参加", web.getDescription());
        // An empty thumb falls back to the launcher icon.
        assertEquals(R.mipmap.ic_launcher, web.getThumb().getResId());
        assertEquals("分享成功", lastToast());
    }

    @Test
    public void userStateForPage() {
        open(page());
        AndroidInterface bridge = bridge();
        // Logged out, getUserInfo returns an empty string, toGetUserInfo passes an empty string
        // back to the page and checkLogin reports 0.
        assertEquals("", bridge.getUserInfo());
        bridge.toGetUserInfo();
        idle();
        assertEquals("", arg(lastLoaded(), "toGetUserInfo"));
        bridge.checkLogin();
        idle();
        assertEquals("0", arg(lastLoaded(), "checkLogin"));

        loginAs("13900000002");
        // After login, getUserInfo returns only the member id, while toGetUserInfo sends the
        // member as JSON with member_id, mobile and nickname.
        assertEquals("10002", bridge.getUserInfo());
        bridge.toGetUserInfo();
        idle();
        JSONObject user = JSONObject.parseObject(arg(lastLoaded(), "toGetUserInfo"));
        assertEquals("10002", user.getString("member_id"));
        assertEquals("13900000002", user.getString("mobile"));
        assertEquals("爱拍照的阿梅", user.getString("nickname"));
        bridge.checkLogin();
        idle();
        assertEquals("1", arg(lastLoaded(), "checkLogin"));
    }

    @Test
    public void toRelease() {
        NewsWebDetailActivity a = open(page());
        // Logged out, releasing goes to login. Logged in, it opens a choice dialog whose image
        // item starts the photo upload with PARAM1 true and whose video item starts the video
        // upload.
        bridge().toRelease();
        assertEquals(LoginActivity.class.getName(), started(a));

        loginAs("13900000001");
        bridge().toRelease();
        idle();
        View dialog = dialog(a).getView();
        dialog.findViewById(R.id.tv_img).performClick();
        Intent intent = next(a);
        assertEquals(UploadPaiKeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("PARAM1", false));

        bridge().toRelease();
        idle();
        dialog(a).getView().findViewById(R.id.tv_video).performClick();
        assertEquals(UploadVideoActivity.class.getName(), started(a));
    }

    /**
     * Returns the last NiceDialog in the fragment manager's list, or null when there is none.
     */
    private static NiceDialog dialog(NewsWebDetailActivity a) {
        NiceDialog found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NiceDialog) {
                found = (NiceDialog) f;
            }
        }
        return found;
    }

    @Test
    public void goBack() {
        NewsWebDetailActivity a = open(page());
        // A freshly opened page calling goBack finishes its screen.
        bridge().goBack();
        idle();
        assertTrue(a.isFinishing());
    }

    /** Stands in for WeChat's provider: records what the SDK asks it to launch. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * Selection args of the last mini-program launch query; static so the test can read what
         * the provider instance recorded.
         */
        static String[] launched;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the mini-program launch path is recorded; any other query gets no cursor.
            if (uri.getPath().equals("/launchWXMiniprogram")) {
                launched = args;
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void toApplet() throws Exception {
        // Reads the signature the WeChat SDK checks for, so the package installed below passes
        // that check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app().getPackageManager()).installPackage(weChat);
        // Registers the provider under the authority the SDK queries.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        open(page());
        bridge().toApplet("gh_000000000000");
        idle();
        // Args 0 and 1 carry the app id set in ShareUtil and the id the page passed; arg 3 must be
        // 0.
        assertEquals("YOUR_WX_APP_ID", WeChatProvider.launched[0]);
        assertEquals("gh_000000000000", WeChatProvider.launched[1]);
        assertEquals("0", WeChatProvider.launched[3]);
    }

    @Test
    public void openMap() {
        NewsWebDetailActivity a = open(page());
        bridge().openMap("{\"latitude\":\"32.68\",\"longitude\":\"119.02\",\"address\":\"市民中心\"}");
        Intent intent = next(a);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The page's strings reach the AMap link unchanged, with the address read back decoded
        // from poiname.
        assertTrue(intent.getDataString().startsWith("androidamap://viewMap?"));
        assertEquals("32.68", intent.getData().getQueryParameter("lat"));
        assertEquals("119.02", intent.getData().getQueryParameter("lon"));
        assertEquals("市民中心", intent.getData().getQueryParameter("poiname"));
        // An empty latitude starts no map.
        bridge().openMap("{\"latitude\":\"\",\"longitude\":\"119.02\"}");
        assertNull(next(a));
    }

    @Test
    public void toScanQR() {
        NewsWebDetailActivity a = open(page());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        bridge().toScanQR();
        idle();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner is started for a result; its SCAN_RESULT text is passed back to the page
        // verbatim, quotes included.
        assertEquals(0x99, scan.requestCode);
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://qr.example/a?b=\"c\""));
        assertEquals("http://qr.example/a?b=\"c\"", arg(lastLoaded(), "toScanQR"));

        // With the camera denied, the bridge goes through the permission screen, and a denial
        // there shows the camera toast.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        bridge().toScanQR();
        Intent ask = next(a);
        // The permission screen is built from the started intent so that its result callback can
        // be driven by hand.
        Activity asking = Robolectric.buildActivity(com.briravio.common.permissions.PermissionActivity.class, ask).setup().get();
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请先打开相机权限", lastToast());
    }

    @Test
    public void toLocation() {
        BrowserJobsTest.locationManager();
        open(page());
        // One location call must add exactly two page calls: toH5LocationValue carrying latitude
        // 32.68, then toLocation carrying longitude 119.02.
        int before = js().size();
        bridge().toLocation();
        idle();
        assertEquals(before + 2, js().size());
        assertEquals(32.68, JSONObject.parseObject(arg(js().get(before), "toH5LocationValue")).getDoubleValue("latitude"), 0);
        assertEquals(119.02, JSONObject.parseObject(arg(lastLoaded(), "toLocation")).getDoubleValue("longitude"), 0);
    }

    @Test
    public void toGetEqId() {
        open(page());
        bridge().toGetEqId();
        idle();
        String id = arg(lastLoaded(), "toGetEqId");
        // The device id is 32 characters and stays the same across calls.
        assertEquals(32, id.length());
        bridge().toGetEqId();
        idle();
        assertEquals(id, arg(lastLoaded(), "toGetEqId"));
    }
}
