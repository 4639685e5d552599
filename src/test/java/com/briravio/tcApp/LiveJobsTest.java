/*
 * Robolectric tests that drive the live, media, short-video and service channels against a stub
 * server seeded with JSON. Each test opens a channel or screen through helpers inherited from
 * NewsTabBase and waits for rows to appear by their title. It then clicks rows and checks the next
 * started intent, the web address loaded, toasts, or the state of players and refresh layouts.
 * Several tests change server.seed or server.files before opening a screen, so that screen reads
 * the changed data. The private helpers at the end reach the live tab's header entries, read
 * drawable resource ids, find a row's player and build forecast days.
 */
package com.briravio.tcApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.briravio.tcApp.activity.ChileCateZBActivity;
import com.briravio.tcApp.activity.DYActivity;
import com.briravio.tcApp.activity.MZBListActivity;
import com.briravio.tcApp.activity.VideoPlayingActivity;
import com.briravio.tcApp.activity.XCZBListActivity;
import com.briravio.tcApp.activity.ZBCateActivity;
import com.briravio.tcApp.bean.DouYinBean;
import com.briravio.tcApp.fragment.CMFragment;
import com.briravio.tcApp.fragment.ChildZBFragment;
import com.briravio.tcApp.fragment.FwFragment;
import com.briravio.tcApp.fragment.LiveZBFragment;
import com.briravio.tcApp.fragment.NewsFragment;
import com.briravio.tcApp.fragment.RmFragment;
import com.briravio.tcApp.fragment.WebBaseFragment;
import com.briravio.tcApp.fragment.ZbFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LiveJobsTest extends NewsTabBase {

    /**
     * Tabs of the 融媒 channel: web tabs load fixed addresses, while the 抖音 tab only launches
     * DYActivity and then hands the pager back.
     */
    @Test
    public void mediaHub() {
        RmFragment f = openChannel("融媒", RmFragment.class);
        ViewPager pager = root.findViewById(R.id.news_viewpager);
        // The child fragments are taken once, up front; the tab fragments are looked up in this
        // list by class.
        List<Fragment> tabs = f.getChildFragmentManager().getFragments();
        View strip = root.findViewById(R.id.title_tab);
        text(strip, "传媒").performClick();
        assertEquals(1, pager.getCurrentItem());
        CMFragment cm = find(tabs, CMFragment.class);
        assertEquals("http://www.county-portal.example/", web(cm).getLoadedUrls().get(0));
        // The portal tab is shown inside the pager with its own top bar hidden.
        assertEquals(View.GONE, cm.getView().findViewById(R.id.top_bar).getVisibility());
        text(strip, "微博").performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(web(find(tabs, WebBaseFragment.class)).getLoadedUrls().get(0).startsWith("https://weibo.com/u/"));
        text(strip, "抖音").performClick();
        // Clicking the 抖音 tab and paging to index 3 each start DYActivity.
        assertEquals(DYActivity.class.getName(), next().getComponent().getClassName());
        pager.setCurrentItem(3);
        assertEquals(DYActivity.class.getName(), next().getComponent().getClassName());
        // After one second of looper time the pager sits on index 2 again, so the video tab never
        // stays selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, pager.getCurrentItem());
        View channels = frag(main, NewsFragment.class).getView().findViewById(R.id.title_tab);
        text(channels, "直播").performClick();
        // After the tabs are rebuilt the launch still fires, and assertNull(next()) proves it
        // fires exactly once.
        text(channels, "融媒").performClick();   // shown again: the tabs are rebuilt
        idle();
        pager.setCurrentItem(3);
        assertEquals(DYActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
    }

    /**
     * TV items: a channel row hands its stream address in PARAM2, while a programme row opens an
     * episode list whose entries start VideoPlayingActivity.
     */
    @Test
    public void tv() {
        openChannel("融媒", RmFragment.class);
        waitFor(() -> shown("县城新闻 10月1日") != null);
        row(shown("综合频道")).performClick();
        assertEquals(server.getUrl() + "/files/video/tv-1.mp4", next().getStringExtra("PARAM2"));
        row(shown("乡村振兴")).performClick();
        waitFor(() -> shown("乡村振兴 第12期") != null);
        row(shown("乡村振兴 第12期")).performClick();
        VideoPlayingActivity a = start(VideoPlayingActivity.class, next());
        VideoView v = a.findViewById(R.id.video_player);
        assertEquals(server.getUrl() + "/files/video/tvv-3.mp4", v.getUrl());
        // The player starts on its own as soon as the screen is set up with the episode intent.
        assertTrue(v.isPlaying());
        assertNotNull(shown("乡村振兴 第12期"));
    }

    @Test
    public void verticalVideos() throws Exception {
        // Eight copies of the first seed entry are added, titled 短片4 to 短片11; the final count of
        // 11 shows the seed holds three.
        JSONArray dy = server.seed.getJSONArray("douyin");
        for (int n = 4; n <= 11; n++) {
            dy.add(((JSONObject) dy.getJSONObject(0).clone()).fluentPut("title", "短片" + n));
        }
        DYActivity a = start(DYActivity.class, new Intent(RuntimeEnvironment.getApplication(), DYActivity.class));
        RecyclerView rv = a.findViewById(R.id.rv_data);
        // The first item plays without a tap once its row is bound.
        waitFor(() -> shown("清晨的古镇") != null && player(rv, 0).isPlaying());
        assertEquals(server.getUrl() + "/files/video/dy-1.mp4", player(rv, 0).getUrl());
        // A hand-built upward swipe: DOWN at h-10, then ten MOVE steps 100 ms apart, each rising
        // (h-20)/10, then UP at y=10. For h=800 each step is 78 px and the last MOVE lands at
        // 790-780=10.
        long t = SystemClock.uptimeMillis();
        int x = rv.getWidth() / 2, h = rv.getHeight();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h - 10, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, h - 10 - i * (h - 20) / 10, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 10, 0));
        // One second of looper time lets the list snap to position 1 and its player start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoView second = player(rv, 1);
        assertEquals(server.getUrl() + "/files/video/dy-2.mp4", second.getUrl());
        assertTrue(second.isPlaying());
        // The same adapter list is read again later, so the next page must be appended to it in
        // place.
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore());
        // The list grows past ten only when another page arrives; drainRequests lets any further
        // reply land before the exact count is checked.
        waitFor(() -> shown.size() > 10);
        drainRequests();
        assertEquals(11, shown.size());
        assertEquals("短片11", ((DouYinBean) shown.get(10)).getTitle());
        click(a, R.id.iv_close);
        assertTrue(a.isFinishing());
    }

    /**
     * Live tab: rows hidden by the server, a status icon per row, opening a live with or without
     * an address, and the three header entries.
     */
    @Test
    public void liveHub() {
        openChannel("直播", LiveZBFragment.class);
        waitFor(() -> shown("乡村音乐会") != null);
        assertNull(shown("测试频道"));
        // Each row's status icon resource follows the state of that live; three different icons
        // are checked here.
        assertEquals(R.mipmap.icon_status_jjbf, status("丰收节开幕式"));
        assertEquals(R.mipmap.icon_status_playing, status("县城马拉松"));
        assertEquals(R.mipmap.icon_status_hf, status("政策发布会"));
        row(shown("县城马拉松")).performClick();
        // A live with an address opens the web screen with fromFlag zhibofenxiang and its own
        // title as shareNote.
        JSONObject o = nextWeb();
        assertEquals(server.getUrl() + "/files/page/qk-2.html", o.getString("url"));
        assertEquals("zhibofenxiang", o.getString("fromFlag"));
        assertEquals("县城马拉松", o.getString("shareNote"));
        row(shown("乡村音乐会")).performClick();
        // A live without an address only toasts and starts nothing.
        assertEquals("直播地址为空", lastToast());
        assertNull(next());
        RecyclerView head = root.findViewById(R.id.rv_head);
        // The header entries open these screens in this order; headerEntry(i) relies on the same
        // order.
        List<Class<?>> opened = Arrays.asList(ZBCateActivity.class, XCZBListActivity.class, MZBListActivity.class);
        for (int i = 0; i < 3; i++) {
            head.getChildAt(i).performClick();
            assertEquals(opened.get(i).getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void onSiteLives() {
        start(XCZBListActivity.class, headerEntry(1));
        waitFor(() -> shown("乡村音乐会") != null);
        // Header entry 1 opens the on-site list.
        assertNotNull(shown("现场直播"));
        row(shown("丰收节开幕式")).performClick();
        // Each row opens its own page address through the web screen.
        assertEquals(server.getUrl() + "/files/page/qk-1.html", nextWeb().getString("url"));
        row(shown("乡村音乐会")).performClick();
        assertEquals("直播地址为空", lastToast());
    }

    @Test
    public void slowLives() {
        // Header entry 2 opens the slow-live list.
        start(MZBListActivity.class, headerEntry(2));
        waitFor(() -> shown("湿地公园") != null);
        row(shown("古镇全景")).performClick();
        JSONObject o = nextWeb();
        assertEquals(server.getUrl() + "/files/page/man-1.html", o.getString("url"));
        assertEquals("zhibofenxiang", o.getString("fromFlag"));
        // Here shareNote is an empty string rather than the row title.
        assertEquals("", o.getString("shareNote"));
    }

    @Test
    public void replays() {
        // Header entry 0 opens the replay categories; the first list shows replays from every
        // category.
        start(ZBCateActivity.class, headerEntry(0));
        waitFor(() -> shown("活动") != null && shown("县人代会开幕式") != null);
        assertNotNull(shown("非遗展演"));
        // Clicking a category opens ChileCateZBActivity, which lists that category only.
        row(text(root.findViewById(R.id.rv_lm), "活动")).performClick();
        start(ChileCateZBActivity.class, next());
        waitFor(() -> shown("非遗展演") != null);
        assertNull(shown("县人代会开幕式"));
        row(shown("非遗展演")).performClick();
        JSONObject o = nextWeb();
        // A replay opens a details page by id, with sharing turned off.
        assertEquals("http://app.example/dist/#/details?id=5005", o.getString("url"));
        assertFalse(o.getBooleanValue("needToShare"));
    }

    @Test
    public void replaysRecreated() {   // after a recreation one "全部" list is there, shown
        ActivityController<ZBCateActivity> c = Robolectric.buildActivity(ZBCateActivity.class, headerEntry(0)).setup();
        c.recreate();
        idle();
        // Only ChildZBFragment instances are counted, so other fragments the screen holds do not
        // affect the check.
        List<Fragment> lists = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChildZBFragment).collect(Collectors.toList());
        assertEquals(1, lists.size());
        assertFalse(lists.get(0).isHidden());
    }

    @Test
    public void onSiteLivesOwnSource() {   // the entry's own URL is asked; a refresh it cannot read lists nothing
        // Header entry 1 is pointed at a file on the stub server, so the list reads from that
        // address.
        server.seed.getJSONArray("liveHeader").getJSONObject(1).put("datalinker", "/files/qk/lives.json");
        // Reply template: %s receives either a state field or nothing.
        String reply = "{\"success\":true,\"data\":{\"pageIndex\":1,\"pageTotal\":1,\"data\":[{\"name\":\"县城灯会\",\"startTime\":0,\"endTime\":\"0\"%s}]}}";
        // The first reply carries a state, so the row is shown.
        server.files.put("qk/lives.json", String.format(reply, ",\"state\":\"1\"").getBytes(StandardCharsets.UTF_8));
        XCZBListActivity a = start(XCZBListActivity.class, headerEntry(1));
        waitFor(() -> shown("县城灯会") != null);
        // The file is swapped for a reply without state before a refresh, so the next read fails.
        server.files.put("qk/lives.json", String.format(reply, "").getBytes(StandardCharsets.UTF_8));
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh());
        waitFor(() -> "数据解析错误".equals(lastToast()));
        assertNull(shown("县城灯会"));
    }

    /**
     * The older 现场 channel: status text per row, a video row and a page row.
     */
    @Test
    public void oldLiveList() {
        openChannel("现场", ZbFragment.class);
        waitFor(() -> shown("美食节现场") != null);
        assertEquals("筹划", ((TextView) row(shown("国庆升旗仪式")).findViewById(R.id.tv_live_status)).getText().toString());
        assertEquals("直播", ((TextView) row(shown("美食节现场")).findViewById(R.id.tv_live_status)).getText().toString());
        row(shown("美食节现场")).performClick();
        Intent i = next();
        assertEquals(server.getUrl() + "/files/video/xc-2.mp4", i.getStringExtra("url"));
        // A live row starts with its video address and shareType 1; the planned row opens a page
        // address.
        assertEquals(1, i.getIntExtra("shareType", 0));
        row(shown("国庆升旗仪式")).performClick();
        assertEquals(server.getUrl() + "/files/page/xc-1.html", next().getStringExtra("url"));
    }

    @Test
    public void servicesAndWeather() throws Exception {
        // Location permissions are granted first, so the fragment goes on to use location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        FwFragment f = openChannel("服务", FwFragment.class);
        waitFor(() -> shown("医院挂号") != null);
        row(shown("医院挂号")).performClick();
        assertEquals(server.getUrl() + "/files/page/fw-guahao.html", next().getStringExtra("url"));
        // A hand-built location is fed straight to the fragment's listener; its adcode picks which
        // weather the stub returns.
        AMapLocation loc = new AMapLocation("");
        loc.setCity("本市");
        loc.setDistrict("本县");
        loc.setAdCode("340000");
        f.mLocationListener.onLocationChanged(loc);
        waitFor(() -> shown("多云") != null);
        // City and district appear joined, together with temperature, wind direction, wind power
        // and humidity.
        for (String s : new String[]{"本市本县", "26℃", "东南风", "≤3级", "65%"}) {
            assertNotNull(s, shown(s));
        }
        loc.setAdCode("341181");
        f.mLocationListener.onLocationChanged(loc);
        waitFor(() -> shown("小雨") != null);
        for (String s : new String[]{"19℃", "北风", "4级", "90%"}) {
            assertNotNull(s, shown(s));
        }
        loc.setAdCode("999999");   // a city the weather service does not know: the views keep their text
        f.mLocationListener.onLocationChanged(loc);
        // Requests are drained and the looper idled so that any reply would have landed before the
        // old text is checked.
        drainRequests();
        idle();
        assertNotNull(shown("19℃"));
        // Forecast days are handed straight to the callback: index 1 is tomorrow and index 2 the
        // day after.
        LocalWeatherForecast forecast = new LocalWeatherForecast();
        forecast.setWeatherForecast(Arrays.asList(day("晴", "25", "15"), day("小雨", "22", "16"), day("晴转多云", "27", "18")));
        f.onWeatherForecastSearched(LocalWeatherForecastResult.createPagedResult(null, forecast), AMapException.CODE_AMAP_SUCCESS);
        // Text is night/day: tomorrow's night 16 and day 22 give "16℃/22℃".
        assertEquals("16℃/22℃", ((TextView) root.findViewById(R.id.tv_tomorrow_temp)).getText().toString());
        assertEquals("18℃/27℃", ((TextView) root.findViewById(R.id.tv_houtain_temp)).getText().toString());
        assertEquals(R.mipmap.icon_yu, res(root.findViewById(R.id.iv_tomorrow_weather)));
        // 晴转多云 is shown with the same icon as plain 晴.
        assertEquals(R.mipmap.icon_qing, res(root.findViewById(R.id.iv_houtain_weather)));
        AMapLocation denied = new AMapLocation("");
        // A location carrying the permission error code only toasts a request to enable location.
        denied.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        f.mLocationListener.onLocationChanged(denied);
        assertEquals("请打开定位权限和定位位置信息", lastToast());
    }

    @Test
    public void failedRefreshEnds() throws Exception {   // rule: a refresh that fails ends its indicator
        refreshOffline("现场", ZbFragment.class);
        refreshOffline("服务", FwFragment.class);
    }

    @Test
    public void liveWithoutState() {   // rule: a live list that cannot be read toasts 数据解析错误 and shows nothing
        // Removing state from the first live makes the whole list unreadable.
        server.seed.getJSONArray("lives").getJSONObject(0).remove("state");
        openChannel("直播", LiveZBFragment.class);
        waitFor(() -> "数据解析错误".equals(lastToast()));
        assertNull(shown("县城马拉松"));
        // Restoring state lets the next refresh show the rows.
        JSONObject live = server.seed.getJSONArray("lives").getJSONObject(0).fluentPut("state", "1");
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> shown("县城马拉松") != null);
        live.remove("state");   // a later refresh that cannot be read takes the rows away
        refresh.autoRefresh();
        // No toast is awaited here; the end of the refresh marks that the reply has been handled.
        waitFor(() -> !refresh.isRefreshing());
        assertNull(shown("县城马拉松"));
    }

    /**
     * Opens the live tab, waits until its three header entries are laid out and clicks entry i.
     * The started intent is returned so the caller can launch the screen itself.
     */
    private Intent headerEntry(int i) {
        openChannel("直播", LiveZBFragment.class);
        RecyclerView head = root.findViewById(R.id.rv_head);
        waitFor(() -> {
            // Pending main-looper work runs before each check, so the header can lay out its
            // children.
            idle();
            return head.getChildCount() == 3;
        });
        head.getChildAt(i).performClick();
        return next();
    }

    /**
     * Resource id of the status icon in the row titled title.
     */
    private int status(String title) {
        return res(row(shown(title)).findViewById(R.id.iv_status));
    }

    /**
     * Robolectric records which resource a drawable was built from; this returns that id and fails
     * with a cast error if the view is not an ImageView.
     */
    private static int res(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    /**
     * Only works for a position that is laid out; otherwise findViewByPosition returns null and
     * the lookup throws.
     */
    private static VideoView player(RecyclerView rv, int position) {
        return rv.getLayoutManager().findViewByPosition(position).findViewById(R.id.video_player);
    }

    /**
     * Only the day weather and the two temperatures are set; the forecast code reads nothing else
     * here.
     */
    private static LocalDayWeatherForecast day(String weather, String dayTemp, String nightTemp) {
        LocalDayWeatherForecast d = new LocalDayWeatherForecast();
        d.setDayWeather(weather);
        d.setDayTemp(dayTemp);
        d.setNightTemp(nightTemp);
        return d;
    }
}
