/*
 * Data binding for the order tracking list header, which fills the base binding's view fields and
 * has no variables to bind. The static table gives each id-bearing child view a slot in the array
 * that mapBindings fills from the inflated root. Slot 0 holds the root LinearLayout, and the
 * private constructor passes slots 1 to 12 to the superclass. The dirty flag only marks that a
 * rebind is pending, and executeBindings clears it without touching any view.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class OrderTrackingListHeadBindingImpl extends OrderTrackingListHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings returns. Index 0 is kept for the
        // root, so twelve ids plus the root give the size of 13 passed in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_domestic_freighter, 1);
        sViewsWithIds.put(R.id.atv_domestic_freighter_phone, 2);
        sViewsWithIds.put(R.id.atv_domestic_track_id, 3);
        sViewsWithIds.put(R.id.atv_domestic_track_id_copy, 4);
        sViewsWithIds.put(R.id.atv_order_id, 5);
        sViewsWithIds.put(R.id.atv_overseas_freighter, 6);
        sViewsWithIds.put(R.id.atv_overseas_freighter_phone, 7);
        sViewsWithIds.put(R.id.atv_overseas_track_id, 8);
        sViewsWithIds.put(R.id.atv_overseas_track_id_copy, 9);
        sViewsWithIds.put(R.id.ll_domestic, 10);
        sViewsWithIds.put(R.id.ll_order_id, 11);
        sViewsWithIds.put(R.id.ll_overseas, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderTrackingListHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view at the slot the table
        // gives its id, leaving null where a view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderTrackingListHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The root view is not in the id table, so it comes from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0 and asks for a rebind, so executeBindings runs once for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, and any nonzero value makes
                // hasPendingBindings report true.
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
        // The layout declares no variables, so nothing is stored for any id, and the method
        // returns true whatever id it gets.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no observable fields, so no field change ever
        // asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, running the bindings only resets the flags.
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
