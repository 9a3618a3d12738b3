/*
 * Binds item_home_group_advertisement, whose one exposed view is the LinearLayout
 * llHomeAdvertisement, and provides inflate and bind entry points for it. Overloads without a
 * component get DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding to create or look up the binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemHomeGroupAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomeAdvertisement;

  /**
   * Only llHomeAdvertisement is captured. Nothing happens beyond storing it after the base class
   * is set up.
   */
  protected ItemHomeGroupAdvertisementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHomeAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomeAdvertisement = llHomeAdvertisement;
  }

  @NonNull
  public static ItemHomeGroupAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in one of the two inflateInternal calls, which differ only in their
    // parent and attach arguments.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_advertisement, null, false, component);
  }

  public static ItemHomeGroupAdvertisementBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been registered with
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeGroupAdvertisementBinding)bind(component, view, R.layout.item_home_group_advertisement);
  }
}
