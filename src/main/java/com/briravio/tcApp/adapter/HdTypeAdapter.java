/*
 * Fills a list or grid widget with category rows, each showing a category name and a thumbnail
 * loaded through GlideImageLoader. getCount reports the size of the list passed to the
 * constructor. getView binds the bean at the given position into a row inflated from
 * item_hdty_layout. Rows are recycled: a new row gets a ViewHolder stored as its tag, and a reused
 * row reads that holder back, so the two child views are looked up once per row rather than on
 * every bind.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;
import com.briravio.tcApp.bean.UGCCateBean;

import java.util.List;

public class HdTypeAdapter extends BaseAdapter {
    private Context context;
    private GlideImageLoader imageLoader;
    private LayoutInflater mInflater;
    private List<UGCCateBean> mData;

    public HdTypeAdapter(Context context, List<UGCCateBean> data) {
        this.context = context;
        this.imageLoader = new GlideImageLoader();
        this.mData = data;
        this.mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget asks for no views.
        if (mData != null)
            return mData.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        UGCCateBean bean = mData.get(i);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_hdty_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.typeName.setText(bean.getUgcTypeName());
        imageLoader.displayImage(bean.getThumb(), holder.typeIcon);
        return convertView;
    }

    /**
     * Holds the title and icon views of one row so that recycled rows can skip findViewById.
     */
    public class ViewHolder {
        private TextView typeName;
        private ImageView typeIcon;

        public ViewHolder(View view) {
            typeName = view.findViewById(R.id.tv_title);
            typeIcon = view.findViewById(R.id.iv_icon);
        }
    }
}
