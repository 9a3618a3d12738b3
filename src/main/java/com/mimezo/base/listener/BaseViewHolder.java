/*
 * The constructor hands the item view to initView before subclass fields initialize, and updateUI
 * binds each T.
 */
package com.mimezo.base.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View view) ;

    public abstract void updateUI(T t);
}
