/*
 * Concrete binding for the pull-to-refresh list layout. The root view is the CommonPtrView itself,
 * so slot 0 feeds ptrRoot rather than a private field. A status view binding built from an include
 * fills slot 1, and the frame and list are found by id in slots 2 and 3. One local field is
 * reserved, and onFieldChange maps local field 0 to the status view binding, recording a change in
 * bit 0x1. invalidateAll sets bit 0x2, and executeBindings clears both bits, then rebinds the
 * child.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class LayoutPtrCommonNewListviewBindingImpl extends LayoutPtrCommonNewListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all four slots. Index 0 is the root that contains the include, and the include
        // lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {1},
            new int[] {R.layout.layout_common_status_view});
        // The ids go to slots 2 and 3, after the include. These must match bindings[2] and
        // bindings[3] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_frame, 2);
        sViewsWithIds.put(R.id.ptr_target, 3);
    }

    public LayoutPtrCommonNewListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPtrCommonNewListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives ViewDataBinding one local field. The switch in
        // onFieldChange treats field 0 as the status view binding.
        super(bindingComponent, root, 1
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[2]
            , (com.mimezo.base.views.ptr.CommonPtrView) bindings[0]
            , (android.widget.ListView) bindings[3]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            );
        // Makes this binding the status view binding's container, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.statusView);
        // Clears the tag on ptrRoot, which is also root. setRootTag then stores this binding on
        // it.
        this.ptrRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, not the status view bit. The child binding is invalidated
                // separately on the next line.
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
        // A pending rebind in the status view counts as pending here, even when this binding's
        // flags are clear.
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
        // Handed down so the included status view observes with the same owner as this binding.
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding StatusView, int fieldId) {
        // For fieldId 0 it sets bit 0x1 and returns true, which makes ViewDataBinding request a
        // rebind. Any other fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 drops both bits at once. A change in the status view (0x1) and a full
            // invalidation (0x2) therefore lead to the same work: rebinding the child below.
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
    //end
}
