/*
 * Binds each app entry to a row showing its icon, title and the preonote text as the description
 * line.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.YingYongBean;

import java.util.List;

public class YYAdapter extends BaseQuickAdapter<YingYongBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    public YYAdapter(Context context, List<YingYongBean> list) {
        super(R.layout.item_yingyong_layout, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, YingYongBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The thumb URL is loaded into the icon view with no fallback resource given.
        imageLoader.displayImage(item.getThumb(), iv_icon);
        helper.setText(R.id.tv_item_name, item.getTitle());
        helper.setText(R.id.tv_describe, item.getPreonote());
    }

}
