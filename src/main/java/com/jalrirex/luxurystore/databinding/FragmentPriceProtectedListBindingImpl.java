/*
 * Concrete binding for fragment_price_protected_list. mapBindings fills three slots: the root
 * LinearLayout in 0, the search field in 1 and the included layout's binding in 2. It reserves
 * local field 0 for the included binding and tracks two dirty bits: 0x1 for a change in
 * rvProtectedList and 0x2 for a full invalidate. Invalidation, the lifecycle owner, pending checks
 * and execution are all forwarded to the included binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class FragmentPriceProtectedListBindingImpl extends FragmentPriceProtectedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include goes to slot 2, after the search field in slot 1, and the size 3 matches the
        // count given to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_ptr_common_new_recyclerview2"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_recyclerview2});
        sViewsWithIds = new SparseIntArray();
        // The search field is the only view found by id.
        sViewsWithIds.put(R.id.edt_protection_search, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPriceProtectedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPriceProtectedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange treats as
        // rvProtectedList.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[1]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewRecyclerview2Binding) bindings[2]
            );
        // Registers the include as a child so this binding can drive it.
        setContainedBinding(this.rvProtectedList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after its tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full invalidate, which leaves flag 0 (0x1) for changes in
                // rvProtectedList.
                mDirtyFlags = 0x2L;
        }
        rvProtectedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (rvProtectedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no variables, so it returns true without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        rvProtectedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is rvProtectedList, and any other id falls through to false.
                return onChangeRvProtectedList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewRecyclerview2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvProtectedList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewRecyclerview2Binding RvProtectedList, int fieldId) {
        // Only BR._all, a change to the whole child, marks this binding dirty; a single property
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs so an earlier invalidate is kept. After invalidateAll sets 0x2, a child
                    // change makes 0x3, which stays nonzero for hasPendingBindings until
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child pass, so a change reported during it sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Running the child applies whatever bindings the included layout has pending.
        executeBindingsOn(rvProtectedList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvProtectedList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
