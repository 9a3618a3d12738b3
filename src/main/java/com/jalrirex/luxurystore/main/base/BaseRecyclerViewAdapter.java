/*
 * Base RecyclerView adapter that builds the two shared product row types itself and leaves every
 * other view type to subclasses through createView. It wires an optional item click and then
 * delegates binding to bindView. Subclasses must still supply the item count and view types. The
 * click listener receives the adapter, the clicked view and the row position.
 */
package com.jalrirex.luxurystore.main.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.base.listener.OnRecycleViewItemClickListener;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;
import com.jalrirex.luxurystore.main.product.holder.RecommendProductHeader;

@NBSInstrumented
public abstract    class BaseRecyclerViewAdapter extends RecyclerView.Adapter {

    protected OnRecycleViewItemClickListener onRecycleViewItemClickListener;
    protected Context context;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemView) {
        // 32768: recommend header spanning the full width, 524289: product list item
        if (itemView == 32768) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_product_recommend_header, viewGroup, false);
            // Inflating with the RecyclerView as parent makes its layout manager generate the
            // params, so this cast works only when the list uses a StaggeredGridLayoutManager;
            // full span stretches the header across all columns.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            params.setFullSpan(true);
            view.setLayoutParams(params);
            return new RecommendProductHeader(view);
        } else if (itemView == 524289) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_product_list, viewGroup, false);
            return new ProductListItemViewHolder(view, context);
        } else {
            return createView(viewGroup, itemView);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The listener is read at bind time, so one set later applies only to rows bound
        // afterwards; the position passed is the one captured at that bind.
        if (onRecycleViewItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                onRecycleViewItemClickListener.onItemClick(this, v, position);
                NBSActionInstrumentation.onClickEventExit();
            });
        }
        bindView(holder, position);
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    protected abstract void bindView(RecyclerView.ViewHolder holder, int pos);

    protected abstract RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType);
}
