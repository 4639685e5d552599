/*
 * Fills each points history row with the remark, the update time and the credit value, written
 * with its sign and colored by that sign.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.PointsRecordBean;

import java.util.List;

/**
 * 功能模块：积分记录适配器
 */
public class PointRecordAdapter extends BaseQuickAdapter<PointsRecordBean, BaseViewHolder> {

    private Context context;

    public PointRecordAdapter(Context context,@Nullable List<PointsRecordBean> data) {
        super(R.layout.item_points_record_layout, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PointsRecordBean item) {
        holder.setText(R.id.tv_event, item.getRemark());
        holder.setText(R.id.tv_date, item.getUpdateTime());
        TextView pointValueTxt = holder.getView(R.id.tv_point_value);
        String value="+";
        String color = "#4DB94F";
        // Positive credits get an explicit plus sign and stay green, so 5 shows "+5". Zero and
        // negative credits take the else branch and turn red: -3 shows "-3", and 0 shows "0" in
        // red because zero is not greater than zero.
        if(item.getCredit() > 0){
            value = value + item.getCredit();
            pointValueTxt.setText(value);
        }else{
            value =  item.getCredit()+"";
            pointValueTxt.setText(value);
            color = "#e50303";
        }

        pointValueTxt.setTextColor(Color.parseColor(color));

    }


}
