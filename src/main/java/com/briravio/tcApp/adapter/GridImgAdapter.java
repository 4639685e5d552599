/*
 * Supplies a grid or list view with images from a list of strings, and a constructor flag decides
 * whether each string is treated as a local file path or passed to the loader as is. Taps on an
 * image are passed by position to an optional callback that is set after construction.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briravio.common.imageloader.GlideImageLoader;
import com.briravio.tcApp.R;

import java.io.File;
import java.util.List;

public class GridImgAdapter extends BaseAdapter {
    // 定义Context
    private Context mContext;
    private LayoutInflater inflater;
    private List<String> results;
    /**
     * True, the default for the two-argument constructor, wraps each string in a File; false
     * passes the string itself to the loader.
     */
    private boolean isLoadFile=true;
    private ImgClickCallback imgClickCallback;
    private GlideImageLoader imageLoader;

    public interface ImgClickCallback {
        public void imgClick(int pos);
    }

    public void setImgClickCallback(ImgClickCallback mimgClickCallback) {
        imgClickCallback = mimgClickCallback;
    }
    public GridImgAdapter(Context c, List<String> resultss) {
        mContext = c;
        results = resultss;
        this.inflater = LayoutInflater.from(mContext);
        imageLoader = new GlideImageLoader();

    }
    public GridImgAdapter(Context c, List<String> resultss, boolean isLoadFile) {
        mContext = c;
        results = resultss;
        this.isLoadFile=isLoadFile;
        this.inflater = LayoutInflater.from(mContext);
        imageLoader = new GlideImageLoader();

    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no cells.
        if (results == null) {
            return 0;
        } else {
            return results.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id matches the same item only while the list stays
        // unchanged.
        return position;
    }

    public class ViewHolder {
        public ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        convertView=inflater.inflate(R.layout.item_gridview_sc, null);
        // 初始化 viewHolder
        viewHolder = new ViewHolder();
        viewHolder.image = convertView.findViewById(R.id.imageView1);
        convertView.setTag(viewHolder);
        // A null entry leaves the image empty, but the cell still gets a click listener.
        if (results.get(position) != null) {
            if (isLoadFile){
                imageLoader.displayImage(new File(results.get(position)), viewHolder.image);
            }else {
                imageLoader.displayImage(results.get(position), viewHolder.image);
            }
        }

        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a callback is set are ignored; the callback receives the
                // position captured for this cell.
                if (imgClickCallback != null) {
                    imgClickCallback.imgClick(position);
                }
            }
        });

        return convertView;
    }
}
