/*
 * Fills the unsubscribe binding from an existing view tree. The id table sends nine views to slots
 * 1 to 9 of the array that mapBindings fills, with slot 0 holding the root LinearLayout. The
 * private constructor casts the slots into the abstract binding's constructor order. No variables
 * or observed fields exist, so a single dirty bit just marks that a rebind pass is due, and
 * executeBindings clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityUnsubscribeBindingImpl extends ActivityUnsubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must match the index the constructor reads; e.g. cb_check_note_unsubscribe at
        // slot 7 becomes cbCheckNoteUnsubscribe.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv0_unsubscribe, 1);
        sViewsWithIds.put(R.id.tv_cancel_order, 2);
        sViewsWithIds.put(R.id.iv1_unsubscribe, 3);
        sViewsWithIds.put(R.id.tv0_unsubscribe, 4);
        sViewsWithIds.put(R.id.iv2_unsubscribe, 5);
        sViewsWithIds.put(R.id.tv1_unsubscribe, 6);
        sViewsWithIds.put(R.id.cb_check_note_unsubscribe, 7);
        sViewsWithIds.put(R.id.tv_check_note_tip, 8);
        sViewsWithIds.put(R.id.tv_enter_unsubscribe, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnsubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUnsubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order, so the slot indexes run 7, 1,
        // 3, 5, 4, 6, 2, 8, 9.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag in the mapping; requestRebind schedules the pass that resets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; the lock orders this read against
            // writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores every id because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
