/*
 * Concrete binding for the refund-return layout. It maps the inflated tree into an eight-entry
 * array, passes the four included bindings, the schedule view and the text view to the parent, and
 * keeps the two container views itself. With no variables or expressions of its own, it only
 * relays calls to the four includes: invalidation, pending checks, lifecycle owner and execution
 * all reach each of them. mDirtyFlags tracks one bit per include plus one bit for a full
 * invalidation. It is read and written only inside synchronized(this).
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRefundReturnBindingImpl extends FragmentRefundReturnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, inner container at 1, includes at 2 to 5, schedule view at 6 and
        // the text view at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root RelativeLayout at slot 0 directly holds the progress bar include, which is
        // stored at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {5},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        // The LinearLayout at slot 1 holds the three refund includes, placed at indices 2, 3 and 4
        // in the listed order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_refund_schedule_state", "layout_refund_address_info", "layout_refund_apply_info"},
            new int[] {2, 3, 4},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_refund_schedule_state,
                com.jalrirex.luxurystore.R.layout.layout_refund_address_info,
                com.jalrirex.luxurystore.R.layout.layout_refund_apply_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_schedule, 6);
        // Views with ids that are not includes are found by id. The text view takes index 7, the
        // last of the eight slots.
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_cancle_refund, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * All bits are set at first, so hasPendingBindings would already report true before the
     * constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentRefundReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must equal the number of slots declared in the static tables, or
        // mapBindings cannot store index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRefundReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the count of observed local fields, matching cases 0 to 3 in
        // onFieldChange. Each bindings index must line up with the tables above for the casts to
        // hold.
        super(bindingComponent, root, 4
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[5]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundAddressInfoBinding) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) bindings[2]
            , (com.jalrirex.luxurystore.view.RefundScheduleLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Marks each include as contained by this binding, so the include's rebind requests go
        // through this object instead of being scheduled separately.
        setContainedBinding(this.layoutProgressBar);
        setContainedBinding(this.layoutRefundAddressInfo);
        setContainedBinding(this.layoutRefundApplyInfo);
        setContainedBinding(this.layoutRefundScheduleState);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tags that mapBindings read on the two container views, leaving them with no
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets every flag and schedules a first pass, so the includes are bound before anything
        // else triggers them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit tied to no include. It records that everything was invalidated,
                // not that one include changed.
                mDirtyFlags = 0x10L;
        }
        layoutRefundScheduleState.invalidateAll();
        layoutRefundAddressInfo.invalidateAll();
        layoutRefundApplyInfo.invalidateAll();
        layoutProgressBar.invalidateAll();
        // The rebind is requested only after all four includes are marked dirty, so the coming
        // pass covers them all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked before the includes. Any include that reports
            // pending work makes the result true.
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
        // Accepts any variableId and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include, so each observes data under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRefundScheduleState.setLifecycleOwner(lifecycleOwner);
        layoutRefundAddressInfo.setLifecycleOwner(lifecycleOwner);
        layoutRefundApplyInfo.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the flag table at the end, not the constructor order. For example,
        // case 3 is the address include even though that is the second include passed to super.
        // Other ids return false.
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
        // Only fieldId 0, meaning the whole include changed, sets bit 0x1 and returns true. Any
        // other field id leaves the flags unchanged.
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
            // Clearing before the includes run means a change raised while they execute sets a
            // fresh bit that survives this pass.
            mDirtyFlags = 0;
        }
        // The includes run inside this binding's pass, in the same order that invalidateAll and
        // hasPendingBindings use.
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
