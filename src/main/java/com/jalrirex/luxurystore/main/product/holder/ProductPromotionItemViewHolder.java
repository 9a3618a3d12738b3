/*
 * Binds a ProductPromotionInfo into a promotion row through a view binding passed in by the
 * creator, so initView has nothing to look up. updateUI writes the product name, the color and
 * spec text and the promotion message. It replaces null or empty values with an empty string, so a
 * reused row does not keep an earlier item's text in these fields.
 */
package com.jalrirex.luxurystore.main.product.holder;

import android.text.TextUtils;
import android.view.View;

import com.mimezo.base.beans.ProductPromotionInfo;
import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.databinding.ItemProductPromotionListBinding;

public class ProductPromotionItemViewHolder extends BaseViewHolder<ProductPromotionInfo> {
    private ItemProductPromotionListBinding itemProductPromotionListBinding;

    public ProductPromotionItemViewHolder(View view, ItemProductPromotionListBinding itemProductPromotionListBinding) {
        super(view);
        this.itemProductPromotionListBinding = itemProductPromotionListBinding;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void updateUI(ProductPromotionInfo data) {
        // Null data leaves the previous item's text in place.
        if (data == null) {
            return;
        }
        itemProductPromotionListBinding.atvProductName.setText(TextUtils.isEmpty(data.getProductName()) ? "" : data.getProductName());
        itemProductPromotionListBinding.atvProductColorSize.setText(TextUtils.isEmpty(data.getColorSpec()) ? "" : data.getColorSpec());
        itemProductPromotionListBinding.atvPromotionTitle.setText(!TextUtils.isEmpty(data.getShowMsg()) ? data.getShowMsg() : "");

    }

}
