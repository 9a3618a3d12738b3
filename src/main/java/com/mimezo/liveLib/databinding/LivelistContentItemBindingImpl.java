/*
 * Binds livelist_content_item by mapping the inflated tree into an eighteen-slot array once and
 * passing every view, including the root, to the parent constructor. The static table gives each
 * of the seventeen views with ids a slot from 1 to 17, and the root fills slot 0. The layout has
 * no variables or observables, so one dirty bit is the only state: invalidateAll sets it and
 * queues a rebind, and executeBindings only clears it.
 */
package com.mimezo.liveLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimezo.liveLib.BR;
import com.mimezo.liveLib.R;

@SuppressWarnings("all")
public class LivelistContentItemBindingImpl extends LivelistContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the constructor arguments, except that the root's slot
        // 0 is passed tenth. For example, tv_0_products_name_live_content maps to 10 and is the
        // eleventh argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_0_products_live_content, 1);
        sViewsWithIds.put(R.id.iv_1_products_live_content, 2);
        sViewsWithIds.put(R.id.iv_2_products_live_content, 3);
        sViewsWithIds.put(R.id.iv_living, 4);
        sViewsWithIds.put(R.id.iv_title_live_content, 5);
        sViewsWithIds.put(R.id.iv_type, 6);
        sViewsWithIds.put(R.id.ll_0_products_live_content, 7);
        sViewsWithIds.put(R.id.ll_1_products_live_content, 8);
        sViewsWithIds.put(R.id.ll_2_products_live_content, 9);
        sViewsWithIds.put(R.id.tv_0_products_name_live_content, 10);
        sViewsWithIds.put(R.id.tv_0_products_price_live_content, 11);
        sViewsWithIds.put(R.id.tv_1_products_name_live_content, 12);
        sViewsWithIds.put(R.id.tv_1_products_price_live_content, 13);
        sViewsWithIds.put(R.id.tv_2_products_name_live_content, 14);
        sViewsWithIds.put(R.id.tv_2_products_price_live_content, 15);
        sViewsWithIds.put(R.id.tv_title_live_content, 16);
        sViewsWithIds.put(R.id.tv_type_content, 17);
    }
    // views

    public LivelistContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: seventeen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LivelistContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match both the table and the parent's parameter order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.RoundedImageView) bindings[1]
            , (com.mimezo.base.views.RoundedImageView) bindings[2]
            , (com.mimezo.base.views.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.mimezo.base.views.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root tag through llLiveSquareRoot after mapping. setRootTag then stores this
        // binding on the root.
        this.llLiveSquareRoot.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and the lock keeps it consistent across threads.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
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
        // There are no cases, so field changes never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions drive these views, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
