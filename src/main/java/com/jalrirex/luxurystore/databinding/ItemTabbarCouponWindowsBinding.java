/*
 * Holds two image views from the tab-bar coupon window layout and offers static factories for the
 * binding. The inflate overloads create R.layout.item_tabbar_coupon_windows via inflateInternal,
 * and the bind overloads attach a binding to a view already inflated from that layout. Every
 * overload without a component argument falls back to DataBindingUtil.getDefaultComponent() and
 * calls its deprecated twin.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemTabbarCouponWindowsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final ImageView ivAdvertisementClose;

  /**
   * The constructor only stores the views handed over by a subclass; the local field count goes
   * straight to ViewDataBinding.
   */
  protected ItemTabbarCouponWindowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdvertisement, ImageView ivAdvertisementClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisement = ivAdvertisement;
    this.ivAdvertisementClose = ivAdvertisementClose;
  }

  @NonNull
  public static ItemTabbarCouponWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabbarCouponWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabbarCouponWindowsBinding>inflateInternal(inflater, R.layout.item_tabbar_coupon_windows, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabbarCouponWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabbarCouponWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<ItemTabbarCouponWindowsBinding>inflateInternal(inflater, R.layout.item_tabbar_coupon_windows, null, false, component);
  }

  public static ItemTabbarCouponWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabbarCouponWindowsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the views inside view for this layout id, and the result is cast to this
    // class.
    return (ItemTabbarCouponWindowsBinding)bind(component, view, R.layout.item_tabbar_coupon_windows);
  }
}
