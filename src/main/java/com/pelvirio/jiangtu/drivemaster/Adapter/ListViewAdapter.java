/*
 * Shows a caller-owned list of strings in a list widget, one inflated row per string. The list is
 * kept by reference, not copied, so count and row text follow the caller's list at each call, and
 * getItemId is just the position. getView inflates a row only when no recycled one is offered, and
 * keeps the row's text view in a holder tag so reuse skips the lookup.
 */
package com.pelvirio.jiangtu.drivemaster.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvirio.jiangtu.drivemaster.R;

import java.util.ArrayList;

/**
 * City list of the popup: one listview_item row per name. Rows are recycled through the
 * ViewHolder kept in each row's tag.
 */
public class ListViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mList;

    public ListViewAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row to reuse. Inflating with attachToRoot
        // false lets the parent apply the row's layout params without adding the row twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item, parent, false);
            holder = new ViewHolder();
            holder.dizhi = (TextView) convertView.findViewById(R.id.dizhi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.dizhi.setText(mList.get(position));
        return convertView;
    }
}
