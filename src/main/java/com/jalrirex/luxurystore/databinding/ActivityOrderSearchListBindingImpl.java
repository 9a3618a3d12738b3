/*
 * Connects the order search list layout to typed fields and keeps it in step with its included
 * list-search header binding. mapBindings fills three slots from the root view. The private
 * constructor passes them to the superclass, ties the header to this binding and requests a first
 * pass. A dirty-flag word under this object's monitor takes bit 0 when the header changes and bit
 * 1 from invalidateAll. executeBindings clears the word and forwards to the header alone.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrirex.luxurystore.R;

public class ActivityOrderSearchListBindingImpl extends ActivityOrderSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the header from the layout_list_search_header
        // include inside slot 0, and 2 is the FrameLayout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_search_header"},
            new int[] {1},
            new int[] {R.layout.layout_list_search_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_search_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes the header route its rebind requests through this binding and run inside its
        // executeBindings.
        setContainedBinding(this.indexTopLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        indexTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are checked under the same monitor as every write, and the header is
            // queried only when this binding has no bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indexTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        indexTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, reserved by the count 1 passed to the
                // superclass; other ids return false, so no rebind follows.
                return onChangeIndexTopLayout((com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexTopLayout(com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding IndexTopLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(indexTopLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexTopLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
