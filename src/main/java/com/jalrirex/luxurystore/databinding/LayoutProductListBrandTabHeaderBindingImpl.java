/*
 * Binds the tab-header layout, whose only mapped content is one included tab layout. The
 * constructor maps the root and the include into a two-slot array, registers the include as a
 * contained child, and then marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach the included binding after handling this
 * object's own state.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProductListBrandTabHeaderBindingImpl extends LayoutProductListBrandTabHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 places the include directly under the root view; the tag
        // "layout_product_list_tab" is matched to slot 1, and the child is built from
        // R.layout.layout_product_list_tab.
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_list_tab"},
            new int[] {1},
            new int[] {R.layout.layout_product_list_tab});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductListBrandTabHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutProductListBrandTabHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.databinding.LayoutProductListTabBinding) bindings[1]
            );
        // Registering the child makes its rebind requests go through this binding, so both are
        // executed together.
        setContainedBinding(this.layoutProductListTab);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        layoutProductListTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (layoutProductListTab.hasPendingBindings()) {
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
        // Passing the owner down keeps the child's observers tied to the same lifecycle.
        layoutProductListTab.setLifecycleOwner(lifecycleOwner);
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
        // The own flag is cleared before the child runs, so a rebind request raised during the
        // child's pass sets the flag again instead of being lost.
        executeBindingsOn(layoutProductListTab);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
