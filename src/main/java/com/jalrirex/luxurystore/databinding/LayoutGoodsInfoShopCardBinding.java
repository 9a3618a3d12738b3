/*
 * Holds typed, non-null handles to the twenty-three id-bearing views of
 * layout_goods_info_shop_card and the static ways to get them. Inflating goes through
 * ViewDataBinding.inflateInternal with this layout's id, and binding wraps a tree already inflated
 * from it. The overloads that take no component forward DataBindingUtil's default one, which may
 * be null. LayoutGoodsInfoShopCardBindingImpl locates the views, casts them and passes them to the
 * protected constructor, which only stores them in these final fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Binding for layout_goods_info_shop_card; every field is a view located by id.
 */
public abstract class LayoutGoodsInfoShopCardBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass's id map; every later field takes the next slot in declaration order,
   * ending with tvProductDepreciateTip at slot 23.
   */
  @NonNull
  public final android.widget.EditText etNum;

  @NonNull
  public final com.mimezo.base.views.RoundedImageView ivGoodsImage;

  @NonNull
  public final com.mimezo.base.views.RoundedImageView ivGoodsImageTag;

  @NonNull
  public final android.widget.ImageView ivGoodsNoStock;

  @NonNull
  public final android.widget.ImageView ivNumAdd;

  @NonNull
  public final android.widget.ImageView ivNumMinus;

  /**
   * Slots 7 to 12 are LinearLayouts; their field types must agree with the views declared in the
   * layout or the subclass's casts fail.
   */
  @NonNull
  public final android.widget.LinearLayout layoutPromotionTag;

  @NonNull
  public final android.widget.LinearLayout llGoodsValue;

  @NonNull
  public final android.widget.LinearLayout llGoodsValueChoose;

  @NonNull
  public final android.widget.LinearLayout llNumChange;

  @NonNull
  public final android.widget.LinearLayout llPresellTip;

  @NonNull
  public final android.widget.LinearLayout llSimilarProduct;

  /**
   * Slots 13 to 23 are all TextViews.
   */
  @NonNull
  public final android.widget.TextView tvGoodsColor;

  @NonNull
  public final android.widget.TextView tvGoodsColorChoose;

  @NonNull
  public final android.widget.TextView tvGoodsImageTagPrice;

  @NonNull
  public final android.widget.TextView tvGoodsInfo;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvGoodsPriceTag;

  @NonNull
  public final android.widget.TextView tvGoodsPriceZp;

  @NonNull
  public final android.widget.TextView tvGoodsQuantity;

  @NonNull
  public final android.widget.TextView tvPresellTip;

  @NonNull
  public final android.widget.TextView tvPriceTip;

  @NonNull
  public final android.widget.TextView tvProductDepreciateTip;

  /**
   * Protected so that only the subclass supplies the views; the argument order is the slot order,
   * so reordering parameters here means reordering the subclass's casts too.
   */
  protected LayoutGoodsInfoShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etNum,
      com.mimezo.base.views.RoundedImageView ivGoodsImage,
      com.mimezo.base.views.RoundedImageView ivGoodsImageTag,
      android.widget.ImageView ivGoodsNoStock,
      android.widget.ImageView ivNumAdd,
      android.widget.ImageView ivNumMinus,
      android.widget.LinearLayout layoutPromotionTag,
      android.widget.LinearLayout llGoodsValue,
      android.widget.LinearLayout llGoodsValueChoose,
      android.widget.LinearLayout llNumChange,
      android.widget.LinearLayout llPresellTip,
      android.widget.LinearLayout llSimilarProduct,
      android.widget.TextView tvGoodsColor,
      android.widget.TextView tvGoodsColorChoose,
      android.widget.TextView tvGoodsImageTagPrice,
      android.widget.TextView tvGoodsInfo,
      android.widget.TextView tvGoodsPrice,
      android.widget.TextView tvGoodsPriceTag,
      android.widget.TextView tvGoodsPriceZp,
      android.widget.TextView tvGoodsQuantity,
      android.widget.TextView tvPresellTip,
      android.widget.TextView tvPriceTip,
      android.widget.TextView tvProductDepreciateTip) {
    // The subclass passes 0 as the local field count since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsImageTag = ivGoodsImageTag;
    this.ivGoodsNoStock = ivGoodsNoStock;
    this.ivNumAdd = ivNumAdd;
    this.ivNumMinus = ivNumMinus;
    this.layoutPromotionTag = layoutPromotionTag;
    this.llGoodsValue = llGoodsValue;
    this.llGoodsValueChoose = llGoodsValueChoose;
    this.llNumChange = llNumChange;
    this.llPresellTip = llPresellTip;
    this.llSimilarProduct = llSimilarProduct;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsColorChoose = tvGoodsColorChoose;
    this.tvGoodsImageTagPrice = tvGoodsImageTagPrice;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceTag = tvGoodsPriceTag;
    this.tvGoodsPriceZp = tvGoodsPriceZp;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvPresellTip = tvPresellTip;
    this.tvPriceTip = tvPriceTip;
    this.tvProductDepreciateTip = tvProductDepreciateTip;
  }

  @NonNull
  public static LayoutGoodsInfoShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overloads all delegate with the default component; only the deprecated ones
    // accept one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfoShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return (LayoutGoodsInfoShopCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info_shop_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsInfoShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfoShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return (LayoutGoodsInfoShopCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info_shop_card, null, false, component);
  }

  public static LayoutGoodsInfoShopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsInfoShopCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout, since the layout id
    // chooses the binding class the cast relies on.
    return (LayoutGoodsInfoShopCardBinding)bind(component, view, R.layout.layout_goods_info_shop_card);
  }
}
