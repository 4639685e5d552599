/*
 * Binds each live broadcast to the home_zb_item row. The row shows the name, formatted start time
 * and capture image, plus a status icon chosen by comparing start and end times with the current
 * clock.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DateUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.QKZbBean;

import java.util.List;

public class ZBListAdapter extends BaseQuickAdapter<QKZbBean, BaseViewHolder> {
    private Context context;
    GlideImageLoader imageLoader;

    public ZBListAdapter(Context context, List<QKZbBean> list) {
        super(R.layout.home_zb_item, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, QKZbBean item) {

        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, "直播时间：" + DateUtils.getTime2(item.getStartTime()));


        ImageView iv_big = helper.getView(R.id.iv_big);

        ImageView iv_status = helper.getView(R.id.iv_status);
        // The status icon is set visible on every bind, so a reused row always shows it.
        iv_status.setVisibility(View.VISIBLE);
        //这里使用项目基础库中封装的Glide图片加载类--可以使用自己的图片加载类++
        imageLoader.displayImage(item.getCapture(), R.mipmap.img_default, iv_big);

        // Start is checked first: a future start shows the upcoming icon. If the start has passed,
        // an end time already past shows the replay icon; otherwise the playing icon shows.
        // startTime is compared as milliseconds, while endTime is a string parsed to a long.
        if (item.getStartTime() > System.currentTimeMillis()) {
            iv_status.setImageResource(R.mipmap.icon_status_jjbf);
        } else if (Long.parseLong(item.getEndTime()) < System.currentTimeMillis()) {
            iv_status.setImageResource(R.mipmap.icon_status_hf);
        } else {
            iv_status.setImageResource(R.mipmap.icon_status_playing);
        }

    }
}
