/*
 * Binds the order-detail screen's view tree to typed fields. It walks the inflated hierarchy once
 * and casts each tagged view into the slot the parent class expects, then keeps one included
 * progress-bar binding and two view stubs in step with itself. The layout declares no variables,
 * so the only state is a dirty-flag word: bit 0 is raised when the included progress bar reports a
 * change, and bit 1 marks a full invalidate. invalidateAll and onFieldChange set bits, and
 * hasPendingBindings reads them along with the include. executeBindings clears the bits and runs
 * the pass on the include and on any stub that has been inflated.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Describes the one include in this layout; mapBindings reads it so that the child binding,
     * not a plain view, is placed in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 63 is the size of the bindings array: slot 0 is the root, slot 1 is the include and
        // slots 2 to 62 are the id-mapped views. Adding a tagged view means raising this count and
        // the count passed to mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The parallel arrays say that slot 0, the root, contains one layout_common_progressbar
        // include whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        // Maps each view id to its slot in the bindings array. Every slot must be unique and below
        // 63; otherwise an entry is overwritten or out of range, and the casts in the private
        // constructor would pick up the wrong object.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rl_operation, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_pay_price, 3);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_operation_more, 4);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_operation, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.nsl_order_detail, 6);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_order_state, 7);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.iv_order_state, 8);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_state, 9);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_state_desc, 10);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_state_remark, 11);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.iv_order_state_arrow, 12);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_order_address, 13);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_user_name, 14);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_user_address, 15);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_product_list, 16);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.nsl_product_list, 17);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rl_product_list_more, 18);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_product_list_more, 19);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_order_presell, 20);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_detail_address_text, 21);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_user_name2, 22);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_user_phone2, 23);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_user_address2, 24);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_order_remark2_layout, 25);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_remark2, 26);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rec_order_detail_presell_product, 27);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rl_product_source, 28);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_number, 29);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_copy, 30);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_order_remark, 31);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_remark, 32);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_order_create_time, 33);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_order_create_time, 34);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_pay_type, 35);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_info, 36);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_layout, 37);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_info, 38);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_title, 39);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_title, 40);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_type, 41);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_type, 42);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_number_other, 43);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_number_other, 44);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_msg_more, 45);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_number, 46);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_number, 47);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_address, 48);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_address, 49);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_phone, 50);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_phone, 51);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_bank, 52);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_bank, 53);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_account, 54);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_account, 55);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_invoice_info_more, 56);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_invoice_info_more, 57);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.iv_invoice_info_more, 58);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_service_online, 59);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_service_phone, 60);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.vs_presell_bill, 61);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.vs_common_bill, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and returns an Object[63], with the views and the
        // included binding placed by the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, layoutProgressBar, watched as local
        // field 0. The casts are positional, so their order must match the parent constructor's
        // parameters exactly. For example, slot 58 (iv_invoice_info_more) goes first, and slots 62
        // and 61 are wrapped in ViewStubProxy last, common bill before presell bill.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.jalrirex.luxurystore.view.NoScrollListView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[62])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[61])
            );
        // Registers the include as local field 0, so that its changes reach onFieldChange below.
        setContainedBinding(this.layoutProgressBar);
        // The root has no entry in sViewsWithIds, so it is held here from slot 0 rather than
        // exposed as a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping read from the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Both stubs are given this binding as their parent, so a binding created when a stub
        // inflates is reachable through getBinding and driven by executeBindings.
        this.vsCommonBill.setContainingBinding(this);
        this.vsPresellBill.setContainingBinding(this);
        // Stores this binding on the root view, so looking the binding up from that view later
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the include would not be
        // bound until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x2, the full-invalidate bit, so any pending bit 0 is dropped;
        // 0x2 alone still counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Recurses so the include is rebound in full as well, not only this level.
        layoutProgressBar.invalidateAll();
        // requestRebind queues executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are nonzero or, failing that, if the include still
        // has work. For example, flags of 0 with a dirty include still give true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are accepted and true is returned
        // without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's lifecycle-aware bindings follow the same owner as
        // this one.
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress-bar include, is observed; any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Field id 0 is a change of the include as a whole: it raises bit 0x1 and returns true so
        // a rebind is scheduled, while other field ids are ignored. Starting from 0x2 after
        // invalidateAll, such a change leaves the flags at 0x3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children are bound, so a change that
            // arrives during the pass sets a bit again and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // No expression in this layout reads the flags, so each pass only runs the include's
        // pending bindings.
        executeBindingsOn(layoutProgressBar);
        // A stub has no binding until it is inflated, so each stub is bound only once getBinding
        // returns one; an uninflated stub is skipped.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
