/*
 * Connects the grid pull-to-refresh layout's views to the typed fields and keeps its included
 * status binding in step with it. The constructor asks mapBindings to walk the inflated tree into
 * a five-slot array, casts each slot to its field type, links the included binding as a child,
 * tags the root and schedules a first pass. mDirtyFlags tracks pending work. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also reach into statusView, since
 * this binding holds no variables of its own.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutPtrCommonNewLoadmoreGridviewBindingImpl extends LayoutPtrCommonNewLoadmoreGridviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays pair up by position: the include's name, its slot and its layout id all
        // sit at index 0, so adding an include means extending all three together.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {1},
            new int[] {R.layout.layout_common_status_view});
        // Views found by id land after the include: ptr_frame at 2, ptr_load_more_frame at 3,
        // ptr_target at 4, which fills slots 0 to 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_frame, 2);
        sViewsWithIds.put(R.id.ptr_load_more_frame, 3);
        sViewsWithIds.put(R.id.ptr_target, 4);
    }
    public LayoutPtrCommonNewLoadmoreGridviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPtrCommonNewLoadmoreGridviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, not in slot order: ptrRoot takes
        // the root from slot 0 and statusView takes the include from slot 1. A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[2]
            , (com.mimezo.base.views.ptr.PtrJalrirexLoadMoreGridViewContainer) bindings[3]
            , (com.mimezo.base.views.ptr.CommonPtrLoadMoreView) bindings[0]
            , (android.widget.GridView) bindings[4]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[1]
            );
        // Makes this binding the container of statusView, so rebind requests raised by the
        // included binding are routed through this one.
        setContainedBinding(this.statusView);
        // Clears the root view's tag, which mapBindings read to identify it, before setRootTag
        // stores this binding on the root.
        this.ptrRoot.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance instead of building another.
        setRootTag(root);
        // Without this call no first pass would be scheduled, and neither this binding nor the
        // included one would be bound until an explicit executePendingBindings.
        invalidateAll();
    }

    /**
     * Sets the flags to the single bit 0x1 rather than clearing them, so hasPendingBindings
     * reports true until executeBindings runs. statusView is invalidated before requestRebind, so
     * the scheduled pass finds both bindings dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are set or, failing that, if the included
     * status binding has any, so a caller waiting on the whole layout also sees the child's work.
     */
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

    /**
     * Accepts any variable id and returns true without storing anything, since no variable is held
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Registers the owner here first and then hands the same owner to statusView, so the included
     * binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, then runs statusView's pending work; this binding sets no
     * view values of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
