/*
 * Connects the member-confirm layout's views to the fields of ActivityMemberConfirmBinding and
 * keeps the included progress-bar binding in step with it. The static tables tell mapBindings
 * which view ids and which included layout belong at which slot of a 25-slot array, and the
 * private constructor casts those slots into the parent's fields. Rebinding runs on mDirtyFlags:
 * invalidateAll and change notices from the included binding set bits, and executeBindings clears
 * them and passes the work on to the included binding. The layout has no variables, so binding the
 * include is the only work a pass does.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

public class ActivityMemberConfirmBindingImpl extends ActivityMemberConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total number of bound slots: 0 is the root, 1 is the RelativeLayout holding
        // the include, 2 is the included progress bar, and 3 to 24 are the views with ids listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Inside the view at slot 1, the include tagged layout_common_progressbar takes slot 2 and
        // is inflated from that layout; the three arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot, and the casts in the private constructor use the
        // same numbers, so a new view needs a fresh index here and a matching argument there.
        sViewsWithIds.put(R.id.ll_member_submit, 3);
        sViewsWithIds.put(R.id.ll_member_go_to_pay, 4);
        sViewsWithIds.put(R.id.tv_member_go_to_pay_title, 5);
        sViewsWithIds.put(R.id.tv_member_pay_price, 6);
        sViewsWithIds.put(R.id.tv_member_go_to_pay, 7);
        sViewsWithIds.put(R.id.pb_member_submit, 8);
        sViewsWithIds.put(R.id.ll_member_product_browse, 9);
        sViewsWithIds.put(R.id.tv_product_browse_arrow, 10);
        sViewsWithIds.put(R.id.rl_member_pay_type_peas, 11);
        sViewsWithIds.put(R.id.cb_member_use_peas, 12);
        sViewsWithIds.put(R.id.tv_member_pay_type_peas_title, 13);
        sViewsWithIds.put(R.id.tv_peas_balance, 14);
        sViewsWithIds.put(R.id.tv_peas_balance_can_use, 15);
        sViewsWithIds.put(R.id.iv_peas_help, 16);
        sViewsWithIds.put(R.id.ll_common_bill, 17);
        sViewsWithIds.put(R.id.tv_member_price, 18);
        sViewsWithIds.put(R.id.ll_member_peas_pay, 19);
        sViewsWithIds.put(R.id.tv_member_peas_pay_price, 20);
        sViewsWithIds.put(R.id.ll_member_need_pay_price, 21);
        sViewsWithIds.put(R.id.tv_member_need_pay_price_title, 22);
        sViewsWithIds.put(R.id.tv_member_need_pay_price, 23);
        sViewsWithIds.put(R.id.tv_member_create_time, 24);
    }
    /**
     * RelativeLayout at slot 1 that hosts the included progress bar; it is kept here because the
     * parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMemberConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 25-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMemberConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included progress-bar binding,
        // which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (LayoutCommonProgressbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the include as a child, so its change notices come back here as local field 0.
        setContainedBinding(this.layoutMemberProgressBar);
        this.llMemberConfirmRoot.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks root as belonging to this binding, after which the data-binding tags used for
        // lookup are no longer needed on the child views.
        setRootTag(root);
        // Schedules the first pass, so the include is bound even before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bit is replaced by flag 1 (0x2), which is
                // still non-zero and so reads as pending.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately or its views would
        // not be rebound on the next pass.
        layoutMemberProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the include both count, so a caller waiting on this binding
            // also waits on the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMemberProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included layout follows the same lifecycle
        // owner as this screen.
        layoutMemberProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on setContainedBinding having registered the progress-bar
                // binding under local id 0.
                return onChangeLayoutMemberProgressBar((LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id data binding uses for a change to the whole object; any other id
     * returns false and requests no rebind.
     */
    private boolean onChangeLayoutMemberProgressBar(LayoutCommonProgressbarBinding LayoutMemberProgressBar, int fieldId) {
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
            // Flags are cleared under the lock before binding, so a change arriving during the
            // pass sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Binds the include straight away, so its views are current when this method returns.
        executeBindingsOn(layoutMemberProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMemberProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
