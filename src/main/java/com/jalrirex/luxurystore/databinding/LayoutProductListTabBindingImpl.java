/*
 * Concrete binding for the product list tab layout. Its static table maps nine view ids to slots 1
 * to 9. mapBindings fills a ten-slot array from the root, and the private constructor casts each
 * slot into the parent's fields in the same order. Slot 0 is the root LinearLayout, kept
 * privately. No variables or observed fields exist, so mDirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProductListTabBindingImpl extends LayoutProductListTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number must equal the bindings index cast for that view in the private
        // constructor. A mismatch puts a view in the wrong field or makes its cast fail.
        sViewsWithIds.put(R.id.fra_filter_layout, 1);
        sViewsWithIds.put(R.id.fra_sort_layout, 2);
        sViewsWithIds.put(R.id.layout_product_list_tab, 3);
        sViewsWithIds.put(R.id.lin_manjianinfo_tip_layout, 4);
        sViewsWithIds.put(R.id.lin_manzenginfo_tip_layout, 5);
        sViewsWithIds.put(R.id.txt_manjianinfo_tip1, 6);
        sViewsWithIds.put(R.id.txt_manjianinfo_tip2, 7);
        sViewsWithIds.put(R.id.txt_manzenginfo_tip, 8);
        sViewsWithIds.put(R.id.txt_sort, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProductListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on root, so a later bind on
        // the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under this binding's monitor, the same lock
                // hasPendingBindings and executeBindings use.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here is bound to data, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
