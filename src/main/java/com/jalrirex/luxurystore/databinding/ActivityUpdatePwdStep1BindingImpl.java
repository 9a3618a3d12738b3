/*
 * Supplies the concrete binding for activity_update_pwd_step1. A static table gives each view id
 * its array slot, and the constructor collects all views once and passes them to the parent in
 * name order. With no variables and nothing observed, rebinding tracks one full-rebind bit, and
 * executing bindings only clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityUpdatePwdStep1BindingImpl extends ActivityUpdatePwdStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root. For example, getmessage_pro is placed in slot 5, which the
        // constructor passes on as getmessagePro.
        sViewsWithIds.put(R.id.rootlay, 1);
        sViewsWithIds.put(R.id.reg_phone, 2);
        sViewsWithIds.put(R.id.fra_getmsg, 3);
        sViewsWithIds.put(R.id.getmessage, 4);
        sViewsWithIds.put(R.id.getmessage_pro, 5);
        sViewsWithIds.put(R.id.registe_pass_input, 6);
        sViewsWithIds.put(R.id.login_pro, 7);
        sViewsWithIds.put(R.id.registe, 8);
        sViewsWithIds.put(R.id.promote, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePwdStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are reordered to name order; for example, bindings[3]
        // becomes fraGetmsg and bindings[1] becomes rootlay.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that identified the root during mapping, making room for
        // setRootTag to store this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the arguments are ignored and true is returned.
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
            // Only resets the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
