/*
 * Gives callers typed, non-null handles to the seven id-bearing views of
 * layout_goods_info_full_gift, plus static ways to get them. The inflate overloads build the view
 * tree from that layout through ViewDataBinding.inflateInternal, and the bind overloads attach to
 * a tree already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default. LayoutGoodsInfoFullGiftBindingImpl finds the views and passes them to the protected
 * constructor, which only stores them.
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
 * Binding for layout_goods_info_full_gift; every field is a view located by id.
 */
public abstract class LayoutGoodsInfoFullGiftBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's id map; the fields below follow slots 2 to 7 in the same
   * order.
   */
  @NonNull
  public final com.mimezo.base.views.RoundedImageView ivShopGiftImage;

  @NonNull
  public final android.widget.LinearLayout llShopGiftGoods;

  @NonNull
  public final android.widget.TextView tvGoodsShopGiftInfo;

  @NonNull
  public final android.widget.TextView tvGoodsShopGiftPrice;

  @NonNull
  public final android.widget.TextView tvGoodsShopGiftQuantity;

  @NonNull
  public final android.widget.TextView tvPromotionShopGiftTag;

  @NonNull
  public final android.widget.TextView tvShoppingCartStatus;

  /**
   * Subclasses pass views already found and cast; the local field count they pass is 0 because the
   * layout observes nothing.
   */
  protected LayoutGoodsInfoFullGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mimezo.base.views.RoundedImageView ivShopGiftImage,
      android.widget.LinearLayout llShopGiftGoods,
      android.widget.TextView tvGoodsShopGiftInfo,
      android.widget.TextView tvGoodsShopGiftPrice,
      android.widget.TextView tvGoodsShopGiftQuantity,
      android.widget.TextView tvPromotionShopGiftTag,
      android.widget.TextView tvShoppingCartStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopGiftImage = ivShopGiftImage;
    this.llShopGiftGoods = llShopGiftGoods;
    this.tvGoodsShopGiftInfo = tvGoodsShopGiftInfo;
    this.tvGoodsShopGiftPrice = tvGoodsShopGiftPrice;
    this.tvGoodsShopGiftQuantity = tvGoodsShopGiftQuantity;
    this.tvPromotionShopGiftTag = tvPromotionShopGiftTag;
    this.tvShoppingCartStatus = tvShoppingCartStatus;
  }

  @NonNull
  public static LayoutGoodsInfoFullGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfoFullGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters. The cast holds because the layout id selects this binding class.
    return (LayoutGoodsInfoFullGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info_full_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsInfoFullGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfoFullGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return (LayoutGoodsInfoFullGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info_full_gift, null, false, component);
  }

  public static LayoutGoodsInfoFullGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsInfoFullGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoodsInfoFullGiftBinding)bind(component, view, R.layout.layout_goods_info_full_gift);
  }
}
