/*
 * List adapter that shows each history word in the platform's one-line text row and reuses
 * recycled rows.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 搜索历史词适配器
 */
public class HistoryWordRecommendAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> words;

    // The list is the caller's own; it refreshes it and calls notifyDataSetChanged.
    public HistoryWordRecommendAdapter(Context context, List<String> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id, so ids change when the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform simple_list_item_1 layout supplies the TextView with id text1 that
            // getView fills below.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(words.get(position));
        return convertView;
    }
}
