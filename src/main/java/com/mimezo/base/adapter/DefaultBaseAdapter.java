package com.mimezo.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView/GridView adapter over a list the caller owns: subclasses write getView. Rows that
 * set this adapter as their click listener get onClick.
 */
public abstract class DefaultBaseAdapter<T> extends android.widget.BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final LayoutInflater inflater;
    private List<T> list;

    public DefaultBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list != null ? list : new ArrayList<>();
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void setList(List<T> list) {
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
    }
}
