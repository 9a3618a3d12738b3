/*
 * Supplies the concrete binding for activity_update_paypwd. It differs from a flat layout because
 * the root contains an included progress-bar layout whose own binding is nested inside this one.
 * That nested binding is registered as the one observed field and is invalidated and checked for
 * pending work together with the parent. Its rebind is run from the parent's executeBindings, and
 * it gets the parent's lifecycle owner. Two dirty bits are kept: 0x1 for a change reported by the
 * child and 0x2 for a full rebind.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

public class ActivityUpdatePaypwdBindingImpl extends ActivityUpdatePaypwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. setIncludes(0, …) states that the view in slot 0, the root, contains an
        // include tagged layout_common_progressbar; its binding goes in slot 2 and is built from
        // that layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        // Slot 2 is absent from this table because it is filled through sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.vkb_view_update_paypwd, 3);
        sViewsWithIds.put(R.id.txt_update_paypwd_top_tip, 4);
        sViewsWithIds.put(R.id.psw_view_update_paypwd, 5);
        sViewsWithIds.put(R.id.txt_update_paypwd_bottom_tip, 6);
        sViewsWithIds.put(R.id.txt_update_paypwd_next_step, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUpdatePaypwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePaypwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as field 0, whose changes arrive in
        // onFieldChange. Slots are reordered to name order; for example, bindings[3] becomes
        // vkbViewUpdatePaypwd.
        super(bindingComponent, root, 1
            , (LayoutCommonProgressbarBinding) bindings[2]
            , (com.jalrirex.luxurystore.view.pswkeyboard.PasswordView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.jalrirex.luxurystore.view.pswkeyboard.VirtualKeyboardView) bindings[3]
            );
        // Registers the child as contained in this binding, so the child's rebind requests go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. The child is invalidated as well, so both
                // refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so a caller checking this binding
        // also learns of changes waiting in the included layout.
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware data in the included layout is observed against the
        // same owner.
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included progress-bar binding, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties id, sent when the child reports a change; it sets
            // bit 0x1 and asks for a rebind.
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
            // Flags are cleared first. executeBindingsOn then runs the child's pending bindings,
            // so the included layout updates in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
