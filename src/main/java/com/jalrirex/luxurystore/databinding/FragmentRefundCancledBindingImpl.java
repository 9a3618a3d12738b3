/*
 * Concrete binding for fragment_refund_cancled. Construction maps the view tree into six slots,
 * registers the three included bindings as children and requests the first rebind. There are no
 * expressions of its own, so each rebind clears mDirtyFlags and runs the pending bindings of the
 * three children in a fixed order. A child reporting BR._all sets its own bit to schedule another
 * pass. mDirtyFlags is only touched under the instance lock because change callbacks and rebinds
 * can interleave.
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

public class FragmentRefundCancledBindingImpl extends FragmentRefundCancledBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots. Slot 0 is the RelativeLayout root, holding the progress bar include at 4. Slot 1
    // is a LinearLayout holding the schedule state and apply info includes at 2 and 3. Slot 5 is
    // the schedule view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_progressbar"},
        new int[] {4},
        new int[] {R.layout.layout_common_progressbar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_refund_schedule_state", "layout_refund_apply_info"},
        new int[] {2, 3},
        new int[] {R.layout.layout_refund_schedule_state,
                R.layout.layout_refund_apply_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_refund_schedule, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentRefundCancledBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRefundCancledBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 matches the three child bindings. The casts pick slots by the
    // indexes above; for example, bindings[4] is the progress bar include.
    super(bindingComponent, root, 3
        , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[4]
        , (com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) bindings[3]
        , (com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) bindings[2]
        , (com.jalrirex.luxurystore.view.RefundScheduleLayout) bindings[5]
        );
    // Makes each included binding a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.layoutProgressBar);

    setContainedBinding(this.layoutRefundApplyInfo);

    setContainedBinding(this.layoutRefundScheduleState);

    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The inner LinearLayout's tag is cleared just as the root's is, after mapping has used it.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is bit 3, one past the child bits 0x1, 0x2 and 0x4, and marks a full rebind. The
        // children are invalidated separately below.
        mDirtyFlags = 0x8L;
    }
    layoutRefundScheduleState.invalidateAll();
    layoutRefundApplyInfo.invalidateAll();
    layoutProgressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns at the first pending source: own bits first, then schedule state, apply info and
        // progress bar.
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

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Handing the same owner to each include lets their LiveData-backed bindings follow this
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutRefundScheduleState.setLifecycleOwner(lifecycleOwner);
    layoutRefundApplyInfo.setLifecycleOwner(lifecycleOwner);
    layoutProgressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id picks the changed child. For example, id 2 with BR._all ORs 0x4 into
    // mDirtyFlags, while an unknown id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutRefundScheduleState((com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding) object, fieldId);
        case 1 :
            return onChangeLayoutRefundApplyInfo((com.jalrirex.luxurystore.databinding.LayoutRefundApplyInfoBinding) object, fieldId);
        case 2 :
            return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutRefundScheduleState(com.jalrirex.luxurystore.databinding.LayoutRefundScheduleStateBinding LayoutRefundScheduleState, int fieldId) {
    switch (fieldId) {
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the children run, so a change arriving mid-pass sets a new bit and
        // triggers another rebind.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutRefundScheduleState);
    executeBindingsOn(layoutRefundApplyInfo);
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
    flag mapping end*/
}
