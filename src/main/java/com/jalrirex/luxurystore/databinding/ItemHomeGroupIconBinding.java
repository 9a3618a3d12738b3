/*
 * Binds item_home_group_icon, exposing a RoundedImageView, a RelativeLayout and a NoScrollGridView
 * as final fields. Static factories create the binding by inflating that layout, or attach to a
 * view already built from it. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that call ViewDataBinding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollGridView;

public abstract class ItemHomeGroupIconBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgHomeIconBg;

  @NonNull
  public final RelativeLayout layoutHomeIcon;

  @NonNull
  public final NoScrollGridView nsGvHomeIconList;

  /**
   * Each view reference is final and is assigned here exactly once, after the base constructor has
   * recorded the root and _localFieldCount.
   */
  protected ItemHomeGroupIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgHomeIconBg, RelativeLayout layoutHomeIcon,
      NoScrollGridView nsGvHomeIconList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHomeIconBg = imgHomeIconBg;
    this.layoutHomeIcon = layoutHomeIcon;
    this.nsGvHomeIconList = nsGvHomeIconList;
  }

  @NonNull
  public static ItemHomeGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflation already adds the tree to root, so adding the returned root
    // again would throw an IllegalStateException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_icon, null, false, component);
  }

  public static ItemHomeGroupIconBinding bind(@NonNull View view) {
    // Fetches the default component at call time, so a component registered later with
    // DataBindingUtil is picked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeGroupIconBinding)bind(component, view, R.layout.item_home_group_icon);
  }
}
