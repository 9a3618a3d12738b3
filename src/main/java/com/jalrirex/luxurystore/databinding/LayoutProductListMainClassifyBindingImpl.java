/*
 * Concrete binding for the classify product list layout. mapBindings walks the inflated tree once
 * into a 14-slot array, using sIncludes for the four included layouts and sViewsWithIds for
 * id-matched views, and the constructor hands those slots to the base class. No variables or
 * expressions are bound here, so the work is tracking the four child bindings. A 5-bit mDirtyFlags
 * word records which child reported a change, or that everything was invalidated. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four children, and
 * flag updates happen under this object's lock.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProductListMainClassifyBindingImpl extends LayoutProductListMainClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count is the number of slots in the bindings array, 0 to 13. It must equal the 14
        // passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Two layouts are included under the view in slot 1 (the FrameLayout). Their bindings land
        // in slots 6 and 7, in the same order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_list_footprint_back", "layout_product_list_dropdown"},
            new int[] {6, 7},
            new int[] {R.layout.layout_product_list_footprint_back,
                R.layout.layout_product_list_dropdown});
        // The app bar in slot 2 hosts the tab layout, whose binding goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_product_list_tab"},
            new int[] {4},
            new int[] {R.layout.layout_product_list_tab});
        // The RelativeLayout in slot 3 hosts the load-more list, whose binding goes to slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview"},
            new int[] {5},
            new int[] {R.layout.layout_ptr_common_new_loadmore_recycleview});
        // Views found by resource id fill slots 8 to 13. The constructor hands these to the base
        // class as the coordinator, the gift row, its two text views and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coordinator, 8);
        sViewsWithIds.put(R.id.ll_with_gift, 9);
        sViewsWithIds.put(R.id.tv_with_gift_sub_total, 10);
        sViewsWithIds.put(R.id.tv_with_gift_reduce_desc, 11);
        sViewsWithIds.put(R.id.btn_addto, 12);
        sViewsWithIds.put(R.id.btn_atonce, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root LinearLayout and slot 1 is the FrameLayout hosting two includes. Neither
     * is exposed publicly, and here they are only used to clear their tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public LayoutProductListMainClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before this object exists, so the public constructor passes its
        // array to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutProductListMainClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per included binding, matching ids 0 to 3
        // in onFieldChange. The casts pick slots by index, so any renumbering in sIncludes or
        // sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding) bindings[7]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) bindings[6]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListTabBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Views are given a null tag once they have been captured into fields.
        this.flContent.setTag(null);
        // setContainedBinding registers each included binding with this one as its container.
        setContainedBinding(this.flSubjectFragment);
        setContainedBinding(this.gvProductList);
        this.layoutAppbar.setTag(null);
        setContainedBinding(this.layoutProductListFootprintBack);
        setContainedBinding(this.layoutProductListTab);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view, which lets the root later be resolved
        // back to this binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit tied to no child. Setting only it is still enough for
                // hasPendingBindings to report true, and each child is invalidated separately just
                // after.
                mDirtyFlags = 0x10L;
        }
        layoutProductListTab.invalidateAll();
        gvProductList.invalidateAll();
        layoutProductListFootprintBack.invalidateAll();
        flSubjectFragment.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first. The children are then asked outside it,
            // returning at the first one that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProductListTab.hasPendingBindings()) {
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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then the same owner goes to each of the four
        // children.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProductListTab.setLifecycleOwner(lifecycleOwner);
        gvProductList.setLifecycleOwner(lifecycleOwner);
        layoutProductListFootprintBack.setLifecycleOwner(lifecycleOwner);
        flSubjectFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 each names one child; any other id returns false without touching
        // flags. For example, localFieldId 2 with fieldId 0 means gvProductList changed, so bit
        // 0x4 is set and true is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProductListTab((com.jalrirex.luxurystore.databinding.LayoutProductListTabBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProductListFootprintBack((com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) object, fieldId);
            case 2 :
                return onChangeGvProductList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
            case 3 :
                return onChangeFlSubjectFragment((com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the child dirty. Any other field id returns false and leaves the flags
     * unchanged; the sibling handlers below follow the same rule with their own bit.
     */
    private boolean onChangeLayoutProductListTab(com.jalrirex.luxurystore.databinding.LayoutProductListTabBinding LayoutProductListTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductListFootprintBack(com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding LayoutProductListFootprintBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGvProductList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding GvProductList, int fieldId) {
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
            // Flags are cleared before the children run. A change reported while they execute
            // therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each child executes its own pending bindings in a fixed order: tab, list, footprint
        // back, dropdown.
        executeBindingsOn(layoutProductListTab);
        executeBindingsOn(gvProductList);
        executeBindingsOn(layoutProductListFootprintBack);
        executeBindingsOn(flSubjectFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProductListTab
        flag 1 (0x2L): layoutProductListFootprintBack
        flag 2 (0x4L): gvProductList
        flag 3 (0x8L): flSubjectFragment
        flag 4 (0x10L): null
    flag mapping end*/
}
