/*
 * Binds the pull-to-refresh home list layout: the constructor resolves the root, three views with
 * ids and one included status layout into fixed slots, hands them to the parent's final fields,
 * then schedules a first bind. The only binding state is mDirtyFlags, read and written under the
 * instance lock. invalidateAll and the status child's change callback set bits, and
 * executeBindings clears them and passes the work on to the status child. Invalidation, the
 * pending check and the lifecycle owner are each forwarded to the included binding, so parent and
 * child stay in step.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPtrCommonNewLoadmoreHomeRecycleviewBindingImpl extends LayoutPtrCommonNewLoadmoreHomeRecycleviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included status binding, 2 to 4 the views with ids
        // below; the first argument of setIncludes puts the include under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_frame, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_load_more_frame, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_target, 4);
    }

    public LayoutPtrCommonNewLoadmoreHomeRecycleviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of five; for example the view
        // with id ptr_frame lands in slot 2, which the private constructor casts to the frame
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPtrCommonNewLoadmoreHomeRecycleviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: statusView is local field 0, the id
        // matched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[2]
            , (com.mimezo.base.views.ptr.PtrJalrirexLoadMoreHomeRecycleViewContainer2) bindings[3]
            , (com.mimezo.base.views.ptr.CommonPtrLoadMoreView) bindings[0]
            , (com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter) bindings[4]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            );
        this.ptrRoot.setTag(null);
        setContainedBinding(this.statusView);
        setRootTag(root);
        // Runs last so every field the flags guard is already assigned; it marks flag 1 and asks
        // for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with only flag 1 (0x2), which the mapping
                // below ties to no variable.
                mDirtyFlags = 0x2L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding StatusView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0; returning true lets the base class request a rebind, while
                        // any other field id returns false and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the pass marks
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusView
        flag 1 (0x2L): null
    flag mapping end*/
}
