/*
 * Wires the message-manager layout: a LinearLayout root at slot 0 whose only bound content is the
 * included list layout at slot 1. The constructor maps both slots, registers the include as a
 * child and schedules a first pass. After that, invalidateAll and change notices from the include
 * set bits in mDirtyFlags, and executeBindings clears them and binds the include. There are no
 * variables and no other views with ids, so the include is all a pass touches.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageManagerBindingImpl extends ActivityMessageManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root and the include, which sits inside view 0 and takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_loadmore_listview"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_listview});
        // No view outside the include needs a field, so no id table is built.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMessageManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the list binding, reported to onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding) bindings[1]
            );
        setContainedBinding(this.lvMessageManagerList);
        // The root LinearLayout, held privately because the parent class exposes only the included
        // list.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any bit set by a child change, but the result
                // stays non-zero, so hasPendingBindings still reports work.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated too or it would skip the next
        // pass.
        lvMessageManagerList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lvMessageManagerList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included layout follows this screen's lifecycle owner.
        lvMessageManagerList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLvMessageManagerList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0 and asks for a rebind; other ids return
     * false.
     */
    private boolean onChangeLvMessageManagerList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding LvMessageManagerList, int fieldId) {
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
            // Cleared before the child is bound, so a change that arrives during the pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lvMessageManagerList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lvMessageManagerList
        flag 1 (0x2L): null
    flag mapping end*/
}
