/*
 * Declares typed handles for the views of R.layout.fragment_refund_return, together with static
 * inflate and bind methods that create them. Each creation path gives the layout id to
 * ViewDataBinding, which builds the matching subclass and sets the six final fields through the
 * protected constructor. Four fields are bindings for included layouts, so callers reach the views
 * inside those includes through them. The schedule view and the tvCancleRefund text view are held
 * directly.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.RefundScheduleLayout;

public abstract class FragmentRefundReturnBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LayoutRefundAddressInfoBinding layoutRefundAddressInfo;

  @NonNull
  public final LayoutRefundApplyInfoBinding layoutRefundApplyInfo;

  @NonNull
  public final LayoutRefundScheduleStateBinding layoutRefundScheduleState;

  @NonNull
  public final RefundScheduleLayout llRefundSchedule;

  @NonNull
  public final TextView tvCancleRefund;

  /**
   * Subclasses pass the number of observed local slots as _localFieldCount. The view and binding
   * arguments are stored without change in the public fields.
   */
  protected FragmentRefundReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonProgressbarBinding layoutProgressBar,
      LayoutRefundAddressInfoBinding layoutRefundAddressInfo,
      LayoutRefundApplyInfoBinding layoutRefundApplyInfo,
      LayoutRefundScheduleStateBinding layoutRefundScheduleState,
      RefundScheduleLayout llRefundSchedule, TextView tvCancleRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRefundAddressInfo = layoutRefundAddressInfo;
    this.layoutRefundApplyInfo = layoutRefundApplyInfo;
    this.layoutRefundScheduleState = layoutRefundScheduleState;
    this.llRefundSchedule = llRefundSchedule;
    this.tvCancleRefund = tvCancleRefund;
  }

  @NonNull
  public static FragmentRefundReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so it behaves exactly like the four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated views are added to root. Otherwise root only supplies
    // layout parameters when it is not null.
    return ViewDataBinding.<FragmentRefundReturnBinding>inflateInternal(inflater, R.layout.fragment_refund_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root view still has to be placed in a
    // hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the root view is created detached.
    return ViewDataBinding.<FragmentRefundReturnBinding>inflateInternal(inflater, R.layout.fragment_refund_return, null, false, component);
  }

  public static FragmentRefundReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_refund_return layout, because the
    // binding class is chosen from that layout id.
    return (FragmentRefundReturnBinding)bind(component, view, R.layout.fragment_refund_return);
  }
}
