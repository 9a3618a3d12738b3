/*
 * Concrete binding for fragment_apply_price that wires in the included
 * layout_ptr_common_new_loadmore_recycleview2 binding as a child. mapBindings fills 3 slots (root,
 * included binding, search field) from sIncludes and sViewsWithIds, and the private constructor
 * casts them into the base fields. The child is registered as local field 0, so its changes arrive
 * through onFieldChange and set dirty flag 0x1; invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the child as well as handling this
 * binding's own mDirtyFlags.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public class FragmentApplyPriceBindingImpl extends FragmentApplyPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) says the include sits under slot 0 (the root) and its binding goes
        // to slot 1; 3 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview2"},
            new int[] {1},
            new int[] {R.layout.layout_ptr_common_new_loadmore_recycleview2});
        sViewsWithIds = new SparseIntArray();
        // The search field lands in slot 2, after the included binding in slot 1.
        sViewsWithIds.put(R.id.edt_apply_search, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentApplyPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentApplyPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is tracked as local field 0, matching the case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (AutoClearEditText) bindings[2]
            , (LayoutPtrCommonNewLoadmoreRecycleview2Binding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rvApplyList as a contained binding so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.rvApplyList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the whole-binding flag; the child's own flag 0x1 is not
                // needed here because the child is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        rvApplyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, so a caller waiting on this
        // binding also waits for the included list.
        if (rvApplyList.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included layout's observers follow this fragment's
        // lifecycle.
        rvApplyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not observed and returns
                // false so no rebind is requested.
                return onChangeRvApplyList((LayoutPtrCommonNewLoadmoreRecycleview2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvApplyList(LayoutPtrCommonNewLoadmoreRecycleview2Binding RvApplyList, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the whole child changed, so flag 0x1 is set and true is
                        // returned to ask for a rebind.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child's pending bindings run at once instead of
        // waiting for its own frame.
        executeBindingsOn(rvApplyList);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RvApplyList
        flag 1 (0x2L): null
    flag mapping end*/
}
