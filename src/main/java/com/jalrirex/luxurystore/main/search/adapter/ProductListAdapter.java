/*
 * A RecyclerView adapter that binds ProductBaseInfo items into ProductListItemViewHolder rows.
 * Each row is drawn by the holder's updateUI. When the item has a product id, the collect icon
 * reflects isCollect, and a collect tap goes to the hosting ProductListActivity's toggleCollect. A
 * row tap goes to the optional onItemClickListener. The context is cast to ProductListActivity on
 * collect taps, so the adapter must be created with that activity.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;
import com.jalrirex.luxurystore.main.search.activity.ProductListActivity;

import java.util.List;

@NBSInstrumented
public class ProductListAdapter extends RecyclerView.Adapter<ProductListItemViewHolder> {

    private List<ProductBaseInfo> list;
    private JalriRexOnItemClickListener onItemClickListener;
    private Context context;

    public ProductListAdapter(Context context, List<ProductBaseInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ProductListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
        return new ProductListItemViewHolder(inflate,context);
    }

    @Override
    public void onBindViewHolder(final ProductListItemViewHolder holder, final int position) {
        // Collecting is enabled before updateUI draws the row.
        holder.setCanCollect(true);
        holder.updateUI(list.get(position));
        // Rows with an empty product id skip the icon and both listeners, so those parts stay as
        // the holder last had them.
        if (!TextUtils.isEmpty(list.get(position).getProductId())) {
            LinearLayout ll_pro_collect = holder.getLlProductCollect();
            ImageView img_pro_collect = holder.getCollectView();
            img_pro_collect.setImageDrawable(ContextCompat.getDrawable(context, list.get(position).isCollect() ? R.drawable.collection2 : R.drawable.collection));
            // The click reads list.get(position) at tap time with the position captured at bind,
            // so list changes need a rebind for taps to reach the right item.
            ll_pro_collect.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((ProductListActivity) context).toggleCollect(list.get(position));
                }
            });
            holder.getLlProductListItem().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A row tap is ignored until a listener is set.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, list.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The list is swapped without a notify, so the caller must refresh the adapter.
     */
    public void setList(List<ProductBaseInfo> list) {
        this.list = list;
    }

    public void setOnItemClickListener(JalriRexOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
