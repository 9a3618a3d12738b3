/*
 * Declares typed handles for the views of R.layout.fragment_refund_service, plus static inflate
 * and bind methods that produce them. Every creation path gives the layout id to ViewDataBinding,
 * which builds the concrete subclass and sets the five final fields through the protected
 * constructor. Three fields are bindings for included layouts (progress bar, apply info and
 * schedule state), so callers reach the views inside them through those bindings. The schedule
 * view and tvCancleRefund are held directly.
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

public abstract class FragmentRefundServiceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LayoutRefundApplyInfoBinding layoutRefundApplyInfo;

  @NonNull
  public final LayoutRefundScheduleStateBinding layoutRefundScheduleState;

  @NonNull
  public final RefundScheduleLayout llRefundSchedule;

  @NonNull
  public final TextView tvCancleRefund;

  /**
   * Only subclasses call this. _localFieldCount reserves the base class's observed slots, and the
   * other arguments are kept as given in the public fields.
   */
  protected FragmentRefundServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonProgressbarBinding layoutProgressBar,
      LayoutRefundApplyInfoBinding layoutRefundApplyInfo,
      LayoutRefundScheduleStateBinding layoutRefundScheduleState,
      RefundScheduleLayout llRefundSchedule, TextView tvCancleRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRefundApplyInfo = layoutRefundApplyInfo;
    this.layoutRefundScheduleState = layoutRefundScheduleState;
    this.llRefundSchedule = llRefundSchedule;
    this.tvCancleRefund = tvCancleRefund;
  }

  @NonNull
  public static FragmentRefundServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, matching the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent for layout parameters when it is not null. The views are added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRefundServiceBinding>inflateInternal(inflater, R.layout.fragment_refund_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundServiceBinding>inflateInternal(inflater, R.layout.fragment_refund_service, null, false, component);
  }

  public static FragmentRefundServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_refund_service layout, because the
    // binding class is looked up from that layout id.
    return (FragmentRefundServiceBinding)bind(component, view, R.layout.fragment_refund_service);
  }
}
