/*
 * Fills the layout_found_share_image binding, whose only mapped view is the root. With no view ids
 * to map, mapBindings yields just slot 0, the root LinearLayout, which is kept privately and
 * tagged with this binding. The dirty flag then follows the same set-by-invalidate,
 * clear-by-execute cycle as the other bindings, with no data bound.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFoundShareImageBindingImpl extends LayoutFoundShareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then the views with ids. The count of 1
        // passed to mapBindings must match.
        sIncludes = null;
        // A null map means no view but the root is given a slot.
        sViewsWithIds = null;
    }
    /**
     * All bits are set, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFoundShareImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 1 entry, the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutFoundShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so only the component, root and a field count of 0 are
        // passed.
        super(bindingComponent, root, 0
            );
        // The root's tag is cleared, then setRootTag stores this binding on it so the binding can
        // be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the flag writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id while storing nothing.
        return true;
    }
}
