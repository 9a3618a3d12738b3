/*
 * Exposes the two image views of the tab-bar alert window layout, ivAdvertisement and
 * ivAdvertisementClose, and gives static ways to obtain the binding. inflate builds
 * R.layout.item_tabbar_alertwindows through inflateInternal, while bind wraps a view already
 * inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take one.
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

public abstract class ItemTabbarAlertwindowsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final ImageView ivAdvertisementClose;

  /**
   * Subclasses pass the views they resolved; both fields are final and set only here.
   */
  protected ItemTabbarAlertwindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertisement, ImageView ivAdvertisementClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisement = ivAdvertisement;
    this.ivAdvertisementClose = ivAdvertisementClose;
  }

  @NonNull
  public static ItemTabbarAlertwindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabbarAlertwindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabbarAlertwindowsBinding>inflateInternal(inflater, R.layout.item_tabbar_alertwindows, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabbarAlertwindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabbarAlertwindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated layout stays detached until the caller
    // adds it.
    return ViewDataBinding.<ItemTabbarAlertwindowsBinding>inflateInternal(inflater, R.layout.item_tabbar_alertwindows, null, false, component);
  }

  public static ItemTabbarAlertwindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabbarAlertwindowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for view, and the result is cast to
    // this type.
    return (ItemTabbarAlertwindowsBinding)bind(component, view, R.layout.item_tabbar_alertwindows);
  }
}
