/*
 * Builds a LayoutInstallmentPayModeBinding from an inflated tree by mapping ids to array slots,
 * casting each slot into the matching field, and then tracks pending rebinds through mDirtyFlags.
 * The layout binds no variables, so executing bindings only resets that state.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutInstallmentPayModeBindingImpl extends LayoutInstallmentPayModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from this table and slot 0 is the root, hence the array size 5 below.
        // Example: R.id.txt_installment_pay_total_price maps to 3, so bindings[3] becomes
        // txtInstallmentPayTotalPrice.
        sViewsWithIds.put(R.id.lin_installment_pay_total_price, 1);
        sViewsWithIds.put(R.id.txt_installment_pay_total_price_title, 2);
        sViewsWithIds.put(R.id.txt_installment_pay_total_price, 3);
        sViewsWithIds.put(R.id.grd_installment_pay_list, 4);
    }

    public LayoutInstallmentPayModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutInstallmentPayModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters: slot 4 goes first as the grid, slot 0,
        // the root, becomes linInstallmentPayMode, and slot 2, the title, is passed last. A
        // changed slot index needs the matching cast changed too.
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the root tag used during mapping and records this binding on the root view
        // instead.
        this.linInstallmentPayMode.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 1 and requests a rebind.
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
        // Reports pending work while any dirty bit is set, which holds from invalidateAll until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the value is ignored; any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always answers that no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the only effect is zeroing the flags under the same lock
        // the other methods take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
