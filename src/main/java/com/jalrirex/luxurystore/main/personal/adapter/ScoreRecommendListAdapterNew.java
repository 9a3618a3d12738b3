/*
 * RecyclerView adapter for recommended products. It makes one ProductListItemViewHolder per
 * created view and binds each list entry with collecting turned off. A click listener is attached
 * only to entries with a non-empty product id, and it passes the position and entry to the
 * listener given to setOnItemClickListener. The NBS calls wrap binding and clicks for
 * instrumentation.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;

import java.util.List;

@NBSInstrumented
public class ScoreRecommendListAdapterNew extends RecyclerView.Adapter {

    private List<ProductBaseInfo> list;
    private Context context;

    public ScoreRecommendListAdapterNew(Context context, List<ProductBaseInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ProductListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
        return new ProductListItemViewHolder(view, context);
    }

    /**
     * Typed overload reached only through the override below, which casts the holder; it does not
     * override anything itself.
     */
    public void onBindViewHolder(ProductListItemViewHolder holder, final int position) {
        //收藏不可点击
        holder.setCanCollect(false);
        holder.updateUI(list.get(position));
        if (!TextUtils.isEmpty(list.get(position).getProductId())) {
            holder.getLlProductListItem().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Uses the position captured at bind time. onItemClickListener is dereferenced
                    // directly, so it must be set before any clickable item is tapped.
                    onItemClickListener.onItemClick(position, list.get(position));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // Clearing the listener stops a recycled holder from keeping an earlier item's click.
            holder.getLlProductListItem().setOnClickListener(null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Tags the row for instrumentation, then delegates to the typed overload.
        onBindViewHolder((ProductListItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only swaps the reference and does not notify, so the caller must trigger a refresh for the
     * new list to appear.
     */
    public void setList(List<ProductBaseInfo> list) {
        this.list = list;
    }


    private JalriRexOnItemClickListener onItemClickListener;
    public void setOnItemClickListener(JalriRexOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
