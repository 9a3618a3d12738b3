/*
 * Declares the typed handle for activity_refund_schedule_list. Its one field is the nested binding
 * of an included pull-to-refresh list layout. Static inflate overloads without a component add
 * DataBindingUtil's default component and reach inflateInternal with
 * R.layout.activity_refund_schedule_list. bind wraps a view that is already inflated in the same
 * binding type.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Binding for activity_refund_schedule_list; every field is a view located by id.
 */
public abstract class ActivityRefundScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding lvRefundScheduleList;

  protected ActivityRefundScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding lvRefundScheduleList) {
    // The local field count from the subclass tells the parent how many observables to track; here
    // that is the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRefundScheduleList = lvRefundScheduleList;
  }

  @NonNull
  public static ActivityRefundScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload. Component-aware setups can call the deprecated four-argument
    // form instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by root's
    // layout params.
    return (ActivityRefundScheduleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attaching, so the caller must add the returned root view
    // itself.
    return (ActivityRefundScheduleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_schedule_list, null, false, component);
  }

  public static ActivityRefundScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to select the schedule-list binding for a view already inflated from that
    // layout.
    return (ActivityRefundScheduleListBinding)bind(component, view, R.layout.activity_refund_schedule_list);
  }
}
