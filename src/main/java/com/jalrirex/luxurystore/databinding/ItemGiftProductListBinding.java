/*
 * Holds typed references to the nine views of the gift-product list item layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding: inflateInternal for new trees, or bind for existing ones.
 * R.layout.item_gift_product_list decides which concrete binding comes back. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class ItemGiftProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivCheckItemGiftProduct;

  @NonNull
  public final RoundedImageView ivGoodsImageItemGiftProduct;

  @NonNull
  public final ImageView ivGoodsNoStockItemGiftProduct;

  @NonNull
  public final LinearLayout llItemGiftProduct;

  @NonNull
  public final TextView tvGoodsInfoItemGiftProduct;

  @NonNull
  public final TextView tvGoodsNumItemGiftProduct;

  @NonNull
  public final TextView tvGoodsPriceItemGiftProduct;

  @NonNull
  public final TextView tvProductTipItemGiftProduct;

  @NonNull
  public final TextView tvStatusItemGiftProduct;

  /**
   * Subclasses pass in the views they found in the inflated tree. Each field is final, so these
   * references are set once here. _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected ItemGiftProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivCheckItemGiftProduct, RoundedImageView ivGoodsImageItemGiftProduct,
      ImageView ivGoodsNoStockItemGiftProduct, LinearLayout llItemGiftProduct,
      TextView tvGoodsInfoItemGiftProduct, TextView tvGoodsNumItemGiftProduct,
      TextView tvGoodsPriceItemGiftProduct, TextView tvProductTipItemGiftProduct,
      TextView tvStatusItemGiftProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCheckItemGiftProduct = aivCheckItemGiftProduct;
    this.ivGoodsImageItemGiftProduct = ivGoodsImageItemGiftProduct;
    this.ivGoodsNoStockItemGiftProduct = ivGoodsNoStockItemGiftProduct;
    this.llItemGiftProduct = llItemGiftProduct;
    this.tvGoodsInfoItemGiftProduct = tvGoodsInfoItemGiftProduct;
    this.tvGoodsNumItemGiftProduct = tvGoodsNumItemGiftProduct;
    this.tvGoodsPriceItemGiftProduct = tvGoodsPriceItemGiftProduct;
    this.tvProductTipItemGiftProduct = tvProductTipItemGiftProduct;
    this.tvStatusItemGiftProduct = tvStatusItemGiftProduct;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ItemGiftProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts whatever binding it builds for this layout id to the return type, so
    // the id must stay item_gift_product_list.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_product_list, null, false, component);
  }

  public static ItemGiftProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_gift_product_list tree. The cast narrows the base bind
   * result to this type.
   */
  @Deprecated
  public static ItemGiftProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftProductListBinding)bind(component, view, R.layout.item_gift_product_list);
  }
}
