/*
 * Holds typed references to the views of the refund schedule state layout: a state image, a state
 * text with its tip, a cancel-reason row and refund money containers. It also creates or attaches
 * instances of itself. All four inflate overloads and both bind overloads reach ViewDataBinding
 * with the fixed layout resource id, supplying the default binding component when none is given.
 * The protected constructor stores each view passed in by a concrete subclass in a final field.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class LayoutRefundScheduleStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefundSchedultStateImg;

  @NonNull
  public final LinearLayout llRefundMoney;

  @NonNull
  public final LinearLayout llRefundMoneyList;

  @NonNull
  public final LinearLayout llRefundScheduleList;

  @NonNull
  public final LinearLayout llServiceCancleReason;

  @NonNull
  public final TextView tvRefundMoneyTotal;

  @NonNull
  public final TextView tvRefundScheduleState;

  @NonNull
  public final TextView tvRefundScheduleStateTip;

  @NonNull
  public final TextView tvServiceCancleReason;

  /**
   * Assigns each view to its final field exactly once; the local field count reserves observable
   * slots in the base class.
   */
  protected LayoutRefundScheduleStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRefundSchedultStateImg, LinearLayout llRefundMoney,
      LinearLayout llRefundMoneyList, LinearLayout llRefundScheduleList,
      LinearLayout llServiceCancleReason, TextView tvRefundMoneyTotal, TextView tvRefundScheduleState,
      TextView tvRefundScheduleStateTip, TextView tvServiceCancleReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefundSchedultStateImg = ivRefundSchedultStateImg;
    this.llRefundMoney = llRefundMoney;
    this.llRefundMoneyList = llRefundMoneyList;
    this.llRefundScheduleList = llRefundScheduleList;
    this.llServiceCancleReason = llServiceCancleReason;
    this.tvRefundMoneyTotal = tvRefundMoneyTotal;
    this.tvRefundScheduleState = tvRefundScheduleState;
    this.tvRefundScheduleStateTip = tvRefundScheduleStateTip;
    this.tvServiceCancleReason = tvServiceCancleReason;
  }

  @NonNull
  public static LayoutRefundScheduleStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is a detached root that is not added to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefundScheduleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRefundScheduleStateBinding>inflateInternal(inflater, R.layout.layout_refund_schedule_state, null, false, component);
  }

  @NonNull
  public static LayoutRefundScheduleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, only when attachToRoot is true, also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefundScheduleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefundScheduleStateBinding>inflateInternal(inflater, R.layout.layout_refund_schedule_state, root, attachToRoot, component);
  }

  public static LayoutRefundScheduleStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefundScheduleStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root of the schedule state layout; the base lookup uses that layout id and
    // the cast narrows the result.
    return (LayoutRefundScheduleStateBinding)bind(component, view, R.layout.layout_refund_schedule_state);
  }
}
