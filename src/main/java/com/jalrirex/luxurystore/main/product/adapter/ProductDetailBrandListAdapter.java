/*
 * Shows a strip of products on a product detail page, where the last position is drawn as a "more"
 * tile instead of a product. On that tile the image and price are hidden, the item's data is not
 * shown, and the extra views are made visible. A tap on any tile goes to the listener: the last
 * position calls onList and every other position calls onShop, each with that position's item.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.ItemProductDetailBrandListBinding;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

@NBSInstrumented
public class ProductDetailBrandListAdapter extends BaseAdapter<ProductBaseInfo, ItemProductDetailBrandListBinding> {

    /**
     * When this is null, taps are ignored.
     */
    private OnBrandListClickListener clickListener;

    public ProductDetailBrandListAdapter(Context context, List<ProductBaseInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_product_detail_brand_list;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemProductDetailBrandListBinding> holder, ProductBaseInfo productBaseInfo, int position) {
        // The last position is the "more" tile. With six items, position 5 is the tile. With one
        // item, the only tile is the "more" tile.
        if (getItemCount() - 1 == position) {
            holder.binding.rightSpace.setVisibility(View.VISIBLE);
            holder.binding.tvProductBrandMoreTip.setVisibility(View.VISIBLE);
            holder.binding.tvProductBrandMorePic.setVisibility(View.VISIBLE);

            holder.binding.imgProductDetailBrandPic.setVisibility(View.GONE);
            holder.binding.tvProductDetailBrandPrice.setVisibility(View.GONE);
        } else {
            // Each branch sets all five views, so a recycled tile never keeps the other branch's
            // layout.
            holder.binding.imgProductDetailBrandPic.setVisibility(View.VISIBLE);
            holder.binding.tvProductDetailBrandPrice.setVisibility(View.VISIBLE);

            holder.binding.rightSpace.setVisibility(View.GONE);
            holder.binding.tvProductBrandMoreTip.setVisibility(View.GONE);
            holder.binding.tvProductBrandMorePic.setVisibility(View.GONE);

            ImageLoadUtil.loadImage("ProductListItemViewHolder", context, productBaseInfo.getImageSource(), holder.binding.imgProductDetailBrandPic, R.drawable.drawable_e5e5e5);
            // The price text is "￥" followed by the value StringUtil.promotionPrice returns from
            // the price and discount price.
            holder.binding.tvProductDetailBrandPrice.setText("￥" + StringUtil.promotionPrice(productBaseInfo.getPrice(), productBaseInfo.getDiscountPrice()));
        }

        holder.binding.imgProductDetailBrandLayout.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (clickListener != null) {
                // The position is the value from bind time, while getItemCount is read at tap
                // time.
                if (position == getItemCount() - 1) {
                    clickListener.onList(productBaseInfo);
                } else
                    clickListener.onShop(productBaseInfo);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
    }


    public void setClickListener(OnBrandListClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Callbacks for the two kinds of tile: onShop for a product tile and onList for the trailing
     * "more" tile.
     */
    public interface OnBrandListClickListener {
        void onShop(ProductBaseInfo productBaseInfo);

        void onList(ProductBaseInfo productBaseInfo);
    }
}
