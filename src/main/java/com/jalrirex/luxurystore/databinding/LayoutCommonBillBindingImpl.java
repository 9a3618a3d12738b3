/*
 * Resolves the views of the bill summary layout and hands them to the superclass fields. A static
 * table assigns twenty-one view ids to slots 1 to 21, and mapBindings fills a twenty-two slot
 * array whose slot 0 is the root, llCommonBill. No expressions are bound, so the dirty-flag
 * methods only track whether a rebind is pending: invalidateAll sets the flag and schedules
 * executeBindings, which just clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutCommonBillBindingImpl extends LayoutCommonBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot indices read back by the constructor; for example,
        // R.id.ll_balance_pay maps to 13, and bindings[13] is the first view passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_price, 1);
        sViewsWithIds.put(R.id.tv_freight_price, 2);
        sViewsWithIds.put(R.id.ll_deposit_discount, 3);
        sViewsWithIds.put(R.id.tv_deposit_discount_price, 4);
        sViewsWithIds.put(R.id.ll_off_amount, 5);
        sViewsWithIds.put(R.id.tv_off_price, 6);
        sViewsWithIds.put(R.id.ll_discount_amount, 7);
        sViewsWithIds.put(R.id.tv_discount_price, 8);
        sViewsWithIds.put(R.id.ll_shopping_card, 9);
        sViewsWithIds.put(R.id.tv_shopping_card, 10);
        sViewsWithIds.put(R.id.ll_peas_pay, 11);
        sViewsWithIds.put(R.id.tv_peas_pay_price, 12);
        sViewsWithIds.put(R.id.ll_balance_pay, 13);
        sViewsWithIds.put(R.id.tv_balance_pay, 14);
        sViewsWithIds.put(R.id.ll_gift_card_pay, 15);
        sViewsWithIds.put(R.id.tv_gift_card_pay, 16);
        sViewsWithIds.put(R.id.ll_plus_save, 17);
        sViewsWithIds.put(R.id.tv_plus_save_money, 18);
        sViewsWithIds.put(R.id.ll_need_pay_price, 19);
        sViewsWithIds.put(R.id.tv_need_pay_price_title, 20);
        sViewsWithIds.put(R.id.tv_need_pay_price, 21);
    }

    public LayoutCommonBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: 21 ids from the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutCommonBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump around. Swapping
        // two casts of the same type would put a view in the wrong field without a compile error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        // The root is exposed as llCommonBill, so its tag is cleared through that field before
        // setRootTag stores this binding on the root.
        this.llCommonBill.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit and replaces the field's all-ones start value, so the
                // binding stays pending; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and true is returned regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
