// Stands in for MZBannerView (com.zhouwei.mzbanner): a ViewPager with one page per item, dot indicators and timed auto-play.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class MZBannerView<T> extends RelativeLayout {
    private static final long DELAY = 3000;
    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private int mUnselectedRes, mSelectedRes;
    private boolean mPlaying;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (mPlaying && adapter != null && adapter.getCount() > 1 && isShown()) {
                // Goes from the last page straight back to the first. The real MZBannerView loops
                // by default and keeps moving forward through a much larger page count.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            if (mPlaying) {
                postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicator, lp);
        mIndicator.setVisibility(GONE);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        mUnselectedRes = unselectedRes;
        mSelectedRes = selectedRes;
        updateIndicator(mViewPager.getCurrentItem());
    }

    public void setPages(final List<T> datas, final MZHolderCreator<? extends MZViewHolder> creator) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MZViewHolder holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mIndicator.removeAllViews();
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(padding, 0, padding, 0);
            mIndicator.addView(dot);
        }
        updateIndicator(0);
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            int res = i == position ? mSelectedRes : mUnselectedRes;
            if (res != 0) {
                ((ImageView) mIndicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    /** Turns to the next page every 3 s while shown. */
    public void start() {
        pause();
        mPlaying = true;
        postDelayed(mNext, DELAY);
    }

    public void pause() {
        mPlaying = false;
        removeCallbacks(mNext);
    }
}
