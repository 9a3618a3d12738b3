/*
 * Row holder that keeps the inflated data binding and uses its root view as the row view.
 */
package com.mimezo.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BaseHolder(V v) {
        super(v.getRoot());
        this.binding = v;
    }
}
