/*
 * Binds the item_home_group_special_footer layout, exposing just one LinearLayout field named
 * llHomePreferenceFooter. Callers inflate a new copy or bind an existing view through static
 * overloads, all of which end in ViewDataBinding with that layout's resource id. When the
 * component argument is not passed, it comes from DataBindingUtil's default.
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

public abstract class ItemHomeGroupSpecialFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomePreferenceFooter;

  protected ItemHomeGroupSpecialFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHomePreferenceFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and never reassigned, so callers can hold the reference for as long as they
    // hold the binding.
    this.llHomePreferenceFooter = llHomePreferenceFooter;
  }

  @NonNull
  public static ItemHomeGroupSpecialFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupSpecialFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root; otherwise root only supplies its
    // layout parameters.
    return ViewDataBinding.<ItemHomeGroupSpecialFooterBinding>inflateInternal(inflater, R.layout.item_home_group_special_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupSpecialFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupSpecialFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, which leaves the caller to place the root view.
    return ViewDataBinding.<ItemHomeGroupSpecialFooterBinding>inflateInternal(inflater, R.layout.item_home_group_special_footer, null, false, component);
  }

  public static ItemHomeGroupSpecialFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupSpecialFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Yields the binding for a view built from this layout; the cast relies on the layout ids
    // matching.
    return (ItemHomeGroupSpecialFooterBinding)bind(component, view, R.layout.item_home_group_special_footer);
  }
}
