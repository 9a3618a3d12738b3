/*
 * Holds the AspectRatioImageView ivHomeCoupon of item_home_group_coupon and offers static
 * factories to inflate that layout or bind an existing view of it. Overloads without a component
 * pull DataBindingUtil's default component and forward to the deprecated ones. The object returned
 * is a concrete subclass selected by the layout id.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.AspectRatioImageView;
import com.jalrirex.luxurystore.R;

public abstract class ItemHomeGroupCouponBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView ivHomeCoupon;

  /**
   * The single view reference is assigned once; subclasses supply it from their mapped bindings
   * array.
   */
  protected ItemHomeGroupCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView ivHomeCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeCoupon = ivHomeCoupon;
  }

  @NonNull
  public static ItemHomeGroupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument call made with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_coupon, null, false, component);
  }

  public static ItemHomeGroupCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this type; the view must come from
    // item_home_group_coupon.
    return (ItemHomeGroupCouponBinding)bind(component, view, R.layout.item_home_group_coupon);
  }
}
