/*
 * Binds each member who liked a UGC post to a row showing their avatar and alias.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.UGCListBean;

import java.util.List;

public class ZanListAdapter extends BaseQuickAdapter<UGCListBean.MemberListBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;

    public ZanListAdapter(Context context, List<UGCListBean.MemberListBean> list) {
        super(R.layout.item_zan_list, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, UGCListBean.MemberListBean item) {

        ImageView iv_head = helper.getView(R.id.iv_head);

        // The avatar URL is loaded without the default-head resource that UGCListAdapter passes
        // for post authors.
        imageLoader.displayImage(item.getAvatar(),iv_head);
        helper.setText(R.id.tv_name,item.getAlias());
    }
}
