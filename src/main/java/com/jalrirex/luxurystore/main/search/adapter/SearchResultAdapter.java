/*
 * List adapter over suggestion words. It shows each word's suggest text in a one-line platform
 * row, and setList swaps in a new list.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrirex.luxurystore.beans.SuggestWordRootResultBean;

import java.util.List;

/**
 * 搜索联想词适配器
 */
public class SearchResultAdapter extends BaseAdapter {

    private final Context context;
    private List<SuggestWordRootResultBean.SuggestWord> list;

    public SearchResultAdapter(Context context, List<SuggestWordRootResultBean.SuggestWord> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<SuggestWordRootResultBean.SuggestWord> list) {
        // Only the reference is replaced. The list view shows the new rows only after
        // notifyDataSetChanged.
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return list == null ? 0 : list.size();
    }

    // The row click reads the suggestion word from the returned item.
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
        if (convertView == null) {
            // The platform row layout provides the TextView with id text1.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).getSuggest());
        return convertView;
    }
}
