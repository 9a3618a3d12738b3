/*
 * Gives typed access to the thirteen views of the item_shopping_cart_group_title layout, and
 * creates them by inflating that layout or by binding an existing view. The inflate and bind
 * overloads without a component forward with DataBindingUtil.getDefaultComponent(), and the others
 * pass this layout id to ViewDataBinding. A subclass locates the views and hands them to the
 * protected constructor, so each public field is set once and stays final.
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

import com.jalrirex.luxurystore.R;

public abstract class ItemShoppingCartGroupTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotionArrow;

  @NonNull
  public final LinearLayout llShoppingCardTip;

  @NonNull
  public final LinearLayout llShoppingCartTitle;

  @NonNull
  public final LinearLayout llShoppingCartTitleBottom;

  @NonNull
  public final LinearLayout llShoppingCartTitleContent;

  @NonNull
  public final TextView tvDeleteNoStockProduct;

  @NonNull
  public final TextView tvPromotionArrow;

  @NonNull
  public final TextView tvPromotionContent;

  @NonNull
  public final TextView tvPromotionTag;

  @NonNull
  public final TextView tvShoppingCardTip;

  /**
   * The three view* fields are typed as plain View, so only methods of View itself, such as
   * visibility changes, are available without a cast.
   */
  @NonNull
  public final View viewShoppingCartTitleBottom;

  @NonNull
  public final View viewShoppingCartTitleTop;

  @NonNull
  public final View viewShoppingCartTitleTopNew;

  /**
   * Arguments must follow the alphabetical field order shown here. The views arrive already found,
   * so nothing is looked up in this constructor.
   */
  protected ItemShoppingCartGroupTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPromotionArrow, LinearLayout llShoppingCardTip,
      LinearLayout llShoppingCartTitle, LinearLayout llShoppingCartTitleBottom,
      LinearLayout llShoppingCartTitleContent, TextView tvDeleteNoStockProduct,
      TextView tvPromotionArrow, TextView tvPromotionContent, TextView tvPromotionTag,
      TextView tvShoppingCardTip, View viewShoppingCartTitleBottom, View viewShoppingCartTitleTop,
      View viewShoppingCartTitleTopNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotionArrow = ivPromotionArrow;
    this.llShoppingCardTip = llShoppingCardTip;
    this.llShoppingCartTitle = llShoppingCartTitle;
    this.llShoppingCartTitleBottom = llShoppingCartTitleBottom;
    this.llShoppingCartTitleContent = llShoppingCartTitleContent;
    this.tvDeleteNoStockProduct = tvDeleteNoStockProduct;
    this.tvPromotionArrow = tvPromotionArrow;
    this.tvPromotionContent = tvPromotionContent;
    this.tvPromotionTag = tvPromotionTag;
    this.tvShoppingCardTip = tvShoppingCardTip;
    this.viewShoppingCartTitleBottom = viewShoppingCartTitleBottom;
    this.viewShoppingCartTitleTop = viewShoppingCartTitleTop;
    this.viewShoppingCartTitleTopNew = viewShoppingCartTitleTopNew;
  }

  @NonNull
  public static ItemShoppingCartGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component gets a default; root and attachToRoot reach the four-argument overload
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemShoppingCartGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a non-null root and false,
    // the view only takes layout params from root.
    return ViewDataBinding.<ItemShoppingCartGroupTitleBinding>inflateInternal(inflater, R.layout.item_shopping_cart_group_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCartGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemShoppingCartGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCartGroupTitleBinding>inflateInternal(inflater, R.layout.item_shopping_cart_group_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shopping_cart_group_title instead of inflating a new
   * one.
   */
  public static ItemShoppingCartGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemShoppingCartGroupTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for this layout id is cast down to this class.
    return (ItemShoppingCartGroupTitleBinding)bind(component, view, R.layout.item_shopping_cart_group_title);
  }
}
