/*
 * Exposes the brand activity layout's single referenced view, a FrameLayout, and provides static
 * methods that inflate activity_brand or bind an already inflated view. Overloads without a
 * component defer to the deprecated ones, passing DataBindingUtil's default component. Those then
 * call ViewDataBinding's inflateInternal or bind.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityBrandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBrandLayout;

  /**
   * A concrete subclass supplies the resolved FrameLayout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBrandLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBrandLayout = flBrandLayout;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBrandBinding>inflateInternal(inflater, R.layout.activity_brand, null, false, component);
  }

  public static ActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_brand.
    return (ActivityBrandBinding)bind(component, view, R.layout.activity_brand);
  }
}
