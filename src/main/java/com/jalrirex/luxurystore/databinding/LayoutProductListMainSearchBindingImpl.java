/*
 * Connects the views of layout_product_list_main_search to the fields declared by its abstract
 * parent and keeps eight included-layout bindings in step with it. The static tables tell
 * mapBindings which slot of the bindings array each include and each id-bearing view fills, and
 * the private constructor casts those slots into the parent's fields. The layout has no
 * expressions of its own, so all binding work is handed on: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each go through the eight child bindings, and mDirtyFlags
 * only records which child reported a change.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class LayoutProductListMainSearchBindingImpl extends LayoutProductListMainSearchBinding {

    /**
     * Holds, for each containing view slot, the included layouts it contains and the slot each one
     * lands in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots in total: slots 0 to 10 hold the root, the two containers and the
        // includes, and slots 11 to 18 hold the id-only views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root FrameLayout, directly includes the footprint-back layout at slot 9 and
        // the dropdown layout at slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_list_footprint_back", "layout_product_list_dropdown"},
            new int[] {9, 10},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_product_list_footprint_back,
                com.jalrirex.luxurystore.R.layout.layout_product_list_dropdown});
        // Slot 1, the AppBarLayout, holds four includes at slots 3 to 6; the names, slots and
        // layout resources are listed in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_search_header", "layout_product_list_search_brand", "layout_product_list_tab", "layout_product_list_tab_discover"},
            new int[] {3, 4, 5, 6},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_list_search_header,
                com.jalrirex.luxurystore.R.layout.layout_product_list_search_brand,
                com.jalrirex.luxurystore.R.layout.layout_product_list_tab,
                com.jalrirex.luxurystore.R.layout.layout_product_list_tab_discover});
        // Slot 2 includes the same recycler layout twice. The constructor casts slot 7 to
        // gvProductList and slot 8 to gvDiscoverList, so the slot index, not the layout name,
        // decides which list is which.
        sIncludes.setIncludes(2, 
            new String[] {"layout_ptr_common_new_loadmore_recycleview", "layout_ptr_common_new_loadmore_recycleview"},
            new int[] {7, 8},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview,
                com.jalrirex.luxurystore.R.layout.layout_ptr_common_new_loadmore_recycleview});
        // Lists views that have an id but need no binding of their own; mapBindings stores each
        // one in the given slot so the constructor can cast it into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coordinator, 11);
        sViewsWithIds.put(R.id.ll_search_header, 12);
        sViewsWithIds.put(R.id.ll_all_search_header, 13);
        sViewsWithIds.put(R.id.tv_all_search_header, 14);
        sViewsWithIds.put(R.id.line_all_search_header, 15);
        sViewsWithIds.put(R.id.ll_store_search_header, 16);
        sViewsWithIds.put(R.id.tv_store_search_header, 17);
        sViewsWithIds.put(R.id.line_store_search_header, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 19-slot array from sIncludes and
     * sViewsWithIds, creating child bindings for the included views.
     */
    public LayoutProductListMainSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutProductListMainSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is the number of observed local fields, one per included binding, and
        // matches ids 0 to 7 in onFieldChange. Each cast must match the object in its slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding) bindings[10]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[8]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListTabDiscoverBinding) bindings[6]
            , (com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) bindings[9]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListSearchBrandBinding) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutProductListTabBinding) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that mapping relied on, so the view's tag is free for other use;
        // layoutAppbar and mboundView0 get the same treatment below.
        this.flContent.setTag(null);
        // setContainedBinding makes this binding the container of each child, so a rebind a child
        // requests is driven through this parent.
        setContainedBinding(this.flSubjectFragment);
        setContainedBinding(this.gvDiscoverList);
        setContainedBinding(this.gvProductList);
        this.layoutAppbar.setTag(null);
        setContainedBinding(this.layoutFindListTab);
        setContainedBinding(this.layoutListSearchHeader);
        setContainedBinding(this.layoutProductListFootprintBack);
        setContainedBinding(this.layoutProductListSearchBrand);
        setContainedBinding(this.layoutProductListTab);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // returns this instance instead of mapping again.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into each child
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any per-child bits are replaced by flag 8
                // alone, and any nonzero value counts as pending.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated too, so the next pass rebinds the whole tree and not just this
        // level.
        layoutListSearchHeader.invalidateAll();
        layoutProductListSearchBrand.invalidateAll();
        layoutProductListTab.invalidateAll();
        layoutFindListTab.invalidateAll();
        gvProductList.invalidateAll();
        gvDiscoverList.invalidateAll();
        layoutProductListFootprintBack.invalidateAll();
        flSubjectFragment.invalidateAll();
        // Schedules a rebind rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags; the child checks run outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutListSearchHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutProductListSearchBrand.hasPendingBindings()) {
            return true;
        }
        if (layoutProductListTab.hasPendingBindings()) {
            return true;
        }
        if (layoutFindListTab.hasPendingBindings()) {
            return true;
        }
        if (gvProductList.hasPendingBindings()) {
            return true;
        }
        if (gvDiscoverList.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super runs first to record the owner here; then the same owner is passed to every child,
        // so observable data in the included layouts follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutListSearchHeader.setLifecycleOwner(lifecycleOwner);
        layoutProductListSearchBrand.setLifecycleOwner(lifecycleOwner);
        layoutProductListTab.setLifecycleOwner(lifecycleOwner);
        layoutFindListTab.setLifecycleOwner(lifecycleOwner);
        gvProductList.setLifecycleOwner(lifecycleOwner);
        gvDiscoverList.setLifecycleOwner(lifecycleOwner);
        layoutProductListFootprintBack.setLifecycleOwner(lifecycleOwner);
        flSubjectFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFindListTab((com.jalrirex.luxurystore.databinding.LayoutProductListTabDiscoverBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProductListTab((com.jalrirex.luxurystore.databinding.LayoutProductListTabBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProductListFootprintBack((com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) object, fieldId);
            case 3 :
                return onChangeGvProductList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
            case 4 :
                return onChangeGvDiscoverList((com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding) object, fieldId);
            case 5 :
                return onChangeLayoutProductListSearchBrand((com.jalrirex.luxurystore.databinding.LayoutProductListSearchBrandBinding) object, fieldId);
            case 6 :
                return onChangeLayoutListSearchHeader((com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding) object, fieldId);
            case 7 :
                return onChangeFlSubjectFragment((com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets this child's bit 0x1 and returns true; any other
     * fieldId returns false. The handlers below follow the same pattern with bits 0x2 through
     * 0x80.
     */
    private boolean onChangeLayoutFindListTab(com.jalrirex.luxurystore.databinding.LayoutProductListTabDiscoverBinding LayoutFindListTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductListTab(com.jalrirex.luxurystore.databinding.LayoutProductListTabBinding LayoutProductListTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductListFootprintBack(com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding LayoutProductListFootprintBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGvProductList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding GvProductList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGvDiscoverList(com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreRecycleviewBinding GvDiscoverList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductListSearchBrand(com.jalrirex.luxurystore.databinding.LayoutProductListSearchBrandBinding LayoutProductListSearchBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListSearchHeader(com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding LayoutListSearchHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlSubjectFragment(com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBinding FlSubjectFragment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        executeBindingsOn(layoutListSearchHeader);
        executeBindingsOn(layoutProductListSearchBrand);
        executeBindingsOn(layoutProductListTab);
        executeBindingsOn(layoutFindListTab);
        executeBindingsOn(gvProductList);
        executeBindingsOn(gvDiscoverList);
        executeBindingsOn(layoutProductListFootprintBack);
        executeBindingsOn(flSubjectFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFindListTab
        flag 1 (0x2L): layoutProductListTab
        flag 2 (0x4L): layoutProductListFootprintBack
        flag 3 (0x8L): gvProductList
        flag 4 (0x10L): gvDiscoverList
        flag 5 (0x20L): layoutProductListSearchBrand
        flag 6 (0x40L): layoutListSearchHeader
        flag 7 (0x80L): flSubjectFragment
        flag 8 (0x100L): null
    flag mapping end*/
}
