/*
 * Binds each short-video item to the play-row layout, showing title, author name, avatar and a
 * like heart. Heart, comment and share taps are registered as child clicks for the host to handle.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.SmallVideoBean;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.List;

public class VedioListAdapter extends BaseQuickAdapter<SmallVideoBean, BaseViewHolder> {
    GlideImageLoader imageLoader;

    public VedioListAdapter(Context context, List<SmallVideoBean> data) {
        super(R.layout.douyin_play_item, data);
        imageLoader = new GlideImageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, SmallVideoBean item) {

        // Logs the whole item as JSON on every bind.
        LogUtils.d(JSON.toJSONString(item));
        // Red heart when the item's parse flag is true, white otherwise.
        helper.setImageResource(R.id.iv_xin_zan, item.isParse() ? R.mipmap.icon_red_xin : R.mipmap.icon_white_xin);

        helper.setText(R.id.tv_video_title, item.getTextContent());
        helper.setText(R.id.tv_user_name, item.getAlias());

        ImageView iv = helper.getView(R.id.iv_user_header);
        imageLoader.displayImage(item.getAvatar(), iv);
        helper.addOnClickListener(R.id.iv_xin_zan).addOnClickListener(R.id.iv_comment).addOnClickListener(R.id.iv_share);
    }
}
