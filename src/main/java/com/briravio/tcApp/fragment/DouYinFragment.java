/*
 * Shows a vertically paged list of short videos, with one full-screen item per page, and starts
 * the video on whichever page the user lands on. requestData sends id "douyin" and the current
 * page, parses content.rslist into DouYinBean rows, and either replaces the adapter data or
 * appends to it. The ViewPagerLayoutManager listener drives playback: onInitComplete starts item
 * 0, and onPageSelected starts any other position and records it in playPosition. lazyLoad issues
 * the first request only while the inherited isLoaded flag is false.
 */
package com.briravio.tcApp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briravio.common.base.ListFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.common.widget.douyin.OnViewPagerListener;
import com.briravio.common.widget.douyin.ViewPagerLayoutManager;
import com.briravio.tcApp.R;
import com.briravio.tcApp.adapter.DouYinAdapter;
import com.briravio.tcApp.bean.DouYinBean;
import com.briravio.tcApp.util.NewMediaApi;
import com.dueeeke.videoplayer.player.VideoView;
import com.shehuan.nicedialog.NiceDialog;
import com.tsy.sdk.myokhttp.util.LogUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DouYinFragment extends ListFragment {

    private DouYinAdapter mAdapter;
    /**
     * Initial list given to DouYinAdapter; later pages reach the adapter through setNewData and
     * addData rather than through this field.
     */
    private List<DouYinBean> data = new ArrayList<>();

    /**
     * 当前播放视频的位置
     */
    private int playPosition;
    private NiceDialog niceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        niceDialog = new NiceDialog();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mAdapter = new DouYinAdapter(mContext, data);
        mRvData.setAdapter(mAdapter);
        // Vertical ViewPagerLayoutManager snaps each item to a full page and reports page changes
        // through the listener set below.
        ViewPagerLayoutManager mLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        mRvData.setLayoutManager(mLayoutManager);
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // playPosition starts at 0, so the guard in onPageSelected would skip the first
                // item; this call is what starts it.
                playVideo(0);
                LogUtils.d("播放视频1");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Landing on the page already playing does nothing. Swiping from 0 to 1 plays item
                // 1 and sets playPosition to 1; settling on 1 again returns here.
                if (playPosition == position) {
                    return;
                }
                playVideo(position);
                playPosition = position;

            }
        });
    }


    @Override
    protected void initClick() {
        super.initClick();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DouYinBean item = ((DouYinBean) adapter.getData().get(position));
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Only the first visible load shows the spinner and requests data; isLoaded comes from
        // ListFragment.
        if (!isLoaded) {
            mLoading.showLoading();
            requestData();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * @Description: 获取数据
     */
    @Override
    protected void requestData() {

        Map map = new HashMap<>();
        map.put("id", "douyin");
        // page is the inherited paging counter, so a load-more asks for the following page.
        map.put("pageid", page);
        RetrofitApi.getService(NewMediaApi.class).baseQuest(map).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                JSONObject content = response.getJSONObject("content");
                // rslist arrives as a JSON array string and is parsed straight into beans.
                List<DouYinBean> list = JSON.parseArray(content.getString("rslist"), DouYinBean.class);
                // A refresh replaces the whole list; a load-more appends the new page after the
                // existing rows.
                if (isRefresh) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                }

                // The total from content is kept in the inherited totalPage field.
                totalPage = content.getInteger("total");
                mLoading.showContent();
                // Called on both success and failure, so the refresh and load-more indicators stop
                // either way.
                onRefreshAndLoadComplete();
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                mLoading.showError();
                onRefreshAndLoadComplete();
            }
        });
    }

    private void playVideo(int position) {
        View itemView = mRvData.getChildAt(0);
        // Gets the attached view for this adapter position from the layout manager, then plays the
        // URL taken from the adapter item at that same position.
        itemView = mRvData.getLayoutManager().findViewByPosition(position);
        VideoView videoView = itemView.findViewById(R.id.video_player);
        videoView.setUrl(mAdapter.getData().get(position).getVideo());
        videoView.start();
    }


    @Override
    protected void stopLoad() {
        super.stopLoad();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the UMShareAPI instance tied to the host activity before the view goes away.
        UMShareAPI.get(getActivity()).release();
        super.onDestroyView();
    }
}
