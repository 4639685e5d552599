/*
 * Binds the service entries of a group to icon-and-title cells; tapping a cell opens the shared
 * web view screen on the entry's link.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.base.WebviewActivity;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.ActivityUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.FwBean;

import java.util.List;

public class FwInnerAdapter extends BaseQuickAdapter<FwBean.ListBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    public FwInnerAdapter(Context context, List<FwBean.ListBean> data) {
        super(R.layout.item_fw_inner_layout, data);
        this.context=context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, final FwBean.ListBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        imageLoader.displayImage(item.getThumb(), iv);
        helper.setText(R.id.tv_title, item.getTitle());
      // A new listener is set on each bind, so a recycled cell opens the item it currently shows.
      helper.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The link from getLinkerapp goes in the url extra and the entry title in the title
              // extra, and ActivityUtils starts the screen from the adapter's context.
              Intent intent=new Intent(mContext, WebviewActivity.class);
              intent.putExtra("url",item.getLinkerapp());
              intent.putExtra("title",item.getTitle());
              ActivityUtils.startActivity(mContext,intent);
          }
      });

    }
}
