/*
 * Maps the phone quick-login layout's eleven id-marked views, plus its RelativeLayout root, into
 * the binding's fields. The layout has no includes, observed fields or variables. After
 * mapBindings fills the twelve slots and the constructor stores them, the dirty-flag word only
 * records that a first pass is owed, and executeBindings merely clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityPhoneQuickLoginBindingImpl extends ActivityPhoneQuickLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: every view except the root is found through the id map
        // below in slots 1 to 11, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_quick_close, 1);
        sViewsWithIds.put(R.id.tv_quick_title, 2);
        sViewsWithIds.put(R.id.aced_quick_input, 3);
        sViewsWithIds.put(R.id.tv_quick_get_message, 4);
        sViewsWithIds.put(R.id.ll_quick_contact_note, 5);
        sViewsWithIds.put(R.id.tv_quick_contact_tips, 6);
        sViewsWithIds.put(R.id.tv_quick_contact_call, 7);
        sViewsWithIds.put(R.id.rel_cb_quick_check_note, 8);
        sViewsWithIds.put(R.id.cb_quick_check_note, 9);
        sViewsWithIds.put(R.id.fl_quick_layout_htv_note, 10);
        sViewsWithIds.put(R.id.tv_quick_htv_privacy, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhoneQuickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneQuickLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means nothing is observed. The casts pick slots out of order to match the
        // superclass's alphabetical parameter list; for example, slot 3, the input, comes first.
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings clears it.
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
        // No variables exist, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every field change returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
