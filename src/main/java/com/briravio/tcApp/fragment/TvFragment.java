/*
 * Shows a TV screen made of three lists: live channels and columns in two horizontal rows, and a
 * two-column grid with the videos of the selected column. lazyLoad calls getTvInfo, which fills
 * the channel and column lists from one reply. If any column exists, it then loads the first
 * column's videos through getLmVideos. Tapping a column loads its videos into the grid. Tapping a
 * channel or a video opens VideoPlayingActivity with that item's title, address and thumbnail.
 * Each adapter holds the same list object that the callbacks clear, refill and then announce.
 */
package com.briravio.tcApp.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briravio.common.base.LazyLoadFragment;
import com.briravio.common.net.BaseCallBack;
import com.briravio.common.net.RetrofitApi;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.VideoPlayingActivity;
import com.briravio.tcApp.adapter.TVChannelAdapter;
import com.briravio.tcApp.adapter.TVLMAdapter;
import com.briravio.tcApp.adapter.TvColumnAdapter;
import com.briravio.tcApp.bean.ChannelBean;
import com.briravio.tcApp.bean.LMBean;
import com.briravio.tcApp.bean.LmVideoBean;
import com.briravio.tcApp.util.NewMediaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 电视：频道、栏目和栏目视频
 */
public class TvFragment extends LazyLoadFragment {
    /**
     * Each list is given to its adapter once, in initView. The lists are only changed in place and
     * never reassigned, so the adapters always see the current data.
     */
    private List<ChannelBean> channelList = new ArrayList<>();
    private List<LMBean> lmList = new ArrayList<>();
    private List<LmVideoBean> videoList = new ArrayList<>();
    private TVChannelAdapter channelAdapter;
    private TVLMAdapter lmAdapter;
    private TvColumnAdapter videoAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fragment_tv;
    }

    @Override
    protected void initView(View view) {
        wrap(R.id.ll_content);
        RecyclerView rvChannel = view.findViewById(R.id.rv_head);
        RecyclerView rvLm = view.findViewById(R.id.rv_lm);
        RecyclerView rvData = view.findViewById(R.id.rv_data);
        rvChannel.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvLm.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvData.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvChannel.setAdapter(channelAdapter = new TVChannelAdapter(mContext, channelList));
        rvLm.setAdapter(lmAdapter = new TVLMAdapter(mContext, lmList));
        rvData.setAdapter(videoAdapter = new TvColumnAdapter(mContext, videoList));
    }

    @Override
    protected void initClick() {
        super.initClick();
        mLoading.setRetryListener(v -> getTvInfo());
        // This needs initView to have run first, because the adapters that get listeners here are
        // created there.
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelBean bean = channelList.get(position);
            VideoPlayingActivity.actionStart(mContext, bean.getTitle(), bean.getZbaddress(), bean.getThumb());
        });
        // Switching column replaces the grid with that column's videos. The selected column is not
        // stored anywhere in this class.
        lmAdapter.setOnItemClickListener((adapter, view, position) -> getLmVideos(lmList.get(position).getDatalinks()));
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            LmVideoBean bean = videoList.get(position);
            VideoPlayingActivity.actionStart(mContext, bean.getTitle(), bean.getZbaddress(), bean.getThumb());
        });
    }

    @Override
    public void lazyLoad() {
        if (!isLoaded) {
            getTvInfo();
        }
    }

    private void getTvInfo() {
        mLoading.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("c", "index");
        map.put("f", "tv");
        RetrofitApi.getService(NewMediaApi.class).baseQuest(map).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                mLoading.showContent();
                // Only channels and columns are cleared here. The video grid keeps its old items
                // until getLmVideos replies.
                channelList.clear();
                lmList.clear();
                List<ChannelBean> channels = JSON.parseArray(response.getString("channel"), ChannelBean.class);
                List<LMBean> lms = JSON.parseArray(response.getString("lanmu"), LMBean.class);
                if (channels != null) {
                    channelList.addAll(channels);
                }
                if (lms != null) {
                    lmList.addAll(lms);
                }
                channelAdapter.notifyDataSetChanged();
                lmAdapter.notifyDataSetChanged();
                // With columns, the first column's videos load and the page stays in its content
                // state. With no columns but some channels, the content is shown with an empty
                // grid. Only when both lists are empty is the empty state shown.
                if (!lmList.isEmpty()) {
                    getLmVideos(lmList.get(0).getDatalinks());
                } else if (channelList.isEmpty()) {
                    mLoading.showEmpty();
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                mLoading.showError();
            }
        });
    }

    private void getLmVideos(String url) {
        Map<String, Object> map = new HashMap<>();
        // Requests the column's own datalinks address with no extra parameters.
        RetrofitApi.getService(NewMediaApi.class).baseQuest(url, map).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            public void onSuccessful(Call<JSONObject> call, JSONObject response) {
                // Items are read from content.rslist. A null parse result leaves the grid empty.
                // There is no failure override, so a failed request leaves the grid items as they
                // were.
                videoList.clear();
                List<LmVideoBean> list = JSON.parseArray(response.getJSONObject("content").getString("rslist"), LmVideoBean.class);
                if (list != null) {
                    videoList.addAll(list);
                }
                videoAdapter.notifyDataSetChanged();
            }
        });
    }
}
