/*
 * Binds the order-confirmation screen's inflated view tree. The constructor resolves 58 view
 * slots, indexed 0 to 57, from the root, hands them to the superclass and links three included
 * sub-layouts: progress bar, bill and goods info. The layout declares no variables of its own, so
 * the dirty mask only records that some child changed or that everything was invalidated.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * same three children. Children report changes through onFieldChange, which sets one bit per
 * child.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 58 must equal the slot count passed to mapBindings below, or included
        // layouts would be placed outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The include whose parent sits in slot 1 (mboundView1) is inflated from
        // layout_common_progressbar, and its binding is stored in slot 6. This is the slot later
        // cast to LayoutCommonProgressbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_progressbar"},
            new int[] {6},
            new int[] {R.layout.layout_common_progressbar});
        // The bill include lives under the view in slot 2 (mboundView2), and its binding fills
        // slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_bill"},
            new int[] {5},
            new int[] {R.layout.layout_common_bill});
        // The goods-info include lives under the view in slot 3 (llProductBrowse), and its binding
        // fills slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"layout_goods_info6"},
            new int[] {4},
            new int[] {R.layout.layout_goods_info6});
        // Views without a binding tag are found by resource id and mapped to slots 7 to 57. Slots
        // 0 to 3 are the tagged container views, and slots 4 to 6 are the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_submit, 7);
        sViewsWithIds.put(R.id.ll_go_to_pay, 8);
        sViewsWithIds.put(R.id.tv_go_to_pay_title, 9);
        sViewsWithIds.put(R.id.tv_pay_price, 10);
        sViewsWithIds.put(R.id.tv_go_to_pay, 11);
        sViewsWithIds.put(R.id.pb_submit, 12);
        sViewsWithIds.put(R.id.view_customs_info_white_space, 13);
        sViewsWithIds.put(R.id.ll_address, 14);
        sViewsWithIds.put(R.id.ll_address_info, 15);
        sViewsWithIds.put(R.id.tv_tag_default_address, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.tv_user_phone, 18);
        sViewsWithIds.put(R.id.tv_user_address, 19);
        sViewsWithIds.put(R.id.tv_add_new_address, 20);
        sViewsWithIds.put(R.id.ll_customs, 21);
        sViewsWithIds.put(R.id.ll_customs_info, 22);
        sViewsWithIds.put(R.id.tv_customs_info1, 23);
        sViewsWithIds.put(R.id.tv_customs_info2, 24);
        sViewsWithIds.put(R.id.tv_customs_liquidation, 25);
        sViewsWithIds.put(R.id.ll_customs_info_edit, 26);
        sViewsWithIds.put(R.id.aet_customs_name, 27);
        sViewsWithIds.put(R.id.aet_customs_id_card, 28);
        sViewsWithIds.put(R.id.tv_customs_cancel, 29);
        sViewsWithIds.put(R.id.tv_customs_submit, 30);
        sViewsWithIds.put(R.id.rl_product_promotion_change, 31);
        sViewsWithIds.put(R.id.tv_product_promotion_change, 32);
        sViewsWithIds.put(R.id.rl_product_promotion_detail, 33);
        sViewsWithIds.put(R.id.tv_product_promotion_detail, 34);
        sViewsWithIds.put(R.id.rl_pay_type_coupon, 35);
        sViewsWithIds.put(R.id.tv_coupon_title, 36);
        sViewsWithIds.put(R.id.tv_coupon_tip, 37);
        sViewsWithIds.put(R.id.aiv_coupon_label, 38);
        sViewsWithIds.put(R.id.rl_shopping_card, 39);
        sViewsWithIds.put(R.id.tv_shopping_card, 40);
        sViewsWithIds.put(R.id.rl_pay_type_peas, 41);
        sViewsWithIds.put(R.id.cb_use_peas, 42);
        sViewsWithIds.put(R.id.tv_pay_type_peas_title, 43);
        sViewsWithIds.put(R.id.tv_peas_balance, 44);
        sViewsWithIds.put(R.id.tv_peas_balance_can_use, 45);
        sViewsWithIds.put(R.id.iv_peas_help, 46);
        sViewsWithIds.put(R.id.ll_invoice_info, 47);
        sViewsWithIds.put(R.id.tv_invoice_info, 48);
        sViewsWithIds.put(R.id.rl_order_remark, 49);
        sViewsWithIds.put(R.id.tv_remark_title, 50);
        sViewsWithIds.put(R.id.aet_order_confirm_remark, 51);
        sViewsWithIds.put(R.id.ll_user_agreement, 52);
        sViewsWithIds.put(R.id.cb_user_agreement, 53);
        sViewsWithIds.put(R.id.tv_user_agreement, 54);
        sViewsWithIds.put(R.id.tv_over_seas_tip, 55);
        sViewsWithIds.put(R.id.ll_customs_info_tip, 56);
        sViewsWithIds.put(R.id.iv_customs_close, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root once and fills a 58-element array using both tables above. The
     * private constructor then picks views out of that array by index.
     */
    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange. Each cast must match the type the layout puts in that slot; for
        // example, slot 28 was mapped from aet_customs_id_card. The argument order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[28]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[27]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[46]
            , (com.jalrirex.luxurystore.databinding.LayoutCommonBillBinding) bindings[5]
            , (com.jalrirex.luxurystore.databinding.LayoutGoodsInfo6Binding) bindings[4]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // Each child binding is registered with this binding as its container, so a change inside
        // a child reaches this class's onFieldChange.
        setContainedBinding(this.layoutCommonBill);
        setContainedBinding(this.layoutGoodsInfo);
        setContainedBinding(this.layoutProgressBar);
        // Tags on the tagged views are cleared once mapping has used them. The root tag is then
        // replaced by setRootTag, so the binding can later be looked up from the root view.
        this.llOrderConfirmRoot.setTag(null);
        this.llProductBrowse.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This marks everything dirty and schedules the first binding pass, so the children are
        // bound even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed with flag 3, which belongs to no child, so
                // it becomes nonzero. Child bits are not needed here because each child is
                // invalidated directly on the following lines.
                mDirtyFlags = 0x8L;
        }
        layoutGoodsInfo.invalidateAll();
        layoutCommonBill.invalidateAll();
        layoutProgressBar.invalidateAll();
        // This schedules executeBindings instead of running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of this binding's own mask needs the lock. Each child checks its own
            // state, and any single pending source is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutCommonBill.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable id is accepted and nothing is stored, because this layout declares no
     * variables for the call to act on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that lifecycle-aware observers inside the included layouts
        // follow the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        layoutCommonBill.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order: 0 is the progress bar, 1 is goods info and 2 is
        // the bill. Any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGoodsInfo((com.jalrirex.luxurystore.databinding.LayoutGoodsInfo6Binding) object, fieldId);
            case 2 :
                return onChangeLayoutCommonBill((com.jalrirex.luxurystore.databinding.LayoutCommonBillBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) from the progress bar sets bit 0x1 and returns
            // true, which asks for a rebind. A change to any single field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutGoodsInfo(LayoutGoodsInfo6Binding LayoutGoodsInfo, int fieldId) {
        switch (fieldId) {
            // For goods info, a BR._all change sets bit 0x2. For example, if mask 0x0 is followed
            // by changes from goods info and then the bill, the mask ends up at 0x6.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCommonBill(LayoutCommonBillBinding LayoutCommonBill, int fieldId) {
        switch (fieldId) {
            // For the bill, a BR._all change sets bit 0x4. Other field ids leave the mask
            // untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run. A change that arrives during the pass
            // therefore sets a fresh bit and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // No views of this layout are bound directly. The pass only flushes pending work in goods
        // info, then the bill, then the progress bar.
        executeBindingsOn(layoutGoodsInfo);
        executeBindingsOn(layoutCommonBill);
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): layoutGoodsInfo
        flag 2 (0x4L): layoutCommonBill
        flag 3 (0x8L): null
    flag mapping end*/
}
