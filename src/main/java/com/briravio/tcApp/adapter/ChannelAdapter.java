/*
 * Binds each channel tab bean to an item_channel row and shows only its title; the rows come from
 * the list passed to the constructor, which is handed to the base adapter.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.TitleTabBean;

import java.util.List;

public class ChannelAdapter extends BaseQuickAdapter<TitleTabBean,BaseViewHolder> {
    private Context context;
    public ChannelAdapter(Context context,List<TitleTabBean> data){
        super(R.layout.item_channel,data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, TitleTabBean item) {
        helper.setText(R.id.tvChannel,item.getTitle());
    }

}
