/*
 * Fills the special-list binding, whose one child is the binding of the included load-more list
 * layout. The include table makes mapBindings build that child binding into slot 1 under the root
 * in slot 0, and the constructor registers it as contained. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the child. Dirty bit 0x1 marks a change the
 * child reports through local field 0, and 0x2 marks a full invalidation.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivitySpecialListBindingImpl extends ActivitySpecialListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 2 matches the array size; setIncludes(0, ...) places the include under the
        // view at index 0 and puts its binding in slot 1, built from
        // layout_ptr_common_new_loadmore_recycleview.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview"},
            new int[] {1},
            new int[] {R.layout.layout_ptr_common_new_loadmore_recycleview});
        // No views are mapped by id; the include is the only entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the included binding, which onFieldChange
        // handles in case 0.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rvSpecialList as a child of this binding before the first invalidation, so the
        // calls forwarded below act on a linked child.
        setContainedBinding(this.rvSpecialList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 stays reserved for changes the child reports.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the pass covers the whole included tree.
        rvSpecialList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags or the child's are set; e.g. flags 0 but a
        // dirty child still returns true.
        if (rvSpecialList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, so the child binding uses the one set on this binding.
        rvSpecialList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeRvSpecialList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvSpecialList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding RvSpecialList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id from the child
        // returns false and sets no bit.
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
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass rather than in a separate one.
        executeBindingsOn(rvSpecialList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvSpecialList
        flag 1 (0x2L): null
    flag mapping end*/
}
