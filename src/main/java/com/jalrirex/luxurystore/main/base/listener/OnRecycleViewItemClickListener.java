/*
 * Passes the adapter along with the view and position, so one listener can serve several adapters.
 */
package com.jalrirex.luxurystore.main.base.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * describe: RecyclerView条目点击事件
 */
public interface OnRecycleViewItemClickListener {
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
