/*
 * Lists the products in an order that are sold out or out of stock. Each row shows the image, the
 * name and the bought quantity, plus two badges. The badges follow isSellout and isStockout on
 * their own, so a row can show both, one or neither.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.CreatOrderWithSelloutProductBean;
import com.jalrirex.luxurystore.databinding.ItemUnderstockProductGiftBinding;

import java.util.List;

/**
 * 售罄或缺货的商品列表
 */
public class ProductSellOutAdapter extends BaseAdapter<CreatOrderWithSelloutProductBean.OutProductListData, ItemUnderstockProductGiftBinding> {

    public ProductSellOutAdapter(Context context, List<CreatOrderWithSelloutProductBean.OutProductListData> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_understock_product_gift;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemUnderstockProductGiftBinding> viewHolder, CreatOrderWithSelloutProductBean.OutProductListData productBaseInfo, int position) {

        viewHolder.binding.ivGoodsImageUnderstock.isAllCorner(true);
        // Glide loads the URL directly, and bg_image_border is the error drawable shown when
        // loading fails.
        Glide.with(context).load(productBaseInfo.getImgUrl()).apply(RequestOptions.errorOf(R.drawable.bg_image_border)).into(viewHolder.binding.ivGoodsImageUnderstock);
        // Each badge is set on every bind, so a recycled row drops a badge the new item does not
        // have.
        viewHolder.binding.ivGoodsSellOutUnderstock.setVisibility(productBaseInfo.isSellout() ? View.VISIBLE : View.GONE);
        viewHolder.binding.ivGoodsNoStockUnderstock.setVisibility(productBaseInfo.isStockout() ? View.VISIBLE : View.GONE);
        viewHolder.binding.tvGoodsInfoUnderstock.setText(productBaseInfo.getProductName());
        // A buy count of 2 shows as "x2".
        viewHolder.binding.tvGoodsQuantityUnderstock.setText("x" + productBaseInfo.getBuyNum());

    }
}
