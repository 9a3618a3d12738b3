/*
 * Binds the refund-schedule state layout's nine id-bearing views, namely an image, four
 * LinearLayout containers and four TextViews, to typed superclass fields. The LinearLayout root is
 * kept privately. The constructor maps a ten-slot array, casts each slot, tags the root and
 * requests a first pass. No variables or observable fields exist, so the dirty flag only records
 * whether a pass is pending, and executeBindings clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class LayoutRefundScheduleStateBindingImpl extends LayoutRefundScheduleStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root and the ids below are collected.
        sIncludes = null;
        // Ids take slots 1 to 9 in the order of the superclass constructor's view parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_refund_schedult_state_img, 1);
        sViewsWithIds.put(R.id.ll_refund_money, 2);
        sViewsWithIds.put(R.id.ll_refund_money_list, 3);
        sViewsWithIds.put(R.id.ll_refund_schedule_list, 4);
        sViewsWithIds.put(R.id.ll_service_cancle_reason, 5);
        sViewsWithIds.put(R.id.tv_refund_money_total, 6);
        sViewsWithIds.put(R.id.tv_refund_schedule_state, 7);
        sViewsWithIds.put(R.id.tv_refund_schedule_state_tip, 8);
        sViewsWithIds.put(R.id.tv_service_cancle_reason, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRefundScheduleStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 and the nine id-bearing views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRefundScheduleStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 9 are all TextViews and slots 2 to 5 all LinearLayouts, so a wrong slot order
        // within either group passes the casts silently.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout stays private here since the superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from all bits set to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks the one flag bit dirty and schedules a pass; the pass only clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and nothing is stored; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every call falls through and returns false, and field changes
     * never dirty the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag under the lock; no view values are set.
     */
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
