/*
 * Concrete binding for the wish-product list layout, built from a 5-slot array filled in one pass
 * over the inflated tree. Slot 0 is the root LinearLayout, slot 1 is the included list binding,
 * and slots 2 to 4 are the views with ids. Its only observed field is that include: a change to it
 * marks bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits and runs the
 * include, since the layout binds no values of its own.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyWishProductListBindingImpl extends FragmentMyWishProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the length of the bindings array that mapBindings returns.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The one include lives under slot 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview});
        // Each id here is placed at its slot; for example R.id.checkalltoedit lands at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.lin_collect_edit_layout, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.checkalltoedit, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.lin_delete_layout, 4);
    }
    /**
     * The root is kept here because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyWishProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyWishProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot for rvProductList, matching case 0 in onFieldChange;
        // the arguments follow the parent's parameter order, so linCollectEditLayout comes from
        // bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container.
        setContainedBinding(this.rvProductList);
        setRootTag(root);
        // Forces a first full pass so the include is executed once before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rvProductList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if a local bit is set or the include still has pending bindings; false only
        // when both are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rvProductList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the include follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rvProductList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included list, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRvProductList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRvProductList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding RvProductList, int fieldId) {
        // A fieldId of 0 means the include changed as a whole, so bit 0x1 is set and true asks the
        // base class for a rebind.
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
        executeBindingsOn(rvProductList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rvProductList
        flag 1 (0x2L): null
    flag mapping end*/
}
