/*
 * Binds category beans to rows that show each category name beside its total amount.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.DzCateBean;

import java.util.List;

public class DZCateAdapter extends BaseQuickAdapter<DzCateBean, BaseViewHolder> {
    private Context context;
    private GlideImageLoader imageLoader;
    public DZCateAdapter(Context context, List<DzCateBean> data) {
        super(R.layout.item_dz_cate, data);
        this.context = context;
        imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, DzCateBean item) {
        helper.setText(R.id.tv_title,item.getName());
        // Joining the total with an empty string turns it into text, whatever its numeric type,
        // before it is set on the view.
        helper.setText(R.id.tv_value,item.getTotalMoney()+"");
    }
}
