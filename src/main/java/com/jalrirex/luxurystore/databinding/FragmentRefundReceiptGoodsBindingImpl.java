/*
 * Concrete binding for the refund receipt-goods layout. It flattens the inflated view tree into an
 * array, hands the included bindings and the schedule view to the abstract parent, and keeps the
 * two container views itself. The layout binds no variables or expressions, so its work is
 * relaying calls to the four included bindings: invalidation, pending checks, lifecycle owner and
 * execution each fan out to all of them. mDirtyFlags holds one bit per include plus one bit for a
 * full invalidation. Every read and write of it happens inside synchronized(this), so setting bits
 * and clearing them cannot interleave.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRefundReceiptGoodsBindingImpl extends FragmentRefundReceiptGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the seven entries mapBindings fills: root at 0, inner container at
        // 1, includes at 2 to 5, schedule view at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root RelativeLayout at slot 0 directly contains the progress bar include, whose
        // binding is stored at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {5},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        // The inner LinearLayout at slot 1 holds the three refund includes, stored at indices 2, 3
        // and 4 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_refund_schedule_state", "layout_refund_address_info", "layout_refund_apply_info"},
            new int[] {2, 3, 4},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_refund_schedule_state,
                com.jalrirex.luxurystore.R.layout.layout_refund_address_info,
                com.jalrirex.luxurystore.R.layout.layout_refund_apply_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but are not includes are found by id. The schedule view goes to
        // index 6, the last of the seven slots.
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_schedule, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentRefundReceiptGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 7-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRefundReceiptGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 is the number of observed local fields, matching cases 0 to 3 in
        // onFieldChange. The array indices must match the include and id tables above, or the
        // casts will fail.
        super(bindingComponent, root, 4
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[5]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundAddressInfoBinding) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) bindings[2]
            , (com.jalrirex.luxurystore.view.RefundScheduleLayout) bindings[6]
            );
        // Registering each include makes this binding its container, so when an include asks to
        // rebind, that request is routed through this object.
        setContainedBinding(this.layoutProgressBar);
        setContainedBinding(this.layoutRefundAddressInfo);
        setContainedBinding(this.layoutRefundApplyInfo);
        setContainedBinding(this.layoutRefundScheduleState);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these container views, so they carry no
        // binding markers afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the includes are populated on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit that belongs to no include. It records a full invalidation
                // rather than a change in one include.
                mDirtyFlags = 0x10L;
        }
        layoutRefundScheduleState.invalidateAll();
        layoutRefundAddressInfo.invalidateAll();
        layoutRefundApplyInfo.invalidateAll();
        layoutProgressBar.invalidateAll();
        // Each include is invalidated before the rebind is requested, so all four are pending when
        // the next pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own dirty bits first, then each include in turn; the first one
            // that reports pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRefundScheduleState.hasPendingBindings()) {
            return true;
        }
        if (layoutRefundAddressInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutRefundApplyInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so whatever they observe follows one shared lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRefundScheduleState.setLifecycleOwner(lifecycleOwner);
        layoutRefundAddressInfo.setLifecycleOwner(lifecycleOwner);
        layoutRefundApplyInfo.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in the flag table at the end, not the order of the
        // constructor arguments. For example, 1 is the apply-info include, not the address
        // include. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRefundScheduleState((com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefundApplyInfo((com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRefundAddressInfo((com.jalrirex.luxurystore.databinding.LayoutRefundAddressInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRefundScheduleState(com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding LayoutRefundScheduleState, int fieldId) {
        // Only fieldId 0, which is BR._all and means the whole include changed, sets bit 0x1.
        // Changes to any other single field are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefundApplyInfo(com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding LayoutRefundApplyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefundAddressInfo(com.jalrirex.luxurystore.databinding.LayoutRefundAddressInfoBinding LayoutRefundAddressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during their execution
            // sets a new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Each include is executed as part of this pass, in the same order used by invalidateAll
        // and hasPendingBindings.
        executeBindingsOn(layoutRefundScheduleState);
        executeBindingsOn(layoutRefundAddressInfo);
        executeBindingsOn(layoutRefundApplyInfo);
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutRefundScheduleState
        flag 1 (0x2L): layoutRefundApplyInfo
        flag 2 (0x4L): layoutProgressBar
        flag 3 (0x8L): layoutRefundAddressInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
