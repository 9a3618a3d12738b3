/*
 * Concrete binding for activity_sub_discovery. It takes the root LinearLayout and the included
 * list binding from the inflated views and observes that include as its one local field.
 * Invalidation, pending checks, the lifecycle owner and binding runs are all passed on to the
 * include. mDirtyFlags holds this binding's own pending work: 0x2 after invalidateAll, 0x1 after
 * the include reports a change. The layout declares no variables, so there is nothing of its own
 * to bind.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.socket.found.BR;

public class ActivitySubDiscoveryBindingImpl extends ActivitySubDiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then the includes, then the views with ids. The count of 2
        // passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the root (slot 0), and its binding is stored in slot 1, which
        // the constructor casts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loadmore_recycleview"},
            new int[] {1},
            new int[] {com.socket.found.R.layout.layout_loadmore_recycleview});
        // No views beyond the include are looked up by id.
        sViewsWithIds = null;
    }
    /**
     * All bits are set, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the two slots described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySubDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the included binding, under id 0.
        super(bindingComponent, root, 1
            , (com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding) bindings[1]
            );
        // Registers the include so its changes come back through onFieldChange with id 0.
        setContainedBinding(this.layoutSubDiscoveryList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag set during inflation marks the root view as handled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bit, because the include is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        layoutSubDiscoveryList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, so a caller waiting for a bound state also waits
        // for the include.
        if (layoutSubDiscoveryList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner.
        layoutSubDiscoveryList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSubDiscoveryList((com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSubDiscoveryList(com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding LayoutSubDiscoveryList, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; any other field id
        // returns false and changes nothing.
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
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during the run stays pending for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSubDiscoveryList);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as set without storing anything, since the layout has no
        // variables.
        return true;
    }
}
