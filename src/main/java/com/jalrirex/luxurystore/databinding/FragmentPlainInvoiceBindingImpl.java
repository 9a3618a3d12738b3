/*
 * Concrete binding for fragment_plain_invoice. mapBindings fills nineteen slots: the root
 * LinearLayout in slot 0 and eighteen views found by id in slots 1 to 18, which go to the base
 * constructor in slot order. There are no includes and no bound data, so the binding keeps only
 * the root and one dirty bit. invalidateAll sets that bit and executeBindings clears it without
 * writing to any view.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class FragmentPlainInvoiceBindingImpl extends FragmentPlainInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run in the same order as the constructor arguments below. A new view id
        // therefore needs a new slot, a matching cast at that position and a larger count passed
        // to mapBindings.
        sViewsWithIds.put(R.id.at_invoice_company_code, 1);
        sViewsWithIds.put(R.id.at_invoice_company_name, 2);
        sViewsWithIds.put(R.id.at_invoice_personal_name, 3);
        sViewsWithIds.put(R.id.et_invoice_email, 4);
        sViewsWithIds.put(R.id.gv_invoice_detail_list, 5);
        sViewsWithIds.put(R.id.iv_invoice_company, 6);
        sViewsWithIds.put(R.id.iv_invoice_company_code_help, 7);
        sViewsWithIds.put(R.id.iv_invoice_personal, 8);
        sViewsWithIds.put(R.id.ll_invoice_company, 9);
        sViewsWithIds.put(R.id.ll_invoice_company_title, 10);
        sViewsWithIds.put(R.id.ll_invoice_electronic, 11);
        sViewsWithIds.put(R.id.ll_invoice_personal, 12);
        sViewsWithIds.put(R.id.ll_invoice_personal_title, 13);
        sViewsWithIds.put(R.id.tv_plain_invoice_number_tips, 14);
        sViewsWithIds.put(R.id.tv_plain_invoice_title, 15);
        sViewsWithIds.put(R.id.tv_plain_invoice_title_tips1, 16);
        sViewsWithIds.put(R.id.tv_plain_invoice_title_tips2, 17);
        sViewsWithIds.put(R.id.view_invoice_apply, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlainInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 19: the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPlainInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown at
        // construction. Slots 1 to 3 are AutoCompleteTextViews, 4 is an EditText, 5 a
        // NoScrollGridView, 6 to 8 ImageViews, 9 to 13 LinearLayouts, 14 to 17 TextViews and 18 a
        // plain View.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one flag, so 0x1 is the full dirty set, and it replaces the all-ones
                // start value.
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
        // With no includes, only this binding's flag decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so it returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are watched, so the empty switch falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
