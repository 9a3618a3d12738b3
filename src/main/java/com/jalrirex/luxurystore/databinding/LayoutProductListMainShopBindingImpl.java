/*
 * Binds the shop product-list screen with the same slot plan as the brand binding: the root in
 * slot 0, four included-layout bindings in slots 1 to 4 and three plain views in 5 to 7, all found
 * in one mapBindings pass. After handing them to the superclass, the constructor registers the
 * includes as children, clears the root tag, attaches itself to the root and invalidates
 * everything. From then on invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings first handle the local flag and then visit the dropdown, list, tab header and
 * footprint bindings in that order.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProductListMainShopBindingImpl extends LayoutProductListMainShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 4, listed in the
        // layout's order (the dropdown last, drawn over the list).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Tags and slot numbers pair up by position, so the dropdown, listed fourth, lands in slot
        // 1, while the other three take 2, 3 and 4 in list order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview", "layout_product_list_brand_tab_header", "layout_product_list_footprint_back", "layout_product_list_dropdown"},
            new int[] {2, 3, 4, 1},
            new int[] {R.layout.layout_ptr_common_new_loadmore_recycleview,
                R.layout.layout_product_list_brand_tab_header,
                R.layout.layout_product_list_footprint_back,
                R.layout.layout_product_list_dropdown});
        sViewsWithIds = new SparseIntArray();
        // The ids start at 5 because slots 1 to 4 are taken by the includes above.
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.layout_appbar, 6);
        sViewsWithIds.put(R.id.layout_coordinator, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutProductListMainShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductListMainShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding) bindings[1]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListBrandTabHeaderBinding) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) bindings[4]
            );
        // Making this binding the container means a rebind asked for by a child is scheduled
        // through it.
        setContainedBinding(this.flSubjectFragment);
        setContainedBinding(this.gvProductList);
        setContainedBinding(this.layoutProductListBrandTab);
        setContainedBinding(this.layoutProductListFootprintBack);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is marked dirty as well, so the next pass refreshes all four includes.
        flSubjectFragment.invalidateAll();
        gvProductList.invalidateAll();
        layoutProductListBrandTab.invalidateAll();
        layoutProductListFootprintBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child makes the screen report pending bindings; the checks stop at
        // the first hit.
        if (flSubjectFragment.hasPendingBindings()) {
            return true;
        }
        if (gvProductList.hasPendingBindings()) {
            return true;
        }
        if (layoutProductListBrandTab.hasPendingBindings()) {
            return true;
        }
        if (layoutProductListFootprintBack.hasPendingBindings()) {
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
        // Every child gets the same owner as this binding.
        flSubjectFragment.setLifecycleOwner(lifecycleOwner);
        gvProductList.setLifecycleOwner(lifecycleOwner);
        layoutProductListBrandTab.setLifecycleOwner(lifecycleOwner);
        layoutProductListFootprintBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The local flag is cleared before the children run, so an invalidateAll during their pass
        // is still seen afterwards.
        executeBindingsOn(flSubjectFragment);
        executeBindingsOn(gvProductList);
        executeBindingsOn(layoutProductListBrandTab);
        executeBindingsOn(layoutProductListFootprintBack);
    }
    /**
     * The all-ones start value is replaced by 0x1 in the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
