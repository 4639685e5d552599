/*
 * Each UGCEntity becomes a playing-list row showing a like icon, the video text, the author alias
 * and the author avatar. The like, comment and share buttons are registered as child click
 * targets, so the hosting screen handles those actions.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.UGCEntity;
import com.briravio.tcApp.bean.UGCListBean;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.List;

/**
 * 功能模块：播放视频列表adapter
 */
public class PlayingVideoAdapter extends BaseQuickAdapter<UGCEntity, BaseViewHolder> {

    GlideImageLoader imageLoader = new GlideImageLoader();
    public PlayingVideoAdapter(Context mContext, @Nullable List<UGCEntity> data){
        super(R.layout.douyin_play_item,data);
    }


    @Override
    protected void convert(BaseViewHolder holder, UGCEntity bean) {
        // Logs every bound entity as JSON, once per bind.
        LogUtils.d(JSON.toJSONString(bean));
        // Every field shown comes from the nested UGCListBean, so each entity must carry one.
        UGCListBean ugcListBean = bean.getUgcListBean();

        // isIsParse chooses the red heart for liked videos and the white heart otherwise.
        holder.setImageResource(R.id.iv_xin_zan, ugcListBean.isIsParse()?R.mipmap.icon_red_xin:R.mipmap.icon_white_xin);
        holder.setText(R.id.tv_video_title, ugcListBean.getTextContent());
        holder.setText(R.id.tv_user_name, ugcListBean.getAlias());
        ImageView imageView = holder.getView(R.id.iv_user_header);
        imageLoader.displayImage(ugcListBean.getAvatar(), R.mipmap.cm_icon_default_head, imageView);
        // Clicks on these three views go to BaseQuickAdapter's child-click listener with the row
        // position, not to this adapter.
        holder.addOnClickListener(R.id.iv_xin_zan,R.id.iv_comment,R.id.iv_share);
    }
}
