/*
 * Connects the refund-service fragment layout's views to its binding fields and relays each
 * binding step to the three nested layout bindings it includes. The constructor lets mapBindings
 * fill a seven-slot array from the static include and id tables, passes the typed slots to the
 * parent constructor, then registers the includes as contained bindings and marks everything
 * dirty. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the three includes. The layout's own work is limited to tracking mDirtyFlags, because
 * it binds no variables or expressions.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;

public class FragmentRefundServiceBindingImpl extends FragmentRefundServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout, 1 the LinearLayout, 2 and 3 the includes
        // inside it, 4 the progress-bar include, and 5 and 6 the views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, holds the progress-bar include, which mapBindings puts at array index
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {4},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_progressbar});
        // Slot 1, the inner LinearLayout, holds the schedule-state and apply-info includes at
        // indexes 2 and 3; the layout names, indexes and resource ids must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_refund_schedule_state", "layout_refund_apply_info"},
            new int[] {2, 3},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_refund_schedule_state,
                com.jalrirex.luxurystore.R.layout.layout_refund_apply_info});
        // Views reached only by id, with no binding expression, get fixed array indexes here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.ll_refund_schedule, 5);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_cancle_refund, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRefundServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array the private constructor
        // reads; its size of 7 matches the one used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRefundServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching cases 0 to 2 in
        // onFieldChange; the casts pull each typed view out of its slot.
        super(bindingComponent, root, 3
            , (LayoutCommonProgressbarBinding) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) bindings[3]
            , (com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) bindings[2]
            , (com.jalrirex.luxurystore.view.RefundScheduleLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark the view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding, so a rebind requested by an include goes through
        // this binding as well.
        setContainedBinding(this.layoutProgressBar);
        setContainedBinding(this.layoutRefundApplyInfo);
        setContainedBinding(this.layoutRefundScheduleState);
        // Stores this binding on the root view so a later bind call on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 3 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 3 marks a full rebind of this layout; the includes are invalidated too so their own
     * values are rebound, and requestRebind schedules executeBindings rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutRefundScheduleState.invalidateAll();
        layoutRefundApplyInfo.invalidateAll();
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any include still has work; the own flags are read under the
     * lock, and the includes are checked afterwards without it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRefundScheduleState.hasPendingBindings()) {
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

    /**
     * Passes the same owner to each include so all of them observe live data for the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRefundScheduleState.setLifecycleOwner(lifecycleOwner);
        layoutRefundApplyInfo.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is schedule state, 1 apply info and 2 progress bar, matching
     * flag bits 0 to 2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRefundScheduleState((com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefundApplyInfo((com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutProgressBar((LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and returns true, asking for a rebind; any other id is ignored.
     * The next two methods do the same for bits 1 and 2.
     */
    private boolean onChangeLayoutRefundScheduleState(com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding LayoutRefundScheduleState, int fieldId) {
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
    private boolean onChangeLayoutProgressBar(LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag first, then lets each include run its pending bindings; this layout has no
     * expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutRefundScheduleState);
        executeBindingsOn(layoutRefundApplyInfo);
        executeBindingsOn(layoutProgressBar);
    }

    /**
     * Ignores both arguments and always reports true, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRefundScheduleState
        flag 1 (0x2L): layoutRefundApplyInfo
        flag 2 (0x4L): layoutProgressBar
        flag 3 (0x8L): null
    flag mapping end*/
}
