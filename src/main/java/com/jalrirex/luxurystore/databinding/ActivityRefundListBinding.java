/*
 * Declares the typed handle for activity_refund_list, holding a single ScrollViewPager. Static
 * inflate and bind overloads create or attach the concrete binding. The overloads without a
 * component add DataBindingUtil's default component and delegate to the versions that take one,
 * which call inflateInternal or bind with R.layout.activity_refund_list.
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
 * Binding for activity_refund_list; every field is a view located by id.
 */
public abstract class ActivityRefundListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalrirex.luxurystore.view.ScrollViewPager spRefundList;

  protected ActivityRefundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalrirex.luxurystore.view.ScrollViewPager spRefundList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the pager from bindings slot 1, so this field holds whatever view the
    // id table found there.
    this.spRefundList = spRefundList;
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root; when attachToRoot is true, the new view is added to root as well.
    return (ActivityRefundListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return (ActivityRefundListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_list, null, false, component);
  }

  public static ActivityRefundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated, this returns a binding keyed to activity_refund_list.
    return (ActivityRefundListBinding)bind(component, view, R.layout.activity_refund_list);
  }
}
