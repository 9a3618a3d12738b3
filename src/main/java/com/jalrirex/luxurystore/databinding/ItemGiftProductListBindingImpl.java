/*
 * Binds a product row with nine id-mapped views and hands them to ItemGiftProductListBinding: an
 * AppCompatImageView, a RoundedImageView, an ImageView, an inner LinearLayout and five TextViews.
 * The layout has no variables or observable fields, so the class only tracks whether a bind pass
 * is pending. The constructor dirties mDirtyFlags and calls requestRebind, and executeBindings
 * clears the flags.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemGiftProductListBindingImpl extends ItemGiftProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 line up with the casts in the private constructor; for example,
        // R.id.ll_item_gift_product sits in slot 4 and is cast to LinearLayout.
        sViewsWithIds.put(R.id.aiv_check_item_gift_product, 1);
        sViewsWithIds.put(R.id.iv_goods_image_item_gift_product, 2);
        sViewsWithIds.put(R.id.iv_goods_no_stock_item_gift_product, 3);
        sViewsWithIds.put(R.id.ll_item_gift_product, 4);
        sViewsWithIds.put(R.id.tv_goods_info_item_gift_product, 5);
        sViewsWithIds.put(R.id.tv_goods_num_item_gift_product, 6);
        sViewsWithIds.put(R.id.tv_goods_price_item_gift_product, 7);
        sViewsWithIds.put(R.id.tv_product_tip_item_gift_product, 8);
        sViewsWithIds.put(R.id.tv_status_item_gift_product, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGiftProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGiftProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, and the nine views
        // follow in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mimezo.base.views.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root stays private here; clearing its tag and then calling setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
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
            // This is true from construction until the first executeBindings, since invalidateAll
            // leaves the flags at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; no view content is set here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
