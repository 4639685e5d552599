/*
 * Each LMBean fills an item_tv_head_layout row: its thumbnail goes into icon_tv and its title into
 * tv_channel_name. The layout and ids are the same as TVChannelAdapter's, so both lists render
 * alike.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.LMBean;

import java.util.List;

/**
 * 功能模块：TV栏目适配器
 */
public class TVLMAdapter extends BaseQuickAdapter<LMBean, BaseViewHolder> {
    private Context context;

    private GlideImageLoader imageLoader;

    public TVLMAdapter(Context context, @Nullable List<LMBean> data) {
        super(R.layout.item_tv_head_layout, data);

        this.context = context;
        // One loader instance is created per adapter and shared across all bound rows.
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, LMBean item) {
        ImageView imageView =  holder.getView(R.id.icon_tv);
        imageLoader.displayImage(item.getThumb(), imageView);
        holder.setText(R.id.tv_channel_name, item.getTitle());
    }
}
