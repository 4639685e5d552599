/*
 * Hosts four media tabs on a ViewPager under a MagicIndicator title bar. Each lazyLoad call
 * rebuilds, in order, the titles, the page fragments with their adapter, and the indicator. That
 * order matters because initTab reads titles and initMagicIndicator reads titles and drives the
 * pager. The fourth tab (index 3) never stays selected: tapping its title opens DYActivity without
 * moving the pager, and swiping onto it opens DYActivity and moves the pager back to index 2 after
 * one second.
 */
package com.briravio.tcApp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.briravio.common.base.LazyLoadFragment;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.DYActivity;
import com.briravio.tcApp.adapter.RmTabAdapter;
import com.briravio.tcApp.bean.RmTabBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 融媒体
 * 电视 传媒 微博 抖音
 */
public class RmFragment extends LazyLoadFragment {

    /**
     * Filled by RmFragment_ViewBinding by id, so these fields cannot be private.
     */
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.title_tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.news_viewpager)
    ViewPager viewPager;

    /**
     * Tab titles, each with a subscriber key; kept index-aligned with fragments.
     */
    private List<RmTabBean> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private RmTabAdapter mPageAdapter;
    @Override
    protected int setContentView() {
        return R.layout.fragment_rm_layout;
    }

    @Override
    protected void initView(View view) {
        // Hides the left button while keeping its space (INVISIBLE) and sets the title.
        topBar.setLeftVisibility(View.INVISIBLE).setTitle("融媒");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initClick() {
        super.initClick();
    }

    @Override
    public void lazyLoad() {
        // There is no isLoaded guard here, so every lazy load rebuilds the whole tab set.
        initTitles();
    }


    private void initTitles() {
        // Cleared first so repeated loads do not stack duplicate tabs.
        titles.clear();
        titles.add(new RmTabBean("电视", "dianshi"));
        titles.add(new RmTabBean("传媒", "chuanmei"));
        titles.add(new RmTabBean("微博", "weibo"));
        titles.add(new RmTabBean("抖音", "douyin"));
        initTab();
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            // Each of the four keys has a case, so fragments stays index-aligned with titles; the
            // adapter and the index 3 checks depend on this.
            switch (titles.get(i).getSubscriber()) {
                case "dianshi":
                    fragments.add(new TvFragment());
                    break;
                case "chuanmei":
                    fragments.add(CMFragment.getInstance("http://www.county-portal.example/"));
                    break;
                case "weibo":
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM1", "微博");
                    // PARAM1 carries the tab name and PARAM2 the Weibo page URL.
                    bundle.putString("PARAM2", "https://weibo.com/u/0000000000?sudaref=www.baidu.com&display=0&retcode=6102&is_hot=1");
                    fragments.add(WebBaseFragment.getInstance(bundle));
                    break;
                case "douyin":
                    // Douyin's page is a plain androidx ListFragment; its title tap opens
                    // DYActivity instead of showing it.
                    fragments.add(new ListFragment());
                    break;
            }
        }
        mPageAdapter = new RmTabAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(mPageAdapter);
        // The limit equals the page count (4), so the pager keeps every tab's fragment instead of
        // rebuilding it while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();
    }


    //初始化标题tab
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null title list, though titles is final-initialised here.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index).getTabTitle());
                // Padding and text size are read as pixel dimensions, which is why the size is set
                // with COMPLEX_UNIT_PX.
                int padding = getResources().getDimensionPixelSize(R.dimen.title_padding);
                colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.home_project_title_size));
                //未选中颜色
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_99_color));
                //选中颜色
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.themeRed));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 3 is the Douyin tab, following the order in initTitles.
                        if (index == 3) {
                            ActivityUtils.startActivity(mContext, DYActivity.class);
                        } else {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end make the line stretch as it slides
                // between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.themeRed));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Each lazy load rebuilds the tabs on the same pager, so the previous listener goes first.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards pager events so the indicator follows swipes.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                //抖音点击跳转其他界面
                if (position==3) {
                    ActivityUtils.startActivity(mContext, DYActivity.class);
                    // After 1000 ms the pager moves back to index 2 (Weibo), so the Douyin page
                    // does not stay selected.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(2);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
