/*
 * Holds typed references for the activity_d_exshop layout: a submit LinearLayout, its TextView and
 * ProgressBar, and a nested binding for an included list layout. Only lvExchangeProductList is a
 * binding rather than a view, so it has its own invalidation and lifecycle, which the Impl
 * subclass forwards to it. The inflate overloads create the layout and the bind overloads wrap an
 * existing view; each overload without a component argument hands
 * DataBindingUtil.getDefaultComponent() to the deprecated one.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityDExshopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubmit;

  /**
   * A nested binding; the list's views are reached through its own fields, not as a View held
   * here.
   */
  @NonNull
  public final LayoutPtrCommonNewListviewBinding lvExchangeProductList;

  @NonNull
  public final ProgressBar pbSubmit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The Impl fills these parameters from array slots in a different order from this list, so the
   * parameter order has to stay in step with its super call.
   */
  protected ActivityDExshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubmit, LayoutPtrCommonNewListviewBinding lvExchangeProductList,
      ProgressBar pbSubmit, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubmit = llSubmit;
    this.lvExchangeProductList = lvExchangeProductList;
    this.pbSubmit = pbSubmit;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityDExshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDExshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root, but the binding is returned; a null root needs
    // attachToRoot false.
    return ViewDataBinding.<ActivityDExshopBinding>inflateInternal(inflater, R.layout.activity_d_exshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDExshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDExshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ActivityDExshopBinding>inflateInternal(inflater, R.layout.activity_d_exshop, null, false, component);
  }

  public static ActivityDExshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDExshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_d_exshop, the layout id
    // passed along.
    return (ActivityDExshopBinding)bind(component, view, R.layout.activity_d_exshop);
  }
}
