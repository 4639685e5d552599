/*
 * Drives the news tab of MainActivity under Robolectric against the stub server from AppTestBase.
 * Each test either reaches a channel through NewsTabBase.openChannel or starts an activity with
 * start(), then waits for the server's replies by idling the main looper. It clicks rows or views
 * and checks the Intent the app started, usually a web page whose description is JSON in the
 * PARAM1 extra. Some tests edit server.seed before a channel loads, or switch offline and online,
 * to shape or fail the replies. NewsTabBase keeps the current MainActivity in main and the view
 * being searched in root, and root must be moved whenever the screen under test changes.
 */
package com.briravio.tcApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.tcApp.activity.ChildSPActivity;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.MainActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.activity.ZTListActivity;
import com.briravio.tcApp.adapter.HomeNewAdapter;
import com.briravio.tcApp.bean.FocusNewEntity;
import com.briravio.tcApp.bean.HomeNewEntity;
import com.briravio.tcApp.fragment.ChildNewsFragment;
import com.briravio.tcApp.fragment.FocusFragment;
import com.briravio.tcApp.fragment.LTHDFragment;
import com.briravio.tcApp.fragment.ListCateFragment;
import com.briravio.tcApp.fragment.NewsFragment;
import com.briravio.tcApp.fragment.RecommendNewsFragment;
import com.briravio.tcApp.fragment.SPFragment;
import com.briravio.tcApp.fragment.ZTFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Each test builds its own MainActivity through launch, so main and root only ever describe the
 * screen of the current test.
 */
public class NewsJobsTest extends NewsTabBase {

    @Test
    public void recommendFeed() {
        // Strips the video field from seeded item 3001 before the first request, so the feed is
        // built from the altered seed and the item-type sequence asserted below reflects it.
        server.seed.getJSONArray("news").stream().map(JSONObject.class::cast).filter(n -> n.getString("id").equals("3001")).findFirst().get().remove("video");
        openChannel("推荐", RecommendNewsFragment.class);
        // waitFor polls the condition because the feed reaches the list only after the stub
        // server's reply is handled on the main looper.
        waitFor(() -> shown("老街改造完工 青石板路重现旧貌") != null);
        assertNotNull(shown("置顶"));
        assertNotNull(shown("积分商城"));
        // getData is the adapter's own list, so rows keeps growing as later load-more pages are
        // appended, and the size checks further down read it directly.
        List<HomeNewEntity> rows = ((HomeNewAdapter) ((RecyclerView) root.findViewById(R.id.rv_data)).getAdapter()).getData();
        // icons (4 of them), pinned, ads, then video 2, pictures 4, thumb 3 (every 4th past the top block of 3 rows), text 5
        assertEquals("[1, 5, 8, 3, 2, 3, 3, 6, 4, 3, 3, 5, 3]", rows.stream().map(HomeNewEntity::getItemType).collect(Collectors.toList()).toString());
        // A thumb row whose news has no dateline shows no time.
        rows.get(3).getNews().setDateline(null);
        // Recomputed from the same RecyclerView to turn a data index into an adapter position.
        RecyclerView rv = root.findViewById(R.id.rv_data);
        // Adapter positions count header views before the data, so data row 3 sits at 3 plus the
        // header count, for example position 4 with one header.
        int at = 3 + ((HomeNewAdapter) rv.getAdapter()).getHeaderLayoutCount();
        // Rebinding only this row makes the adapter read the news again now that its dateline is
        // null.
        rv.getAdapter().notifyItemChanged(at);
        // The view holder is looked up on every poll because the rebind can hand the row a
        // different holder.
        waitFor(() -> "".equals(AppTestBase.text(rv.findViewHolderForAdapterPosition(at).itemView, R.id.tv_time)));
        // row climbs from the title to the list row, so the click goes to the adapter's item click
        // rather than the bare TextView.
        row(shown("老街改造完工 青石板路重现旧貌")).performClick();
        assertEquals("http://tcapp.example/dist/#/details?id=1004", nextWeb().getString("url"));
        // findViewById returns the first iv_img in the tree, and its click must open the page for
        // item 1001.
        root.findViewById(R.id.iv_img).performClick();
        assertEquals("http://app.example/dist/#/details?id=1001", nextWeb().getString("url"));
        SmartRefreshLayout more = root.findViewById(R.id.refreshLayout);
        // The first load-more takes the list from 13 rows to 23, the second to 28.
        more.autoLoadMore();
        waitFor(() -> rows.size() == 23);
        more.autoLoadMore();
        waitFor(() -> rows.size() == 28);
        // A third load-more is followed by idle and a size check, so no further rows may be added
        // once the server has no more pages.
        more.autoLoadMore();
        idle();
        assertEquals(28, rows.size());
        ((ViewGroup) ((ViewGroup) root.findViewById(R.id.ad_banner)).getChildAt(0)).getChildAt(0).performClick();
        Intent web = next();
        JSONObject o = JSON.parseObject(web.getStringExtra("PARAM1"));
        assertEquals("guanggaofenxiang", o.getString("fromFlag"));
        assertEquals(server.getUrl() + "/files/page/ad-9001.html", o.getString("url"));
        // start moves root to the new activity's window, so the following shown call searches the
        // detail page.
        start(NewsWebDetailActivity.class, web);
        waitFor(() -> shown("分享") != null);
    }

    @Test
    public void featureIcons() {
        openChannel("推荐", RecommendNewsFragment.class);
        waitFor(() -> shown("钱包") != null);
        row(shown("钱包")).performClick();
        // A tap on 钱包 here leads to LoginActivity instead of a web page.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        row(shown("学习")).performClick();
        JSONObject o = nextWeb();
        assertEquals(server.getUrl() + "/files/page/xuexi.html", o.getString("url"));
        // The PARAM1 flags decide the page's behaviour: this entry may zoom and keeps its title,
        // while 扶贫 below hides it.
        assertTrue(o.getBooleanValue("isCanZoom") && !o.getBooleanValue("isHideTitle"));
        row(shown("扶贫")).performClick();
        assertTrue(nextWeb().getBooleanValue("isHideTitle"));
        // Tapping ll_xm must start no activity at all, so next() returns null.
        root.findViewById(R.id.ll_xm).performClick();
        assertNull(next());
    }

    @Test
    public void departmentTabs() {
        // The fragment is kept because the channel dialog is added to its child fragment manager
        // under the tag CHANNEL.
        ListCateFragment f = openChannel("部门", ListCateFragment.class);
        waitFor(() -> shown("卫健") != null);
        shown("卫健").performClick();
        waitFor(() -> shown("流感疫苗接种工作启动") != null);
        // idle lets the dialog's fragment transaction commit before it is looked up by tag.
        root.findViewById(R.id.ll_add).performClick();
        idle();
        DialogFragment d = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("CHANNEL");
        // The dialog has its own window, so text searches that window's decor view instead of
        // root.
        row(text(d.getDialog().getWindow().getDecorView(), "交通")).performClick();
        waitFor(() -> shown("国庆假期出行提示") != null);
        // Choosing 交通 in the dialog moves the pager to index 2 and removes the dialog.
        assertEquals(2, ((ViewPager) root.findViewById(R.id.news_viewpager)).getCurrentItem());
        assertFalse(d.isAdded());
        root.findViewById(R.id.ll_add).performClick();
        idle();
        // The reopened dialog is reached through the same DialogFragment d, and its stv_back must
        // remove it as well.
        d.getDialog().findViewById(R.id.stv_back).performClick();
        idle();
        assertFalse(d.isAdded());
    }

    @Test
    public void localNews() {
        openChannel("本地", ChildNewsFragment.class);
        waitFor(() -> shown("置顶") != null);
        // This item is not on the first page; it only appears with the load-more that follows the
        // failed one.
        assertNull(shown("县城夜市开市 烟火气回归"));
        root.findViewById(R.id.iv_img).performClick();
        assertEquals("http://app.example/dist/#/details?id=1001", nextWeb().getString("url"));
        row(shown("特色农产品展销会开幕 百余家企业参展")).performClick();
        JSONObject o = nextWeb();
        assertEquals(server.getUrl() + "/files/page/news-1003.html", o.getString("url"));
        assertTrue(o.getBooleanValue("needToShare"));
        SmartRefreshLayout more = root.findViewById(R.id.refreshLayout);
        offline();   // a failed load-more, then the same page again
        more.autoLoadMore();
        // Waits until the failed load-more has ended its loading state before going back online.
        waitFor(() -> !more.isLoading());
        online();
        more.autoLoadMore();
        // The item can only appear if the retry fetched the page whose load had failed.
        waitFor(() -> shown("县城夜市开市 烟火气回归") != null);
        row(shown("县城夜市开市 烟火气回归")).performClick();
        assertEquals("http://tcapp.example/dist/#/details?id=1013", nextWeb().getString("url"));
    }

    @Test
    public void topics() {
        openChannel("专题", ZTFragment.class);
        waitFor(() -> shown("健康生活") != null);
        row(shown("健康生活")).performClick();
        // The Intent started by the topic row is replayed into ZTListActivity, whose window
        // becomes root.
        start(ZTListActivity.class, next());
        waitFor(() -> shown("农村公路提档升级工程通过验收") != null);
        assertNotNull(shown("健康生活"));
        assertNotNull(shown("流感疫苗接种工作启动"));
    }

    @Test
    public void videos() {
        openChannel("视频", SPFragment.class);
        waitFor(() -> shown("航拍 | 秋日县城") != null);
        row(shown("航拍 | 秋日县城")).performClick();
        assertEquals("http://tcapp.example/dist/#/details?id=3001", nextWeb().getString("url"));
        root.findViewById(R.id.ll_xm).performClick();
        assertNull(next());
        row(shown("政策解读")).performClick();
        // The category row's Intent opens ChildSPActivity, which lists only that category, so the
        // 航拍 video from the channel is absent.
        start(ChildSPActivity.class, next());
        waitFor(() -> shown("一分钟看懂医保新政") != null);
        assertNotNull(shown("政策解读"));
        assertNull(shown("航拍 | 秋日县城"));
    }

    @Test
    public void followFeed() {
        openChannel("关注", FocusFragment.class);
        // With nobody logged in, the follow channel offers 去登录 instead of a feed.
        waitFor(() -> shown("去登录") != null);
        shown("去登录").performClick();
        // LoginActivity is built from the Intent that 去登录 started, and logging in there must make
        // the follow channel load its feed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next()).setup().get();
        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        waitFor(() -> shown("县教育局") != null);
        // Unlike the recommend feed, the follow list is held by a BaseQuickAdapter of
        // FocusNewEntity.
        List<FocusNewEntity> rows = ((BaseQuickAdapter<FocusNewEntity, ?>) ((RecyclerView) root.findViewById(R.id.rv_data)).getAdapter()).getData();
        // matrices, then thumb 3, video 2, text 5 each by its own article (text ones follow thumb ones)
        assertEquals("[1, 3, 5, 3, 3, 2, 3, 5, 3]", rows.stream().map(FocusNewEntity::getItemType).collect(Collectors.toList()).toString());
        row(shown("教师节表彰大会举行")).performClick();
        JSONObject o = nextWeb();
        // This feed adds the judge parameter to the article URL and passes noRefresh in PARAM1.
        assertEquals("http://tcapp.example/dist/#/details?id=2003&judge", o.getString("url"));
        assertEquals("noRefresh", o.getString("noRefresh"));
        // R.id.recyclerView here is the strip of followed sources; its child 1 opens the page for
        // matrixId 2, and a tap on the strip itself starts nothing.
        ViewGroup header = root.findViewById(R.id.recyclerView);
        header.getChildAt(1).performClick();
        assertEquals("http://app.example/dist/#/everyPlace?matrixId=2", nextWeb().getString("url"));
        header.performClick();
        assertNull(next());
    }

    @Test
    public void followFeedEmpty() {   // nothing followed; the empty view's button goes to the 互动 tab
        loginAs("13900000002");
        // Clearing the member's follows on the server after login makes the feed reply empty.
        server.findMemberByPhone("13900000002").follows.clear();
        openChannel("关注", FocusFragment.class);
        waitFor(() -> shown("还没有关注的内容") != null);
        shown("去看看").performClick();
        // 去看看 switches MainActivity to LTHDFragment and hides NewsFragment.
        waitFor(() -> find(main.getSupportFragmentManager().getFragments(), LTHDFragment.class).isVisible());
        assertFalse(find(main.getSupportFragmentManager().getFragments(), NewsFragment.class).isVisible());
    }

    @Test
    public void bannerComesBack() throws Exception {   // a refresh without banner news hides the banner, a later one with them shows it
        bannerComesBack("推荐", RecommendNewsFragment.class);
        bannerComesBack("本地", ChildNewsFragment.class);
    }

    private void bannerComesBack(String title, Class<? extends Fragment> cls) throws Exception {
        // Collects the seed items currently flagged as banner news; they are shared objects, so
        // changing them alters later server replies.
        List<JSONObject> banners = server.seed.getJSONArray("news").stream().map(JSONObject.class::cast).filter(n -> n.getBooleanValue("banner")).collect(Collectors.toList());
        openChannel(title, cls);
        // drainRequests lets the first load finish before the seed is changed, so the refresh
        // below is the only reply built from the altered seed.
        drainRequests();
        View banner = root.findViewById(R.id.banner);
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        banners.forEach(n -> n.put("banner", false));
        refresh.autoRefresh();
        // The banner must be GONE once a refresh returns no banner items.
        waitFor(() -> !refresh.isRefreshing() && banner.getVisibility() == View.GONE);
        // Restoring the flags brings the banner back and leaves the seed as it was, so the second
        // call for 本地 finds the same banner items.
        banners.forEach(n -> n.put("banner", true));
        refresh.autoRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void failedRefreshEnds() throws Exception {   // rule: a refresh that fails ends its indicator
        // Covers each channel fragment type that has a pull-to-refresh layout.
        refreshOffline("推荐", RecommendNewsFragment.class);
        refreshOffline("本地", ChildNewsFragment.class);
        refreshOffline("专题", ZTFragment.class);
        refreshOffline("视频", SPFragment.class);
    }

    @Test
    public void channelsReplyAfterLeaving() throws Exception {   // the channel lists arrive after the app was left
        skipStartDialogs();
        // Starting offline makes the channel list fail, so the error view with 重新加载 appears.
        offline();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        root = frag(c.get(), NewsFragment.class).getView();
        waitFor(() -> shown("重新加载") != null);
        online();
        shown("重新加载").performClick();
        // The activity is destroyed right after the retry is sent, and drainRequests then lets its
        // reply arrive after destruction.
        c.pause().stop().destroy();
        drainRequests();
        c = Robolectric.buildActivity(MainActivity.class).setup();
        View strip = frag(c.get(), NewsFragment.class).getView().findViewById(R.id.title_tab);
        waitFor(() -> text(strip, "部门") != null);
        // A second activity opens 部门 and is destroyed before that channel's requests complete.
        text(strip, "部门").performClick();
        c.pause().stop().destroy();
        drainRequests();
    }

    @Test
    public void channelsRetry() {   // rule: a failed channel list shows the error view; 重新加载 loads the channels
        // Nothing listens on port 1 of the loopback address, so the first channel-list request
        // fails; finally restores the stub server so the retry can succeed.
        System.setProperty("tcapp.server", "http://127.0.0.1:1");
        try {
            root = launch().getView();
            waitFor(() -> shown("重新加载") != null);
        } finally {
            System.setProperty("tcapp.server", server.getUrl());
        }
        // 重新加载 must load the channels and then the recommend feed.
        shown("重新加载").performClick();
        waitFor(() -> shown("老街改造完工 青石板路重现旧貌") != null);
    }
}

/** The news tab as a user reaches it: MainActivity, its channel strip, the channel's fragment. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class NewsTabBase extends AppTestBase {
    /**
     * Set by launch and read by tests that look up MainActivity's fragments.
     */
    protected MainActivity main;
    /**
     * The view shown and text search; openChannel, start and some tests reset it when the screen
     * changes.
     */
    protected View root;

    /** MainActivity past its consent dialog and start-up ad, on its news tab. */
    protected NewsFragment launch() {
        // skipStartDialogs runs before the activity is built so no consent dialog or start ad
        // covers the news tab.
        skipStartDialogs();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return frag(main, NewsFragment.class);
    }

    /**
     * Returns the fragment of class cls from NewsFragment's children after clicking the tab titled
     * title, and makes its view root.
     */
    protected <T extends Fragment> T openChannel(String title, Class<T> cls) {
        NewsFragment news = launch();
        View strip = news.getView().findViewById(R.id.title_tab);
        // Channel titles come from the server, so the tab is awaited before it is clicked.
        waitFor(() -> text(strip, title) != null);
        text(strip, title).performClick();
        // idle lets the pager attach and lay out the chosen channel before its fragment is looked
        // up.
        idle();
        T f = find(news.getChildFragmentManager().getFragments(), cls);
        root = f.getView();
        return f;
    }

    /** Opens the channel, lets its first page come in, then pulls to refresh with no network: the indicator must end. */
    protected void refreshOffline(String title, Class<? extends Fragment> cls) throws Exception {
        openChannel(title, cls);
        // Waits for the first page so the offline refresh is not overlapping the initial load.
        drainRequests();
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        offline();
        refresh.autoRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // Network is restored so later steps of the same test run online.
        online();
    }

    /** The last shown TextView with this text under root (list rows come after headers and strips), or null. */
    protected static TextView text(View root, String s) {
        // A match must be shown, so a hidden view with the same text is skipped.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched from last to first, so when a text appears both in a header
            // and in a later list row the row is returned.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                TextView t = text(((ViewGroup) root).getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Idles the main looper (replies, layout passes), then finds the text under root. */
    protected TextView shown(String s) {
        idle();
        return text(root, s);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        root = a.getWindow().getDecorView();
        return a;
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    protected static View row(View v) {
        // v must lie inside a RecyclerView; above it the loop reaches a null parent and fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Expects an activity to have been started: next() gives its Intent and the PARAM1 extra is
     * parsed as the page's JSON description.
     */
    protected static JSONObject nextWeb() {
        return JSON.parseObject(next().getStringExtra("PARAM1"));
    }
}
