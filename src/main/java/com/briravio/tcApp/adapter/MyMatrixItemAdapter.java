/*
 * Lists matrix entries with their icon and name, and opens each entry's web page in
 * NewsWebDetailActivity when its row is tapped.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.activity.NewsWebDetailActivity;
import com.briravio.tcApp.bean.MatrixBean;

import java.util.List;

public class MyMatrixItemAdapter extends BaseQuickAdapter<MatrixBean, BaseViewHolder>{

    private Context context;
    private GlideImageLoader imageLoader;

    public MyMatrixItemAdapter(Context context, List<MatrixBean> list){
        super(R.layout.item_matrix_layout, list);
        this.context = context;
        this.imageLoader = new GlideImageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MatrixBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        imageLoader.displayImage(item.getMatrixIcon(), imageView);
        helper.setText(R.id.tv_title, item.getMatrixName());
        // The listener is set on each bind, replacing any listener left on a recycled row, and
        // captures this row's item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity receives a JSON string holding the entry name as title and a fixed
                // page address ending in the matrix id; for id 7 the url ends in matrixId=7.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", item.getMatrixName());
                jsonObject.put("url", "http://app.example/dist/#/everyPlace?matrixId="+item.getId());
                NewsWebDetailActivity.actionStart(context, jsonObject.toJSONString());
            }
        });
    }
}
