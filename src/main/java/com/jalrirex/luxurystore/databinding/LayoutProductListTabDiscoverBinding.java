/*
 * Binding type for the discover tab layout. It exposes three LinearLayouts and five TextViews as
 * final fields, set once by the constructor in parameter order. The inflate overloads create
 * R.layout.layout_product_list_tab_discover with or without a parent, and the bind overloads
 * attach to a root already inflated. Each form without a component forwards DataBindingUtil's
 * default component to its twin, which calls ViewDataBinding. A concrete subclass must pass its
 * views in exactly this order.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of layout_product_list_tab_discover, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutProductListTabDiscoverBinding extends ViewDataBinding {
  /**
   * This is a view inside the layout, separate from the binding's own root view.
   */
  @NonNull
  public final LinearLayout layoutProductListTabDiscover;

  @NonNull
  public final LinearLayout llPicTabDiscover;

  @NonNull
  public final LinearLayout llVideoTabDiscover;

  /**
   * Although the name hints otherwise, the field type is TextView, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView rbHotTabDiscover;

  @NonNull
  public final TextView rbNewTabDiscover;

  @NonNull
  public final TextView rbSynthesisTabDiscover;

  @NonNull
  public final TextView tvPicTabDiscovery;

  @NonNull
  public final TextView tvVideoTabDiscovery;

  /**
   * The eight views follow _localFieldCount in declaration order. Passing two views of the same
   * type in swapped order compiles, but it swaps the fields.
   */
  protected LayoutProductListTabDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutProductListTabDiscover, LinearLayout llPicTabDiscover, LinearLayout llVideoTabDiscover, TextView rbHotTabDiscover, TextView rbNewTabDiscover, TextView rbSynthesisTabDiscover, TextView tvPicTabDiscovery, TextView tvVideoTabDiscovery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductListTabDiscover = layoutProductListTabDiscover;
    this.llPicTabDiscover = llPicTabDiscover;
    this.llVideoTabDiscover = llVideoTabDiscover;
    this.rbHotTabDiscover = rbHotTabDiscover;
    this.rbNewTabDiscover = rbNewTabDiscover;
    this.rbSynthesisTabDiscover = rbSynthesisTabDiscover;
    this.tvPicTabDiscovery = tvPicTabDiscovery;
    this.tvVideoTabDiscovery = tvVideoTabDiscovery;
  }

  @NonNull
  public static LayoutProductListTabDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListTabDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root LayoutInflater ignores attachToRoot. With a parent, attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<LayoutProductListTabDiscoverBinding>inflateInternal(inflater, R.layout.layout_product_list_tab_discover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListTabDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListTabDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no layout params from a parent are applied to the
    // root.
    return ViewDataBinding.<LayoutProductListTabDiscoverBinding>inflateInternal(inflater, R.layout.layout_product_list_tab_discover, null, false, component);
  }

  public static LayoutProductListTabDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListTabDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_product_list_tab_discover, or the cast to this type does
    // not hold.
    return (LayoutProductListTabDiscoverBinding)bind(component, view, R.layout.layout_product_list_tab_discover);
  }
}
