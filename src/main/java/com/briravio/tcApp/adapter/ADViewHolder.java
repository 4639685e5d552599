/*
 * Builds and binds one carousel page. createView makes a single centre-cropped ImageView and a
 * Glide loader, and onBind loads the item's thumb into that view and sets a click that opens a web
 * detail page. onBind reuses the fields set in createView, so createView must run first.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.NewsBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 功能模块：广告轮播ViewHolder
 */
public class ADViewHolder implements MZViewHolder<NewsBean> {

    private Context mContext;
    private ImageView imageView;
    private GlideImageLoader imageLoader;

    @Override
    public View createView(Context context) {
        mContext = context;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageLoader = new GlideImageLoader();
        return imageView;
    }

    @Override
    public void onBind(Context context, int i, NewsBean bean) {
        imageLoader.displayImage(bean.getThumb(), imageView);
        // The listener is replaced on every bind, so a reused view always opens the bean bound
        // most recently.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转广告页面，分享按钮由服务端配置决定
                JSONObject obj = new JSONObject();
                obj.put("title", bean.getTitle());
                // Uses linkerapp when StringUtils.isEmpty reports it non-empty. Otherwise it
                // builds a fixed details page address ending in the item id, so id 42 ends in
                // id=42.
                obj.put("url", !StringUtils.isEmpty(bean.getLinkerapp()) ? bean.getLinkerapp() : "http://app.example/dist/#/details?id=" + bean.getId());
                obj.put("coverImg", bean.getThumb());
                obj.put("fromFlag", "guanggaofenxiang");
                NewsWebDetailActivity.actionStart(mContext, obj.toJSONString());
            }
        });
    }
}
