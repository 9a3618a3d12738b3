/*
 * Implements LayoutGoodsInfoShopCardBinding for layout_goods_info_shop_card by locating its views
 * once at construction. mapBindings walks the tree into a 24-slot array, with slot 0 the root and
 * slots 1 to 23 the ids in the static map. The private constructor casts each slot into the
 * matching parent field. No variables or observed fields exist, so binding only sets and clears
 * bit 0 of mDirtyFlags; invalidateAll, hasPendingBindings and executeBindings touch that field
 * only while holding the instance lock.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class LayoutGoodsInfoShopCardBindingImpl extends LayoutGoodsInfoShopCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here and the index in each cast below must stay equal; adding a view means
        // a new id, a new slot and a larger array size.
        sViewsWithIds.put(R.id.et_num, 1);
        sViewsWithIds.put(R.id.iv_goods_image, 2);
        sViewsWithIds.put(R.id.iv_goods_image_tag, 3);
        sViewsWithIds.put(R.id.iv_goods_no_stock, 4);
        sViewsWithIds.put(R.id.iv_num_add, 5);
        sViewsWithIds.put(R.id.iv_num_minus, 6);
        sViewsWithIds.put(R.id.layout_promotion_tag, 7);
        sViewsWithIds.put(R.id.ll_goods_value, 8);
        sViewsWithIds.put(R.id.ll_goods_value_choose, 9);
        sViewsWithIds.put(R.id.ll_num_change, 10);
        sViewsWithIds.put(R.id.ll_presell_tip, 11);
        sViewsWithIds.put(R.id.ll_similar_product, 12);
        sViewsWithIds.put(R.id.tv_goods_color, 13);
        sViewsWithIds.put(R.id.tv_goods_color_choose, 14);
        sViewsWithIds.put(R.id.tv_goods_image_tag_price, 15);
        sViewsWithIds.put(R.id.tv_goods_info, 16);
        sViewsWithIds.put(R.id.tv_goods_price, 17);
        sViewsWithIds.put(R.id.tv_goods_price_tag, 18);
        sViewsWithIds.put(R.id.tv_goods_price_zp, 19);
        sViewsWithIds.put(R.id.tv_goods_quantity, 20);
        sViewsWithIds.put(R.id.tv_presell_tip, 21);
        sViewsWithIds.put(R.id.tv_price_tip, 22);
        sViewsWithIds.put(R.id.tv_product_depreciate_tip, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGoodsInfoShopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsInfoShopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.mimezo.base.views.RoundedImageView) bindings[2]
            , (com.mimezo.base.views.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout; requestRebind then schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
