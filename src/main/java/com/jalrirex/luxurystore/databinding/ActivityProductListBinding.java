/*
 * Gives typed access to the activity_product_list layout, whose only referenced view is the frame
 * fraProductListMain. The inflate and bind factories forward the layout id to ViewDataBinding,
 * adding DataBindingUtil's default component when the caller passes none.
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

public abstract class ActivityProductListBinding extends ViewDataBinding {
  /**
   * In the Impl this frame is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final FrameLayout fraProductListMain;

  /**
   * Only stores the frame; the local field count is passed straight to ViewDataBinding.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraProductListMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraProductListMain = fraProductListMain;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the returned frame is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view tree inflated from activity_product_list, since that layout id selects
    // the binding.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
