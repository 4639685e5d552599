/*
 * Shows a two-column grid of ZTBean items loaded page by page from the endpoint given as the
 * fragment's argument, and opens ZTListActivity with the title and datalinks of a tapped item.
 * getInstance stores the endpoint under "PARAM1" and initView reads it back through
 * getArguments(), so the fragment needs that Bundle. lazyLoad starts the first request while
 * isLoaded is false. Each response sets page and totalPage from the server, replaces or extends
 * ztBeanList, then notifies the adapter. The error view with its retry button appears only while
 * the list is still empty.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.activity.ZTListActivity;
import com.briravio.tcApp.adapter.ZtAdapter;
import com.briravio.tcApp.bean.ZTBean;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 专题
 */
public class ZTFragment extends ListFragment {
    private ZtAdapter adapter;
    /**
     * Handed to the adapter in initView and afterwards only mutated in place, never reassigned, so
     * click positions index straight into it.
     */
    private List<ZTBean> ztBeanList = new ArrayList<>();
    /**
     * Request path for every page. It comes only from the "PARAM1" argument and is passed as the
     * first argument of baseQuest.
     */
    private String url;

    /**
     * Factory that packs the endpoint into the arguments Bundle, which initView later reads under
     * the same "PARAM1" key.
     */
    public static ZTFragment getInstance(String id) {
        ZTFragment zhuantiFragment = new ZTFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM1", id);
        zhuantiFragment.setArguments(bundle);
        return zhuantiFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        url = getArguments().getString("PARAM1");
        mRvData.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Ten dp of spacing, converted to pixels for the current screen density, for both spacing
        // arguments.
        mRvData.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        adapter = new ZtAdapter(mContext, ztBeanList);
        mRvData.setAdapter(adapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Retry shows the loading view again before calling the inherited refresh().
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoading.showLoading();
                refresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from ztBeanList by adapter position, so the adapter must
                // show that list in the same order.
                ZTListActivity.actionStart(mContext, ztBeanList.get(position).getTitle(), ztBeanList.get(position).getDatalinks());
            }
        });

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The isLoaded guard keeps repeated lazyLoad calls from starting another first request
        // once data has loaded.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }
    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Sends the inherited page counter as "pageid"; the endpoint itself comes from url.
        map.put("pageid", page);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest(url, map)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                        mLoading.showContent();
                        onRefreshAndLoadComplete();
                        JSONObject jsonObject = response.getJSONObject("content");

                        // The server's pageid and total overwrite the local counters, so the next
                        // request sends back whatever page number the server reported.
                        page = jsonObject.getIntValue("pageid");
                        totalPage = jsonObject.getIntValue("total");
                        List<ZTBean> result = JSON.parseArray(jsonObject.getString("rs_lists"), ZTBean.class);
                        // Clearing only on refresh makes load-more append. A refresh that returns
                        // nothing empties the list and shows the empty view, while an empty
                        // load-more keeps the existing items.
                        if (isRefresh) {
                            ztBeanList.clear();
                        }
                        if (result != null && !result.isEmpty()) {
                            ztBeanList.addAll(result);
                        }
                        // Runs after showContent, so the empty view replaces the content view
                        // whenever nothing is loaded.
                        if (ztBeanList.isEmpty()) {
                            mLoading.showEmpty();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String message) {
                        super.onFail(message);
                        onLoadFailed();
                        // With items already on screen, a failure only calls onLoadFailed and the
                        // list stays visible.
                        if (ztBeanList.isEmpty()) {
                            mLoading.showError();
                        }
                    }
                });

    }
}
