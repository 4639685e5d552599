/*
 * Each item shows a thumbnail and a title, and every item is one fifth of the screen wide. A tap
 * opens the outside link in NewsWebDetailActivity when one is set. Otherwise it opens the data
 * link in ChildSPActivity.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.StringUtils;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.ChildSPActivity;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.XMBean;

import java.util.List;

public class SPLMAdapter extends BaseQuickAdapter<XMBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    private LinearLayout.LayoutParams lp;

    public SPLMAdapter(Context context, @Nullable List<XMBean> data) {
        super(R.layout.item_xm_layout, data);
        this.context=context;
        imageLoader = new GlideImageLoader();
        // Width is computed once as screenWidth / 5; for example, 1080 px gives 216 px, so five
        // items fit across the screen. This one LayoutParams instance is reused for every row's
        // ll_item.
        lp = new LinearLayout.LayoutParams(DensityUtil.screenWidth(context)/5, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    @Override
    protected void convert(BaseViewHolder holder, XMBean item) {

        ImageView imageView = holder.getView(R.id.iv_icon);
        LinearLayout linearLayout = holder.getView(R.id.ll_item);
        linearLayout.setLayoutParams(lp);
        imageLoader.displayImage(item.getThumb(), imageView);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // outlinker takes precedence over datalinker. When both are empty, the tap does
                // nothing.
                if(!StringUtils.isEmpty(item.getOutlinker())){
                    JSONObject obj=new JSONObject();
                    obj.put("title", item.getTitle());
                    obj.put("url", item.getOutlinker());
                    // The title bar is hidden only when projectmarker equals "fuping".
                    // projectmarker must be non-null whenever outlinker is set, because equals is
                    // called on it.
                    obj.put("isHideTitle",  item.getProjectmarker().equals("fuping"));
                    NewsWebDetailActivity.actionStart(context,obj.toJSONString());
                }else{
                    if(!StringUtils.isEmpty(item.getDatalinker()))
                        ChildSPActivity.actionStart(context,item.getTitle(),item.getDatalinker());
                }
            }
        });
    }
}
