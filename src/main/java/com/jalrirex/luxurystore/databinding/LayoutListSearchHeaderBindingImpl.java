/*
 * Fills the LayoutListSearchHeaderBinding fields by having mapBindings collect the root and two
 * id'd views into a three-slot array, then casting each slot. Dirty state lives in mDirtyFlags,
 * which invalidateAll sets and executeBindings clears, since no variables or observed fields
 * exist.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutListSearchHeaderBindingImpl extends LayoutListSearchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from this table and the root takes slot 0, so the array size is 3.
        // Example: R.id.index_search_edit maps to 2, so bindings[2] becomes indexSearchEdit.
        sViewsWithIds.put(R.id.topbar_txt_back, 1);
        sViewsWithIds.put(R.id.index_search_edit, 2);
    }

    public LayoutListSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutListSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order, not slot order: slot 2 comes first as the AutoClearTextView, the
        // root in slot 0 becomes indexTopLayout, and slot 1 becomes topbarTxtBack.
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.view.AutoClearTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tag from the root, then setRootTag stores this binding on the root
        // view.
        this.indexTopLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 1 and schedules a rebind.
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
        // Pending means some dirty bit is set; no included bindings need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, under the lock shared with invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
