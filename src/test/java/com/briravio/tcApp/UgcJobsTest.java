/*
 * Drives the app's 互动 tab end to end under Robolectric against a stub server: each test opens
 * MainActivity's tab through UgcTestBase, acts on real views such as grids, recycler rows, dialogs
 * and launched activities, and then checks both the screen and what the stub recorded in its
 * posts, files, likes and comments lists. UgcTestBase keeps the MainActivity and LTHDFragment
 * found by start(), and its list helpers wait for asynchronous loads before returning, so tests
 * can read rows right after calling them. Robolectric only records started activities, so
 * next(...) takes the pending intent and builds that screen, which makes each screen change an
 * explicit step.
 */
package com.briravio.tcApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.briravio.stubserver.StubServer;
import com.briravio.tcApp.activity.LTHDCateActivity;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.LtHdDetailActivity;
import com.briravio.tcApp.activity.MainActivity;
import com.briravio.tcApp.activity.NearbyLocationActivity;
import com.briravio.tcApp.activity.ShowBigImgActivity;
import com.briravio.tcApp.activity.UploadPaiKeActivity;
import com.briravio.tcApp.activity.UploadVideoActivity;
import com.briravio.tcApp.activity.VideoPlayingActivity;
import com.briravio.tcApp.activity.ZanListActivity;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.fragment.ChildLtHdFragment;
import com.briravio.tcApp.fragment.ChildUGCFragment;
import com.briravio.tcApp.fragment.HDFragment;
import com.briravio.tcApp.fragment.LTHDFragment;
import com.briravio.tcApp.fragment.MyLtHdFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class UgcJobsTest extends UgcTestBase {
    /**
     * Text of the newest post: it heads the latest feed, the share title and P1's own list.
     */
    private static final String POST1 = "傍晚的河堤，晚霞太美了";

    @Test
    public void tabShowsTypesAndFeed() {
        openTab();
        // The stub serves four post types; the same count is awaited on the publish screen's type
        // grid.
        assertEquals(4, types().getCount());
        RecyclerView zx = list(ChildLtHdFragment.class);
        assertEquals(10, zx.getAdapter().getItemCount());
        assertEquals("#随手拍#", text(row(zx, 0), R.id.tv_ht));
        assertEquals(POST1, text(row(zx, 0), R.id.tv_comment_content));
    }

    @Test
    public void typesRetryAfterFailure() {   // the type list's error view
        // Port 1 on loopback refuses connections, so the type request fails and the tab shows its
        // 重新加载 retry view.
        System.setProperty("tcapp.server", "http://127.0.0.1:1");
        start();
        waitFor(() -> shown(lthd.getView(), "重新加载") != null);
        // The real stub URL must be restored before the retry click, or the retry would fail again
        // and the count would never reach 4.
        System.setProperty("tcapp.server", server.getUrl());
        shown(lthd.getView(), "重新加载").performClick();
        waitFor(() -> types().getCount() == 4);
    }

    @Test
    public void openType() {
        openTab();
        types().performItemClick(null, 0, 0);
        LTHDCateActivity cate = next(LTHDCateActivity.class);
        assertTrue(shown(cate.getWindow().getDecorView(), "随手拍") != null);
        RecyclerView rv = cate.findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("#随手拍#", text(row(rv, 3), R.id.tv_ht));
    }

    @Test
    public void switchLatestAndMine() {
        loginAs(P1);
        openTab();
        click(lthd.getView(), R.id.ll_mine);
        RecyclerView mine = list(MyLtHdFragment.class);
        waitFor(() -> mine.getAdapter().getItemCount() == 6);
        assertTrue(fragment(ChildLtHdFragment.class).isHidden());
        assertEquals(Color.BLACK, ((TextView) lthd.getView().findViewById(R.id.tv_mine)).getCurrentTextColor());
        click(lthd.getView(), R.id.ll_zx);
        assertTrue(fragment(MyLtHdFragment.class).isHidden());
        assertFalse(fragment(ChildLtHdFragment.class).isHidden());
    }

    @Test
    public void publishTextPicturesAndVideo() throws Exception {
        loginAs(P1);
        openTab();
        // Indexed by option minus one: option 1 publishes text only and picks no file, option 2 a
        // picture and option 3 a video.
        String[] files = {null, "p.jpg", "v.mp4"};
        for (int k = 1; k <= 3; k++) {
            UploadPaiKeActivity up = upload(k, "发布" + k);
            if (files[k - 1] != null) {
                pick(up, files[k - 1]);
            }
            StubServer.Post p = send(up);
            assertEquals("发布成功", lastToast());
            // upload(k, ...) taps type index k, and the stub's type at that index carries id k +
            // 1; for example option 2 taps index 2 and posts type 3.
            assertEquals(k + 1, p.ugcTypeId);
            // Copied into a fresh local because the lambda below needs an effectively final value,
            // and k changes each pass.
            int type = k;
            RecyclerView zx = list(ChildLtHdFragment.class);
            // The latest feed refreshes after publishing, and the new post must come first with an
            // item type equal to the option that made it.
            waitFor(() -> entity(zx, 0).getItemType() == type && ("发布" + type).equals(entity(zx, 0).getUgcListBean().getTextContent()));
        }
        // The stub starts with 11 posts (see the refused-publish test), so the three new posts
        // land at indexes 11, 12 and 13; index 12 is the picture post.
        String pic = JSON.parseArray(server.posts.get(12).picUrl, String.class).get(0);
        // "/files/" has seven characters, so the key is everything after it; pick() wrote the file
        // name as its content, hence the byte comparison.
        assertArrayEquals("p.jpg".getBytes(), server.files.get(pic.substring(pic.indexOf("/files/") + 7)));
        String video = server.posts.get(13).videoUrl;
        assertArrayEquals("v.mp4".getBytes(), server.files.get(video.substring(video.indexOf("/files/") + 7)));
        click(lthd.getView(), R.id.ll_mine);
        RecyclerView mine = list(MyLtHdFragment.class);
        // P1 starts with 6 posts of their own, plus the 3 just published gives 9.
        waitFor(() -> mine.getAdapter().getItemCount() == 9);
        for (int k = 0; k < 3; k++) {
            // Newest first: row 0 holds 发布3, row 1 发布2 and row 2 发布1.
            assertEquals("发布" + (3 - k), text(row(mine, k), R.id.tv_comment_content));
        }
    }

    @Test
    public void publishChecksTextPictureAndType() throws Exception {
        loginAs(P1);
        openTab();
        click(lthd.getView(), R.id.iv_to_fb);
        // Item 1 is the second option, 图文, which needs a picture, so the checks run text, then
        // picture, then type.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        UploadPaiKeActivity up = next(UploadPaiKeActivity.class);
        click(up, R.id.tv_publish);
        assertEquals("请输入内容", lastToast());
        type(up, R.id.et_content, "x");
        click(up, R.id.tv_publish);
        assertEquals("请选择图片", lastToast());
        pick(up, "a.jpg");
        click(up, R.id.tv_publish);
        assertEquals("请选择类型", lastToast());
        // Still the stub's original 11 posts: none of the three refused taps reached the server.
        assertEquals(11, server.posts.size());
    }

    @Test
    public void latestPaging() {
        openTab();
        RecyclerView zx = list(ChildLtHdFragment.class);
        SmartRefreshLayout more = fragment(ChildLtHdFragment.class).getView().findViewById(R.id.refreshLayout);
        more.autoLoadMore();
        // The first page holds 10 posts and the second only 1, so the count goes to 11.
        waitFor(() -> zx.getAdapter().getItemCount() == 11);
        assertEquals("夜市的烤串", text(row(zx, 10), R.id.tv_comment_content));
        more.autoLoadMore();
        settle();
        // After the short page, a third load finds nothing more and the layout refuses to start
        // another load.
        assertFalse(more.autoLoadMore());
        more.autoRefresh();
        // Refresh reloads page one alone, dropping back to 10 rows.
        waitFor(() -> zx.getAdapter().getItemCount() == 10);
    }

    @Test
    public void myPostsLoggedOutThenIn() {
        openTab();
        click(lthd.getView(), R.id.ll_mine);
        // Logged out, the mine list shows only its login prompt.
        assertTrue(fragment(MyLtHdFragment.class).getView().findViewById(R.id.tv_to_login).isShown());
        click(fragment(MyLtHdFragment.class).getView(), R.id.tv_to_login);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, P1);
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.btn_login);
        // The login screen closes itself once the request succeeds; after that the mine list loads
        // P1's 6 posts.
        waitFor(login::isFinishing);
        RecyclerView mine = list(MyLtHdFragment.class);
        waitFor(() -> mine.getAdapter().getItemCount() == 6);
        assertEquals(POST1, text(row(mine, 0), R.id.tv_comment_content));
    }

    @Test
    public void myPostsEmptyOffersPublishing() {
        // Emptying member 10002's posts leaves P2 with an empty list, which shows the 去发布 prompt.
        server.posts.removeIf(p -> p.memberId.equals("10002"));
        loginAs(P2);
        openTab();
        click(lthd.getView(), R.id.ll_mine);
        waitFor(() -> shown(lthd.getView(), "去发布") != null);
        shown(lthd.getView(), "去发布").performClick();
        // Item 2 is the third option, 视频, which opens the video upload screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        next(UploadVideoActivity.class);
    }

    @Test
    public void loggedOutActionsOpenLogin() {
        openTab();
        click(lthd.getView(), R.id.iv_to_fb);
        // Logged out, publish, like and comment each send the user to LoginActivity instead of
        // acting.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        View r = row(list(ChildLtHdFragment.class), 0);
        click(r, R.id.iv_zan);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        click(r, R.id.ll_to_comment);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Still only the stub's two seeded likes: the logged-out like tap sent nothing.
        assertEquals(2, server.likes.size());
    }

    @Test
    public void likeAndUnlike() {
        loginAs(P1);
        openTab();
        RecyclerView zx = list(ChildLtHdFragment.class);
        click(row(zx, 0), R.id.iv_zan);
        waitFor(() -> entity(zx, 0).getUgcListBean().isIsParse());
        // The liker line begins with a space and lists names separated by commas, the current user
        // included after the like.
        assertEquals(" 爱拍照的阿梅,小城记者", text(row(zx, 0), R.id.tv_zan_name));
        assertEquals(R.mipmap.icon_red_zan, shadowOf(((ImageView) row(zx, 0).findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());
        click(row(zx, 0), R.id.iv_zan);
        waitFor(() -> !entity(zx, 0).getUgcListBean().isIsParse());
        // The stub already held one like on post 1; like then unlike leaves only that one.
        assertEquals(1, server.likes.stream().filter(l -> l.ugcId == 1).count());
    }

    @Test
    public void commentAndEmptyRefused() {
        loginAs(P1);
        openTab();
        // Row 2 is the post with id 3, which the stored comment's contributionId must match.
        click(row(list(ChildLtHdFragment.class), 2), R.id.ll_to_comment);
        // An empty comment is refused locally with a toast and nothing is sent.
        write(main, "");
        assertEquals("请输入评论内容", lastToast());
        write(main, "已经报修了");
        waitFor(() -> "评论成功".equals(lastToast()));
        StubServer.Comment c = server.comments.get(server.comments.size() - 1);
        assertEquals(3, c.contributionId);
        assertEquals("已经报修了", c.content);
        assertEquals("10001", c.creatorId);
    }

    @Test
    public void sharePost() {
        openTab();
        ShareAction.getShares().clear();
        click(row(list(ChildLtHdFragment.class), 0), R.id.iv_share);
        UMWeb web = (UMWeb) ShareAction.getShares().get(0).getMedia();
        // The share link is the H5 share page carrying the post id, here 1 for the first row.
        assertEquals("http://tcapp.example/dist/#/InteractionShare?id=1", web.getUrl());
        assertEquals(POST1, web.getTitle());
        assertTrue(web.getThumb().getUrl().endsWith("/files/img/ugc-p1a.png"));
        assertEquals("分享成功", lastToast());
    }

    @Test
    public void fullCommentsWithReply() {
        loginAs(P2);
        openTab();
        click(row(list(ChildLtHdFragment.class), 0), R.id.tv_more);
        LtHdDetailActivity detail = next(LtHdDetailActivity.class);
        RecyclerView rv = detail.findViewById(R.id.rv_data);
        // Row 0 is the post header and row 1 its single comment.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("在哪个位置拍的？", text(row(rv, 1), R.id.tv_comment_content));
        // A reply shows as replier@parent:content inside the comment row.
        assertTrue(shown(row(rv, 1), "小城记者@爱拍照的阿梅:东门桥上") != null);
        click(row(rv, 1), R.id.tv_hf);
        write(detail, "谢谢");
        waitFor(() -> "评论成功".equals(lastToast()));
        StubServer.Comment c = server.comments.get(server.comments.size() - 1);
        // Replying to a reply keeps the thread's root comment id 1 and names the comment's author
        // as parent.
        assertEquals(1, c.rootId);
        assertEquals("爱拍照的阿梅", c.parentName);
    }

    @Test
    public void likeInDetailUpdatesLists() {   // the lists' refresh_ugc_item observers
        loginAs(P1);
        openTab();
        RecyclerView zx = list(ChildLtHdFragment.class);
        click(row(zx, 0), R.id.tv_more);
        // Takes the detail intent without building it, so the first tap only checks that tv_more
        // opens a screen.
        next();
        click(lthd.getView(), R.id.ll_mine);
        RecyclerView mine = list(MyLtHdFragment.class);
        waitFor(() -> mine.getAdapter().getItemCount() == 6);
        click(row(mine, 0), R.id.tv_more);
        LtHdDetailActivity detail = next(LtHdDetailActivity.class);
        // The detail header embeds its own list holding the post, with its own like button.
        RecyclerView head = row(detail.findViewById(R.id.rv_data), 0).findViewById(R.id.rv_ugc);
        waitFor(() -> head.getAdapter().getItemCount() == 1);
        click(row(head, 0), R.id.iv_zan);
        // Liking in the detail screen must update both lists in MainActivity without a reload.
        waitFor(() -> entity(zx, 0).getUgcListBean().isIsParse() && entity(mine, 0).getUgcListBean().isIsParse());
        assertEquals(R.mipmap.icon_red_zan, shadowOf(((ImageView) row(mine, 0).findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());
        // One seeded like plus the new one from the detail screen gives two likes on post 1.
        assertEquals(2, server.likes.stream().filter(l -> l.ugcId == 1).count());
    }

    @Test
    public void failedRefreshEnds() throws Exception {   // rule: a refresh that fails ends its indicator
        loginAs(P1);
        openTab();
        // Each list is refreshed while offline; refreshOffline only returns once that list's
        // indicator has stopped.
        refreshOffline(fragment(ChildLtHdFragment.class).getView());
        click(lthd.getView(), R.id.ll_mine);
        list(MyLtHdFragment.class);
        refreshOffline(fragment(MyLtHdFragment.class).getView());
        // HDFragment is not part of this tab, so it is hosted in a bare FragmentActivity to reach
        // its ChildUGCFragment.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HDFragment hd = new HDFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hd).commitNow();
        // HDFragment adds its child asynchronously, so the test waits until the child appears.
        waitFor(() -> find(hd.getChildFragmentManager().getFragments(), ChildUGCFragment.class) != null);
        refreshOffline(find(hd.getChildFragmentManager().getFragments(), ChildUGCFragment.class).getView());
    }

    @Test
    public void typesReplyAfterLeaving() throws Exception {   // the type list arrives after the screen was saved or left
        skipStartDialogs();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.ll_tab5).performClick();
        // Saving state and stopping before the type response arrives; drainRequests then delivers
        // the reply while the screen cannot take fragment changes.
        c.pause().saveInstanceState(new Bundle()).stop();
        drainRequests();
        // After coming back the tab must still show all four types.
        c.start().resume();
        lthd = frag(c.get(), LTHDFragment.class);
        waitFor(() -> types().getCount() == 4);
        ActivityController<FragmentActivity> left = Robolectric.buildActivity(FragmentActivity.class).setup();
        left.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HDFragment()).commitNow();
        // A second case: HDFragment's host is destroyed before its requests are answered.
        left.pause().stop().destroy();
        drainRequests();
        // A third case: the tab is opened only after start-up requests are drained and destroyed
        // before its own reply; the test passes if none of these late replies throws.
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        drainRequests();
        gone.get().findViewById(R.id.ll_tab5).performClick();
        gone.pause().stop().destroy();
        drainRequests();
    }

    private void refreshOffline(View root) throws Exception {
        // Pending requests are finished first, so that only the refresh below runs without the
        // server.
        drainRequests();
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        offline();
        refresh.autoRefresh();
        // This wait only ends if the failed request stops the refresh indicator.
        waitFor(() -> !refresh.isRefreshing());
        online();
    }

    @Test
    public void likers() {
        openTab();
        click(row(list(ChildLtHdFragment.class), 0), R.id.tv_zan_num);
        ZanListActivity zan = next(ZanListActivity.class);
        assertTrue(shown(zan.getWindow().getDecorView(), "一起点赞过的人") != null);
        RecyclerView rv = zan.findViewById(R.id.rv_data);
        assertEquals("爱拍照的阿梅", text(row(rv, 0), R.id.tv_name));
    }

    @Test
    public void bigImagesSwipeAndSave() {
        openTab();
        ViewGroup grid = row(list(ChildLtHdFragment.class), 0).findViewById(R.id.gv);
        // Child 1 of the grid is the post's second image, so the viewer opens at 2/2.
        click(grid.getChildAt(1), R.id.imageView1);
        ShowBigImgActivity big = next(ShowBigImgActivity.class);
        assertEquals("2/2", text(big.getWindow().getDecorView(), R.id.tv_num));
        ((ViewPager) big.findViewById(R.id.viewpager_imgs)).setCurrentItem(0);
        assertEquals("1/2", text(big.getWindow().getDecorView(), R.id.tv_num));
        click(big, R.id.tv_to_save);
        waitFor(() -> "图片已保存到相册".equals(lastToast()));
        // Saving writes exactly one file into the public Pictures folder.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list().length);
        click(big, R.id.iv_cancel);
        assertTrue(big.isFinishing());
    }

    @Test
    public void playPostVideo() {
        openTab();
        // Row 3 of the latest feed is the video post.
        click(row(list(ChildLtHdFragment.class), 3), R.id.iv_video_bg);
        VideoPlayingActivity play = next(VideoPlayingActivity.class);
        VideoView video = play.findViewById(R.id.video_player);
        assertTrue(video.getUrl().endsWith("/files/video/ugc-v1.mp4"));
        assertTrue(video.isPlaying());
        assertTrue(shown(play.getWindow().getDecorView(), "广场舞大赛现场") != null);
    }

    @Test
    public void pickNearbyPlace() throws Exception {
        loginAs(P1);
        openTab();
        UploadPaiKeActivity up = upload(1, "x");
        click(up, R.id.tv_location);
        Intent ask = next();
        NearbyLocationActivity near = Robolectric.buildActivity(NearbyLocationActivity.class, ask).setup().get();
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("天长市");
        fix.setLatitude(32.69);
        fix.setLongitude(119.0);
        near.mLocationListener.onLocationChanged(fix);   // the activity then starts AMap's own POI search, not waited on
        // The PoiResult factory needs the query object the activity built, which is read from its
        // private field.
        Field query = NearbyLocationActivity.class.getDeclaredField("query");
        query.setAccessible(true);
        ArrayList<PoiItem> pois = new ArrayList<>(List.of(new PoiItem("p1", new LatLonPoint(32.69, 119.0), "城南公园", "")));
        // The search result is fed straight into the callback, standing in for the search the
        // location update started.
        near.onPoiSearched(PoiResult.createPagedResult((PoiSearch.Query) query.get(near), null, null, null, 10, 1, pois), AMapException.CODE_AMAP_SUCCESS);
        ListView lv = near.findViewById(R.id.lv);
        assertEquals(1, lv.getCount());
        lv.performItemClick(null, 0, 0);
        // The nearby screen's result is handed back to the upload screen as if it had finished.
        shadowOf(up).receiveResult(ask, shadowOf(near).getResultCode(), shadowOf(near).getResultIntent());
        // The chosen place is shown and posted as the city, a middle dot and the place name.
        assertEquals("天长市·城南公园", text(up.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("天长市·城南公园", send(up).position);
    }
}

/** The 互动 tab as a user reaches it (MainActivity, tab ll_tab5) and the screens it opens. */
abstract class UgcTestBase extends AppTestBase {
    /**
     * Phone numbers used as logins; loginAs takes them, and P1 also logs in through the form with
     * its password.
     */
    static final String P1 = "13900000001";
    static final String P2 = "13900000002";
    /**
     * Both fields are set by start() and read by every helper that looks inside the tab.
     */
    protected MainActivity main;
    protected LTHDFragment lthd;

    protected void start() {
        // Start-up dialogs are dismissed first so MainActivity opens straight to its tabs.
        skipStartDialogs();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_tab5);
        lthd = frag(main, LTHDFragment.class);
    }

    protected void openTab() {
        start();
        // The tab is ready once its type grid has loaded at least one type.
        waitFor(() -> types().getCount() > 0);
    }

    protected GridView types() {
        return lthd.getView().findViewById(R.id.gv_type);
    }

    protected <T extends Fragment> T fragment(Class<T> cls) {
        return find(lthd.getChildFragmentManager().getFragments(), cls);
    }

    /** The child's list once its first page is in. */
    protected RecyclerView list(Class<? extends Fragment> cls) {
        // Waiting for the first page means callers never see an empty adapter from a load still in
        // flight.
        RecyclerView rv = fragment(cls).getView().findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    protected static View row(RecyclerView rv, int pos) {
        // RecyclerView only binds rows near the viewport, so the row is scrolled into view and the
        // test waits until a holder exists.
        rv.scrollToPosition(pos);
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected static UGCEntity entity(RecyclerView rv, int pos) {
        // The adapter's data holds UGCEntity items, so this gives the bound post without reading
        // views.
        return (UGCEntity) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(pos);
    }

    protected static <T extends Activity> T next(Class<T> cls) {
        return next(cls, cls);
    }

    /**
     * cls may be a subclass of as: option 3 opens UploadVideoActivity but is returned as
     * UploadPaiKeActivity for shared steps.
     */
    protected static <T extends Activity> T next(Class<? extends T> cls, Class<T> as) {
        Intent intent = next();
        // Fails at once if the app opened any screen other than cls.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Types into the open comment box (a NiceDialog) and taps 发送. */
    protected static void write(FragmentActivity activity, String s) {
        // Lets the click that opened the dialog finish, so the NiceDialog fragment is attached
        // before it is looked up.
        idle();
        View box = find(activity.getSupportFragmentManager().getFragments(), BaseNiceDialog.class).getView();
        ((EditText) box.findViewById(R.id.edit_input)).setText(s);
        click(box, R.id.tv_fs);
    }

    /** 发布 from the tab: option 1 文字, 2 图文, 3 视频, with the text and the type at index option. */
    protected UploadPaiKeActivity upload(int option, String text) {
        click(lthd.getView(), R.id.iv_to_fb);
        // Options are numbered from 1 while dialog items start at 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option - 1);
        UploadPaiKeActivity up = next(option == 3 ? UploadVideoActivity.class : UploadPaiKeActivity.class, UploadPaiKeActivity.class);
        type(up, R.id.et_content, text);
        GridView types = up.findViewById(R.id.gv_type);
        waitFor(() -> types.getCount() == 4);
        // Taps type index option, which skips index 0: option 1 picks the second type.
        types.performItemClick(null, option, 0);
        return up;
    }

    /** Picks a local file of this name (its content is the name) through the picker's result. */
    protected static void pick(Activity up, String name) throws Exception {
        click(up, R.id.tv_add);
        Intent picker = next();
        File file = new File(up.getFilesDir(), name);
        // The file's content is its name, which lets publish tests match uploaded bytes against
        // the name.
        Files.write(file.toPath(), name.getBytes());
        // Replies to the picker intent with RESULT_OK and a file URI, as a gallery would.
        shadowOf(up).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    protected StubServer.Post send(Activity up) {
        click(up, R.id.tv_publish);
        // The upload screen closes after a successful publish; the newest stored post is then the
        // one just sent.
        waitFor(up::isFinishing);
        return server.posts.get(server.posts.size() - 1);
    }
}
