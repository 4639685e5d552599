/*
 * Shows a paged list of live streams loaded from a URL passed in at creation, and opens a tapped
 * item in a web detail page. getInstance stores the URL and a layout flag in the arguments.
 * initView reads them, picks a one-column grid for flag 0 or a linear list otherwise, and builds
 * the adapter over data. getDataList fills data from each response, sending only the page number
 * as pageid and reading paging and items from the response's content object.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.adapter.ChildZBListAdapter;
import com.briravio.tcApp.bean.LivePlayListBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ChildZBFragment extends ListFragment {
    private ChildZBListAdapter mAdapter;
    /**
     * Same instance as the adapter's list; cleared on refresh and appended to otherwise.
     */
    private List<LivePlayListBean> data = new ArrayList<>();
    private String loadUrl;
    /**
     * Reused for each request and cleared first, so pageid is the only parameter sent.
     */
    private Map<String, Object> paramMap = new HashMap<>();
    private int flag = -1;//flag = 0: 单列网格布局； 其他: 线性列表布局

    public static ChildZBFragment getInstance(String url, int flag) {
        ChildZBFragment fragment = new ChildZBFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM1", url);
        bundle.putInt("PARAM2", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        loadUrl = getArguments().getString("PARAM1");
        // The default 0 applies only when PARAM2 is absent; getInstance always stores it.
        flag = getArguments().getInt("PARAM2", 0);
        if (flag == 0) {
            // A grid with span 1 lays items out in one column like a linear list; flag is also
            // passed to the adapter, which receives it for its own use.
            mRvData.setLayoutManager(new GridLayoutManager(mContext, 1));
        } else {
            mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        }
        mRvData.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        mAdapter = new ChildZBListAdapter(mContext, data, flag);
        mRvData.setAdapter(mAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LivePlayListBean item = data.get(position);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", item.getTitle());
                // The detail page is a web URL built from the item id; sharing is switched off for
                // it and the thumbnail is passed as the cover.
                jsonObject.put("url", "http://app.example/dist/#/details?id=" + item.getId());
                jsonObject.put("needToShare", false);
                jsonObject.put("coverImg", item.getThumb());
                NewsWebDetailActivity.actionStart(mContext, jsonObject.toJSONString());
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Loads only while isLoaded is false, so returning to this page does not refetch.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void requestData() {
        LogUtils.d("直播");
        getDataList();
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        paramMap.clear();
        paramMap.put("pageid", page);
        RetrofitApi.getService(NewMediaApi.class).baseQuest(loadUrl, paramMap).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject result) {
                mLoading.showContent();
                onRefreshAndLoadComplete();
                if (isRefresh) {
                    data.clear();
                }
                JSONObject content = result.getJSONObject("content");
                // Paging state is overwritten from pageid and total in the content object of the
                // response.
                page = content.getIntValue("pageid");
                totalPage = content.getIntValue("total");
                List<LivePlayListBean> list = JSON.parseArray(content.getString("rs_lists"), LivePlayListBean.class);
                if (null != list && !list.isEmpty()) {
                    data.addAll(list);
                }
                // The empty view shows only when no items remain after merging this page.
                if (data.isEmpty()) {
                    mLoading.showEmpty();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                onRefreshAndLoadComplete();
                // The error view shows only when nothing is loaded; otherwise existing items stay.
                if (data.isEmpty()) {
                    mLoading.showError();
                }
            }
        });
    }
}
