/*
 * Gives typed access to four views of item_price_protection: a LinearLayout, a RecyclerView and
 * two TextViews. It also offers static factories that inflate that layout or wrap a view already
 * inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal and every bind
 * overload reaches the base bind, each keyed by R.layout.item_price_protection. The constructor
 * only stores the views its subclass supplies.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public abstract class ItemPriceProtectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProtectTopLayout;

  /**
   * Nothing in this binding sets an adapter or layout manager on the list; that is left to the
   * code holding the binding.
   */
  @NonNull
  public final RecyclerView recProtectListContent;

  @NonNull
  public final TextView tvProtectItemOrderNum;

  @NonNull
  public final TextView tvProtectItemProductCreateTime;

  /**
   * Views arrive in field order, and the subclass must match that order when it casts its array
   * slots.
   */
  protected ItemPriceProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProtectTopLayout, RecyclerView recProtectListContent,
      TextView tvProtectItemOrderNum, TextView tvProtectItemProductCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProtectTopLayout = llProtectTopLayout;
    this.recProtectListContent = recProtectListContent;
    this.tvProtectItemOrderNum = tvProtectItemOrderNum;
    this.tvProtectItemProductCreateTime = tvProtectItemProductCreateTime;
  }

  /**
   * Inflates under a parent that supplies layout parameters; with attachToRoot false, the caller
   * adds the root itself.
   */
  @NonNull
  public static ItemPriceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPriceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<ItemPriceProtectionBinding>inflateInternal(inflater, R.layout.item_price_protection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ItemPriceProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPriceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemPriceProtectionBinding>inflateInternal(inflater, R.layout.item_price_protection, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_price_protection, using the default component.
   */
  public static ItemPriceProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static ItemPriceProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type; the layout id selects which binding the library
    // builds.
    return (ItemPriceProtectionBinding)bind(component, view, R.layout.item_price_protection);
  }
}
