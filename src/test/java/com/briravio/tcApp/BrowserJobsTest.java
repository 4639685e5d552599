/*
 * Robolectric tests that open NewsWebDetailActivity through its actionStart entry point and then
 * inspect the AgentWebX5 instance it built, through AgentWebX5.last(). That instance exposes the
 * load history (page URLs and "javascript:" calls) and the object registered as "javaInterface".
 * Page options travel as a fastjson object built by page(), so each test sets only the keys it
 * cares about over a default url and title. Several tests open more than one page, and
 * AgentWebX5.last() then means the newest one, so reads must come after the open they target. The
 * last test checks that DealMsgActivity logs its push body.
 */
package com.briravio.tcApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.utils.LoginMsgEvent;
import com.briravio.common.utils.SpUtils;
import com.briravio.tcApp.activity.DealMsgActivity;
import com.briravio.tcApp.activity.InvitedPersonListActivity;
import com.briravio.tcApp.activity.MainActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.AndroidInterface;
import com.briravio.tcApp.util.Constant;
import com.briravio.tcApp.util.UserUtil;
import com.just.agentwebX5.AgentWebX5;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Jobs of the in-app browser NewsWebDetailActivity and the push screen. */
public class BrowserJobsTest extends AppTestBase {
    /**
     * Default url for every page() and the value most load and share assertions compare against;
     * paths appended in tests, such as "/2", end up inside the "#/" fragment.
     */
    static final String PAGE = "http://app.example/dist/#/collection";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Puts the url and title defaults in first, then reads keyValues as alternating key and value,
     * so a later pair overrides a default: page("url", x) replaces PAGE. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
     * ClassCastException.
     */
    static JSONObject page(Object... keyValues) {
        JSONObject json = new JSONObject();
        json.put("url", PAGE);
        json.put("title", "我的收藏");
        for (int i = 0; i < keyValues.length; i += 2) {
            json.put((String) keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    /** Starts the page as its callers do and builds the screen from the intent that start sent. */
    static ActivityController<NewsWebDetailActivity> start(JSONObject json) {
        // actionStart gets the application context, so the intent it starts is recorded on the
        // application's shadow and reused here rather than built by hand; setup() runs create
        // through resume, and settle() follows before the controller is returned.
        NewsWebDetailActivity.actionStart(app(), json.toJSONString());
        Intent intent = shadowOf(app()).getNextStartedActivity();
        ActivityController<NewsWebDetailActivity> controller = Robolectric.buildActivity(NewsWebDetailActivity.class, intent).setup();
        settle();
        return controller;
    }

    static NewsWebDetailActivity open(JSONObject json) {
        return start(json).get();
    }

    /**
     * Last entry of the newest page's load history, which may be a page URL or a "javascript:"
     * call; throws IndexOutOfBoundsException if nothing was loaded.
     */
    static String lastLoaded() {
        List<String> urls = AgentWebX5.last().getLoadedUrls();
        return urls.get(urls.size() - 1);
    }

    /**
     * Keeps load order, so index 0 is the first JavaScript call the page made.
     */
    static List<String> js() {
        List<String> calls = new ArrayList<>();
        for (String url : AgentWebX5.last().getLoadedUrls()) {
            if (url.startsWith("javascript:")) {
                calls.add(url);
            }
        }
        return calls;
    }

    /** The one string argument of a JavaScript call the app sent: quoted '...' (quickCallJs) or a JSON string literal. */
    static String arg(String call, String function) {
        // Strips "javascript:name(" and the closing ")", then unquotes. For example,
        // "javascript:logInOrOut('10001')" drops the single quotes to give 10001, while
        // "javascript:toLogin(\"\")" is parsed as {"v":""} and gives the empty string. Escapes
        // inside a single-quoted argument are left as they are.
        String prefix = "javascript:" + function + "(";
        assertTrue(call, call.startsWith(prefix));
        String literal = call.substring(prefix.length(), call.length() - 1);
        return literal.startsWith("'") ? literal.substring(1, literal.length() - 1) : JSONObject.parseObject("{\"v\":" + literal + "}").getString("v");
    }

    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Takes the index-th child of ll_right and its text1 label; it throws when that child is
     * absent, so tests expecting a button that arrives later first wait on the child count.
     */
    static TextView rightText(Activity a, int index) {
        return ((ViewGroup) a.findViewById(R.id.ll_right)).getChildAt(index).findViewById(R.id.text1);
    }

    /**
     * The object the page registered with AgentWebX5 under the JavaScript name javaInterface, cast
     * to AndroidInterface.
     */
    static AndroidInterface bridge() {
        return (AndroidInterface) AgentWebX5.getJsObject("javaInterface");
    }

    private static void clickBack(Activity a) {
        click(a, R.id.rl_left);
    }

    @Test
    public void openPageWithItsOptions() {
        // Logging in before the open makes the page push the member id into logInOrOut during
        // load; with default options the top bar shows and ll_right stays empty.
        loginAs("13900000001");
        NewsWebDetailActivity a = open(page());
        assertEquals(PAGE, AgentWebX5.last().getLoadedUrls().get(0));
        assertEquals("我的收藏", title(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.top_bar).getVisibility());
        assertTrue(js().contains("javascript:logInOrOut('10001')"));
        assertTrue(bridge() != null);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.ll_right)).getChildCount());

        // isHideTitle hides the whole top bar, yet needToShare still adds its button as the first
        // child of ll_right.
        a = open(page("isHideTitle", true, "needToShare", true));
        assertEquals(View.GONE, a.findViewById(R.id.top_bar).getVisibility());
        assertEquals("分享", rightText(a, 0).getText().toString());

        // With from=invite, the right-hand button starts InvitedPersonListActivity.
        a = open(page("from", "invite"));
        rightText(a, 0).performClick();
        assertEquals(InvitedPersonListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static void pressBack(Activity a) {
        // Sends a down event and then an up event, so a handler on either one sees a complete
        // press.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backThroughHistoryThenClose() {
        NewsWebDetailActivity a = open(page());
        // Two more loads give the web view three entries, so the left button steps back to /2 and
        // the back key steps back to PAGE, neither closing the screen.
        AgentWebX5.last().getLoader().loadUrl(PAGE + "/2");
        AgentWebX5.last().getLoader().loadUrl(PAGE + "/3");
        clickBack(a);
        assertEquals(PAGE + "/2", lastLoaded());
        pressBack(a);
        assertEquals(PAGE, lastLoaded());
        assertFalse(a.isFinishing());
        // The static flag decides what happens when history is empty: false closes the page and
        // starts MainActivity, true (second half) closes it and starts nothing. The flag outlives
        // the test, so each test that depends on it sets it.
        Constant.IS_MAIN_ACTIVITY_OPEN = false;
        clickBack(a);
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Constant.IS_MAIN_ACTIVITY_OPEN = true;
        a = open(page());
        pressBack(a);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Media of the most recent recorded ShareAction, cast to UMWeb; tests clear
     * ShareAction.getShares() first so the count starts at zero.
     */
    private static UMWeb lastShare() {
        List<ShareAction> shares = ShareAction.getShares();
        return (UMWeb) shares.get(shares.size() - 1).getMedia();
    }

    /**
     * Grants both storage permissions on the application's shadow; the share tests call this
     * before opening a page.
     */
    static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void sharePage() {
        grantStorage();
        ShareAction.getShares().clear();
        // A share uses the page url as the link, the title as both title and description, and
        // coverImg as the thumbnail URL, and ends with a success toast.
        NewsWebDetailActivity a = open(page("needToShare", true, "coverImg", "http://images.example/c.png"));
        rightText(a, 0).performClick();
        assertEquals(1, ShareAction.getShares().size());
        UMWeb web = lastShare();
        assertEquals(PAGE, web.getUrl());
        assertEquals("我的收藏", web.getTitle());
        assertEquals("我的收藏", web.getDescription());
        assertEquals("http://images.example/c.png", web.getThumb().getUrl());
        assertEquals("分享成功", lastToast());
    }

    @Test
    public void serverShareFlags() {
        grantStorage();
        ShareAction.getShares().clear();
        // live list (judgelinker 1: the page itself), ad (2: the download page), start-up ad (whethershare 1: no button)
        NewsWebDetailActivity a = open(page("title", "直播", "coverImg", "c.png", "fromFlag", "zhibofenxiang", "shareNote", "今晚直播"));
        // This button arrives after start-up rather than during it, so the test polls the child
        // count before clicking.
        waitFor(() -> ((ViewGroup) a.findViewById(R.id.ll_right)).getChildCount() == 1);
        rightText(a, 0).performClick();
        // For this fromFlag the link stays the page url, and shareNote replaces the description.
        assertEquals(PAGE, lastShare().getUrl());
        assertEquals("今晚直播", lastShare().getDescription());

        // The restartad page is opened first and checked last, which gives it time to add a button
        // it must never add.
        NewsWebDetailActivity c = open(page("fromFlag", "restartad"));
        NewsWebDetailActivity b = open(page("title", "直播", "coverImg", "c.png", "fromFlag", "guanggaofenxiang"));
        waitFor(() -> ((ViewGroup) b.findViewById(R.id.ll_right)).getChildCount() == 1);
        rightText(b, 0).performClick();
        // For this flag the link is a download page: its title query is the page title joined with
        // a fixed suffix through Uri.encode, and img is coverImg unchanged, while the description
        // stays the plain title.
        assertEquals("http://tcapp.example/dist/#/shareDownload?title=" + Uri.encode("直播正在直播") + "&img=c.png", lastShare().getUrl());
        assertEquals("直播", lastShare().getDescription());
        assertEquals(0, ((ViewGroup) c.findViewById(R.id.ll_right)).getChildCount());
        // Two shares, one per click; the restartad page had no button to click.
        assertEquals(2, ShareAction.getShares().size());
    }

    @Test
    public void walletMode() {
        // Fetching the user info stores a user_info bean holding the member's ftoken from the test
        // server, and waitFor polls SpUtils until the token is there.
        String memberId = loginAs("13900000001").getMemberId();
        UserUtil.getUserInfo(memberId, null);
        String ftoken = server.findMemberByPhone("13900000001").ftoken;
        waitFor(() -> ftoken.equals(SpUtils.getBean("user_info", VIPInfo.class).getFtoken()));
        Constant.IS_MAIN_ACTIVITY_OPEN = true;
        // The url ends in "ftoken=" and the page appends the stored token, so the first load is
        // url + ftoken; once user_info is removed (last part), the url loads unchanged.
        String url = server.getUrl() + "/files/page/qianbao.html?ftoken=";
        NewsWebDetailActivity a = open(page("title", "钱包", "fromFlag", "shenqianbao", "url", url));
        assertEquals(url + ftoken, AgentWebX5.last().getLoadedUrls().get(0));
        // Wallet mode adds "  tcApp", with two spaces, to the end of the user agent and shows the
        // close button iv_close.
        assertTrue(AgentWebX5.last().getWebView().getSettings().getUserAgentString().endsWith("  tcApp"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_close).getVisibility());

        AgentWebX5.last().getLoader().loadUrl("http://wallet.example/pay");
        WebView view = AgentWebX5.last().getWebView();
        // Returning true keeps the web view from loading the mc_login url; the page instead
        // reloads the wallet url with its token, which is checked after settle().
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "http://wallet.example/mc_login"));
        settle();
        assertEquals(url + ftoken, lastLoaded());
        // In wallet mode the left button closes the screen even with /pay in history, unlike
        // backThroughHistoryThenClose.
        clickBack(a);
        assertTrue(a.isFinishing());

        a = open(page("fromFlag", "shenqianbao", "url", url));
        click(a, R.id.iv_close);
        assertTrue(a.isFinishing());

        SpUtils.remove("user_info");
        open(page("fromFlag", "shenqianbao", "url", url));
        assertEquals(url, AgentWebX5.last().getLoadedUrls().get(0));
    }

    @Test
    public void outsideAppLinks() {
        NewsWebDetailActivity a = open(page());
        WebView view = AgentWebX5.last().getWebView();
        // checkActivities(true) makes starts fail when no activity matches, so the weixin link
        // with no handler ends in the install toast and starts nothing.
        shadowOf(app()).checkActivities(true);
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/scan"));
        assertEquals("请先安装此应用", lastToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A fake activity with a VIEW filter for the pinduoduo scheme lets that link resolve. The
        // page starts it in a new task, reports it handled, and returns the web view from
        // PAGE/goods to PAGE.
        ComponentName other = new ComponentName("com.other.app", "com.other.app.Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("pinduoduo");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(other, filter);
        AgentWebX5.last().getLoader().loadUrl(PAGE + "/goods");
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "pinduoduo://com.xunmeng.pinduoduo/goods"));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/goods", started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(PAGE, lastLoaded());
        // Plain http links return false, so the web view loads them itself.
        assertFalse(view.getWebViewClient().shouldOverrideUrlLoading(view, "http://app.example/next"));
    }

    @Test
    public void fileInput() {
        NewsWebDetailActivity a = open(page());
        WebChromeClient chrome = AgentWebX5.last().getWebView().getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        // The chooser is started for a result. An OK result hands the picked uri back as the only
        // array element, and a cancel still calls back with null, which makes answers two entries
        // long.
        chrome.onShowFileChooser(AgentWebX5.last().getWebView(), answers::add, null);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answers.get(0)[0]);

        chrome.onShowFileChooser(AgentWebX5.last().getWebView(), answers::add, null);
        chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }

    @Test
    public void fileInputCameraShotHandsBackItsFile() {
        NewsWebDetailActivity a = open(page());
        List<Uri> answers = new ArrayList<>();
        AgentWebX5.last().getWebView().getWebChromeClient().openFileChooser(answers::add, "image/*", "camera");
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(answers.get(0).getPath().matches(".*/Pictures/IMG_\\d{8}_\\d{6}\\.jpg"));
        // Index 0 holds because nothing else broadcasts earlier in this test.
        Intent scan = shadowOf(app()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(answers.get(0), scan.getData());
        // A camera that hands back an intent without data: its file all the same.
        AgentWebX5.last().getWebView().getWebChromeClient().openFileChooser(answers::add, "image/*", "camera");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(answers.get(1).getPath().matches(".*/Pictures/IMG_\\d{8}_\\d{6}\\.jpg"));
    }

    @Test
    public void fullScreenVideo() {
        NewsWebDetailActivity a = open(page());
        WebChromeClient chrome = AgentWebX5.last().getWebView().getWebChromeClient();
        View video = new View(a);
        boolean[] hidden = {false};
        // Showing puts the video as the first child of fl_video, shows fl_video, hides the top bar
        // and requests landscape; hiding undoes each step, empties fl_video, runs the callback and
        // requests portrait.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        ViewGroup flVideo = a.findViewById(R.id.fl_video);
        assertEquals(View.GONE, a.findViewById(R.id.top_bar).getVisibility());
        assertEquals(View.VISIBLE, flVideo.getVisibility());
        assertEquals(video, flVideo.getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());

        chrome.onHideCustomView();
        assertEquals(View.VISIBLE, a.findViewById(R.id.top_bar).getVisibility());
        assertEquals(View.GONE, flVideo.getVisibility());
        assertEquals(0, flVideo.getChildCount());
        assertTrue(hidden[0]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    }

    /**
     * A GPS fix at the given coordinates, stamped with the current time.
     */
    static Location fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Grants both location permissions, enables GPS and seeds a last-known fix at 32.68, 119.02,
     * which a page opened afterwards reads.
     */
    static LocationManager locationManager() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(32.68, 119.02));
        return manager;
    }

    @Test
    public void locationSentToPage() {
        LocationManager manager = locationManager();
        // With isToLocation the page's first call is toH5LocationValue and its second is
        // toLocation, both from the last-known fix with placeName empty; a later simulated fix
        // produces a new toLocation as the last load.
        open(page("isToLocation", true));
        List<String> calls = js();
        assertEquals(32.68, JSONObject.parseObject(arg(calls.get(0), "toH5LocationValue")).getDoubleValue("latitude"), 0);
        JSONObject sent = JSONObject.parseObject(arg(calls.get(1), "toLocation"));
        assertEquals(119.02, sent.getDoubleValue("longitude"), 0);
        assertEquals("", sent.getString("placeName"));
        shadowOf(manager).simulateLocation(fix(32.7, 119.1));
        settle();
        assertEquals(32.7, JSONObject.parseObject(arg(lastLoaded(), "toLocation")).getDoubleValue("latitude"), 0);
    }

    @Test
    public void locationWithGpsOffOpensSettings() {
        // GPS is turned off after setup, so opening the page sends the user to the location source
        // settings instead of sending a fix.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        NewsWebDetailActivity a = open(page("isToLocation", true));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void reloadAndRetitleThroughBus() {
        // The first page is paused and stopped before the second opens. Through the bridge, the
        // second page, opened with noRefresh, ignores the reload (its load count is unchanged) but
        // takes the new title. The stopped first page reloads PAGE exactly once on resume and
        // keeps its own title.
        ActivityController<NewsWebDetailActivity> first = start(page());
        AgentWebX5 firstWeb = AgentWebX5.last();
        first.pause().stop();
        NewsWebDetailActivity second = open(page("url", PAGE + "/medium", "noRefresh", "noRefresh"));
        int loads = AgentWebX5.last().getLoadedUrls().size();
        bridge().toReload("whole");
        bridge().changeTitle("新标题");
        settle();
        assertEquals("新标题", title(second));
        assertEquals(loads, AgentWebX5.last().getLoadedUrls().size());

        int firstLoads = firstWeb.getLoadedUrls().size();
        first.restart().resume();
        settle();
        assertEquals(firstLoads + 1, firstWeb.getLoadedUrls().size());
        assertEquals(PAGE, firstWeb.getLoadedUrls().get(firstLoads));
        assertEquals("我的收藏", title(first.get()));
    }

    @Test
    public void loginStatePushedIntoPage() {
        // The page opens before login, so only the event can deliver the login. Event 0 makes
        // logInOrOut with the id and then toLogin with the user JSON the last two calls; event -1,
        // with user_info removed, sends an empty id and toLogin("").
        open(page());
        loginAs("13900000001");
        EventBus.getDefault().post(new LoginMsgEvent(0));
        settle();
        List<String> calls = js();
        assertEquals("javascript:logInOrOut('10001')", calls.get(calls.size() - 2));
        JSONObject user = JSONObject.parseObject(arg(lastLoaded(), "toLogin"));
        assertEquals("10001", user.getString("member_id"));
        assertEquals("13900000001", user.getString("mobile"));
        assertEquals("小城记者", user.getString("nickname"));

        SpUtils.remove("user_info");
        EventBus.getDefault().post(new LoginMsgEvent(-1));
        settle();
        calls = js();
        assertEquals("javascript:logInOrOut('')", calls.get(calls.size() - 2));
        assertEquals("javascript:toLogin(\"\")", lastLoaded());
    }

    @Test
    public void pushOpensDealMsg() {
        // The test reads the first log entry under the DealMsgActivity tag, which should be the
        // raw "body" extra.
        Robolectric.buildActivity(DealMsgActivity.class, new Intent().putExtra("body", "{\"title\":\"通知\"}")).setup();
        assertEquals("{\"title\":\"通知\"}", ShadowLog.getLogsForTag("DealMsgActivity").get(0).msg);
    }
}
