/*
 * Concrete binding for fragment_home. mapBindings fills a four-slot array: slot 0 is the root
 * LinearLayout, slots 1 and 2 are the two included layouts' bindings, and slot 3 is the TextView
 * found by id. The layout has no variables of its own, so each binding operation handles a single
 * dirty bit and then forwards to both included bindings. The constructor and invalidateAll
 * schedule a rebind, and executeBindings clears the bit before running each child.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 receives the binding for layout_product_list_footprint_back and slot 2 the one
        // for layout_ptr_common_new_loadmore_home_recycleview, matching the casts in the
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_list_footprint_back", "layout_ptr_common_new_loadmore_home_recycleview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_product_list_footprint_back,
                R.layout.layout_ptr_common_new_loadmore_home_recycleview});
        sViewsWithIds = new SparseIntArray();
        // Only this view is found by id, and slot 3 is where the constructor reads it.
        sViewsWithIds.put(R.id.tv_home_banner_color, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reacts to nothing. A cast that
        // does not match the layout's view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBinding) bindings[1]
            , (com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreHomeRecycleviewBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both includes are registered as children so this binding can drive them.
        setContainedBinding(this.layoutProductListFootprintBack);
        setContainedBinding(this.rvHomeList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared once mapping is done, and setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one flag only, so setting 0x1 marks everything dirty. It also replaces
                // the all-ones start value, since field initializers run before this constructor
                // body.
                mDirtyFlags = 0x1L;
        }
        layoutProductListFootprintBack.invalidateAll();
        // Children are invalidated before the rebind is requested, so the scheduled pass finds
        // them dirty too.
        rvHomeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (layoutProductListFootprintBack.hasPendingBindings()) {
            return true;
        }
        if (rvHomeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, it keeps nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        layoutProductListFootprintBack.setLifecycleOwner(lifecycleOwner);
        rvHomeList.setLifecycleOwner(lifecycleOwner);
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
        // The footprint include runs before rvHomeList. Flags were already cleared, so an
        // invalidate during these calls is kept for the next pass.
        executeBindingsOn(layoutProductListFootprintBack);
        executeBindingsOn(rvHomeList);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
