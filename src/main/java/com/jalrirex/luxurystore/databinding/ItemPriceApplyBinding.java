/*
 * Gives typed access to the ten views of item_price_apply, one RoundedImageView and nine
 * TextViews. It also offers static factories that inflate that layout or wrap a view already
 * inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads
 * end in the base bind, both keyed by R.layout.item_price_apply. ItemPriceApplyBindingImpl locates
 * the views and passes them to the constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

/**
 * Callers use the final view fields; the static factories decide which concrete binding object is
 * returned.
 */
public abstract class ItemPriceApplyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgApplyProductIcon;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvApplyNumTip;

  @NonNull
  public final TextView tvApplyOrderApplyTime;

  @NonNull
  public final TextView tvApplyOrderCreateTime;

  @NonNull
  public final TextView tvApplyOrderNum;

  @NonNull
  public final TextView tvApplyPrice;

  @NonNull
  public final TextView tvApplyPriceTip;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvApplyStateContent;

  /**
   * View parameters are in field order. ItemPriceApplyBindingImpl pulls each view from its array
   * slot in this same order, so reordering parameters here means reordering those casts as well.
   */
  protected ItemPriceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgApplyProductIcon, TextView tvApplyNum, TextView tvApplyNumTip,
      TextView tvApplyOrderApplyTime, TextView tvApplyOrderCreateTime, TextView tvApplyOrderNum,
      TextView tvApplyPrice, TextView tvApplyPriceTip, TextView tvApplyState,
      TextView tvApplyStateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgApplyProductIcon = imgApplyProductIcon;
    this.tvApplyNum = tvApplyNum;
    this.tvApplyNumTip = tvApplyNumTip;
    this.tvApplyOrderApplyTime = tvApplyOrderApplyTime;
    this.tvApplyOrderCreateTime = tvApplyOrderCreateTime;
    this.tvApplyOrderNum = tvApplyOrderNum;
    this.tvApplyPrice = tvApplyPrice;
    this.tvApplyPriceTip = tvApplyPriceTip;
    this.tvApplyState = tvApplyState;
    this.tvApplyStateContent = tvApplyStateContent;
  }

  /**
   * Inflates under a parent that supplies layout parameters; pass attachToRoot false when
   * something else, such as a list adapter, adds the view.
   */
  @NonNull
  public static ItemPriceApplyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemPriceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_price_apply is what ties these factories to this binding type; the component
    // may be null when no default was set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_price_apply, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached with default layout parameters.
   */
  @NonNull
  public static ItemPriceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPriceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_price_apply, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_price_apply rather than inflating a new tree.
   */
  public static ItemPriceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static ItemPriceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ItemPriceApplyBinding)bind(component, view, R.layout.item_price_apply);
  }
}
