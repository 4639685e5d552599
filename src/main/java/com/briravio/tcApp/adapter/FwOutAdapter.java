/*
 * Binds service groups to rows that show the group title above a nested four-column grid of the
 * group's entries, each entry rendered by FwInnerAdapter.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.FwBean;

import java.util.List;

public class FwOutAdapter extends BaseQuickAdapter<FwBean, BaseViewHolder> {
    private Context context;

    public FwOutAdapter(Context context, List<FwBean> data) {
        super(R.layout.item_fw_out_layout, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FwBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        RecyclerView rv_data = helper.getView(R.id.rv_data);
        // The layout manager and the inner adapter are rebuilt on each bind, so a recycled row
        // drops the previous group's grid and shows this group's list.
        rv_data.setLayoutManager(new GridLayoutManager(context,4));
        rv_data.setAdapter(new FwInnerAdapter(context,item.getList()));
    }
}
