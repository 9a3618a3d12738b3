/*
 * Wraps a layout whose one referenced view is an EditText, exposed as tvShopUpdateProductNum.
 * Instances come either from the inflate overloads, which inflate the fixed layout with the given
 * or default binding component, or from bind, which attaches to an existing root view of that
 * layout.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class LayoutShopCartUpdateProductNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText tvShopUpdateProductNum;

  protected LayoutShopCartUpdateProductNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText tvShopUpdateProductNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShopUpdateProductNum = tvShopUpdateProductNum;
  }

  @NonNull
  public static LayoutShopCartUpdateProductNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopCartUpdateProductNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<LayoutShopCartUpdateProductNumBinding>inflateInternal(inflater, R.layout.layout_shop_cart_update_product_num, null, false, component);
  }

  @NonNull
  public static LayoutShopCartUpdateProductNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopCartUpdateProductNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutShopCartUpdateProductNumBinding>inflateInternal(inflater, R.layout.layout_shop_cart_update_product_num, root, attachToRoot, component);
  }

  public static LayoutShopCartUpdateProductNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopCartUpdateProductNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold; the cast narrows the base
    // result.
    return (LayoutShopCartUpdateProductNumBinding)bind(component, view, R.layout.layout_shop_cart_update_product_num);
  }
}
