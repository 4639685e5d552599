/*
 * Binds header column tiles. Each image is a third of the screen width less a margin, with a
 * height of five eighths of that width.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DensityUtil;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.TitleTabBean;

import java.util.List;

public class ZBLMHeadAdapter extends BaseQuickAdapter<TitleTabBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    private int itemWidth;
    private int screenWidth;
    private LinearLayout.LayoutParams rlp;

    public ZBLMHeadAdapter(Context context, List<TitleTabBean> list) {
        super(R.layout.item_zblm_head_layout, list);
        this.context = context;
        // Despite its name, this holds the screen width minus a 40dp margin.
        screenWidth = DensityUtil.screenWidth(context) - DensityUtil.dp2px(40);
        // e.g. 1080 px less 120 px gives 960, so tiles are 320 px wide and 200 px tall.
        itemWidth = screenWidth / 3;

        imageLoader = new GlideImageLoader();

        rlp = new LinearLayout.LayoutParams(itemWidth, itemWidth * 5 / 8);

    }

    @Override
    protected void convert(BaseViewHolder helper, TitleTabBean item) {

        ImageView iv_bg = helper.getView(R.id.iv_zblm);
        // One LayoutParams instance is shared by all tiles; these are LinearLayout params, so the
        // image's parent must be a LinearLayout.
        iv_bg.setLayoutParams(rlp);
        imageLoader.displayImage(item.getThumb(), iv_bg);
    }
}
