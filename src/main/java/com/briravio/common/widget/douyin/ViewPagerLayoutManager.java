/*
 * Turns a LinearLayoutManager into a one-page-per-swipe pager that reports page events to an
 * OnViewPagerListener. A PagerSnapHelper and a child attach listener are added when the
 * RecyclerView attaches and removed when it detaches. The scroll overrides store the last scroll
 * delta in mDrift, whose sign gives the detach callback its direction. The idle scroll state
 * reports the page the snap helper settled on.
 */
package com.briravio.common.widget.douyin;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** LinearLayoutManager that snaps one full page per fling and reports page changes. */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Holds the last scroll delta on the layout axis; a positive value means scrolling toward
     * later items.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // The child count already includes the view just attached, so this fires when that
            // view is the only child, as with the first page.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // A zero or positive last delta counts as leaving forward.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Undone in onDetachedFromWindow, so a later attach starts with no helper or listener left
        // on the RecyclerView.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        mPagerSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snap = mPagerSnapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                // isBottom compares with the last adapter position, e.g. with 10 items, position 9
                // gives true.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before super scrolls, so detach callbacks fired during this scroll see its
        // direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
