/*
 * Concrete binding for product_content_item. It locates the nine views in an inflated tree and
 * hands them to the parent constructor. mapBindings fills a nine-slot array from sViewsWithIds,
 * and the root lands in slot 0, which becomes the public llProductListRoot field rather than a
 * private one. The layout has no variables or expressions, so invalidateAll, requestRebind and
 * executeBindings only set and clear one dirty bit.
 */
package com.mimezo.liveLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimezo.liveLib.BR;
import com.mimezo.liveLib.R;

@SuppressWarnings("all")
public class ProductContentItemBindingImpl extends ProductContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Slot numbers 1 to 8 follow the id order, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_list_item, 1);
        sViewsWithIds.put(R.id.ll_baokuan_product_item, 2);
        sViewsWithIds.put(R.id.tv_baokuan_no_product_item, 3);
        sViewsWithIds.put(R.id.tv_buy_now_product_list_item, 4);
        sViewsWithIds.put(R.id.tv_huodong_product_item, 5);
        sViewsWithIds.put(R.id.tv_name_product_list_item, 6);
        sViewsWithIds.put(R.id.tv_no_product_item, 7);
        sViewsWithIds.put(R.id.tv_price_product_list_item, 8);
    }
    // views

    public ProductContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 is the root plus eight id-mapped views. Adding an id to the map without
        // raising this size would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are tracked. Slot 0 is passed third because the
        // root fills the llProductListRoot parameter, and each other slot must match its cast or a
        // ClassCastException follows.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is reached through the inherited field here. Its tag, which mapBindings used to
        // recognise it, is cleared.
        this.llProductListRoot.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because invalidation and executeBindings may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
