/*
 * Lists map search places (AMap PoiItem), showing each place's title as its name and its snippet
 * as its address. Rows are recycled, with a ViewHodle tag caching the two text views.
 */
package com.briravio.tcApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.briravio.tcApp.R;

import java.util.List;

public class LocationAdapter extends BaseAdapter {

    private List<PoiItem> list;
    private Context context;

    /**
     * Caches a row's name and address views; it is created only when a new row is inflated.
     */
    static class ViewHodle {
        TextView name;
        TextView address;
    }

    public LocationAdapter(List<PoiItem> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodle hold=null;
        if(null==convertView){
            hold=new ViewHodle();
            convertView=View.inflate(context, R.layout.item_location, null);
            hold.name= convertView.findViewById(R.id.tv_name);
            hold.address=convertView.findViewById(R.id.tv_address);
            convertView.setTag(hold);
        }else{
            hold= (ViewHodle) convertView.getTag();
        }
        // Both texts are set on every call, so a reused row never keeps the previous place's
        // values.
        hold.name.setText(list.get(position).getTitle());
        hold.address.setText(list.get(position).getSnippet());
        return convertView;
    }
}
