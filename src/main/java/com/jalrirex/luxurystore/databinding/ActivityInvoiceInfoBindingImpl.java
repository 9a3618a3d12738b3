/*
 * Binds the invoice-info layout, with one included status-view layout and no variables, to the
 * typed fields of its superclass. mapBindings fills nine slots from the inflated tree. The
 * constructor passes them on, links the included binding, clears the lookup tags of the two
 * untyped containers and marks itself dirty. All rebinding work belongs to the included binding.
 * This class keeps a bitmask of its own pending changes, forwards invalidation and the lifecycle
 * owner, and runs the child when bindings execute.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;

public class ActivityInvoiceInfoBindingImpl extends ActivityInvoiceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the RelativeLayout holding the include, slot 2
        // the include itself, and slots 3 to 8 the id'd views. setIncludes(1, ...) searches for
        // the include under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_view"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_status_view});
        // Each id's slot number decides which cast below receives that view. For example,
        // et_invoice_email goes to slot 6, the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_invoice_info, 3);
        sViewsWithIds.put(R.id.vp_invoice_images, 4);
        sViewsWithIds.put(R.id.tv_invoice_images_number, 5);
        sViewsWithIds.put(R.id.et_invoice_email, 6);
        sViewsWithIds.put(R.id.ll_invoice_apply, 7);
        sViewsWithIds.put(R.id.tv_send_invoice, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Declared nullable, yet the constructor calls setTag on it, so slot 1 must hold a view.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView1;

    public ActivityInvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order. For example, the
        // first argument comes from slot 6 and the last, the view pager, from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (LayoutCommonStatusViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.jalrirex.luxurystore.view.NoCrashViewPager) bindings[4]
            );
        // Makes the included status-view binding route its rebind requests through this binding.
        setContainedBinding(this.layoutStatusView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so bind() on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, so a value of 0x1 becomes 0x2, which is nonzero and means work
                // is pending.
                mDirtyFlags = 0x2L;
        }
        layoutStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags may be zero while the included binding still has work to do.
        if (layoutStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStatusView((LayoutCommonStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStatusView(LayoutCommonStatusViewBinding LayoutStatusView, int fieldId) {
        // Field id 0 of the child sets bit 0 and returns true to request a rebind. For example,
        // 0x0 becomes 0x1. Other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock before running the child, so changes made meanwhile
            // set new bits and are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStatusView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here. Every id gets true, and the value is ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatusView
        flag 1 (0x2L): null
    flag mapping end*/
}
