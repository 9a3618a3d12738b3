/*
 * Fills the views of a layout whose LinearLayout root sits in slot 0 and whose 21 id-mapped views,
 * from iv_goods_image to view_line, sit in slots 1 to 21. The public constructor has mapBindings
 * walk the tree into 22 slots. The private constructor casts each slot to its view type and passes
 * the views to the superclass in index order. It then clears the root's tag, records this binding
 * on the root and calls invalidateAll. No variables or observable fields are bound, so the dirty
 * flag is the only state and a rebind just clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class LayoutGoodsInfoConfirmBindingImpl extends LayoutGoodsInfoConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_image, 1);
        sViewsWithIds.put(R.id.iv_goods_image_gift_full, 2);
        sViewsWithIds.put(R.id.iv_goods_no_stock, 3);
        sViewsWithIds.put(R.id.layout_promotion_tag, 4);
        sViewsWithIds.put(R.id.ll_goods_value, 5);
        sViewsWithIds.put(R.id.ll_single_goods, 6);
        sViewsWithIds.put(R.id.ll_single_goods_gift_buy, 7);
        sViewsWithIds.put(R.id.ll_single_goods_gift_full, 8);
        sViewsWithIds.put(R.id.tv_goods_color, 9);
        sViewsWithIds.put(R.id.tv_goods_info, 10);
        sViewsWithIds.put(R.id.tv_goods_info_gift_full, 11);
        sViewsWithIds.put(R.id.tv_goods_price, 12);
        sViewsWithIds.put(R.id.tv_goods_price_promotion_tag, 13);
        sViewsWithIds.put(R.id.tv_goods_price_zp, 14);
        sViewsWithIds.put(R.id.tv_goods_quantity, 15);
        sViewsWithIds.put(R.id.tv_goods_size, 16);
        sViewsWithIds.put(R.id.tv_num_goods_info_gift_full, 17);
        sViewsWithIds.put(R.id.tv_num_single_goods_gift_buy, 18);
        sViewsWithIds.put(R.id.tv_price_tip, 19);
        sViewsWithIds.put(R.id.tv_single_goods_gift_buy, 20);
        // Ids are in alphabetical order and indexes run from 1 to 21 without gaps. Adding a view
        // needs its index, a larger slot count and a cast at the same position in the super call.
        sViewsWithIds.put(R.id.view_line, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGoodsInfoConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexes reach 21, so 22 slots hold them plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsInfoConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.RoundedImageView) bindings[1]
            , (com.mimezo.base.views.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        // The root gets its own field here because slot 0 is not among the superclass arguments.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; after construction the flag reads 0x1 until the posted
                // rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, such as the 0x1 left by the constructor, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable fields exist, so every id returns true and the value is discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches nothing, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
