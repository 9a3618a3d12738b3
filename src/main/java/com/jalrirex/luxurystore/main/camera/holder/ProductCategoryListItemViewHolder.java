/*
 * Draws one category chip in a horizontal category list. The adapter must push two indexes in
 * through setPosition and setSelectPosition before each bind. updateUI then uses them to set the
 * chip's side padding and its selected or unselected look, and writes the category name.
 */
package com.jalrirex.luxurystore.main.camera.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemProductCategoryListBinding;

public class ProductCategoryListItemViewHolder extends BaseViewHolder<ProductListCategoryRoot> {
    private ItemProductCategoryListBinding itemProductCategoryListBinding;
    /**
     * Both indexes start at 0, so a holder that was never given them draws as the first, selected
     * item.
     */
    private int position;
    private int selectPosition;

    public ProductCategoryListItemViewHolder(@NonNull View itemView, ItemProductCategoryListBinding itemProductCategoryListBinding) {
        super(itemView);
        this.itemProductCategoryListBinding = itemProductCategoryListBinding;
    }

    @Override
    protected void initView(@NonNull View view) {

    }

    @Override
    public void updateUI(ProductListCategoryRoot categoryRoot) {
        // A null root or blank name leaves every view untouched, so a recycled holder keeps the
        // padding, colors and text of its previous item.
        if (categoryRoot != null && !TextUtils.isEmpty(categoryRoot.getCategoryName())) {
            // The first chip gets 20 dp on the left and 5 dp on the right, and the others 5 dp on
            // each side, so neighbours sit 10 dp apart while the row starts 20 dp in.
            if (position == 0) {
                itemProductCategoryListBinding.llCategory.setPadding(ScreenUtil.dip2px(App.getInstance().getApplicationContext(), 20), 0, ScreenUtil.dip2px(App.getInstance().getApplicationContext(), 5), 0);
            } else {
                itemProductCategoryListBinding.llCategory.setPadding(ScreenUtil.dip2px(App.getInstance().getApplicationContext(), 5), 0, ScreenUtil.dip2px(App.getInstance().getApplicationContext(), 5), 0);
            }

            // Both branches set background and color, because reused holders would otherwise keep
            // a stale selected look.
            if (position == selectPosition) {
                itemProductCategoryListBinding.atvCategoryName.setBackgroundResource(R.drawable.option2);
                itemProductCategoryListBinding.atvCategoryName.setTextColor(ContextCompat.getColor(App.getInstance().getApplicationContext(), R.color.red_d21034));
            } else {
                itemProductCategoryListBinding.atvCategoryName.setBackgroundResource(R.drawable.option1);
                itemProductCategoryListBinding.atvCategoryName.setTextColor(ContextCompat.getColor(App.getInstance().getApplicationContext(), R.color.gray_333333));
            }
            itemProductCategoryListBinding.atvCategoryName.setText(categoryRoot.getCategoryName());
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
