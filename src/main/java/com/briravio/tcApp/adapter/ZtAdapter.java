/*
 * Binds a list of ZTBean items into rows built from item_zt_layout, one row per item. For each row
 * it loads the item's thumbnail into an image view and sets the item's title as the row's text.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.ZTBean;

import java.util.List;

public class ZtAdapter extends BaseQuickAdapter<ZTBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    /**
     * The list passed here becomes the adapter's data. Every row is inflated from item_zt_layout.
     */
    public ZtAdapter(Context context, List<ZTBean> lists) {
        super(R.layout.item_zt_layout, lists);
        this.context = context;
        // A single loader is created with the adapter and is reused for every row it binds.
        imageLoader = new GlideImageLoader();
    }


    @Override
    protected void convert(BaseViewHolder helper, ZTBean item) {
        // Called for each visible row. The view holder is recycled, so both the image and the text
        // are set again on every bind to replace whatever the previous item left behind.
        final ImageView imageView = helper.getView(R.id.icon_tv);
        imageLoader.displayImage(item.getThumb(), imageView);
        helper.setText(R.id.tv_zt_name, item.getTitle());
    }
}
