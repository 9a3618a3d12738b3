/*
 * RecyclerView that hands the framework a shared HeaderAndFooterWrapper in place of any non-null
 * adapter, so header and footer views can be added and removed around it. The wrapper is created
 * lazily by the first setAdapter with an adapter or the first add call, and is never replaced
 * afterwards. Remove and notify calls do nothing while it does not exist.
 */
package com.mimezo.base.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewWithHeaderAndFooter extends RecyclerView {
    private HeaderAndFooterWrapper headerAndFooterWrapper;

    public RecycleViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public RecycleViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter clears the RecyclerView but leaves the wrapper, with its headers, footers
        // and previous inner adapter, in place for the next call.
        if (adapter != null) {
            instantiateWrapperIfNeed();
            headerAndFooterWrapper.setInnerAdapter(adapter);
            super.setAdapter(headerAndFooterWrapper);
        } else {
            super.setAdapter(null);
        }
    }

    /**
     * 添加头
     *
     * @param view
     */
    public void addHeaderView(View view) {
        instantiateWrapperIfNeed();
        headerAndFooterWrapper.addHeaderView(view);
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Requires the wrapper to exist: call setAdapter with an adapter or add a view first.
     */
    public int getHeaderCount(){
        return headerAndFooterWrapper.getHeadersCount();
    }

    public int getFooterCount(){
        return headerAndFooterWrapper.getFootersCount();
    }

    /**
     * 添加脚
     *
     * @param view
     */
    public void addFooterView(View view) {
        instantiateWrapperIfNeed();
        headerAndFooterWrapper.addFootView(view);
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        if (headerAndFooterWrapper == null) {
            return;
        }
        headerAndFooterWrapper.removeHeaderView(view);
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (headerAndFooterWrapper == null) {
            return;
        }
        headerAndFooterWrapper.removeFooterView(view);
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Synchronized on this view, so two concurrent first calls create only one wrapper.
     */
    private synchronized void instantiateWrapperIfNeed() {
        if (headerAndFooterWrapper != null) {
            return;
        }
        headerAndFooterWrapper = new HeaderAndFooterWrapper();
    }

    public void notifyDataSetChanged() {
        if (headerAndFooterWrapper != null) {
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Positions go to the wrapper unchanged; no header count is added here.
     */
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (headerAndFooterWrapper != null) {
            headerAndFooterWrapper.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public void notifyItemChanged(int position) {
        if (headerAndFooterWrapper != null) {
            headerAndFooterWrapper.notifyItemChanged(position);
        }
    }



}
