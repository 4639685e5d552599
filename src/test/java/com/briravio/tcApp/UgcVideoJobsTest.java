/*
 * Drives the short-video part of the 互动 tab under Robolectric against the StubServer held in
 * `server`. It picks the fourth entry of the type list, waits for the two-item short-video grid,
 * and opens the player or the comment list from there. Likes that a test needs are added to
 * `server.likes` before the player opens, because the page reads its like state and count as it
 * loads. Results are checked through the server's lists, the last toast and the resource id the
 * heart drawable was built from. `player()` runs `grid()` first, so each test starts with a fresh
 * tab and list.
 */
package com.briravio.tcApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravio.stubserver.StubServer;
import com.briravio.tcApp.activity.PlayingShortVideoActivity;
import com.briravio.tcApp.activity.ShortVideoListActivity;
import com.briravio.tcApp.activity.VideoCommentListActivity;
import com.dueeeke.videoplayer.player.VideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMVideo;

import org.junit.Test;

import java.util.Arrays;

/** Short video: the 小视频 type of the 互动 tab, its grid and its player. */
public class UgcVideoJobsTest extends UgcTestBase {

    @Test
    public void shortVideoGrid() {
        RecyclerView rv = grid();
        assertEquals("广场舞大赛现场", text(row(rv, 0), R.id.tv_video_title));
        assertEquals("稻田里的收割机", text(row(rv, 1), R.id.tv_video_title));
        // Besides the rows, the screen must show a 小视频 label somewhere under the root view.
        assertTrue(shown(rv.getRootView(), "小视频") != null);
    }

    @Test
    public void playerShowsLikeStateAndCount() {
        loginAs(P1);
        // The like has to be in the server before `player()` opens the page, since the count and
        // heart are read on load, not refreshed later.
        StubServer.Like like = new StubServer.Like();
        like.memberId = "10001";
        like.ugcId = 4;
        server.likes.add(like);
        View page = player();
        assertEquals("1", text(page, R.id.tv_zan_num));
        assertEquals(R.mipmap.icon_red_xin, heart(page));
        VideoView video = page.findViewById(R.id.video_player);
        assertTrue(video.isPlaying());
        assertTrue(video.getUrl().endsWith("/files/video/ugc-v1.mp4"));
    }

    @Test
    public void playerPages() {   // opened on a later page, then swiped back to the first
        loginAs(P1);
        StubServer.Like like = new StubServer.Like();
        like.memberId = "10001";
        like.ugcId = 4;
        server.likes.add(like);
        RecyclerView grid = grid();
        // Starts the player directly with both grid entries and index 1, so it opens on the second
        // video and page 0 exists only by scrolling back.
        PlayingShortVideoActivity.actionStar(grid.getContext(), Arrays.asList(entity(grid, 0), entity(grid, 1)), 1, 1, "4");
        PlayingShortVideoActivity a = next(PlayingShortVideoActivity.class);
        RecyclerView pages = a.findViewById(R.id.rv_list);
        // Page 1 may not be laid out yet, so `video` can return null and is checked before
        // `isPlaying`.
        waitFor(() -> video(pages, 1) != null && video(pages, 1).isPlaying());
        assertTrue(video(pages, 1).getUrl().endsWith("/files/video/ugc-v2.mp4"));
        assertEquals(View.GONE, a.findViewById(R.id.view_loading).getVisibility());
        // A synthetic downward drag from y=10 to y=h-10 over 2 s, which scrolls the list back one
        // page; for example, with h=800 each move steps (i*780)/10, that is 78, 156, … up to 780
        // px below the start.
        long t = SystemClock.uptimeMillis();
        int x = pages.getWidth() / 2, h = pages.getHeight();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            pages.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, 10 + i * (h - 20) / 10, 0));
        }
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, h - 10, 0));
        // Page 0 is looked up once after the gesture, and the wait and the heart check both read
        // that same view.
        View first = pages.getLayoutManager().findViewByPosition(0);
        waitFor(() -> video(pages, 0) != null && video(pages, 0).isPlaying() && "1".equals(text(first, R.id.tv_zan_num)));
        assertTrue(video(pages, 0).getUrl().endsWith("/files/video/ugc-v1.mp4"));
        // Lets pending work finish so the heart icon has been set before its drawable is read.
        settle();
        assertEquals(R.mipmap.icon_red_xin, heart(first));
    }

    @Test
    public void likeInPlayer() {
        loginAs(P1);
        View page = player();
        // No like is seeded here, so the first tap gives a like (count 0 → 1) and the second
        // removes it (1 → 0).
        click(page, R.id.iv_xin_zan);
        waitFor(() -> "1".equals(text(page, R.id.tv_zan_num)));
        assertEquals("点赞成功", lastToast());
        assertEquals(R.mipmap.icon_red_xin, heart(page));
        // The newest entry in `server.likes` must belong to member 10001, the one that tapped.
        assertEquals("10001", server.likes.get(server.likes.size() - 1).memberId);
        click(page, R.id.iv_xin_zan);
        waitFor(() -> "0".equals(text(page, R.id.tv_zan_num)));
        assertEquals("取消点赞成功", lastToast());
        assertEquals(R.mipmap.icon_white_xin, heart(page));
    }

    @Test
    public void shareShortVideo() {
        View page = player();
        // Clears earlier recorded shares so that index 0 is the share made by this tap.
        ShareAction.getShares().clear();
        click(page, R.id.iv_share);
        UMVideo video = (UMVideo) ShareAction.getShares().get(0).getMedia();
        // The share link uses id 4, the ugc id of the first grid entry, as the like tests also
        // assume.
        assertEquals("http://tcapp.example/dist/#/InteractionShare?id=4", video.getUrl());
        assertEquals("广场舞大赛现场", video.getTitle());
        assertTrue(video.getThumb().getUrl().endsWith("/files/img/ugc-v1.png"));
    }

    @Test
    public void shortVideoComments() {
        loginAs(P2);
        click(player(), R.id.iv_comment);
        VideoCommentListActivity comments = next(VideoCommentListActivity.class);
        View root = comments.getWindow().getDecorView();
        // Waits for the empty-list text, so the list has finished loading before a comment is
        // written.
        waitFor(() -> shown(root, "暂无数据") != null);
        shown(root, "写评论").performClick();
        write(comments, "跳得真好");
        RecyclerView rv = comments.findViewById(R.id.rv_data);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("评论成功", lastToast());
        assertEquals("跳得真好", text(row(rv, 0), R.id.tv_comment_content));
        // The stored comment must point at post 4, the video whose player opened the list.
        assertEquals(4, server.comments.get(server.comments.size() - 1).contributionId);
    }

    private RecyclerView grid() {
        openTab();
        // Clicks position 3 with id 3, the fourth type entry, which opens
        // `ShortVideoListActivity`.
        types().performItemClick(null, 3, 3);
        RecyclerView rv = next(ShortVideoListActivity.class).findViewById(R.id.rv_data);
        // The seed holds two short videos, and the tests index rows 0 and 1 only after both are
        // bound.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        return rv;
    }

    /** The player's page of the first short video, once its like state and count are in. */
    private View player() {
        row(grid(), 0).performClick();
        View page = row(next(PlayingShortVideoActivity.class).findViewById(R.id.rv_list), 0);
        // An empty count text means the like count has not arrived yet; `settle` then lets the
        // heart update too.
        waitFor(() -> !text(page, R.id.tv_zan_num).isEmpty());
        settle();
        return page;
    }

    private static VideoView video(RecyclerView pages, int position) {
        // Returns null while the page at that position is not laid out, so callers must
        // null-check.
        View page = pages.getLayoutManager().findViewByPosition(position);
        return page == null ? null : page.findViewById(R.id.video_player);
    }

    private static int heart(View page) {
        // Robolectric's drawable shadow gives the resource id the drawable came from, which lets
        // tests compare against `R.mipmap` heart icons.
        return shadowOf(((ImageView) page.findViewById(R.id.iv_xin_zan)).getDrawable()).getCreatedFromResId();
    }
}
