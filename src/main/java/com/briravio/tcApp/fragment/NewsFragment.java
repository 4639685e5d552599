/*
 * Shows news as swipeable channel pages under a tab strip, all built from a channel list fetched
 * from the server. lazyLoad calls getTabList, and its reply fills titleTabBeans. initTab then
 * makes one page fragment per channel in the same order, so a tab index, a page index and a list
 * index all name the same channel. initMagicIndicator builds the tab strip from titleTabBeans and
 * binds it to the pager, which keeps swipes and tab taps in step. A LiveDataBus message carrying a
 * channel identifier moves the pager to that channel.
 */
package com.briravio.tcApp.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.LazyLoadFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.LiveDataBus;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.HomePageAdapter;
import com.briravio.tcApp.bean.TitleTabBean;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import retrofit2.Call;

/**
 * 新闻：频道列表，每个频道按 subscriber 打开对应的页面
 */
public class NewsFragment extends LazyLoadFragment {
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Holds the channels from the last successful reply. The page builder, the tab strip and
     * getSelectedPosition all read it, and each reply replaces it as a whole.
     */
    private List<TitleTabBean> titleTabBeans = new ArrayList<>();
    /**
     * Page fragments, kept parallel to titleTabBeans by index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View view) {
        magicIndicator = view.findViewById(R.id.title_tab);
        viewPager = view.findViewById(R.id.news_viewpager);
        wrap(R.id.ll_content);
        // 网页 toApp 跳到"关注"频道
        LiveDataBus.get().with("childnews_fragment_change_flag", String.class)
                .observe(this, identifier -> viewPager.setCurrentItem(getSelectedPosition(identifier)));
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Retrying from the error state repeats the whole channel request.
        mLoading.setRetryListener(v -> getTabList());
    }

    @Override
    public void lazyLoad() {
        // The request is skipped when isLoaded is already true. This class never sets that flag
        // itself.
        if (!isLoaded) {
            getTabList();
        }
    }

    private void getTabList() {
        mLoading.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("c", "index");
        params.put("f", "channel");
        RetrofitApi.getService(NewMediaApi.class).baseQuest(params).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                // The page may have been left before the reply came.
                if (!isAdded()) {
                    return;
                }
                mLoading.showContent();
                // The list is cleared before parsing, so a retried request replaces the channels
                // instead of adding to them. A null parse result leaves the list empty, which
                // leads to the empty state below.
                titleTabBeans.clear();
                List<TitleTabBean> tabBeans = JSON.parseArray(response.getString("content"), TitleTabBean.class);
                if (tabBeans != null) {
                    titleTabBeans.addAll(tabBeans);
                }
                if (titleTabBeans.isEmpty()) {
                    mLoading.showEmpty();
                } else {
                    initTab();
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                mLoading.showError();
            }
        });
    }

    private void initTab() {
        // The pages are rebuilt from scratch on each reply, so they stay aligned with
        // titleTabBeans by index.
        fragments.clear();
        for (TitleTabBean bean : titleTabBeans) {
            String url = bean.getDatalinker();
            // subscriber picks the page type. Any value not listed here, for example a channel
            // with subscriber "sports", gets a ChildNewsFragment built from its url and
            // subscriber. The rongmei, fuwu and xianchang pages ignore datalinker.
            switch (bean.getSubscriber()) {
                case "tuijian":
                    fragments.add(RecommendNewsFragment.getInstance(url));
                    break;
                case "guanzhu":
                    fragments.add(FocusFragment.newInstance(url));
                    break;
                case "department":
                    fragments.add(ListCateFragment.getInatance(url, bean.getSubscriber()));
                    break;
                case "zhuanti":
                    fragments.add(ZTFragment.getInstance(url));
                    break;
                case "zhibo":
                    fragments.add(LiveZBFragment.getInstance(url));
                    break;
                case "shipin":
                    fragments.add(SPFragment.getInstance(url));
                    break;
                case "rongmei":
                    fragments.add(new RmFragment());
                    break;
                case "fuwu":
                    fragments.add(new FwFragment());
                    break;
                case "xianchang":
                    fragments.add(new ZbFragment());
                    break;
                default:
                    fragments.add(ChildNewsFragment.getInstance(url, bean.getSubscriber()));
                    break;
            }
        }
        viewPager.setAdapter(new HomePageAdapter(getChildFragmentManager(), fragments));
        // This keeps every page alive. With 6 channels the limit is 6, so the pager never destroys
        // a page while the user swipes between channels.
        viewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();
    }

    /**
     * The first channel whose identifier matches; the current one when none does.
     */
    private int getSelectedPosition(String identifier) {
        // A linear scan where the first match wins. For identifiers [a, b, b] and "b" it returns
        // 1. For "z", or before any channel has loaded, it returns getCurrentItem, so the pager
        // stays where it is.
        for (int i = 0; i < titleTabBeans.size(); i++) {
            if (identifier.equals(titleTabBeans.get(i).getIdentifier())) {
                return i;
            }
        }
        return viewPager.getCurrentItem();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read straight from titleTabBeans, so there is one tab for each page
                // that initTab built.
                return titleTabBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view fades between the normal and selected colours set below as the
                // pager scrolls.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titleTabBeans.get(index).getTitle());
                int padding = getResources().getDimensionPixelSize(R.dimen.title_padding);
                titleView.setPadding(padding, 0, padding, 0);
                // The dimension is resolved to pixels, so the size is given as COMPLEX_UNIT_PX and
                // not sp.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.home_project_title_size));
                titleView.setNormalColor(getResources().getColor(R.color.text_99_color));
                titleView.setSelectedColor(getResources().getColor(R.color.themeRed));
                // index is captured per tab, so tapping the third tab selects page 2.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text, not the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.themeRed));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind passes the pager's scroll and selection events to the strip, which keeps the
        // highlighted tab in step with swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
