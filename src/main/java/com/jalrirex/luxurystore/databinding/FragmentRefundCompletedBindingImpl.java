/*
 * Concrete binding for fragment_refund_completed. Its constructor maps the view tree into seven
 * slots, registers the four included bindings as children and requests a first rebind. There are
 * no expressions of its own to evaluate, so a rebind clears mDirtyFlags and runs each child's
 * pending bindings. A BR._all change from a child sets that child's bit and schedules the next
 * pass. Reads and writes of mDirtyFlags hold the instance lock, so change callbacks and rebinds
 * cannot corrupt it.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class FragmentRefundCompletedBindingImpl extends FragmentRefundCompletedBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots. Slot 0 is the RelativeLayout root, holding the progress bar include at 5. Slot
    // 1 is a LinearLayout holding schedule state, apply info and address info at 2, 3 and 4. Slot
    // 6 is the schedule view.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_progressbar"},
        new int[] {5},
        new int[] {R.layout.layout_common_progressbar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_refund_schedule_state", "layout_refund_apply_info", "layout_refund_address_info"},
        new int[] {2, 3, 4},
        new int[] {R.layout.layout_refund_schedule_state,
                R.layout.layout_refund_apply_info,
                R.layout.layout_refund_address_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_refund_schedule, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentRefundCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 7-entry array by these indexes before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentRefundCompletedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 4 matches the four child bindings. Each cast takes the slot set up
    // in the static block; for example, bindings[5] is the progress bar.
    super(bindingComponent, root, 4
        , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[5]
        , (com.jalrirex.luxurystore.databinding.LayoutRefundAddressInfoBinding) bindings[4]
        , (com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) bindings[3]
        , (com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) bindings[2]
        , (com.jalrirex.luxurystore.view.RefundScheduleLayout) bindings[6]
        );
    // Makes each include a child of this binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.layoutProgressBar);

    setContainedBinding(this.layoutRefundAddressInfo);

    setContainedBinding(this.layoutRefundApplyInfo);

    setContainedBinding(this.layoutRefundScheduleState);

    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The inner LinearLayout's tag is cleared after mapping, just as the root's is.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is bit 4, one past the four child bits 0x1 to 0x8, and marks a full rebind. Each
        // child is then invalidated directly.
        mDirtyFlags = 0x10L;
    }
    layoutRefundScheduleState.invalidateAll();
    layoutRefundApplyInfo.invalidateAll();
    layoutRefundAddressInfo.invalidateAll();
    layoutProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true at the first pending source, checking own bits and then the children in the
        // same order executeBindings runs them.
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
    if (layoutRefundAddressInfo.hasPendingBindings()) {
        return true;
    }
    if (layoutProgressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same lifecycle owner goes to every include so their LiveData-backed bindings follow this
    // screen.
    super.setLifecycleOwner(lifecycleOwner);
    layoutRefundScheduleState.setLifecycleOwner(lifecycleOwner);
    layoutRefundApplyInfo.setLifecycleOwner(lifecycleOwner);
    layoutRefundAddressInfo.setLifecycleOwner(lifecycleOwner);
    layoutProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids do not follow include order. Address info is id 3 after progress bar at 2, so an address
    // info BR._all change ORs 0x8 into mDirtyFlags, and an unknown id returns false.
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
    switch (fieldId) {
      // Only BR._all marks the child dirty. Other field ids return false and request no rebind.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLayoutRefundApplyInfo(com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding LayoutRefundApplyInfo, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeLayoutRefundAddressInfo(com.jalrirex.luxurystore.databinding.LayoutRefundAddressInfoBinding LayoutRefundAddressInfo, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing before the children run means a change that arrives during this pass sets a
        // fresh bit and triggers another rebind.
        mDirtyFlags = 0;
    }
    // Children run schedule state, apply info, address info, then progress bar; each runs only if
    // it has pending work.
    executeBindingsOn(layoutRefundScheduleState);
    executeBindingsOn(layoutRefundApplyInfo);
    executeBindingsOn(layoutRefundAddressInfo);
    executeBindingsOn(layoutProgressBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; true is returned for any id.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutRefundScheduleState
      flag 1 (0x2L): layoutRefundApplyInfo
      flag 2 (0x4L): layoutProgressBar
      flag 3 (0x8L): layoutRefundAddressInfo
    flag mapping end*/
}
