/*
 * Binds each live entry to a row with image, title, hit count, start date and a status label
 * derived from the start time.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DateUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.ZBbean;

import java.util.List;

public class ZBAdapter extends BaseQuickAdapter<ZBbean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    public ZBAdapter(Context context, List<ZBbean> list) {
        super(R.layout.item_zb_layout, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBbean item) {
        ImageView iv_big = helper.getView(R.id.iv_big);
        imageLoader.displayImage(item.getThumb(), iv_big);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_hits, item.getHits() + "阅");
        // starttimes is multiplied by 1000L, which converts seconds to milliseconds in long
        // arithmetic; e.g. 1,700,000,000 becomes 1,700,000,000,000.
        helper.setText(R.id.tv_time, DateUtils.YearMonthDay(item.getStarttimes() * 1000L));
        // Shows "筹划" while the start is still later than the current time, otherwise "直播".
        helper.setText(R.id.tv_live_status, item.getStarttimes() * 1000L > System.currentTimeMillis() ? "筹划" : "直播");
    }
}
