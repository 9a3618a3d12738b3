/*
 * Exposes the Banner view cbBanner2 from item_home_group_banner and supplies inflate and bind
 * factories for that layout. Overloads without a component call
 * DataBindingUtil.getDefaultComponent and pass the result to their deprecated counterparts. Those
 * counterparts build the binding through ViewDataBinding.inflateInternal, or attach to an existing
 * view through the base bind.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.jalrirex.luxurystore.R;

public abstract class ItemHomeGroupBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner cbBanner2;

  /**
   * Nothing is configured on the Banner here, so callers set its content after the binding exists.
   */
  protected ItemHomeGroupBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner cbBanner2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBanner2 = cbBanner2;
  }

  @NonNull
  public static ItemHomeGroupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout parameters are applied to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_banner, null, false, component);
  }

  public static ItemHomeGroupBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the given view.
    return (ItemHomeGroupBannerBinding)bind(component, view, R.layout.item_home_group_banner);
  }
}
