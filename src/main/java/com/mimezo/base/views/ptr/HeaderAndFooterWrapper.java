/*
 * Wraps another RecyclerView adapter and puts fixed header views before its items and fixed footer
 * views after them. Positions run headers first, then the inner items shifted by the header count,
 * then footers. Each header or footer gets its own view type key, so onCreateViewHolder can tell
 * it apart from inner types. Grid and full-span handling makes headers and footers occupy a whole
 * row. setInnerAdapter must be called before the RecyclerView queries counts or types.
 */
package com.mimezo.base.views.ptr;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.utils.WrapperUtils;

@SuppressWarnings("unchecked")
@NBSInstrumented
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types count up from 100000 and footer types from 200000. Inner adapter view types
     * must avoid the keys in use, because onCreateViewHolder checks the header and footer maps
     * first.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    /**
     * Maps view type to view. SparseArrayCompat keeps keys sorted, and new keys only grow, so
     * index order matches the order of adding.
     */
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> mFootViews = new SparseArrayCompat<>();

    private RecyclerView.Adapter mInnerAdapter;

    public void setInnerAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mHeaderViews.get(viewType));

        } else if (mFootViews.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), mFootViews.get(viewType));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            // The i-th header position uses the i-th key, e.g. with headers 100000 and 100001,
            // position 1 returns 100001.
            return mHeaderViews.keyAt(position);
        } else if (isFooterViewPos(position)) {
            // Footer index is position minus headers and inner items, e.g. 2 headers, 5 items and
            // position 8 gives footer index 1.
            return mFootViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        // Inner positions are shifted down by the header count, so inner position 0 sits at
        // wrapper position getHeadersCount().
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the row for the click-tracking instrumentation before any early return.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Header and footer views are prebuilt, so there is nothing to bind for them.
        if (isHeaderViewPos(position)) {
            return;
        }
        if (isFooterViewPos(position)) {
            return;
        }
        int adjPosition = position - getHeadersCount();
        mInnerAdapter.onBindViewHolder(holder, adjPosition);
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // In a grid, header and footer types span the full row; inner items keep the span given by
        // any earlier lookup, or 1 when there is none.
        WrapperUtils.onAttachedToRecyclerView(mInnerAdapter, recyclerView, (gridLayoutManager, oldLookup, position) -> {
            int viewType = getItemViewType(position);
            if (mHeaderViews.get(viewType) != null) {
                return gridLayoutManager.getSpanCount();
            } else if (mFootViews.get(viewType) != null) {
                return gridLayoutManager.getSpanCount();
            }
            if (oldLookup != null) {
                return oldLookup.getSpanSize(position);
            }
            return 1;
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mInnerAdapter.onViewAttachedToWindow(holder);
        // The layout position is checked here because staggered layouts get no span lookup, so
        // header and footer holders are marked full span directly.
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            WrapperUtils.setFullSpan(holder);
        }
    }


    private boolean isHeaderViewPos(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterViewPos(int position) {
        return position >= getHeadersCount() + getRealItemCount();
    }

    public void addHeaderView(View view) {
        // The next key is one above the highest key in use, so a freed key is not reused: with
        // 100000 and 100001, removing the first and adding again gives 100002.
        mHeaderViews.put(mHeaderViews.size() == 0 ? BASE_ITEM_TYPE_HEADER
                : mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1, view);
    }

    public void addFootView(View view) {
        mFootViews.put(mFootViews.size() == 0 ? BASE_ITEM_TYPE_FOOTER
                : mFootViews.keyAt(mFootViews.size() - 1) + 1, view);
    }

    public void removeHeaderView(View view) {
        if (mHeaderViews == null || mHeaderViews.size() == 0) return;
        // Matches by reference and removes only the first match; the later headers move up one
        // position.
        for (int i = 0; i < mHeaderViews.size(); i++) {
            if (mHeaderViews.valueAt(i) == view) {
                mHeaderViews.removeAt(i);
                return;
            }
        }
    }

    public void removeFooterView(View view) {
        if (mFootViews == null || mFootViews.size() == 0) return;
        for (int i = 0; i < mFootViews.size(); i++) {
            if (mFootViews.valueAt(i) == view) {
                mFootViews.removeAt(i);
                return;
            }
        }
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }
}
