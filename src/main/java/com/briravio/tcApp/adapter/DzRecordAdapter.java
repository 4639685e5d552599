/*
 * Binds money records to rows that show a date, a counterparty and a signed, coloured amount
 * chosen by pay type.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.DzRecordBean;

import java.util.List;

public class DzRecordAdapter extends BaseQuickAdapter<DzRecordBean, BaseViewHolder> {
    private Context context;

    public DzRecordAdapter(Context context, List<DzRecordBean> data) {
        super(R.layout.item_points_record_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DzRecordBean item) {
        helper.setText(R.id.tv_date, item.getCreateTime());
        TextView tv_color = helper.getView(R.id.tv_point_value);
        String incomeColor = "#4DB94F";
        String defaultColor = "#e50303";
        String color;
        // Only the exact string INCOME counts as income; any other value, including a different
        // letter case, takes the outgoing branch. getPayType must not be null, because equals is
        // called on it.
        if (item.getPayType().equals("INCOME")) {
            tv_color.setText("+" + item.getMoneyNum());
            helper.setText(R.id.tv_event, item.getFromName());
            color = incomeColor;
        } else {
            tv_color.setText("-" + item.getMoneyNum());
            helper.setText(R.id.tv_event, item.getToName());
            color = defaultColor;
        }
        // Both branches set color, so the amount text always gets one of the two fixed colours.
        tv_color.setTextColor(Color.parseColor(color));
    }
}
