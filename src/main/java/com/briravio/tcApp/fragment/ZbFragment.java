/*
 * Loads ZBbean items page by page with the fixed id "xianchangzhibo", shows them under a visible
 * top bar titled 直播, and opens WebviewActivity for a tapped item with its address, thumbnail and
 * title. lazyLoad makes the first request while isLoaded is false. Each response sets page and
 * totalPage from the server, clears zbList on refresh, appends the parsed items and notifies the
 * adapter. The error view appears only while nothing has been loaded.
 */
package com.briravio.tcApp.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.base.WebviewActivity;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.adapter.ZBAdapter;
import com.briravio.tcApp.bean.ZBbean;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 直播
 */
public class ZbFragment extends ListFragment {
    private ZBAdapter zbAdapter;
    /**
     * Given to the adapter once and afterwards only mutated in place, so click positions index
     * straight into it.
     */
    private List<ZBbean> zbList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        // INVISIBLE hides the left button but keeps its space in the bar.
        mTopBar.setTitle("直播").setLeftVisibility(View.INVISIBLE).setVisibility(View.VISIBLE);
        mRvData.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        zbAdapter = new ZBAdapter(mContext, zbList);
        mRvData.setAdapter(zbAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        zbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZBbean bean = zbList.get(position);
                Intent intent = new Intent(mContext, WebviewActivity.class);
                // Uses zbaddress when it is not empty, otherwise the video field. For example, an
                // item with zbaddress "" and a video value opens the video URL.
                intent.putExtra("url", !StringUtils.isEmpty(bean.getZbaddress()) ? bean.getZbaddress() : bean.getVideo());
                intent.putExtra("img", bean.getThumb());
                intent.putExtra("title", bean.getTitle());
                // shareType travels as an int extra alongside url, img and title. WebviewActivity
                // receives all four under these exact keys.
                intent.putExtra("shareType", 1);
                ActivityUtils.startActivity(mContext, intent);

            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        // No request path is passed here; the fixed id in the query map selects the data, and
        // pageid carries the current page.
        map.put("id", "xianchangzhibo");
        map.put("pageid", page);
        RetrofitApi.getService(NewMediaApi.class)
                .baseQuest(map)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccessful(Call<JSONObject> call, JSONObject object) {
                        mLoading.showContent();
                        onRefreshAndLoadComplete();
                        JSONObject jsonObject = object.getJSONObject("content");
                        // The server's pageid and total replace the local paging counters for the
                        // next request.
                        page = jsonObject.getIntValue("pageid");
                        totalPage = jsonObject.getIntValue("total");
                        // Cleared before parsing, so on refresh the old items are dropped even
                        // when the new page parses to nothing.
                        if (isRefresh) {
                            zbList.clear();
                        }
                        // This response keeps its list under "rslist", not "rs_lists" as in
                        // ZTFragment. If the key is missing, result is null and nothing is added.
                        List<ZBbean> result = JSON.parseArray(jsonObject.getString("rslist"), ZBbean.class);
                        if (result != null && !result.isEmpty()) {
                            zbList.addAll(result);
                        }
                        // Follows showContent, so an empty list ends on the empty view.
                        if (zbList.isEmpty()) {
                            mLoading.showEmpty();
                        }
                        zbAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String message) {
                        super.onFail(message);
                        onLoadFailed();
                        // After a failed load, existing items stay on screen; the error view only
                        // replaces an empty list.
                        if (zbList.isEmpty()) {
                            mLoading.showError();
                        }
                    }
                });

    }
}
