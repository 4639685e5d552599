/*
 * Binds live-play list items to a card with a thumbnail, a category and a title. The flag given at
 * construction picks one of two presentations, and every row uses the same one. Both presentations
 * move the title into the title-and-time block and give the content area a fixed height.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DensityUtil;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.LivePlayListBean;

import java.util.List;

public class ChildZBListAdapter extends BaseQuickAdapter<LivePlayListBean, BaseViewHolder> {

    private Context context;
    GlideImageLoader imageLoader;
    /**
     * Zero selects the mode without a time label; any other value shows the time label and hides
     * the category.
     */
    private int flag=0;

    public ChildZBListAdapter(Context context, List<LivePlayListBean> data,int flag) {
        super(R.layout.child_zb_item, data);
        this.context = context;
        imageLoader = new GlideImageLoader();
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlayListBean item) {
        int pos = helper.getLayoutPosition();
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivBig = helper.getView(R.id.iv_big);
        helper.setText(R.id.tv_cate, item.getCate_name());
        imageLoader.displayImage(item.getThumb(), R.mipmap.img_default, ivBig);
        // The status block is hidden on every row, whatever the flag.
        helper.setVisible(R.id.ll_status, false);
        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        LinearLayout.LayoutParams rlParams;
        // Both branches give the content area full width (MATCH_PARENT) and a height of 185dp,
        // converted to pixels for the device density.
        if (flag == 0) {
            rlParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 185));
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.ll_title_time, true);
            helper.setText(R.id.tv_title2, item.getTitle());
            // Flag 0: setGone with false removes the time view, so only the second title shows in
            // the title-and-time block.
            helper.setGone(R.id.tv_time, false);

        } else {
            helper.setVisible(R.id.tv_title, false);
            helper.setVisible(R.id.ll_title_time, true);
            helper.setText(R.id.tv_title2, item.getTitle());
            // Other flags: the time view shows a fixed label, and the category view is hidden
            // below.
            helper.setText(R.id.tv_time, "直播时间：");
            rlParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 185));
            helper.setVisible(R.id.tv_cate, false);
        }
        rlContent.setLayoutParams(rlParams);
    }
}
