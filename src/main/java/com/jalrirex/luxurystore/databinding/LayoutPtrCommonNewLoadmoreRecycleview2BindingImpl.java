/*
 * Wires the recycler layout whose status layout sits inside its own container rather than straight
 * under the root. The constructor maps six slots, assigns the parent's fields plus the private
 * statusContainer, ties in the status child and schedules a first bind. State lives in mDirtyFlags
 * under the instance lock: invalidateAll and child changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them and runs the child's bindings. The lifecycle owner and
 * invalidation are passed on to the child, so both bindings stay in step.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPtrCommonNewLoadmoreRecycleview2BindingImpl extends LayoutPtrCommonNewLoadmoreRecycleview2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the status container, 2 the status binding nested under slot 1,
        // and 3 to 5 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_view"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_frame, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_load_more_frame, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ptr_target, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout statusContainer;

    public LayoutPtrCommonNewLoadmoreRecycleview2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must match sIncludes; for example ptr_target resolves to slot 5, which the
        // private constructor casts to the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPtrCommonNewLoadmoreRecycleview2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: statusView is local field 0.
        super(bindingComponent, root, 1
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[3]
            , (com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer) bindings[4]
            , (com.mimezo.base.views.ptr.CommonPtrLoadMoreView) bindings[0]
            , (com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter) bindings[5]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[2]
            );
        // Kept only here, not in the parent, because the status container has no id and no public
        // field.
        this.statusContainer = (android.widget.RelativeLayout) bindings[1];
        // Both container and root lose the tags mapBindings used to find them.
        this.statusContainer.setTag(null);
        this.ptrRoot.setTag(null);
        setContainedBinding(this.statusView);
        setRootTag(root);
        // Called after every field is set, since it reaches statusView at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts over with only flag 1 (0x2), replacing the all-ones start value.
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
        // True also while the child has work, so callers waiting on this see the whole tree.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same owner so its observers stop with the parent's.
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
                        // Field id 0 of the child sets flag 0 (0x1) and returns true so a rebind
                        // is requested; other ids return false and change nothing.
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
            // Cleared before the child pass, so a change raised during it sets a fresh bit instead
            // of being lost.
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
