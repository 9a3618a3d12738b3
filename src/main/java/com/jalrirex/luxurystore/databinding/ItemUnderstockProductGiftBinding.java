/*
 * Gives typed access to the five views of the under-stock gift item layout, a RoundedImageView and
 * four TextViews, and supplies static inflate and bind helpers. inflate creates
 * R.layout.item_understock_product_gift through inflateInternal, and bind wraps a view already
 * inflated from it. The forms without a component use DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated ones.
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

public abstract class ItemUnderstockProductGiftBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGoodsImageUnderstock;

  /**
   * Declared as TextView, as is ivGoodsSellOutUnderstock, so TextView methods apply to both.
   */
  @NonNull
  public final TextView ivGoodsNoStockUnderstock;

  @NonNull
  public final TextView ivGoodsSellOutUnderstock;

  @NonNull
  public final TextView tvGoodsInfoUnderstock;

  @NonNull
  public final TextView tvGoodsQuantityUnderstock;

  /**
   * The view arguments arrive by position, so their order must match the order in which a subclass
   * passes them; both TextView groups share a type, so a swap would not fail to compile.
   */
  protected ItemUnderstockProductGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivGoodsImageUnderstock,
      TextView ivGoodsNoStockUnderstock, TextView ivGoodsSellOutUnderstock,
      TextView tvGoodsInfoUnderstock, TextView tvGoodsQuantityUnderstock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImageUnderstock = ivGoodsImageUnderstock;
    this.ivGoodsNoStockUnderstock = ivGoodsNoStockUnderstock;
    this.ivGoodsSellOutUnderstock = ivGoodsSellOutUnderstock;
    this.tvGoodsInfoUnderstock = tvGoodsInfoUnderstock;
    this.tvGoodsQuantityUnderstock = tvGoodsQuantityUnderstock;
  }

  @NonNull
  public static ItemUnderstockProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout joins root; when false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnderstockProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnderstockProductGiftBinding>inflateInternal(inflater, R.layout.item_understock_product_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnderstockProductGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnderstockProductGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is created detached.
    return ViewDataBinding.<ItemUnderstockProductGiftBinding>inflateInternal(inflater, R.layout.item_understock_product_gift, null, false, component);
  }

  public static ItemUnderstockProductGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnderstockProductGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout, since bind builds the binding registered for this id and
    // the result is cast.
    return (ItemUnderstockProductGiftBinding)bind(component, view, R.layout.item_understock_product_gift);
  }
}
