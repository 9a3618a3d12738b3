/*
 * Gives typed access to the fragment_refund_completed layout: four included layouts as child
 * bindings (progress bar, refund address info, refund apply info, refund schedule state) and one
 * RefundScheduleLayout view. Every static inflate and bind path ends in the data binding library.
 * The library builds the concrete subclass and passes each part to the protected constructor, so
 * callers only read the public fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.RefundScheduleLayout;

/**
 * Four of the five final fields are child bindings for included layouts. llRefundSchedule is the
 * only direct view.
 */
public abstract class FragmentRefundCompletedBinding extends ViewDataBinding {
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

  protected FragmentRefundCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonProgressbarBinding layoutProgressBar,
      LayoutRefundAddressInfoBinding layoutRefundAddressInfo,
      LayoutRefundApplyInfoBinding layoutRefundApplyInfo,
      LayoutRefundScheduleStateBinding layoutRefundScheduleState,
      RefundScheduleLayout llRefundSchedule) {
    // Fields are assigned once here, in the order the subclass passes them, and never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRefundAddressInfo = layoutRefundAddressInfo;
    this.layoutRefundApplyInfo = layoutRefundApplyInfo;
    this.layoutRefundScheduleState = layoutRefundScheduleState;
    this.llRefundSchedule = llRefundSchedule;
  }

  /**
   * Supplies the library's default component, which is null when none has been registered.
   */
  @NonNull
  public static FragmentRefundCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundCompletedBinding>inflateInternal(inflater, R.layout.fragment_refund_completed, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root to
   * its container.
   */
  @NonNull
  public static FragmentRefundCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundCompletedBinding>inflateInternal(inflater, R.layout.fragment_refund_completed, null, false, component);
  }

  /**
   * The view must be the root of fragment_refund_completed; the library's result is cast to this
   * type.
   */
  public static FragmentRefundCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundCompletedBinding)bind(component, view, R.layout.fragment_refund_completed);
  }
}
