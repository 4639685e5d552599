/*
 * Each channel bean fills an item_tv_head_layout row: its thumbnail goes into icon_tv and its
 * title into tv_channel_name. TVLMAdapter uses the same layout and ids.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.ChannelBean;

import java.util.List;

/**
 * 功能模块：TV频道适配器
 */
public class TVChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    private Context context;

    private GlideImageLoader imageLoader;

    public TVChannelAdapter(Context context, @Nullable List<ChannelBean> data) {
        super(R.layout.item_tv_head_layout, data);

        this.context = context;
        // One loader instance is created per adapter and reused for every row.
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelBean item) {
        ImageView imageView = holder.getView(R.id.icon_tv);
        imageLoader.displayImage(item.getThumb(), imageView);
        holder.setText(R.id.tv_channel_name, item.getTitle());
    }
}
