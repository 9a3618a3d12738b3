/*
 * Declares the typed handle for activity_refund_choice and the static entry points that create it.
 * The inflate overloads without a component pass DataBindingUtil's default component and fall
 * through to inflateInternal, which inflates the layout and returns the concrete binding. bind
 * wraps a view that was already inflated. The one field holds the nested binding of an included
 * list layout rather than a plain view.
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
 * Binding for activity_refund_choice; every field is a view located by id.
 */
public abstract class ActivityRefundChoiceBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor. It is itself a binding, so the list's views are
   * reached through it.
   */
  @NonNull
  public final com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding lvRefundableGoodsList;

  protected ActivityRefundChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding lvRefundableGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvRefundableGoodsList = lvRefundableGoodsList;
  }

  @NonNull
  public static ActivityRefundChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never install one still go through the same
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view stays
    // detached.
    return (ActivityRefundChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a root view with no parent layout params.
    return (ActivityRefundChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_choice, null, false, component);
  }

  public static ActivityRefundChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so DataBindingUtil picks the activity_refund_choice binding for this
    // view.
    return (ActivityRefundChoiceBinding)bind(component, view, R.layout.activity_refund_choice);
  }
}
