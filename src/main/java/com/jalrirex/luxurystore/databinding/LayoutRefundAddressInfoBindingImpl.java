/*
 * Binds a refund address layout whose root LinearLayout holds fourteen views found by id. The
 * constructor maps them into a fifteen-slot array, passes them to the parent class in field order,
 * clears the root's tag, records this binding on the root and marks itself dirty. There are no
 * includes, variables or observed fields, so a binding pass only clears the single dirty bit and
 * changes no view.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutRefundAddressInfoBindingImpl extends LayoutRefundAddressInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layout, so this table stays null and mapBindings matches
        // ids only.
        sIncludes = null;
        // Each id gets its own slot from 1 to 14; slot 0 is the root, so the array passed below
        // has length 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refund_address_info_copy, 1);
        sViewsWithIds.put(R.id.tv_refund_receiver_name, 2);
        sViewsWithIds.put(R.id.tv_refund_receiver_phone, 3);
        sViewsWithIds.put(R.id.tv_refund_receiver_address, 4);
        sViewsWithIds.put(R.id.ll_edit_express_info, 5);
        sViewsWithIds.put(R.id.ll_choice_express_company, 6);
        sViewsWithIds.put(R.id.tv_express_company_name, 7);
        sViewsWithIds.put(R.id.et_express_number, 8);
        sViewsWithIds.put(R.id.tv_submit_express_info, 9);
        sViewsWithIds.put(R.id.ll_express_info, 10);
        sViewsWithIds.put(R.id.tv_express_company_name2, 11);
        sViewsWithIds.put(R.id.tv_express_number, 12);
        sViewsWithIds.put(R.id.ll_change_express_info, 13);
        sViewsWithIds.put(R.id.tv_change_express_info, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutRefundAddressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRefundAddressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots are read out of order to match field order:
        // etExpressNumber comes first but reads slot 8, where et_express_number was mapped.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once it has been mapped; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and belongs to no variable; it just keeps the binding
                // pending until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change notification returns
        // false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
