/*
 * Gives typed access to the fragment_refund_cancled layout: three included layouts exposed as
 * child bindings (progress bar, refund apply info, refund schedule state) and one
 * RefundScheduleLayout view. Every static inflate and bind path ends in the data binding library.
 * The library creates the concrete subclass and hands these parts to the protected constructor,
 * after which callers read the public fields.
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
 * Three of the four final fields are child bindings rather than views. llRefundSchedule is the
 * only plain view.
 */
public abstract class FragmentRefundCancledBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LayoutRefundApplyInfoBinding layoutRefundApplyInfo;

  @NonNull
  public final LayoutRefundScheduleStateBinding layoutRefundScheduleState;

  @NonNull
  public final RefundScheduleLayout llRefundSchedule;

  protected FragmentRefundCancledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonProgressbarBinding layoutProgressBar,
      LayoutRefundApplyInfoBinding layoutRefundApplyInfo,
      LayoutRefundScheduleStateBinding layoutRefundScheduleState,
      RefundScheduleLayout llRefundSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRefundApplyInfo = layoutRefundApplyInfo;
    this.layoutRefundScheduleState = layoutRefundScheduleState;
    this.llRefundSchedule = llRefundSchedule;
  }

  /**
   * Uses the library's default component, which is null unless one was registered.
   */
  @NonNull
  public static FragmentRefundCancledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundCancledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundCancledBinding>inflateInternal(inflater, R.layout.fragment_refund_cancled, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The caller is responsible for adding the
   * returned root to a container.
   */
  @NonNull
  public static FragmentRefundCancledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundCancledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundCancledBinding>inflateInternal(inflater, R.layout.fragment_refund_cancled, null, false, component);
  }

  /**
   * Expects the root view of fragment_refund_cancled and casts the library's result to this type.
   */
  public static FragmentRefundCancledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundCancledBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundCancledBinding)bind(component, view, R.layout.fragment_refund_cancled);
  }
}
