/*
 * Loads a list of tabs from the URL in the fragment arguments and turns them into swipeable child
 * news pages under a title strip. initView reads the arguments, and lazyLoad then starts
 * getTabList. A successful reply fills titleTabBeans and calls initTab, which builds the pager
 * adapter, the MagicIndicator navigator and a channel dialog. titleTabBeans is the shared list
 * behind all three, and getSelectedPosition reads it to map a dialog choice to a page. A failed
 * request shows the error state, whose retry button repeats the request.
 */
package com.briravio.tcApp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.LazyLoadFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.ChildNewsPageAdapter;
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

public class ListCateFragment extends LazyLoadFragment {
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.title_tab)
    MagicIndicator magicIndicator;
    @BindView(R.id.news_viewpager)
    ViewPager viewPager;
    private ChildNewsPageAdapter mPageAdapter;
    /**
     * Filled only from the tab-list reply and cleared before each fill; the adapter, navigator and
     * channel dialog built from it index into it by position.
     */
    private List<TitleTabBean> titleTabBeans = new ArrayList<>();
    private List<Fragment> childNewsFragments = new ArrayList<>();
    private String loadUrl;
    private String subscriber;
    /**
     * Sent as the request parameters of getTabList; nothing here puts entries in it, so the
     * request carries an empty map.
     */
    private Map<String, Object> parammap = new HashMap<>();


    /**
     * Packs the tab-list URL and the subscriber into the arguments under PARAM1 and PARAM2, the
     * keys initView reads back.
     */
    public static ListCateFragment getInatance(String loadUrl, String subscriber) {
        ListCateFragment fragment = new ListCateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM1", loadUrl);
        bundle.putString("PARAM2", subscriber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays null until the first successful tab load, so tapping the add button before then does
     * nothing.
     */
    private ChannelDialogFragment channelDialogFragment;

    @Override
    protected void initView(View view) {
        wrap(R.id.ll_content);
        loadUrl = getArguments().getString("PARAM1");
        subscriber = getArguments().getString("PARAM2");
        // Only the "department" subscriber shows the add button that opens the channel dialog; for
        // any other value, including null, the layout's visibility is kept.
        if ("department".equals(subscriber)) {
            llAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_list_cate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoading.showLoading();
                getTabList();
            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelDialogFragment != null) {
                    channelDialogFragment.show(getChildFragmentManager(), "CHANNEL");
                }

            }
        });
    }

    @Override
    public void lazyLoad() {
        // Once isLoaded is true, later lazy-load calls skip the request.
        if (!isLoaded) {
            getTabList();
        }
    }

    private void getTabList() {
        mLoading.showLoading();
        // The reply is read as a JSON object; only its "livesList_arr" member is used, parsed as
        // an array of TitleTabBean.
        RetrofitApi.getService(NewMediaApi.class).baseQuest(loadUrl, parammap).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject jsonObject) {
                // The page may have been left before the reply came.
                if (!isAdded()) {
                    return;
                }
                mLoading.showContent();
                // Cleared first so a retry replaces the old tabs rather than appending; an absent
                // or empty array leaves the list empty and shows the empty state instead of
                // building tabs.
                titleTabBeans.clear();
                List<TitleTabBean> tabBeans = JSON.parseArray(jsonObject.getString("livesList_arr"), TitleTabBean.class);
                if (tabBeans != null && !tabBeans.isEmpty()) {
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
                mLoading.showError();
            }
        });
    }

    private void initTab() {
        // One child page per tab, in tab order, each loading from that tab's datalinker, so pager
        // index i matches titleTabBeans index i.
        childNewsFragments.clear();
        for (int i = 0; i < titleTabBeans.size(); i++) {
            childNewsFragments.add(ChildNewsFragment.getInstance(titleTabBeans.get(i).getDatalinker(), ""));
        }
        mPageAdapter = new ChildNewsPageAdapter(getChildFragmentManager(), childNewsFragments, titleTabBeans);
        viewPager.setAdapter(mPageAdapter);
        // A limit equal to the page count keeps every child page alive, so switching tabs does not
        // rebuild them; with three tabs the limit is 3.
        viewPager.setOffscreenPageLimit(childNewsFragments.size());
        initMagicIndicator();

        // The dialog is rebuilt on each successful load, and its choices are turned back into
        // pager positions through getSelectedPosition.
        channelDialogFragment = ChannelDialogFragment.newInstance(titleTabBeans);
        channelDialogFragment.setItemClickCallback(new ChannelDialogFragment.ItemClickCallback() {
            @Override
            public void itemClickCallback(String identifier) {
                viewPager.setCurrentItem(getSelectedPosition(identifier));
            }
        });
    }

    /**
     * Returns the index of the first tab whose identifier equals the given one, or the current
     * page if none matches; with identifiers a, b, c, input "b" gives 1 and input "z" leaves the
     * pager where it is.
     */
    private int getSelectedPosition(String identifier) {
        int index = viewPager.getCurrentItem();
        for (int i = 0; i < titleTabBeans.size(); i++) {
            if (identifier.equals(titleTabBeans.get(i).getIdentifier())) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleTabBeans == null ? 0 : titleTabBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleTabBeans.get(index).getTitle());
                int padding = getResources().getDimensionPixelSize(R.dimen.title_padding);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.home_project_title_size));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_99_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.themeRed));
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
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.themeRed));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding links the strip to the pager so page changes move the indicator line and title
        // colours in step.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
