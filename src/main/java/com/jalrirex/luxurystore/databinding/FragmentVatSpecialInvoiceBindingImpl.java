/*
 * Concrete binding for the special VAT invoice layout that finds its views once and then has
 * nothing to rebind. The static table maps nine view ids to slots 1 to 9 of the array that
 * mapBindings fills while walking the tree, with slot 0 holding the root. The private constructor
 * casts those slots into the parent's fields. The dirty-flag methods follow the request/execute
 * cycle, but executeBindings only clears the flag, because no variables or observed fields exist.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class FragmentVatSpecialInvoiceBindingImpl extends FragmentVatSpecialInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes. For example, R.id.at_invoice_company_code → 2 makes
        // bindings[2] the atInvoiceCompanyCode argument in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.at_invoice_company_name, 1);
        sViewsWithIds.put(R.id.at_invoice_company_code, 2);
        sViewsWithIds.put(R.id.iv_invoice_company_code_help, 3);
        sViewsWithIds.put(R.id.et_invoice_address, 4);
        sViewsWithIds.put(R.id.et_invoice_phone, 5);
        sViewsWithIds.put(R.id.et_invoice_bank_name, 6);
        sViewsWithIds.put(R.id.et_invoice_bank_account, 7);
        sViewsWithIds.put(R.id.gv_invoice_detail_list, 8);
        sViewsWithIds.put(R.id.ll_invoice_apply, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public FragmentVatSpecialInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 is one root slot plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVatSpecialInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as accepted.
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
            mDirtyFlags = 0;
        }
    }
}
