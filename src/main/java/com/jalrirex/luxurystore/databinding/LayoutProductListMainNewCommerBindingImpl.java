/*
 * Concrete binding for the new-commer product list layout. mapBindings scans the inflated tree
 * once into 11 slots, guided by sIncludes for four included layouts and sViewsWithIds for three
 * id-matched views, and the constructor passes those slots to the base class. No variables are
 * bound, so the class only coordinates its four child bindings. A 5-bit mDirtyFlags word marks
 * which child reported a change, plus one bit for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to every child, with flag
 * writes done under this object's lock.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProductListMainNewCommerBindingImpl extends LayoutProductListMainNewCommerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots, 0 to 10, matching the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 hosts two includes, whose bindings land in slots 6 and 7 in the
        // listed order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_list_footprint_back", "layout_product_list_dropdown"},
            new int[] {6, 7},
            new int[] {R.layout.layout_product_list_footprint_back,
                R.layout.layout_product_list_dropdown});
        // The app bar in slot 1 hosts the brand tab header, whose binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_list_brand_tab_header"},
            new int[] {4},
            new int[] {R.layout.layout_product_list_brand_tab_header});
        // The RelativeLayout in slot 3 hosts the load-more list, bound into slot 5. Slot 2 has no
        // include.
        sIncludes.setIncludes(3, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview"},
            new int[] {5},
            new int[] {R.layout.layout_ptr_common_new_loadmore_recycleview});
        // Id-matched views fill slots 8 to 10: the coordinator, the new-commer row and its image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coordinator, 8);
        sViewsWithIds.put(R.id.rl_new_commer, 9);
        sViewsWithIds.put(R.id.iv_new_commer, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 0 is the root FrameLayout and slot 2 a Toolbar. Neither is public, and here both are
     * only used to clear their tags.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;

    public LayoutProductListMainNewCommerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before construction, so it is built here and handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutProductListMainNewCommerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, one per child binding. Each cast takes a fixed slot index, so a
        // change in the static tables must be matched here.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding) bindings[7]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListBrandTabHeaderBinding) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Captured views have their tags set to null.
        this.flContent.setTag(null);
        // Registers each included binding with this one as its container.
        setContainedBinding(this.flSubjectFragment);
        setContainedBinding(this.gvProductList);
        this.layoutAppbar.setTag(null);
        setContainedBinding(this.layoutProductListBrandTab);
        setContainedBinding(this.layoutProductListFootprintBack);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the root can be resolved back to it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no child. It alone keeps hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        layoutProductListBrandTab.invalidateAll();
        gvProductList.invalidateAll();
        layoutProductListFootprintBack.invalidateAll();
        flSubjectFragment.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each child outside it, stopping at
            // the first with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProductListBrandTab.hasPendingBindings()) {
            return true;
        }
        if (gvProductList.hasPendingBindings()) {
            return true;
        }
        if (layoutProductListFootprintBack.hasPendingBindings()) {
            return true;
        }
        if (flSubjectFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding first, then passes it to the four children.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProductListBrandTab.setLifecycleOwner(lifecycleOwner);
        gvProductList.setLifecycleOwner(lifecycleOwner);
        layoutProductListFootprintBack.setLifecycleOwner(lifecycleOwner);
        flSubjectFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids here are ordered differently from the forwarding order: 0 is footprint back, 1 the
        // list, 2 the brand tab and 3 the dropdown. For example, localFieldId 2 with fieldId 0
        // sets bit 0x4 for the brand tab and returns true; any id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProductListFootprintBack((com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) object, fieldId);
            case 1 :
                return onChangeGvProductList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProductListBrandTab((com.jalrirex.luxurystore.databinding.LayoutProductListBrandTabHeaderBinding) object, fieldId);
            case 3 :
                return onChangeFlSubjectFragment((com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this child's bit. Other field ids return false with flags unchanged, and
     * the other handlers follow the same rule.
     */
    private boolean onChangeLayoutProductListFootprintBack(com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding LayoutProductListFootprintBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGvProductList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding GvProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductListBrandTab(com.jalrirex.luxurystore.databinding.LayoutProductListBrandTabHeaderBinding LayoutProductListBrandTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlSubjectFragment(com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding FlSubjectFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported mid-pass sets a new bit
            // rather than being erased.
            mDirtyFlags = 0;
        }
        // Children execute in the fixed order brand tab, list, footprint back, dropdown, which
        // differs from their flag bit order.
        executeBindingsOn(layoutProductListBrandTab);
        executeBindingsOn(gvProductList);
        executeBindingsOn(layoutProductListFootprintBack);
        executeBindingsOn(flSubjectFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProductListFootprintBack
        flag 1 (0x2L): gvProductList
        flag 2 (0x4L): layoutProductListBrandTab
        flag 3 (0x8L): flSubjectFragment
        flag 4 (0x10L): null
    flag mapping end*/
}
