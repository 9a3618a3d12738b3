/*
 * Connects activity_refund_schedule_list to its binding, including one nested list binding. The
 * include table makes mapBindings build that child at slot 1. The constructor then registers it as
 * local field 0, so its change notifications set dirty bit 0x1. Bit 0x2 stands for a full refresh.
 * Invalidation, pending checks, lifecycle owner and binding execution are all forwarded to the
 * child.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class ActivityRefundScheduleListBindingImpl extends ActivityRefundScheduleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 2 equals the bindings array size. Entry 0 describes the includes found under
        // the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_listview"},
            new int[] {1},
            new int[] {R.layout.layout_ptr_common_new_listview});
        // No extra id lookups are needed; the child comes only from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundScheduleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRefundScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 lets the parent observe the included binding as field 0.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) bindings[1]
            );
        // Without this registration, onChangeLvRefundScheduleList would never be called and child
        // changes would not mark the parent dirty.
        setContainedBinding(this.lvRefundScheduleList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. A value of 0x1 becomes 0x2 and remains
                // pending.
                mDirtyFlags = 0x2L;
        }
        // A full refresh of the parent also forces the child to rebind.
        lvRefundScheduleList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending when only the child has work, so executePendingBindings on
        // the parent also flushes the child.
        if (lvRefundScheduleList.hasPendingBindings()) {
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
        // Forwards the owner so the included layout's bound LiveData follows the same lifecycle.
        lvRefundScheduleList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLvRefundScheduleList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvRefundScheduleList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding LvRefundScheduleList, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports handled. Other ids change nothing and return false.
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
            mDirtyFlags = 0;
        }
        // Runs the child's bindings right after the parent clears its own flags, in one pass.
        executeBindingsOn(lvRefundScheduleList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lvRefundScheduleList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
