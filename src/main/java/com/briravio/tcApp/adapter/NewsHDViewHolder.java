/*
 * Each page of a news banner carousel shows one news item's thumbnail and title, and a tap on the
 * image opens a web detail screen. createView inflates the page layout, then stores the views and
 * an image loader in fields. onBind reads those fields, so the carousel library must call
 * createView on the same holder before onBind. The tap handler puts the title, target url, share
 * flag and cover image into a JSON string and passes it to NewsWebDetailActivity.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.NewsBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 功能模块：新闻轮播ViewHolder
 */
public class NewsHDViewHolder implements MZViewHolder<NewsBean> {

    private Context mContext;
    private ImageView imageView;
    private TextView tvTitle;
    private LinearLayout llBottom;
    private GlideImageLoader imageLoader;

    @Override
    public View createView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.banner_detial, null);
        imageView = view.findViewById(R.id.iv_img);
        tvTitle =view.findViewById(R.id.tv_title);
        llBottom = view.findViewById(R.id.ll_bottom);
        llBottom.setBackground(mContext.getResources().getDrawable(R.drawable.bg_trans_gray));
        imageLoader = new GlideImageLoader();
        return view;
    }

    @Override
    public void onBind(Context context, int i, NewsBean bean) {
        // 数据绑定
        imageLoader.displayImage(bean.getThumb(), imageView);
        tvTitle.setText(bean.getTitle());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转详情页面
                JSONObject obj=new JSONObject();
                obj.put("title",bean.getTitle());
                // Items with an app link open that link directly; without one, the url is a fixed
                // details page address with the item's id appended.
                obj.put("url",!StringUtils.isEmpty(bean.getLinkerapp())? bean.getLinkerapp():"http://app.example/dist/#/details?id="+bean.getId());
                // Sharing is enabled, and the thumbnail is passed as the cover image, only for
                // items that carry their own app link; other items send false and an empty cover.
                obj.put("needToShare",!StringUtils.isEmpty(bean.getLinkerapp())?true:false);
                obj.put("coverImg",!StringUtils.isEmpty(bean.getLinkerapp())? bean.getThumb():"");
                NewsWebDetailActivity.actionStart(mContext,obj.toJSONString());
            }
        });
    }
}
