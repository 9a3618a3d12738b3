/*
 * Concrete binding for fragment_web_content that locates its two views once and has no bound
 * expressions afterwards. mapBindings fills a two-slot array: slot 0 is the root FrameLayout,
 * which becomes webRoot, and slot 1 is the view with id webContentView. invalidateAll sets the
 * dirty flag and executeBindings clears it without touching any view.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class FragmentWebContentBindingImpl extends FragmentWebContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only webContentView needs an id entry, because the root reaches slot 0 without one.
        sViewsWithIds.put(R.id.webContentView, 1);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public FragmentWebContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.main.webview.WebContentView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on the root for DataBindingUtil.getBinding.
        this.webRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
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
    }
}
