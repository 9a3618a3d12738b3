/*
 * Concrete binding for the net environment list layout. It resolves the inflated tree into the
 * fields declared by its parent and makes the included title bar a contained binding. A dirty-flag
 * word tracks pending work: it starts as all ones, invalidateAll in the constructor narrows it, a
 * change reported by the title bar sets it again, and executeBindings clears it and then forwards
 * the rebind to the title bar. The layout declares no variables, so setVariable stores nothing.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class FragmentNetEnvironmentListBindingImpl extends FragmentNetEnvironmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 for the root, 1 for the layout_common_dialog_titlebar
        // include placed under the root (index 0), and 2 for the RecyclerView that is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_dialog_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_common_dialog_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with R.id.rv_net_environment_list into slot 2, and the private
        // constructor casts that slot to RecyclerView.
        sViewsWithIds.put(R.id.rv_net_environment_list, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0 (0x1) marks a change in the title bar and bit 1 (0x2) a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNetEnvironmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must match the slot count in sIncludes, so that indices 0 to 2 exist in the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNetEnvironmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests route through this one.
        setContainedBinding(this.layoutDialogTitle);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout's tag on the root container; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; the title bar is
                // invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        layoutDialogTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending here, so flags of 0 here with 0x2 in the
        // child still return true.
        if (layoutDialogTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDialogTitle((com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDialogTitle(com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding LayoutDialogTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change of the whole object, sets bit 0; any other fieldId returns
            // false and asks for no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any work, so a change that arrives during the rebind sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDialogTitle);
    }

    /* flag mapping
        flag 0 (0x1L): layoutDialogTitle
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is true for every variableId, although the variable is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
