/*
 * Gives access to the four views of the brand search row through final fields. It also has static
 * factories that either inflate R.layout.layout_product_list_search_brand or attach to a view that
 * is already inflated. Each overload without a component passes DataBindingUtil's default
 * component to its twin. That twin hands the layout id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for the bind form. A concrete subclass must pass the views to the
 * constructor in its exact parameter order.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of layout_product_list_search_brand, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutProductListSearchBrandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraSearchBrand;

  @NonNull
  public final FrameLayout fraSearchShowBrand;

  @NonNull
  public final ImageView imgSearchBrand;

  @NonNull
  public final TextView txtSearchBrandName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored as given, with no
   * null check, and the final fields cannot be reassigned later.
   */
  protected LayoutProductListSearchBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraSearchBrand, FrameLayout fraSearchShowBrand, ImageView imgSearchBrand, TextView txtSearchBrandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraSearchBrand = fraSearchBrand;
    this.fraSearchShowBrand = fraSearchShowBrand;
    this.imgSearchBrand = imgSearchBrand;
    this.txtSearchBrandName = txtSearchBrandName;
  }

  @NonNull
  public static LayoutProductListSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, LayoutInflater ignores attachToRoot. If a parent is given and attachToRoot
    // is false, the parent only supplies layout params for the new root view.
    return ViewDataBinding.<LayoutProductListSearchBrandBinding>inflateInternal(inflater, R.layout.layout_product_list_search_brand, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is detached and its root gets no layout params from
    // a parent.
    return ViewDataBinding.<LayoutProductListSearchBrandBinding>inflateInternal(inflater, R.layout.layout_product_list_search_brand, null, false, component);
  }

  public static LayoutProductListSearchBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListSearchBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_product_list_search_brand. The cast relies on
    // ViewDataBinding.bind returning a binding for that layout id.
    return (LayoutProductListSearchBrandBinding)bind(component, view, R.layout.layout_product_list_search_brand);
  }
}
