/*
 * Concrete binding for activity_big_image. The static table maps the big_image_layout id to slot
 * 1, the public constructor has mapBindings fill a two-slot array with the root RelativeLayout in
 * slot 0, and the private constructor hands the slots to the parent and keeps the root. This
 * binding stores no variables and observes no fields, so the dirty-flag methods only track whether
 * the first rebind is still pending.
 */
package com.mimezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;

public class ActivityBigImageBindingImpl extends ActivityBigImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.big_image_layout, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBigImageBindingImpl(@Nullable DataBindingComponent driverDataBinding, @NonNull View root) {
        // The 2 is the bindings array length: one slot for the root plus one for each id in
        // sViewsWithIds.
        this(driverDataBinding, root, mapBindings(driverDataBinding, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind. requestRebind schedules executeBindings, which
                // clears the flags back to 0, so hasPendingBindings turns false after the first
                // pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
