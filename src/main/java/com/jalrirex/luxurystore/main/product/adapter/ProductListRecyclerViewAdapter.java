/*
 * Product list adapter that plugs into the createView and bindView hooks of
 * BaseRecyclerViewAdapter. There is a single row type, where a ProductListItemViewHolder renders
 * each ProductBaseInfo through updateUI. The list starts as null and counts as empty until it is
 * set.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;

import java.util.List;

public class ProductListRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private List<ProductBaseInfo> productBaseInfoList;

    public ProductListRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType) {
        // The context is passed to the holder as well as to the inflater.
        return new ProductListItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_list, viewGroup, false), context);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, int i) {
        // Rows of any other holder type are left as they are.
        if (viewHolder instanceof ProductListItemViewHolder) {
            ((ProductListItemViewHolder) viewHolder).updateUI(productBaseInfoList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bindView is never reached before a list is set.
        return productBaseInfoList == null ? 0 : productBaseInfoList.size();
    }

    /**
     * Only the reference is stored, so the caller must notify the adapter after setting it.
     */
    public void setProductBaseInfoList(List<ProductBaseInfo> productBaseInfoList) {
        this.productBaseInfoList = productBaseInfoList;
    }

    public List<ProductBaseInfo> getProductBaseInfoList() {
        return productBaseInfoList;
    }
}
