/*
 * Concrete binding for the invoice-apply layout: it walks the inflated tree once, collects the
 * views into an array at fixed indexes, and hands them to the parent's final fields. It observes
 * two local fields, the included title-bar and progress-bar bindings, and records their changes as
 * bits in mDirtyFlags. Invalidation, the lifecycle owner and the pending-binding check are
 * forwarded to both includes. The layout has no variables or expressions, so executeBindings only
 * clears the flags and runs the two included bindings.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInvoiceApplyBindingImpl extends FragmentInvoiceApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array length: slot 0 is the root, slots 1 and 2 are the
        // includes, and slots 3 to 10 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both includes sit under the view in slot 0 and fill slots 1 and 2, in the same order as
        // the layout names and ids listed here.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_dialog_titlebar", "layout_common_progressbar"},
            new int[] {1, 2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_dialog_titlebar,
                com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        // Maps each view id to its slot, so mapBindings can place the view it finds at a fixed
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.nsl_invoice_info, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_plain_invoice, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_electronic_invoice, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_vat_special_invoice, 6);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_no_invoice, 7);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.fragment_container, 8);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_info_save, 9);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_info_save, 10);
    }

    public FragmentInvoiceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11-entry array built from sIncludes and sViewsWithIds, and the
        // private constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves one observer slot for each include, matching cases 0 and 1 in
        // onFieldChange. The arguments follow the parent's parameter order, not slot order; for
        // example tvElectronicInvoice receives bindings[5] because tv_electronic_invoice was put
        // at 5.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings read from the root, and setRootTag then records this
        // binding on the root view.
        this.clInvoiceInfo.setTag(null);
        // Registers each include as a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.layoutDialogTitle);
        setContainedBinding(this.layoutProgressBar);
        setRootTag(root);
        // Starts with a full invalidation, so the includes run at least once before anything
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutDialogTitle.invalidateAll();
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
        if (layoutDialogTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDialogTitle((com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDialogTitle(com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding LayoutDialogTitle, int fieldId) {
        // Only fieldId 0, a change to the include as a whole, sets bit 0x1; returning true tells
        // the base class this binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Same rule as the title bar, except that it marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDialogTitle);
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDialogTitle
        flag 1 (0x2L): layoutProgressBar
        flag 2 (0x4L): null
    flag mapping end*/
}
