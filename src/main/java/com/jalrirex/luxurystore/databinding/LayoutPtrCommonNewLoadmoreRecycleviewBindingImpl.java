/*
 * Connects a pull-to-refresh layout to typed fields. The root view is a CommonPtrLoadMoreView
 * holding a frame, a load-more container, a list view and an included status layout with its own
 * binding. The constructor fills a five-slot array from the view tree, hands the typed slots to
 * the parent class, links the status binding as a child and marks everything dirty. No variables
 * or expressions exist, so each pass only clears the dirty bits and runs the status binding.
 * Pending-work checks and the lifecycle owner are also passed on to that child.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.jalrirex.luxurystore.R;

public class LayoutPtrCommonNewLoadmoreRecycleviewBindingImpl extends LayoutPtrCommonNewLoadmoreRecycleviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the status binding included inside the slot-0 view, and
        // 2 to 4 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_view"},
            new int[] {1},
            new int[] {R.layout.layout_common_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_frame, 2);
        sViewsWithIds.put(R.id.ptr_load_more_frame, 3);
        sViewsWithIds.put(R.id.ptr_target, 4);
    }

    public LayoutPtrCommonNewLoadmoreRecycleviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and stores each matched view or included binding at its slot
        // index, so the casts in the next constructor depend on these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPtrCommonNewLoadmoreRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the status binding is the only one,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (PtrJalrirexFrameLayout) bindings[2]
            , (PtrJalrirexLoadMoreRecycleViewContainer) bindings[3]
            , (CommonPtrLoadMoreView) bindings[0]
            , (RecycleViewWithHeaderAndFooter) bindings[4]
            , (LayoutCommonStatusViewBinding) bindings[1]
            );
        // The root's marker tag is cleared once it has been mapped, and setRootTag then records
        // this binding on the root view.
        this.ptrRoot.setTag(null);
        // Linking the status binding makes its own rebind requests run through this binding's
        // passes.
        setContainedBinding(this.statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it; it only makes the binding report pending work.
                // The status binding is invalidated too, so both are rebuilt in the pass that
                // requestRebind schedules.
                mDirtyFlags = 0x2L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the child is asked only when they are all
            // clear.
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
        // Passed on so the included layout follows the same lifecycle as this one.
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status binding that the field count of 1 registered.
                return onChangeStatusView((LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusView(LayoutCommonStatusViewBinding StatusView, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a whole-binding change (fieldId 0) from the status
                    // view sets 0x1 and returns true, so a rebind is requested; any other fieldId
                    // returns false and schedules nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised while the child binds
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusView
        flag 1 (0x2L): null
    */
}
