/*
 * Binding type for the product list tab layout. It holds nine views as final fields: two
 * FrameLayouts, three LinearLayouts and four TextViews. They are assigned once in the constructor,
 * from parameters whose order the concrete subclass must match. The inflate overloads create
 * R.layout.layout_product_list_tab with or without a parent, and the bind overloads wrap a view
 * already inflated. The forms without a component delegate to the component forms with
 * DataBindingUtil's default component. The shop tab header binding exposes an instance of this
 * type as its included child.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of layout_product_list_tab, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutProductListTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraFilterLayout;

  @NonNull
  public final FrameLayout fraSortLayout;

  /**
   * This is a view inside the layout, separate from the binding's root view. In the shop tab
   * header binding, a field with the same name holds this whole binding instead.
   */
  @NonNull
  public final LinearLayout layoutProductListTab;

  @NonNull
  public final LinearLayout linManjianinfoTipLayout;

  @NonNull
  public final LinearLayout linManzenginfoTipLayout;

  @NonNull
  public final TextView txtManjianinfoTip1;

  @NonNull
  public final TextView txtManjianinfoTip2;

  @NonNull
  public final TextView txtManzenginfoTip;

  @NonNull
  public final TextView txtSort;

  /**
   * The nine views follow _localFieldCount in declaration order. Swapping two views of the same
   * type still compiles, but it silently swaps the fields.
   */
  protected LayoutProductListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraFilterLayout, FrameLayout fraSortLayout, LinearLayout layoutProductListTab, LinearLayout linManjianinfoTipLayout, LinearLayout linManzenginfoTipLayout, TextView txtManjianinfoTip1, TextView txtManjianinfoTip2, TextView txtManzenginfoTip, TextView txtSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraFilterLayout = fraFilterLayout;
    this.fraSortLayout = fraSortLayout;
    this.layoutProductListTab = layoutProductListTab;
    this.linManjianinfoTipLayout = linManjianinfoTipLayout;
    this.linManzenginfoTipLayout = linManzenginfoTipLayout;
    this.txtManjianinfoTip1 = txtManjianinfoTip1;
    this.txtManjianinfoTip2 = txtManjianinfoTip2;
    this.txtManzenginfoTip = txtManzenginfoTip;
    this.txtSort = txtSort;
  }

  @NonNull
  public static LayoutProductListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect. With a parent, attachToRoot decides whether the
    // new tree is added to it.
    return ViewDataBinding.<LayoutProductListTabBinding>inflateInternal(inflater, R.layout.layout_product_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<LayoutProductListTabBinding>inflateInternal(inflater, R.layout.layout_product_list_tab, null, false, component);
  }

  public static LayoutProductListTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_product_list_tab, or the cast to this type does not
    // hold.
    return (LayoutProductListTabBinding)bind(component, view, R.layout.layout_product_list_tab);
  }
}
