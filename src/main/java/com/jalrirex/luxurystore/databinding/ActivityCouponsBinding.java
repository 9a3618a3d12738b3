/*
 * Gives typed access to the coupon screen's MagicIndicator and ViewPager from the activity_coupons
 * layout. Both fields are set once in the constructor, and no code here connects the indicator to
 * the pager. The inflate overloads create the layout, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.luxurystore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCouponsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miCoupon;

  @NonNull
  public final ViewPager vpCoupons;

  /**
   * Parameters follow field-name order, not layout order, so any subclass must pass the indicator
   * before the pager.
   */
  protected ActivityCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miCoupon, ViewPager vpCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miCoupon = miCoupon;
    this.vpCoupons = vpCoupons;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; either way the binding is returned, and
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view that the caller must place, for example as
    // the activity's content view.
    return ViewDataBinding.<ActivityCouponsBinding>inflateInternal(inflater, R.layout.activity_coupons, null, false, component);
  }

  public static ActivityCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_coupons, since that layout id picks
    // the binding class.
    return (ActivityCouponsBinding)bind(component, view, R.layout.activity_coupons);
  }
}
