package com.jalrirex.luxurystore.view.flowviews;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Data for a JDFoldLayout: the items, the view made for each, and a listener the layout sets to
 * rebuild itself when the items change.
 */
public abstract class FlowAdapter<T> {

    private final List<T> list = new ArrayList<>();

    private OnDataChangedListener onDataChangedListener;

    public abstract View getView(ViewGroup parent, T item, int position);

    public abstract void initView(View view, T item, int position);

    public int getCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public void setNewData(List<T> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
