/*
 * Fills in the view fields of LayoutGoodsInfoFullGiftBinding for layout_goods_info_full_gift. The
 * public constructor walks the inflated tree once through mapBindings, collecting an eight-slot
 * array whose slot 0 is the root and whose slots 1 to 7 come from the id map. The private
 * constructor then casts each slot into the parent's fields. The layout has no variables or
 * observed fields, so the rebind cycle only sets and clears one bit in mDirtyFlags, read and
 * written under the instance lock.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class LayoutGoodsInfoFullGiftBindingImpl extends LayoutGoodsInfoFullGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the private constructor; a view of another type
        // in the layout would fail the cast there.
        sViewsWithIds.put(R.id.iv_shop_gift_image, 1);
        sViewsWithIds.put(R.id.ll_shop_gift_goods, 2);
        sViewsWithIds.put(R.id.tv_goods_shop_gift_info, 3);
        sViewsWithIds.put(R.id.tv_goods_shop_gift_price, 4);
        sViewsWithIds.put(R.id.tv_goods_shop_gift_quantity, 5);
        sViewsWithIds.put(R.id.tv_promotion_shop_gift_tag, 6);
        sViewsWithIds.put(R.id.tv_shopping_cart_status, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGoodsInfoFullGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsInfoFullGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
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
