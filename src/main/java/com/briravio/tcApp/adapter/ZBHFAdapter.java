/*
 * Binds each replay video to the home_zb_item row, showing title and thumbnail and hiding the
 * status block.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.LmVideoBean;

import java.util.List;

public class ZBHFAdapter extends BaseQuickAdapter<LmVideoBean, BaseViewHolder> {
    private Context context;
    GlideImageLoader imageLoader;

    public ZBHFAdapter(Context context, List<LmVideoBean> list) {
        super(R.layout.home_zb_item, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, LmVideoBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        // Only the label text is set here, with no time appended.
        helper.setText(R.id.tv_time, "直播时间：");

        ImageView iv_big = helper.getView(R.id.iv_big);
        imageLoader.displayImage(item.getThumb(), R.mipmap.img_default, iv_big);
        // The layout is shared with ZBListAdapter, which uses a separate status icon; here
        // ll_status is hidden on every bind.
        helper.setVisible(R.id.ll_status, false);
    }
}
