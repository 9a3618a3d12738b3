/*
 * Exposes typed references to the views of the layout_goods_info6 layout, along with static entry
 * points that create them. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.layout_goods_info6, and each bind overload reaches the base bind with that same layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass resolves each view from the inflated tree and passes it to the protected
 * constructor. The constructor stores the views in final fields, which keep the same views for the
 * binding's lifetime.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class LayoutGoodsInfo6Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGoodsImage;

  @NonNull
  public final LinearLayout layoutPromotionTag;

  @NonNull
  public final LinearLayout llGoodsImage;

  @NonNull
  public final LinearLayout llMultiGoods;

  @NonNull
  public final LinearLayout llSingleGoods;

  @NonNull
  public final LinearLayout llSingleGoodsGiftBuy;

  /**
   * The subclass fills this from slot 0, the root of the inflated tree, not from a child view, so
   * this field and getRoot() refer to the same view.
   */
  @NonNull
  public final RelativeLayout rlGoodsInfo;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPricePromotionTag;

  @NonNull
  public final TextView tvGoodsPriceZp;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvNumSingleGoodsGiftBuy;

  @NonNull
  public final TextView tvSingleGoodsGiftBuy;

  @NonNull
  public final TextView tvTagPresell;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Takes every view already resolved by a subclass, with parameters in alphabetical field order.
   * The subclass's call must match this order exactly: neighbouring parameters share a type, so a
   * swapped pair still compiles but wires the wrong view.
   */
  protected LayoutGoodsInfo6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGoodsImage, LinearLayout layoutPromotionTag, LinearLayout llGoodsImage,
      LinearLayout llMultiGoods, LinearLayout llSingleGoods, LinearLayout llSingleGoodsGiftBuy,
      RelativeLayout rlGoodsInfo, TextView tvGoodsColor, TextView tvGoodsInfo, TextView tvGoodsPrice,
      TextView tvGoodsPricePromotionTag, TextView tvGoodsPriceZp, TextView tvGoodsQuantity,
      TextView tvGoodsSize, TextView tvNumSingleGoodsGiftBuy, TextView tvSingleGoodsGiftBuy,
      TextView tvTagPresell, TextView tvTotalNum) {
    // The base keeps the component and root and sizes its observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.layoutPromotionTag = layoutPromotionTag;
    this.llGoodsImage = llGoodsImage;
    this.llMultiGoods = llMultiGoods;
    this.llSingleGoods = llSingleGoods;
    this.llSingleGoodsGiftBuy = llSingleGoodsGiftBuy;
    this.rlGoodsInfo = rlGoodsInfo;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPricePromotionTag = tvGoodsPricePromotionTag;
    this.tvGoodsPriceZp = tvGoodsPriceZp;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvGoodsSize = tvGoodsSize;
    this.tvNumSingleGoodsGiftBuy = tvNumSingleGoodsGiftBuy;
    this.tvSingleGoodsGiftBuy = tvSingleGoodsGiftBuy;
    this.tvTagPresell = tvTagPresell;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Inflates with the process-wide default component. When attachToRoot is true the new tree is
   * added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static LayoutGoodsInfo6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsInfo6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a layout_goods_info6 tree.
    return ViewDataBinding.<LayoutGoodsInfo6Binding>inflateInternal(inflater, R.layout.layout_goods_info6, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and its root gets no layout params
   * from a parent.
   */
  @NonNull
  public static LayoutGoodsInfo6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsInfo6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsInfo6Binding>inflateInternal(inflater, R.layout.layout_goods_info6, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from layout_goods_info6, because the
   * binder is looked up by that layout id.
   */
  public static LayoutGoodsInfo6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutGoodsInfo6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (LayoutGoodsInfo6Binding)bind(component, view, R.layout.layout_goods_info6);
  }
}
