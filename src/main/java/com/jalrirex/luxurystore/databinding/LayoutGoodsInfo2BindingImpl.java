/*
 * Fills LayoutGoodsInfo2Binding from an inflated layout_goods_info2 tree. mapBindings builds a
 * seven-slot array with the root in slot 0 and six id-mapped views in slots 1 to 6. The private
 * constructor casts them in superclass order, passing slot 0 as the RelativeLayout field. It then
 * clears that view's tag, records this binding on the root and calls invalidateAll. With no
 * variables or observables, the dirty flag is the only state and a rebind just clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class LayoutGoodsInfo2BindingImpl extends LayoutGoodsInfo2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_image, 1);
        sViewsWithIds.put(R.id.tv_goods_color, 2);
        sViewsWithIds.put(R.id.tv_goods_info, 3);
        sViewsWithIds.put(R.id.tv_goods_market_price, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
        // There is no entry for the RelativeLayout: as the root it is found in slot 0, so six ids
        // plus the root give seven slots.
        sViewsWithIds.put(R.id.tv_goods_quantity, 6);
    }

    public LayoutGoodsInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // rlGoodsInfo is the root itself, so this clears the root's tag and no separate root field
        // is kept.
        this.rlGoodsInfo.setTag(null);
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
