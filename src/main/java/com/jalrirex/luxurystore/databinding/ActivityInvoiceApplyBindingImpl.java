/*
 * Binds the invoice-apply layout, which declares no variables and holds one included progress-bar
 * layout, to the typed view fields of its superclass. The public constructor has mapBindings walk
 * the inflated tree into a nine-slot array. The private constructor hands those slots to the
 * superclass, registers the included binding and marks everything dirty. No view values are set
 * here. Invalidation and the lifecycle owner are forwarded to the included binding, and
 * executeBindings only runs that binding's pending work.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

public class ActivityInvoiceApplyBindingImpl extends ActivityInvoiceApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the inner LinearLayout, 2 the included layout, and 3 to 8
        // the id'd views below. The include is searched for under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        // Maps view ids to slots, so each cast in the private constructor must read the slot
        // number given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_number, 3);
        sViewsWithIds.put(R.id.tv_invoice_price, 4);
        sViewsWithIds.put(R.id.tv_electronic_invoice, 5);
        sViewsWithIds.put(R.id.tv_vat_special_invoice, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.tv_invoice_info_save, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInvoiceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, id 0, which is the included
        // binding handled in onFieldChange. For example, slot 7 holds the FrameLayout fragment
        // container.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (LayoutCommonProgressbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag that was used to place this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the static bind methods can return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there, such as the all-ones start value, with bit 1 alone.
                // 0x2 is nonzero, so a rebind is due.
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
        // Even when this binding's own flags are zero, the included binding may still have work
        // pending.
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Only field id 0 of the child counts. It ORs in bit 0, so flags of 0x0 become 0x1, and it
        // returns true to schedule a rebind. Any other id returns false.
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
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgressBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding stores no variables. It returns true for every id and keeps no value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
