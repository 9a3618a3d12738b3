/*
 * Exposes typed references to the 21 views of the layout_goods_info_confirm layout, together with
 * static factories that inflate or bind that layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.layout_goods_info_confirm, and the bind overloads
 * call the base bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass resolves each view and passes it to the
 * protected constructor, which stores the views in final fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class LayoutGoodsInfoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGoodsImage;

  @NonNull
  public final RoundedImageView ivGoodsImageGiftFull;

  /**
   * Typed as a plain ImageView, unlike the two RoundedImageView fields, so only ImageView methods
   * are available on it without a cast.
   */
  @NonNull
  public final ImageView ivGoodsNoStock;

  @NonNull
  public final LinearLayout layoutPromotionTag;

  @NonNull
  public final LinearLayout llGoodsValue;

  @NonNull
  public final LinearLayout llSingleGoods;

  @NonNull
  public final LinearLayout llSingleGoodsGiftBuy;

  @NonNull
  public final LinearLayout llSingleGoodsGiftFull;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsInfoGiftFull;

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
  public final TextView tvNumGoodsInfoGiftFull;

  @NonNull
  public final TextView tvNumSingleGoodsGiftBuy;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvSingleGoodsGiftBuy;

  /**
   * Held as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order is alphabetical by field name and must match the subclass's call. Twelve
   * TextView parameters sit side by side, so a swapped pair still compiles but binds the wrong
   * text.
   */
  protected LayoutGoodsInfoConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivGoodsImage, RoundedImageView ivGoodsImageGiftFull,
      ImageView ivGoodsNoStock, LinearLayout layoutPromotionTag, LinearLayout llGoodsValue,
      LinearLayout llSingleGoods, LinearLayout llSingleGoodsGiftBuy, LinearLayout llSingleGoodsGiftFull,
      TextView tvGoodsColor, TextView tvGoodsInfo, TextView tvGoodsInfoGiftFull,
      TextView tvGoodsPrice, TextView tvGoodsPricePromotionTag, TextView tvGoodsPriceZp,
      TextView tvGoodsQuantity, TextView tvGoodsSize, TextView tvNumGoodsInfoGiftFull,
      TextView tvNumSingleGoodsGiftBuy, TextView tvPriceTip, TextView tvSingleGoodsGiftBuy,
      View viewLine) {
    // _localFieldCount goes straight to the base, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsImageGiftFull = ivGoodsImageGiftFull;
    this.ivGoodsNoStock = ivGoodsNoStock;
    this.layoutPromotionTag = layoutPromotionTag;
    this.llGoodsValue = llGoodsValue;
    this.llSingleGoods = llSingleGoods;
    this.llSingleGoodsGiftBuy = llSingleGoodsGiftBuy;
    this.llSingleGoodsGiftFull = llSingleGoodsGiftFull;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsInfoGiftFull = tvGoodsInfoGiftFull;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPricePromotionTag = tvGoodsPricePromotionTag;
    this.tvGoodsPriceZp = tvGoodsPriceZp;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvGoodsSize = tvGoodsSize;
    this.tvNumGoodsInfoGiftFull = tvNumGoodsInfoGiftFull;
    this.tvNumSingleGoodsGiftBuy = tvNumSingleGoodsGiftBuy;
    this.tvPriceTip = tvPriceTip;
    this.tvSingleGoodsGiftBuy = tvSingleGoodsGiftBuy;
    this.viewLine = viewLine;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new tree is added to
   * root or root only supplies layout params.
   */
  @NonNull
  public static LayoutGoodsInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload below, so the layout id appears
    // only in these two calls and in bind.
    return ViewDataBinding.<LayoutGoodsInfoConfirmBinding>inflateInternal(inflater, R.layout.layout_goods_info_confirm, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent to supply layout params.
   */
  @NonNull
  public static LayoutGoodsInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutGoodsInfoConfirmBinding>inflateInternal(inflater, R.layout.layout_goods_info_confirm, null, false, component);
  }

  /**
   * Binds an already inflated view. It must come from layout_goods_info_confirm, because the
   * binder is chosen by that id.
   */
  public static LayoutGoodsInfoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutGoodsInfoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind returns the general ViewDataBinding type.
    return (LayoutGoodsInfoConfirmBinding)bind(component, view, R.layout.layout_goods_info_confirm);
  }
}
