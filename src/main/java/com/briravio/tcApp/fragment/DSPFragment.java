/*
 * Shows a two-column grid of short videos of one post type, opens a tapped video in the short
 * video player, and offers the same upload shortcuts as the other post lists from the floating
 * button. The type id arrives as a String in the arguments and is sent as ugcTypeId both in list
 * requests and to the player. Every returned post is wrapped as a video item whatever its fields
 * hold. dataList is shared with the adapter and changed only inside the request callback, and a
 * RefreshMsgEvent asking for a refresh reloads the list.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.suspensionfab.OnFabClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.net.RmBaseCallBack;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.SpUtils;
import com.briravio.common.widget.spaceItemDecoration.SpacesItemDecoration;
import com.briravio.tcApp.activity.LoginActivity;
import com.briravio.tcApp.activity.PlayingShortVideoActivity;
import com.briravio.tcApp.activity.UploadPaiKeActivity;
import com.briravio.tcApp.activity.UploadVideoActivity;
import com.briravio.tcApp.adapter.SmallVideoListAdapter;
import com.briravio.tcApp.bean.RefreshMsgEvent;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;
import com.briravio.tcApp.bean.VIPInfo;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

//短视频
public class DSPFragment extends ListFragment {
    private SmallVideoListAdapter mAdapter;
    /**
     * Kept as the String from the arguments and passed on unchanged to requests and to the player.
     */
    private String ugcTypeId;
    private List<UGCEntity> dataList = new ArrayList<>();

    public static DSPFragment getInstance(String param) {
        DSPFragment fragment = new DSPFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM1", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ugcTypeId = getArguments().getString("PARAM1");
        // The top bar is hidden completely, so its title and left-button settings are not seen.
        mTopBar.setTitle("短视频").setLeftVisibility(View.GONE).setVisibility(View.GONE);
        mAdapter = new SmallVideoListAdapter(mContext, dataList);
        // Two columns, with 10 dp spacing from the item decoration below.
        mRvData.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvData.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 10)));
        mRvData.setAdapter(mAdapter);
        setFabVisible(true);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Fetches only on the first load while isLoaded is false.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The player gets a one-item list holding only the tapped video, start index 0,
                // plus the current page and the type id.
                List<UGCEntity> ugcEntities = new ArrayList<>();
                ugcEntities.add(dataList.get(position));
                PlayingShortVideoActivity.actionStar(mContext, ugcEntities, 0, page, ugcTypeId);
            }
        });
        // Tags 1, 2 and 3 open photo capture, video capture and plain video upload; a boxed
        // Integer tag is needed for equals to match, and visitors go to login.
        fabOnClick(new OnFabClickListener() {
            @Override
            public void onFabClick(FloatingActionButton fab, Object tag) {
                VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
                if (vipInfo != null) {
                    if (tag.equals(1)) {//拍图
                        UploadPaiKeActivity.actionStar(mContext, false);
                    } else if (tag.equals(2)) {//视频拍客
                        UploadPaiKeActivity.actionStar(mContext, true);
                    } else if (tag.equals(3)) {//普通视频上传
                        UploadVideoActivity.actionStar(mContext);
                    }
                } else {
                    ActivityUtils.startActivity(mContext, LoginActivity.class);
                }
            }
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        getDataList();
    }

    private void getDataList() {
        // Same request shape as the post feed: page, 10 rows, type id, size 5, and an empty
        // memberId for visitors.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("rows", 10);
        paramMap.put("page", page);
        paramMap.put("ugcTypeId", ugcTypeId);
        paramMap.put("size", 5);
        VIPInfo vipInfo = SpUtils.getBean("user_info", VIPInfo.class);
        paramMap.put("memberId", vipInfo != null ? vipInfo.getMemberId() : "");
        RetrofitApi.getService(NewMediaApi.class).baseQuest("http://203.0.113.10:10010/api/contribution/ugc/app/get/list", paramMap).enqueue(new RmBaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject result) {
                onRefreshAndLoadComplete();
                mLoading.showContent();
                onRefreshAndLoadComplete();
                JSONObject data = result.getJSONObject("data");
                // Paging state is overwritten from currentPage and totalPage in the data object.
                page = data.getIntValue("currentPage");
                totalPage = data.getIntValue("totalPage");
                List<UGCListBean> list = JSON.parseArray(data.getString("items"), UGCListBean.class);
                // A refresh replaces the list; a load-more appends the new page.
                if (isRefresh) {
                    dataList.clear();
                }
                if (list != null && !list.isEmpty()) {
                    for (UGCListBean ugcListBean : list) {
                        // Every post becomes a video item, even one without a videoUrl.
                        dataList.add(new UGCEntity(UGCEntity.ITEM_UGC_VIDEO, ugcListBean));
                    }
                }
                // The empty view shows only when nothing is left after merging.
                if (dataList.isEmpty()) {
                    mLoading.showEmpty();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                // Any failure switches to the error view, whether or not items are already loaded.
                mLoading.showError();
                onRefreshAndLoadComplete();
            }
        });

    }

    @Override
    protected void refreshViews(Object event) {
        super.refreshViews(event);
        // Only a RefreshMsgEvent with isRefresh set triggers a reload, and it is skipped while
        // mLoading is still null.
        if (event instanceof RefreshMsgEvent) {
            RefreshMsgEvent refreshMsgEvent = (RefreshMsgEvent) event;
            if (refreshMsgEvent.isRefresh() && mLoading != null) {
                refresh();
            }
        }
    }

}
