/*
 * Binds the bind-mobile activity layout, which has no includes and no binding expressions. The
 * constructor resolves ten slots from the view tree, passes nine to the parent as typed views,
 * keeps the root as mboundView0 and schedules one pass. mDirtyFlags has one meaningful bit, 0x1,
 * set by invalidateAll. executeBindings only clears it, so a pass updates no view.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 9 are filled by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootlay, 1);
        sViewsWithIds.put(R.id.reg_phone, 2);
        sViewsWithIds.put(R.id.fra_getmsg, 3);
        sViewsWithIds.put(R.id.getmessage, 4);
        sViewsWithIds.put(R.id.getmessage_pro, 5);
        sViewsWithIds.put(R.id.registe_pass_input, 6);
        sViewsWithIds.put(R.id.login_pro, 7);
        sViewsWithIds.put(R.id.registe, 8);
        sViewsWithIds.put(R.id.skip_step, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the parent's alphabetical parameter order, so
        // slots are read out of sequence: slot 3 first for fraGetmsg, and slot 1 eighth for
        // rootlay.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag from the root now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, still nonzero so a pass stays
                // pending.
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
        // Accepts any id and keeps nothing; the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
