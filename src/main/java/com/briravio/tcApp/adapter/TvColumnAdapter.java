/*
 * Each LmVideoBean fills a layout_tv_item row: the title goes into tv_title and the thumbnail into
 * riv_thumb. There are no click handlers here; taps are left to the code that owns the adapter.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.LmVideoBean;

import java.util.List;

/**
 * 功能模块：栏目视频adapter
 */
public class TvColumnAdapter extends BaseQuickAdapter<LmVideoBean, BaseViewHolder> {

    private Context context;
    GlideImageLoader imageLoader;

    public TvColumnAdapter(Context context, @Nullable List<LmVideoBean> data){
        super(R.layout.layout_tv_item, data);
        this.context = context;
        // A single loader is built per adapter and reused on every bind.
        imageLoader = new GlideImageLoader();
    }


    @Override
    protected void convert(BaseViewHolder holder, LmVideoBean item) {

        holder.setText(R.id.tv_title, item.getTitle());

        ImageView imageView = holder.getView(R.id.riv_thumb);
        imageLoader.displayImage(item.getThumb(), imageView);

    }
}
