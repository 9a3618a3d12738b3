/*
 * Gives typed access to the activity_shopping_cart layout, whose only view exposed by field is a
 * FrameLayout. Static inflate and bind factories create or attach the binding. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, and that overload passes R.layout.activity_shopping_cart to the ViewDataBinding base
 * class, which returns the concrete binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  /**
   * The single view reference this binding holds; any other views in the layout have no field
   * here.
   */
  @NonNull
  public final FrameLayout flShoppingCart;

  /**
   * Stores the FrameLayout after the base constructor records the component, root and
   * observed-field count.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShoppingCart = flShoppingCart;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload below, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shopping_cart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from activity_shopping_cart rather than inflating a new
   * one.
   */
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_shopping_cart.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
