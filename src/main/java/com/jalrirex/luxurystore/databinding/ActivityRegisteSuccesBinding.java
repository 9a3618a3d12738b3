/*
 * Declares the activity_registe_succes views as public final fields: two ImageViews, two TextViews
 * and the binding of an included common progress-bar layout. Static factories either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_registe_succes and casts the result to this type.
 * The default DataBindingComponent is used unless the caller passes one.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;

/**
 * Exposes the views of activity_registe_succes that the screen uses, passed in by its subclass.
 */
public abstract class ActivityRegisteSuccesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRegisterClose;

  @NonNull
  public final ImageView imgmark;

  /**
   * This field holds the binding of the included layout, not a view; that binding's own fields
   * hold the include's views.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final TextView startapp;

  @NonNull
  public final TextView tvRegisterSuccessTime;

  /**
   * The subclass passes views it has already found in the layout. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityRegisteSuccesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgRegisterClose, ImageView imgmark, LayoutCommonProgressbarBinding layoutProgressBar, TextView startapp, TextView tvRegisterSuccessTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRegisterClose = imgRegisterClose;
    this.imgmark = imgmark;
    this.layoutProgressBar = layoutProgressBar;
    this.startapp = startapp;
    this.tvRegisterSuccessTime = tvRegisterSuccessTime;
  }

  @NonNull
  public static ActivityRegisteSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When root is non-null, its layout
    // params apply to the new view either way.
    return ViewDataBinding.<ActivityRegisteSuccesBinding>inflateInternal(inflater, R.layout.activity_registe_succes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityRegisteSuccesBinding>inflateInternal(inflater, R.layout.activity_registe_succes, null, false, component);
  }

  public static ActivityRegisteSuccesBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_registe_succes, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisteSuccesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_registe_succes.
    return (ActivityRegisteSuccesBinding)bind(component, view, R.layout.activity_registe_succes);
  }
}
