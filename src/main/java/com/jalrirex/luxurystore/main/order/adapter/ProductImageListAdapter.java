/*
 * Shows a list of OrdersListShowImgListJson items as RecyclerView rows through
 * BaseRecyclerViewAdapter's createView and bindView hooks. Each row is inflated with data binding
 * into a ProductImageItemViewHolder. On bind, the holder is told whether it sits at position 0 and
 * is then updated with its item.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrdersListShowImgListJson;
import com.jalrirex.luxurystore.databinding.ItemProductImageListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.order.holder.ProductImageItemViewHolder;

import java.util.List;

/**
 * Desc: 商品图片适配器
 */
public class ProductImageListAdapter extends BaseRecyclerViewAdapter {
    //图片列表
    private List<OrdersListShowImgListJson> productImageList;

    public ProductImageListAdapter(Context context, List<OrdersListShowImgListJson> productImageList) {
        super(context);
        this.productImageList = productImageList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        ItemProductImageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_product_image_list, parent, false);
        return new ProductImageItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position) {
        OrdersListShowImgListJson item = productImageList.get(position);
        //初始化商品
        if (holder instanceof ProductImageItemViewHolder) {
            ProductImageItemViewHolder imageItemViewHolder = (ProductImageItemViewHolder) holder;
            // Only position 0 is marked as first, so the first image can be treated differently by
            // the holder.
            imageItemViewHolder.setFirst((position == 0));
            imageItemViewHolder.updateUI(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no position is ever bound.
        return productImageList == null ? 0 : productImageList.size();
    }
}
