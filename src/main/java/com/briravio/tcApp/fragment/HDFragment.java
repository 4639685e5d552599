/*
 * Shows an interaction screen whose tabs come from a category list fetched from the server.
 * lazyLoad or the retry button calls getTabList, which posts an empty parameter map, fills
 * titleTabBeans from the reply's "data" array and then calls initTab. initTab builds one
 * ChildUGCFragment per category id and hands them to a UGCPageAdapter on the ViewPager.
 * initMagicIndicator then draws a title strip from the same list and binds it to the pager, so
 * swipes and taps stay in step. titleTabBeans is shared by the adapter, the pages and the strip,
 * so it must be filled before initTab runs.
 */
package com.briravio.tcApp.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.LazyLoadFragment;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.widget.TopBar;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.UGCPageAdapter;
import com.briravio.tcApp.bean.UGCCateBean;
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

public class HDFragment extends LazyLoadFragment {


    /**
     * These views are bound by id through HDFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.title_tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.news_viewpager)
    ViewPager viewPager;
    @BindView(R.id.top_bar)
    TopBar topBar;


    /**
     * Holds the categories from the latest successful reply, in server order; index i here matches
     * page i and tab i.
     */
    private List<UGCCateBean> titleTabBeans = new ArrayList<>();
    /**
     * Holds one child page per entry of titleTabBeans and is rebuilt from scratch on every
     * initTab.
     */
    private List<Fragment> childNewsFragments = new ArrayList<>();
    private UGCPageAdapter mPageAdapter;

    @Override
    protected void initView(View view) {


        // INVISIBLE hides the top bar's left item but keeps its layout space; the title is a fixed
        // string.
        topBar.setLeftVisibility(View.INVISIBLE).setTitle("互动");

        wrap(R.id.ll_content);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initClick() {
        super.initClick();
        // After a failed request, the error view's retry repeats the whole category fetch.
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTabList();
            }
        });
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_hd;
    }


    @Override
    public void lazyLoad() {
        // The request is skipped once the base class flag isLoaded is true.
        if (!isLoaded) {
            getTabList();
        }
    }

    /**
     * 获取频道列表
     */
    private void getTabList() {
        mLoading.showLoading();

        // The request carries no parameters, so the map is sent empty.
        Map<String, String> map = new HashMap<>();
        RetrofitApi.getService(NewMediaApi.class).baseQuestPost("http://203.0.113.1:10010/api/contribution/ugc/app/type_list", map)
                .enqueue(new RmBaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                        // The page may have been left before the reply came.
                        if (!isAdded()) {
                            return;
                        }
                        // Content is shown before parsing, so the loading state ends even when the
                        // list turns out empty.
                        mLoading.showContent();

                        // Clearing first means a repeated fetch replaces the old categories
                        // instead of appending to them.
                        titleTabBeans.clear();
                        List<UGCCateBean> list = JSON.parseArray(jsonObject.getString("data"), UGCCateBean.class);
                        // A null or empty parsed list leaves titleTabBeans empty, which leads to
                        // the empty view below.
                        if (null != list && !list.isEmpty()) {
                            titleTabBeans.addAll(list);
                        }


                        // An empty result shows the empty view and skips initTab, so the pager and
                        // the strip are not rebuilt.
                        if (titleTabBeans.isEmpty()) {
                            mLoading.showEmpty();
                        } else {
                            initTab();
                        }

                    }

                    @Override
                    protected void onFail(String message) {
                        // Any failure shows the error view, whose retry listener is set in
                        // initClick.
                        mLoading.showError();
                    }
                });
    }


    private void initTab() {

        childNewsFragments.clear();

        for (int i = 0; i < titleTabBeans.size(); i++) {
            // Each page receives only its category id, and getInstance is called once per entry.
            childNewsFragments.add(ChildUGCFragment.getInstance(titleTabBeans.get(i).getId()));

        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        mPageAdapter = new UGCPageAdapter(getChildFragmentManager(), childNewsFragments, titleTabBeans);
        viewPager.setAdapter(mPageAdapter);

        // The limit equals the page count, e.g. 5 categories give a limit of 5, so every page
        // stays alive offscreen and switching tabs never recreates one.
        viewPager.setOffscreenPageLimit(childNewsFragments.size());

        initMagicIndicator();

    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows titleTabBeans, so the strip and the pager show the same number
                // of entries.
                return titleTabBeans == null ? 0 : titleTabBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors
                // while the pager is swiped.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleTabBeans.get(index).getUgcTypeName());
                int titlePadding = getResources().getDimensionPixelSize(R.dimen.title_padding);
                simplePagerTitleView.setPadding(titlePadding, 0, titlePadding, 0);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.home_project_title_size));
                // The typeface is loaded from assets each time a title view is created, which is
                // once per tab.
                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/FZTYH_GBK.TTF");
                simplePagerTitleView.setTypeface(typeface);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_99_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.themeRed));
                // index is final so the click listener can move the pager to this tab.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);

                indicator.setColors(getResources().getColor(R.color.themeRed));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Binding forwards the ViewPager's scroll and selection events to the strip; it needs the
        // navigator set on the line above first.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }



}
