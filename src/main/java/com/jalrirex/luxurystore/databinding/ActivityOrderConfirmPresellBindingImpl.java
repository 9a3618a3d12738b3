/*
 * Binds the presell order-confirmation screen. Two static tables map 44 ids and two included
 * layouts to slots of a 48-entry array, and the constructor passes those views to the superclass
 * fields. The binding evaluates no expressions of its own. A dirty-flag bit mask records when
 * either included layout changes, and executeBindings clears the mask and runs both includes plus
 * any view-stub layout already inflated. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to both includes, so the child bindings follow this one.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivityOrderConfirmPresellBindingImpl extends ActivityOrderConfirmPresellBinding {

    /**
     * Sized 48 to match the bindings array. Each setIncludes entry names the parent slot that
     * holds an include, the include's layout tag, and the slot that receives the included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // Slot 0 is the root RelativeLayout; it holds the progress bar include, whose binding
        // lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {4},
            new int[] {R.layout.layout_common_progressbar});
        // Slot 1 is llProductBrowse, which hosts the goods-info include; that binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_goods_info6"},
            new int[] {3},
            new int[] {R.layout.layout_goods_info6});
        // Maps resource ids to array slots for views found by id. Slots 2 and 5 through 47 are
        // filled this way, while slots 0, 1, 3 and 4 come from layout tags and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_submit, 5);
        sViewsWithIds.put(R.id.ll_go_to_pay, 6);
        sViewsWithIds.put(R.id.tv_go_to_pay_title, 7);
        sViewsWithIds.put(R.id.tv_pay_price, 8);
        sViewsWithIds.put(R.id.tv_go_to_pay, 9);
        sViewsWithIds.put(R.id.pb_submit, 10);
        sViewsWithIds.put(R.id.ll_address, 11);
        sViewsWithIds.put(R.id.ll_address_info, 12);
        sViewsWithIds.put(R.id.tv_tag_default_address, 13);
        sViewsWithIds.put(R.id.tv_user_name, 14);
        sViewsWithIds.put(R.id.tv_user_phone, 15);
        sViewsWithIds.put(R.id.tv_user_address, 16);
        sViewsWithIds.put(R.id.tv_add_new_address, 17);
        sViewsWithIds.put(R.id.tv_address_tip, 18);
        sViewsWithIds.put(R.id.ll_order_remark, 19);
        sViewsWithIds.put(R.id.aet_order_confirm_remark, 20);
        sViewsWithIds.put(R.id.lin_presell_tel, 21);
        sViewsWithIds.put(R.id.edit_presell_tel, 22);
        sViewsWithIds.put(R.id.tv_presell_preIintInfo, 23);
        sViewsWithIds.put(R.id.rv_presell_goods_list, 24);
        sViewsWithIds.put(R.id.rl_product_promotion_change, 25);
        sViewsWithIds.put(R.id.tv_product_promotion_change, 26);
        sViewsWithIds.put(R.id.rl_product_promotion_detail, 27);
        sViewsWithIds.put(R.id.tv_product_promotion_detail, 28);
        sViewsWithIds.put(R.id.rl_pay_type_coupon, 29);
        sViewsWithIds.put(R.id.tv_coupon_tip, 30);
        sViewsWithIds.put(R.id.aiv_coupon_label, 31);
        sViewsWithIds.put(R.id.rl_shopping_card, 32);
        sViewsWithIds.put(R.id.tv_shopping_card, 33);
        sViewsWithIds.put(R.id.rl_pay_type_peas, 34);
        sViewsWithIds.put(R.id.cb_use_peas, 35);
        sViewsWithIds.put(R.id.tv_pay_type_peas_title, 36);
        sViewsWithIds.put(R.id.tv_peas_balance, 37);
        sViewsWithIds.put(R.id.tv_peas_balance_can_use, 38);
        sViewsWithIds.put(R.id.iv_peas_help, 39);
        sViewsWithIds.put(R.id.ll_invoice_info, 40);
        sViewsWithIds.put(R.id.tv_invoice_info, 41);
        sViewsWithIds.put(R.id.vs_common_bill, 42);
        sViewsWithIds.put(R.id.vs_presell_bill, 43);
        sViewsWithIds.put(R.id.ll_user_agreement, 44);
        sViewsWithIds.put(R.id.cb_user_agreement, 45);
        sViewsWithIds.put(R.id.tv_user_agreement, 46);
        sViewsWithIds.put(R.id.tv_over_seas_tip, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns a 48-element array indexed by the slots
     * declared above, which the private constructor unpacks.
     */
    public ActivityOrderConfirmPresellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmPresellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: slot 0 is the progress bar binding and
        // slot 1 the goods-info binding, matching the cases in onFieldChange. Each cast reads a
        // fixed array index, so renumbering a slot in the static tables requires the same change
        // here.
        super(bindingComponent, root, 2
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[39]
            , (com.jalrirex.luxurystore.databinding.LayoutGoodsInfo6Binding) bindings[3]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[43])
            );
        // Registers both includes as children, so their notifications reach onFieldChange and
        // their bindings run inside executeBindings.
        setContainedBinding(this.layoutGoodsInfo);
        setContainedBinding(this.layoutProgressBar);
        // Clearing the tag removes the marker mapBindings used to locate this view, so the marker
        // does not remain on it.
        this.llProductBrowse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets each stub attach its binding to this one once inflated; until then getBinding
        // returns null.
        this.vsCommonBill.setContainingBinding(this);
        this.vsPresellBill.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Flag 2 (0x4) stands for a full refresh and is tied to
        // neither include.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too; otherwise a full refresh would leave their views stale.
        layoutGoodsInfo.invalidateAll();
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, then each include is asked in turn, so
            // pending work in either child counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, ignores the value and always reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot fixed for each include when it was registered: 0 is the
        // progress bar and 1 is goods info. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGoodsInfo((com.jalrirex.luxurystore.databinding.LayoutGoodsInfo6Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A notification for a
        // single field returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGoodsInfo(com.jalrirex.luxurystore.databinding.LayoutGoodsInfo6Binding LayoutGoodsInfo, int fieldId) {
        // Same rule as the progress bar, using bit 0x2.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change arriving during this pass
            // sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGoodsInfo);
        executeBindingsOn(layoutProgressBar);
        // A stub's layout has a binding only after inflation, so an uninflated stub is skipped
        // rather than dereferenced.
        if (vsCommonBill.getBinding() != null) {
            executeBindingsOn(vsCommonBill.getBinding());
        }
        if (vsPresellBill.getBinding() != null) {
            executeBindingsOn(vsPresellBill.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): layoutGoodsInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
