/*
 * Lists invited users, showing each one's avatar and alias in an item_zan_list row. The list
 * passed to the constructor becomes the adapter's data.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.VIPInfo;

import java.util.List;

public class InvitedPersonListAdapter extends BaseQuickAdapter<VIPInfo.InvitationDataBean, BaseViewHolder>{

    private Context context;
    private GlideImageLoader imageLoader;

    public InvitedPersonListAdapter(Context context, List<VIPInfo.InvitationDataBean> list){
        super(R.layout.item_zan_list, list);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    /**
     * Each bind loads the avatar into iv_head through the shared GlideImageLoader and sets tv_name
     * to the alias.
     */
    @Override
    protected void convert(BaseViewHolder helper, VIPInfo.InvitationDataBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        imageLoader.displayImage(item.getAvatar(), imageView);
        helper.setText(R.id.tv_name, item.getAlias());
    }

}
