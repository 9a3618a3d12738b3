/*
 * Binds the load-more list layout, whose only data-bound part is an included status view. The
 * public constructor maps the inflated tree into five slots. The private constructor casts those
 * slots into the base class's fields, registers the included binding and marks everything dirty.
 * Pending work lives in mDirtyFlags and is always touched under synchronized(this). Changes in the
 * included binding set 0x1 and invalidateAll sets 0x2. executeBindings clears the flags and
 * re-executes the included binding. Lifecycle owner, invalidation and pending checks are all
 * passed through to that binding.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.socket.found.BR;

public class LayoutLoadmoreRecycleviewBindingImpl extends LayoutLoadmoreRecycleviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then the includes, then the views with ids. The count of 5
        // passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The status-view layout fills slot 1, so mapBindings leaves its binding at bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {1},
            new int[] {com.mimezo.base.R.layout.layout_common_status_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the frame, the load-more container and the list, and the private
        // constructor casts them in that order.
        sViewsWithIds.put(com.socket.found.R.id.ptr_frame, 2);
        sViewsWithIds.put(com.socket.found.R.id.ptr_load_more_frame, 3);
        sViewsWithIds.put(com.socket.found.R.id.ptr_target, 4);
    }
    /**
     * All bits are set, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoadmoreRecycleviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLoadmoreRecycleviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the status view, the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[2]
            , (com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer) bindings[3]
            , (com.mimezo.base.views.ptr.CommonPtrLoadMoreView) bindings[0]
            , (com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter) bindings[4]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            );
        // Registers the status binding so that its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.statusView);
        this.ptrRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into this full rebind.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a whole-binding change marks this binding dirty. Any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the work runs, so a change that arrives during
            // execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }
}
