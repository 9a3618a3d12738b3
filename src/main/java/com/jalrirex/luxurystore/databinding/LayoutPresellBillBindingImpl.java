/*
 * Concrete binding for layout_presell_bill, which has no variables or expressions. A static table
 * maps 40 view ids to the slots 1 to 40. The public constructor lets mapBindings walk the root and
 * fill a 41-slot array, in which slot 0 is the root itself. The private constructor then passes
 * the slots to the abstract class in that class's own field order. The dirty-flag methods keep
 * ViewDataBinding's rebind cycle consistent, but executeBindings has nothing to write to the
 * views.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutPresellBillBindingImpl extends LayoutPresellBillBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null and mapBindings handles plain views
     * only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array. Indices must be unique and
     * below 41, the size given to mapBindings; otherwise one view would overwrite another's slot
     * or fall outside the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Going by the id names, step 1 views take the slots 1 to 16 and step 2 views take 17 to
        // 40.
        sViewsWithIds.put(R.id.lin_step1_root, 1);
        sViewsWithIds.put(R.id.txt_step1_flag, 2);
        sViewsWithIds.put(R.id.txt_step1_state, 3);
        sViewsWithIds.put(R.id.txt_paysum_step1_title, 4);
        sViewsWithIds.put(R.id.txt_paysum_step1, 5);
        sViewsWithIds.put(R.id.ll_bean_step1_pay, 6);
        sViewsWithIds.put(R.id.tv_bean_step1_title, 7);
        sViewsWithIds.put(R.id.tv_bean_step1_pay_sum, 8);
        sViewsWithIds.put(R.id.ll_balance_step1_pay, 9);
        sViewsWithIds.put(R.id.txt_balance_step1_pay_sum_title, 10);
        sViewsWithIds.put(R.id.txt_balance_step1_pay_sum, 11);
        sViewsWithIds.put(R.id.ll_giftcard_step1_pay, 12);
        sViewsWithIds.put(R.id.txt_giftcard_step1_pay_sum_title, 13);
        sViewsWithIds.put(R.id.txt_giftcard_step1_pay_sum, 14);
        sViewsWithIds.put(R.id.txt_need_step1_pay_title, 15);
        sViewsWithIds.put(R.id.txt_need_step1_pay_sum, 16);
        sViewsWithIds.put(R.id.lin_step2_root, 17);
        sViewsWithIds.put(R.id.txt_step2_flag, 18);
        sViewsWithIds.put(R.id.txt_step2_state, 19);
        sViewsWithIds.put(R.id.txt_paysum_step2_title, 20);
        sViewsWithIds.put(R.id.txt_paysum_step2, 21);
        sViewsWithIds.put(R.id.ll_freight_step2_pay, 22);
        sViewsWithIds.put(R.id.txt_freight_step2_sum_title, 23);
        sViewsWithIds.put(R.id.txt_freight_step2_sum, 24);
        sViewsWithIds.put(R.id.ll_discount_step2_pay, 25);
        sViewsWithIds.put(R.id.txt_discount_step2_sum_title, 26);
        sViewsWithIds.put(R.id.txt_discount_step2_sum, 27);
        sViewsWithIds.put(R.id.ll_off_amount, 28);
        sViewsWithIds.put(R.id.tv_off_price, 29);
        sViewsWithIds.put(R.id.ll_discount_amount, 30);
        sViewsWithIds.put(R.id.tv_discount_price, 31);
        sViewsWithIds.put(R.id.ll_shopping_card, 32);
        sViewsWithIds.put(R.id.tv_shopping_card, 33);
        sViewsWithIds.put(R.id.ll_bean_step2_pay, 34);
        sViewsWithIds.put(R.id.tv_bean_step2_title, 35);
        sViewsWithIds.put(R.id.tv_bean_step2_pay_sum, 36);
        sViewsWithIds.put(R.id.ll_plus_step2_save, 37);
        sViewsWithIds.put(R.id.tv_plus_step2_pay_sum, 38);
        sViewsWithIds.put(R.id.txt_need_step2_pay_title, 39);
        sViewsWithIds.put(R.id.txt_need_step2_pay_sum, 40);
    }
    /**
     * Bit 0x1 means a rebind is needed. The starting value -1L has every bit set, so
     * hasPendingBindings reports true before the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The public entry point used by the library. The count of 41 is one slot for the root plus
     * the 40 mapped ids.
     */
    public LayoutPresellBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[i] holds the view whose id maps to i. Each argument is picked by index to fit the
     * abstract constructor's parameter order, not slot order. For example, linStep1Root comes from
     * slot 1 but linStep2Root from slot 17, and tvBeanStep1PaySum from slot 8 comes before
     * tvBeanStep1Title from slot 7.
     */
    private LayoutPresellBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the layout's root view. It has no entry in sViewsWithIds and no public field,
        // so it is kept here privately, and its tag is set to null once mapBindings has filled the
        // array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on that view returns this
        // instance instead of making another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 under the same lock that executeBindings and hasPendingBindings
     * use. It then asks ViewDataBinding to schedule the pending bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock. Any nonzero value, including the initial -1L, means a rebind
     * is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags is the whole rebind. After it,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
