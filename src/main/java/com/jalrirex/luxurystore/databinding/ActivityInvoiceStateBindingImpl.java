/*
 * Binds the invoice-state layout, which has no variables and one included status-view layout, to
 * the typed fields of its superclass. mapBindings walks the inflated tree into twelve slots. The
 * constructor then hands them on, links the included binding, clears the tags of the two untyped
 * containers and requests a first pass. A bitmask records pending work. Invalidation and the
 * lifecycle owner are passed to the included binding, and executing bindings only runs that child.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;

public class ActivityInvoiceStateBindingImpl extends ActivityInvoiceStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 the RelativeLayout that holds the include, 2
        // the include, and 3 to 11 the id'd views below. setIncludes(1, ...) searches for the
        // include under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_status_view"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_status_view});
        // These slot numbers decide each cast below. For example, ll_invoice_apply is slot 10,
        // passed as the second argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_invoice_state, 3);
        sViewsWithIds.put(R.id.tv_invoice_state, 4);
        sViewsWithIds.put(R.id.tv_invoice_state_desc, 5);
        sViewsWithIds.put(R.id.tv_invoice_title, 6);
        sViewsWithIds.put(R.id.ll_invoice_number, 7);
        sViewsWithIds.put(R.id.tv_invoice_number, 8);
        sViewsWithIds.put(R.id.tv_invoice_price, 9);
        sViewsWithIds.put(R.id.ll_invoice_apply, 10);
        sViewsWithIds.put(R.id.tv_invoice_apply, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.RelativeLayout mboundView1;

    public ActivityInvoiceStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 2 comes first
        // because layoutStatusView is the first parameter.
        super(bindingComponent, root, 1
            , (LayoutCommonStatusViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.layoutStatusView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Declared nullable, yet setTag is called on it directly, so slot 1 must be filled.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first execution of bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from the all-ones value or any other value, the flags become exactly
                // 0x2, so hasPendingBindings returns true until execution.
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
        // The child is checked only after this binding's own flags are found to be zero.
        if (layoutStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner so that it can observe lifecycle-aware data.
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
        // Field id 0 of the included binding ORs in bit 0, so 0x0 becomes 0x1, and the method
        // returns true so a rebind is requested. Other ids return false.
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
            // Cleared before the child runs, so a change during execution leaves a nonzero flag
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutStatusView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to store. Every id is answered true and the value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatusView
        flag 1 (0x2L): null
    flag mapping end*/
}
