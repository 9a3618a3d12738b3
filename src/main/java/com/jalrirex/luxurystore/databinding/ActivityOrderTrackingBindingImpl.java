/*
 * Connects the order tracking layout, a root LinearLayout holding one included list-view layout,
 * to its binding and keeps the two in step. mapBindings fills two slots. The private constructor
 * hands slot 1 to the superclass, links the included binding to this one and requests a first
 * pass. Bit 0 of the dirty-flag word marks a change reported by the included binding, and bit 1
 * marks an invalidateAll. executeBindings clears the word and runs the included binding, since
 * this layout binds nothing itself.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrirex.luxurystore.R;

public class ActivityOrderTrackingBindingImpl extends ActivityOrderTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_listview"},
            new int[] {1},
            new int[] {R.layout.layout_ptr_common_new_listview});
        // This is null because no view besides the include is located by id, which leaves two
        // slots: the root and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves observed id 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) bindings[1]
            );
        setContainedBinding(this.lvOrderTrackingList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and also invalidates the included binding, so both re-execute on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        lvOrderTrackingList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included one has work pending.
        if (lvOrderTrackingList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observables in the included layout follow the same
        // lifecycle.
        lvOrderTrackingList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLvOrderTrackingList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvOrderTrackingList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding LvOrderTrackingList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The flags are cleared first so that a change arriving during execution is caught on
            // a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lvOrderTrackingList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lvOrderTrackingList
        flag 1 (0x2L): null
    flag mapping end*/
}
