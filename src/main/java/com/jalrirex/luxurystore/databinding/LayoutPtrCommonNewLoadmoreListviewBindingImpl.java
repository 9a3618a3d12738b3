/*
 * Wires the list-view variant of the pull-to-refresh layout: it maps the view tree into five
 * slots, casts each into the parent's fields and ties the included status binding to this one.
 * mDirtyFlags, guarded by the instance lock, is the shared state: invalidateAll and
 * onChangeStatusView set bits, hasPendingBindings reads them, and executeBindings clears them. The
 * constructor must finish assigning fields before invalidateAll runs, since that call already
 * touches statusView.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPtrCommonNewLoadmoreListviewBindingImpl extends LayoutPtrCommonNewLoadmoreListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the status binding included under it, slots 2 to 4 the views
        // listed in sViewsWithIds.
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

    public LayoutPtrCommonNewLoadmoreListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the slot count of sIncludes; the array is filled once here and not
        // kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPtrCommonNewLoadmoreListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, found by id ptr_target, is cast to ListView, so the layout must put a ListView
        // at that id or the cast throws.
        super(bindingComponent, root, 1
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[2]
            , (com.mimezo.base.views.ptr.PtrJalrirexLoadMoreListViewContainer) bindings[3]
            , (com.mimezo.base.views.ptr.CommonPtrLoadMoreView) bindings[0]
            , (android.widget.ListView) bindings[4]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            );
        // mapBindings found the root through its tag; the tag is cleared once the view is
        // captured.
        this.ptrRoot.setTag(null);
        // Registers statusView as a child so it follows this binding's lifecycle.
        setContainedBinding(this.statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), dropping the all-ones start value; flag 0 is left for
                // child changes.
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
        // A pending bind in the child counts too, so this returns true while either binding has
        // work.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its observers live and stop with the parent's.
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
                        // Child field id 0 sets flag 0 (0x1); the true result makes the base class
                        // schedule a rebind.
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
            // Cleared under the lock before the child pass, so later changes set fresh bits.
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
