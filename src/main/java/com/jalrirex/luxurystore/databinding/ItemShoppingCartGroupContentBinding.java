/*
 * Exposes the views of the item_shopping_cart_group_content layout, including two nested bindings
 * for layouts it includes, and creates them by inflating or by binding an existing view. Inflate
 * overloads forward to ViewDataBinding.inflateInternal with this layout id, and bind overloads
 * forward to ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() whenever no
 * component is supplied. A subclass locates every view and nested binding and passes them to the
 * protected constructor, which stores them in final fields.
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
import com.jalrirex.luxurystore.view.IndexCheckBox;

public abstract class ItemShoppingCartGroupContentBinding extends ViewDataBinding {
  @NonNull
  public final IndexCheckBox ibShoppingCartChoose;

  /**
   * An included layout appears as its own binding object, not as a view. Its views are reached
   * through this object and through its getRoot().
   */
  @NonNull
  public final LayoutGoodsInfoShopCardBinding layoutGoodsInfo;

  /**
   * Also a nested binding, but for a different included layout than layoutGoodsInfo.
   */
  @NonNull
  public final LayoutGoodsInfoFullGiftBinding layoutShopGift;

  /**
   * Despite the layout prefix in its name, this field is a plain LinearLayout, not a nested
   * binding.
   */
  @NonNull
  public final LinearLayout layoutShopGiftTip;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llShoppingCartGroupContent;

  @NonNull
  public final LinearLayout llShoppingCartLeft;

  @NonNull
  public final TextView tvBuyGiftProductName;

  @NonNull
  public final TextView tvBuyGiftProductNum;

  @NonNull
  public final TextView tvPromotionChange;

  @NonNull
  public final TextView tvPromotionContent;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvShoppingCartStatus;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout's slot numbering. Views
   * and the two nested bindings are mixed in that order.
   */
  protected ItemShoppingCartGroupContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndexCheckBox ibShoppingCartChoose,
      LayoutGoodsInfoShopCardBinding layoutGoodsInfo, LayoutGoodsInfoFullGiftBinding layoutShopGift,
      LinearLayout layoutShopGiftTip, LinearLayout llPromotion,
      LinearLayout llShoppingCartGroupContent, LinearLayout llShoppingCartLeft,
      TextView tvBuyGiftProductName, TextView tvBuyGiftProductNum, TextView tvPromotionChange,
      TextView tvPromotionContent, TextView tvPromotionTitle, TextView tvShoppingCartStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibShoppingCartChoose = ibShoppingCartChoose;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutShopGift = layoutShopGift;
    this.layoutShopGiftTip = layoutShopGiftTip;
    this.llPromotion = llPromotion;
    this.llShoppingCartGroupContent = llShoppingCartGroupContent;
    this.llShoppingCartLeft = llShoppingCartLeft;
    this.tvBuyGiftProductName = tvBuyGiftProductName;
    this.tvBuyGiftProductNum = tvBuyGiftProductNum;
    this.tvPromotionChange = tvPromotionChange;
    this.tvPromotionContent = tvPromotionContent;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvShoppingCartStatus = tvShoppingCartStatus;
  }

  @NonNull
  public static ItemShoppingCartGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemShoppingCartGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCartGroupContentBinding>inflateInternal(inflater, R.layout.item_shopping_cart_group_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root.
   */
  @NonNull
  public static ItemShoppingCartGroupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemShoppingCartGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCartGroupContentBinding>inflateInternal(inflater, R.layout.item_shopping_cart_group_content, null, false, component);
  }

  /**
   * Expects a view inflated from item_shopping_cart_group_content; the result is cast to this
   * class.
   */
  public static ItemShoppingCartGroupContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemShoppingCartGroupContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShoppingCartGroupContentBinding)bind(component, view, R.layout.item_shopping_cart_group_content);
  }
}
