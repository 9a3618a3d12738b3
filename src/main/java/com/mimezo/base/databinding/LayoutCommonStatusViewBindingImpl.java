/*
 * Binds the common status layout: a StatusView root, an included progress-bar layout and a view
 * stub for the empty page, with no variables of its own. The constructor maps the inflated views
 * into a three-slot array (root 0, included binding 1, stub 2), registers the included binding as
 * a child and marks itself dirty. Invalidation, pending checks, the lifecycle owner and execution
 * are passed on to the included binding, and execution also reaches the stub's binding once the
 * stub has been inflated.
 */
package com.mimezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.R;
import com.mimezo.base.views.ptr.StatusView;

public class LayoutCommonStatusViewBindingImpl extends LayoutCommonStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; slot 0, the root, includes layout_common_progressbar, whose binding
        // is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {1},
            new int[] {R.layout.layout_common_progressbar});
        sViewsWithIds = new SparseIntArray();
        // The empty-page stub takes slot 2, which is why the constructor casts bindings[2] to
        // ViewStub.
        sViewsWithIds.put(R.id.viewstup_empty_page, 2);
    }
    @NonNull
    private final com.mimezo.base.databinding.LayoutCommonProgressbarBinding mboundView0;

    /**
     * Starts with every bit set so the first check reports pending work; invalidateAll then
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutCommonStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCommonStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StatusView) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.mboundView0 = (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[1];
        // Registering the included binding as a child ties its rebinds to this one.
        setContainedBinding(this.mboundView0);
        this.statusView.setTag(null);
        // Lets the stub's own binding, once the stub is inflated, be attached under this binding.
        this.viewstupEmptyPage.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidation also reaches the included progress-bar binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child bindings run, so an invalidation
            // arriving meanwhile sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        // The stub has no binding until it is inflated, so it is skipped while null.
        if (viewstupEmptyPage.getBinding() != null) {
            executeBindingsOn(viewstupEmptyPage.getBinding());
        }
    }
}
