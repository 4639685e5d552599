/*
 * Binds each live-column entry to a row with a title and a background image whose height is
 * computed from the screen width.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DensityUtil;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.ZBLMBean;

import java.util.List;

public class ZBLMAdapter extends BaseQuickAdapter<ZBLMBean, BaseViewHolder> {
    private Context context;
    GlideImageLoader imageLoader;
    private int screenWidth = 0;

    public ZBLMAdapter(Context context, List<ZBLMBean> list) {
        super(R.layout.item_zblm_layout, list);
        this.context = context;
        // The screen width is read once here and reused on every bind.
        screenWidth = DensityUtil.screenWidth(context);
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBLMBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        // Height is (screenWidth - dip2px(70)) / 4 with integer division; e.g. 1080 px with a 210
        // px margin gives 217 px. RelativeLayout params require the image's parent to be a
        // RelativeLayout.
        iv_bg.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (screenWidth - DensityUtil.dip2px(context, 70)) / 4));
        imageLoader.displayImage(item.getThumb(), R.mipmap.img_default, iv_bg);
    }
}
