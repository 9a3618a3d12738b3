/*
 * Binds a CoordinatorLayout root, two included layouts in slots 1 and 2, and a RecyclerView found
 * by id in slot 3. mapBindings fills the four-slot array, and the private constructor hands the
 * slots to the superclass in its parameter order, which differs from slot order. Both includes are
 * registered as contained bindings, and every lifecycle method forwards to them in a fixed order:
 * layoutDialogTitle first, then statusView. The local mDirtyFlags, guarded by this, only marks
 * that a pass is due.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The two includes keep their positions across all three arrays: the title bar goes to
        // slot 1 and the status view to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_titlebar2", "layout_common_status_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_dialog_titlebar2,
                R.layout.layout_common_status_view});
        sViewsWithIds = new SparseIntArray();
        // The list follows the includes, so it takes slot 3.
        sViewsWithIds.put(R.id.rv_product_list, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: title (slot 1), list (slot
        // 3), status view (slot 2). Passing them in slot order would fail the casts.
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.databinding.LayoutDialogTitlebar2Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[2]
            );
        setContainedBinding(this.layoutDialogTitle);
        // Both children must be registered so that their rebind requests go through this binding.
        setContainedBinding(this.statusView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutDialogTitle.invalidateAll();
        // Both children are invalidated so one pass refreshes the whole tree.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, and the first one with pending work ends the scan
        // early.
        if (layoutDialogTitle.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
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
        layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        statusView.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutDialogTitle);
        // The children run in the same order they are invalidated in, after the local flags are
        // cleared.
        executeBindingsOn(statusView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
