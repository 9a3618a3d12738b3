/*
 * Concrete binding for layout_common_progressbar. With no ids to map, sViewsWithIds is null and
 * mapBindings fills a one-slot array holding only the root, which becomes progressbarLayout.
 * Construction sets the pending flag and requests a rebind; executeBindings then only clears that
 * flag, since no variables or fields are tracked.
 */
package com.mimezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCommonProgressbarBindingImpl extends LayoutCommonProgressbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCommonProgressbarBindingImpl(@Nullable DataBindingComponent driverDataBinding, @NonNull View root) {
        // The 1 is the array length: the root only, since no view ids are listed.
        this(driverDataBinding, root, mapBindings(driverDataBinding, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCommonProgressbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // The root is also progressbarLayout, so clearing its tag and calling setRootTag both act
        // on the same view.
        this.progressbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
