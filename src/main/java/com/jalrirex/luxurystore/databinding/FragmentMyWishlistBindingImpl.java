/*
 * Concrete binding for the wishlist layout, filling a 5-slot array from the inflated tree: slot 0
 * is the root LinearLayout, slot 1 is the included list binding, and slots 2 to 4 are the views
 * with ids. The include is the only observed field, and its changes mark bit 0x1 of mDirtyFlags.
 * invalidateAll marks bit 0x2, and executeBindings resets the bits and runs the include, since
 * nothing else in the layout is bound to values.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyWishlistBindingImpl extends FragmentMyWishlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 matches the array size requested from mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include is found under slot 0 and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_loadmore_listview"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_listview});
        // Slot numbers 2 to 4 follow the include's slot; checkalltoedit, for example, is read back
        // from bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.lin_collect_edit_layout, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.checkalltoedit, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.lin_delete_layout, 4);
    }
    /**
     * Holds the root view, which has no field in the parent type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, used by lvBrandList as local field 0; the arguments are
        // in the parent's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings consumed; setRootTag then puts this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the include.
        setContainedBinding(this.lvBrandList);
        setRootTag(root);
        // Ensures an initial pass runs the include even if nothing changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        lvBrandList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lvBrandList.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        lvBrandList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLvBrandList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvBrandList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding LvBrandList, int fieldId) {
        // Only fieldId 0, a change to the whole include, sets bit 0x1, and true signals that a
        // rebind is needed.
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
        executeBindingsOn(lvBrandList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lvBrandList
        flag 1 (0x2L): null
    flag mapping end*/
}
