/*
 * Binds a brand item on a product-detail screen. The root LinearLayout holds an inner layout, a
 * rounded image, a spacer view, an image and two text views, each located by id and handed to the
 * parent binding. The binding has no variables, so invalidation and rebinding only set and clear
 * one dirty flag.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemProductDetailBrandListBindingImpl extends ItemProductDetailBrandListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6. right_space, for example, maps to 3 and is passed up as a
        // plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_product_detail_brand_layout, 1);
        sViewsWithIds.put(R.id.img_product_detail_brand_pic, 2);
        sViewsWithIds.put(R.id.right_space, 3);
        sViewsWithIds.put(R.id.tv_product_brand_more_pic, 4);
        sViewsWithIds.put(R.id.tv_product_brand_more_tip, 5);
        sViewsWithIds.put(R.id.tv_product_detail_brand_price, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductDetailBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view classes, or ClassCastException is thrown during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.mimezo.base.views.RoundedImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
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
            // True while any flag remains, that is, from construction until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
