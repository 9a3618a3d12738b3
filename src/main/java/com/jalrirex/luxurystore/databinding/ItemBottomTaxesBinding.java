/*
 * Holds references to the five views of the item_bottom_taxes layout (a LinearLayout, three
 * TextViews and a plain View) and offers static factories for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing tree goes through ViewDataBinding.bind,
 * both keyed by R.layout.item_bottom_taxes. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once in the
 * constructor, so a binding always points at the views of the tree it was created for.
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

public abstract class ItemBottomTaxesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutViAndV2;

  @NonNull
  public final TextView tvBottomTaxesV1;

  @NonNull
  public final TextView tvBottomTaxesV2;

  @NonNull
  public final TextView tvBottomTaxesV3;

  @NonNull
  public final View viewBottomLine;

  /**
   * Arguments arrive in declaration order and the caller must match each view to the right
   * parameter. The three TextView parameters share a type, so a swap would still compile.
   */
  protected ItemBottomTaxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutViAndV2, TextView tvBottomTaxesV1, TextView tvBottomTaxesV2,
      TextView tvBottomTaxesV3, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutViAndV2 = layoutViAndV2;
    this.tvBottomTaxesV1 = tvBottomTaxesV1;
    this.tvBottomTaxesV2 = tvBottomTaxesV2;
    this.tvBottomTaxesV3 = tvBottomTaxesV3;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static ItemBottomTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), which is null unless set
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBottomTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomTaxesBinding>inflateInternal(inflater, R.layout.item_bottom_taxes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomTaxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBottomTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemBottomTaxesBinding>inflateInternal(inflater, R.layout.item_bottom_taxes, null, false, component);
  }

  public static ItemBottomTaxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBottomTaxesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomTaxesBinding)bind(component, view, R.layout.item_bottom_taxes);
  }
}
