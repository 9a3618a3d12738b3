/*
 * Declares typed fields for the bill summary layout, ten LinearLayout rows and twelve TextViews,
 * and static helpers that inflate R.layout.layout_common_bill or bind an existing view of it. The
 * fields are filled once by the constructor from a subclass that resolves the views, so callers
 * read them directly. Helpers without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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

public abstract class LayoutCommonBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBalancePay;

  /**
   * In LayoutCommonBillBindingImpl this is slot 0, the root view of the layout.
   */
  @NonNull
  public final LinearLayout llCommonBill;

  @NonNull
  public final LinearLayout llDepositDiscount;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final LinearLayout llGiftCardPay;

  @NonNull
  public final LinearLayout llNeedPayPrice;

  @NonNull
  public final LinearLayout llOffAmount;

  @NonNull
  public final LinearLayout llPeasPay;

  @NonNull
  public final LinearLayout llPlusSave;

  @NonNull
  public final LinearLayout llShoppingCard;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvDepositDiscountPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvGiftCardPay;

  @NonNull
  public final TextView tvNeedPayPrice;

  /**
   * A separate view from tvNeedPayPrice, so the title and the amount can be set independently.
   */
  @NonNull
  public final TextView tvNeedPayPriceTitle;

  @NonNull
  public final TextView tvOffPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPeasPayPrice;

  @NonNull
  public final TextView tvPlusSaveMoney;

  @NonNull
  public final TextView tvShoppingCard;

  /**
   * Twenty-two views arrive by position: LinearLayouts first, then TextViews, each group in
   * alphabetical order. A caller that shifts one argument puts a view into the wrong field, with
   * no compile error where both sides share a type.
   */
  protected LayoutCommonBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBalancePay, LinearLayout llCommonBill, LinearLayout llDepositDiscount,
      LinearLayout llDiscountAmount, LinearLayout llGiftCardPay, LinearLayout llNeedPayPrice,
      LinearLayout llOffAmount, LinearLayout llPeasPay, LinearLayout llPlusSave,
      LinearLayout llShoppingCard, TextView tvBalancePay, TextView tvDepositDiscountPrice,
      TextView tvDiscountPrice, TextView tvFreightPrice, TextView tvGiftCardPay,
      TextView tvNeedPayPrice, TextView tvNeedPayPriceTitle, TextView tvOffPrice,
      TextView tvOrderPrice, TextView tvPeasPayPrice, TextView tvPlusSaveMoney,
      TextView tvShoppingCard) {
    // The local field count is kept by ViewDataBinding; the twenty-two assignments below are the
    // only writes to these final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBalancePay = llBalancePay;
    this.llCommonBill = llCommonBill;
    this.llDepositDiscount = llDepositDiscount;
    this.llDiscountAmount = llDiscountAmount;
    this.llGiftCardPay = llGiftCardPay;
    this.llNeedPayPrice = llNeedPayPrice;
    this.llOffAmount = llOffAmount;
    this.llPeasPay = llPeasPay;
    this.llPlusSave = llPlusSave;
    this.llShoppingCard = llShoppingCard;
    this.tvBalancePay = tvBalancePay;
    this.tvDepositDiscountPrice = tvDepositDiscountPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFreightPrice = tvFreightPrice;
    this.tvGiftCardPay = tvGiftCardPay;
    this.tvNeedPayPrice = tvNeedPayPrice;
    this.tvNeedPayPriceTitle = tvNeedPayPriceTitle;
    this.tvOffPrice = tvOffPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPeasPayPrice = tvPeasPayPrice;
    this.tvPlusSaveMoney = tvPlusSaveMoney;
    this.tvShoppingCard = tvShoppingCard;
  }

  @NonNull
  public static LayoutCommonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the bill to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonBillBinding>inflateInternal(inflater, R.layout.layout_common_bill, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the bill detached.
    return ViewDataBinding.<LayoutCommonBillBinding>inflateInternal(inflater, R.layout.layout_common_bill, null, false, component);
  }

  public static LayoutCommonBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, and the result is cast to this type.
    return (LayoutCommonBillBinding)bind(component, view, R.layout.layout_common_bill);
  }
}
