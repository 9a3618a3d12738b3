/*
 * Exposes the views of item_order_prosell_layout as typed public fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the base bind.
 * Both are keyed by R.layout.item_order_prosell_layout, so the data binding library picks the
 * concrete object. The constructor only stores the views it is handed.
 * ItemOrderProsellLayoutBindingImpl finds those views in the inflated tree and passes them in.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

/**
 * Callers work with the view fields only; instances come from the static factories below.
 */
public abstract class ItemOrderProsellLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding keeps pointing at the
   * same view objects for its whole life.
   */
  @NonNull
  public final AutoClearEditText etOrderPresellTipContent;

  @NonNull
  public final RoundedImageView imgOrderPresellIcon;

  @NonNull
  public final ImageView imgOrderPresellShade;

  @NonNull
  public final LinearLayout llOrderPresellTipLayout;

  @NonNull
  public final RelativeLayout relOrderPresellAddressLayout;

  @NonNull
  public final TextView tvOrderPresellAddressBalancePayment;

  @NonNull
  public final TextView tvOrderPresellAddressBalancePaymentPrice;

  @NonNull
  public final TextView tvOrderPresellAddressBalancePaymentTip;

  @NonNull
  public final TextView tvOrderPresellAddressContent;

  @NonNull
  public final TextView tvOrderPresellAddressOrderTip;

  @NonNull
  public final TextView tvOrderPresellAddressText;

  @NonNull
  public final TextView tvOrderPresellGoodsColor;

  @NonNull
  public final TextView tvOrderPresellGoodsSize;

  @NonNull
  public final TextView tvOrderPresellLabel;

  @NonNull
  public final TextView tvOrderPresellProductName;

  @NonNull
  public final TextView tvOrderPresellProductNum;

  @NonNull
  public final TextView tvOrderPresellProductPrice;

  @NonNull
  public final TextView tvOrderPresellProductType;

  @NonNull
  public final TextView tvOrderPresellTipContent;

  /**
   * View parameters follow the field order, not the layout order. The subclass must pass each view
   * in exactly this position, because swapping two TextView arguments still compiles but wires the
   * wrong view to the field. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ItemOrderProsellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoClearEditText etOrderPresellTipContent, RoundedImageView imgOrderPresellIcon,
      ImageView imgOrderPresellShade, LinearLayout llOrderPresellTipLayout,
      RelativeLayout relOrderPresellAddressLayout, TextView tvOrderPresellAddressBalancePayment,
      TextView tvOrderPresellAddressBalancePaymentPrice,
      TextView tvOrderPresellAddressBalancePaymentTip, TextView tvOrderPresellAddressContent,
      TextView tvOrderPresellAddressOrderTip, TextView tvOrderPresellAddressText,
      TextView tvOrderPresellGoodsColor, TextView tvOrderPresellGoodsSize,
      TextView tvOrderPresellLabel, TextView tvOrderPresellProductName,
      TextView tvOrderPresellProductNum, TextView tvOrderPresellProductPrice,
      TextView tvOrderPresellProductType, TextView tvOrderPresellTipContent) {
    // Hands the component, root and observable count to ViewDataBinding, which owns the rebind
    // cycle; the assignments below only cache view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderPresellTipContent = etOrderPresellTipContent;
    this.imgOrderPresellIcon = imgOrderPresellIcon;
    this.imgOrderPresellShade = imgOrderPresellShade;
    this.llOrderPresellTipLayout = llOrderPresellTipLayout;
    this.relOrderPresellAddressLayout = relOrderPresellAddressLayout;
    this.tvOrderPresellAddressBalancePayment = tvOrderPresellAddressBalancePayment;
    this.tvOrderPresellAddressBalancePaymentPrice = tvOrderPresellAddressBalancePaymentPrice;
    this.tvOrderPresellAddressBalancePaymentTip = tvOrderPresellAddressBalancePaymentTip;
    this.tvOrderPresellAddressContent = tvOrderPresellAddressContent;
    this.tvOrderPresellAddressOrderTip = tvOrderPresellAddressOrderTip;
    this.tvOrderPresellAddressText = tvOrderPresellAddressText;
    this.tvOrderPresellGoodsColor = tvOrderPresellGoodsColor;
    this.tvOrderPresellGoodsSize = tvOrderPresellGoodsSize;
    this.tvOrderPresellLabel = tvOrderPresellLabel;
    this.tvOrderPresellProductName = tvOrderPresellProductName;
    this.tvOrderPresellProductNum = tvOrderPresellProductNum;
    this.tvOrderPresellProductPrice = tvOrderPresellProductPrice;
    this.tvOrderPresellProductType = tvOrderPresellProductType;
    this.tvOrderPresellTipContent = tvOrderPresellTipContent;
  }

  /**
   * Inflates under the given parent using the default component. With attachToRoot false, the
   * parent only supplies layout parameters and the caller adds the root view itself, as a
   * RecyclerView adapter does.
   */
  @NonNull
  public static ItemOrderProsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemOrderProsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this overload to item_order_prosell_layout. The component may be
    // null, which is what getDefaultComponent returns when none was set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_prosell_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached with default layout parameters.
   */
  @NonNull
  public static ItemOrderProsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemOrderProsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_prosell_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree, using the
   * default component.
   */
  public static ItemOrderProsellLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static ItemOrderProsellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells the
    // library which binding to build for the view.
    return (ItemOrderProsellLayoutBinding)bind(component, view, R.layout.item_order_prosell_layout);
  }
}
