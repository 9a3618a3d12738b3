/*
 * Concrete binding for fragment_home_base. It maps the inflated tree into a ten-slot array, passes
 * slots 1 to 9 to the base constructor and keeps the root LinearLayout from slot 0. The layout
 * binds no variables, so its only binding work is to forward invalidation, the lifecycle owner,
 * pending checks and execution to the included layoutHomeTopTab binding. mDirtyFlags holds one
 * bit: invalidateAll sets it and executeBindings clears it, and both the constructor and
 * invalidateAll request a rebind.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class FragmentHomeBaseBindingImpl extends FragmentHomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include registered as layout_home_top_tab lands in slot 1 as a
        // LayoutHomeTopTabBinding, not as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_top_tab"},
            new int[] {1},
            new int[] {R.layout.layout_home_top_tab});
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots, and the constructor reads slots 2 to 9 by these numbers, so
        // changing a number here means changing the matching cast below.
        sViewsWithIds.put(R.id.iv_promotion, 2);
        sViewsWithIds.put(R.id.iv_status_bar_background, 3);
        sViewsWithIds.put(R.id.line_home_base, 4);
        sViewsWithIds.put(R.id.ll_home_base_tab_layout, 5);
        sViewsWithIds.put(R.id.tab_home_base_layout, 6);
        sViewsWithIds.put(R.id.tv_home_base_to_category, 7);
        sViewsWithIds.put(R.id.view_status_bar, 8);
        sViewsWithIds.put(R.id.vp_home_base_page, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reacts to nothing. Each cast must
        // match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutHomeTopTabBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Registers the include as a child so this binding can drive its bindings.
        setContainedBinding(this.layoutHomeTopTab);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because with one flag 0x1 is the full set. It also
                // replaces the all-ones initializer, which Java runs before the constructor body,
                // so the value after construction is 0x1.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before the rebind is requested, so the scheduled pass finds it
        // dirty as well.
        layoutHomeTopTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // clear.
        if (layoutHomeTopTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        layoutHomeTopTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so an invalidate during the
            // child pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHomeTopTab);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
