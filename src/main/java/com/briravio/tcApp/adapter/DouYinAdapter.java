/*
 * Binds short-video entries to a full-screen item layout with a title, a source name and three
 * icon views whose taps reach the adapter's child-click listener.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.DouYinBean;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.List;

public class DouYinAdapter extends BaseQuickAdapter<DouYinBean, BaseViewHolder> {
    GlideImageLoader imageLoader;

    public DouYinAdapter(Context context, List<DouYinBean> data) {
        super(R.layout.douyin_play_item, data);
        imageLoader = new GlideImageLoader();

    }

    @Override
    protected void convert(BaseViewHolder helper, DouYinBean item) {
        // Each bind serializes the whole bean with fastjson and writes the result to the debug
        // log.
        LogUtils.d(JSON.toJSONString(item));
        VideoView videoView = helper.getView(R.id.video_player);
        helper.setText(R.id.tv_video_title, item.getTitle());
        helper.setText(R.id.tv_user_name, item.getSource());
        ImageView ivUserHead = helper.getView(R.id.iv_user_header);

        // Registering these three icon ids lets the host handle taps on them through the base
        // adapter's item-child click callback, which receives this row's position.
        helper.addOnClickListener(R.id.iv_xin_zan, R.id.iv_comment, R.id.iv_share);
    }
}
