/*
 * Declares the presell order-confirmation binding as a holder of final references to that layout's
 * views. The constructor stores every view it receives, so the concrete subclass decides which
 * view fills each field. Two included-layout bindings and two ViewStubProxy fields give access to
 * nested and lazily inflated sections. The static inflate and bind methods are the entry points.
 * Each reaches the base class with this layout's resource id and the default binding component,
 * unless the caller passes a component explicitly.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

/**
 * Activity code reads views through these public fields, so the fields replace findViewById
 * lookups for this layout.
 */
public abstract class ActivityOrderConfirmPresellBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearEditText aetOrderConfirmRemark;

  @NonNull
  public final AppCompatImageView aivCouponLabel;

  @NonNull
  public final CheckBox cbUsePeas;

  @NonNull
  public final CheckBox cbUserAgreement;

  /**
   * This field and linPresellTel exist only in the presell variant of the confirm screen.
   */
  @NonNull
  public final EditText editPresellTel;

  @NonNull
  public final ImageView ivPeasHelp;

  /**
   * This field holds a child binding rather than a view, and the goods-info layout's own fields
   * are reached through it.
   */
  @NonNull
  public final LayoutGoodsInfo6Binding layoutGoodsInfo;

  /**
   * The shared progress-bar binding comes from another module's layout, which is why its type is
   * imported from a different package.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout linPresellTel;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llGoToPay;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final LinearLayout llOrderRemark;

  @NonNull
  public final LinearLayout llProductBrowse;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final ProgressBar pbSubmit;

  @NonNull
  public final RelativeLayout rlPayTypeCoupon;

  @NonNull
  public final RelativeLayout rlPayTypePeas;

  @NonNull
  public final RelativeLayout rlProductPromotionChange;

  @NonNull
  public final RelativeLayout rlProductPromotionDetail;

  @NonNull
  public final RelativeLayout rlShoppingCard;

  /**
   * The adapter for this list is not set here, so it must be attached by the code that owns the
   * binding.
   */
  @NonNull
  public final RecyclerView rvPresellGoodsList;

  /**
   * The type is declared only as View, so callers need a cast to use any subclass-specific API.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvGoToPay;

  @NonNull
  public final TextView tvGoToPayTitle;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvOverSeasTip;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTypePeasTitle;

  @NonNull
  public final TextView tvPeasBalance;

  @NonNull
  public final TextView tvPeasBalanceCanUse;

  @NonNull
  public final TextView tvPresellPreIintInfo;

  @NonNull
  public final TextView tvProductPromotionChange;

  @NonNull
  public final TextView tvProductPromotionDetail;

  @NonNull
  public final TextView tvShoppingCard;

  @NonNull
  public final TextView tvTagDefaultAddress;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * A ViewStubProxy holds the stub until it is inflated. Its binding and inflated root are absent
   * before then, so callers must check isInflated first.
   */
  @NonNull
  public final ViewStubProxy vsCommonBill;

  /**
   * This second stub works the same way, letting either bill section be inflated only when needed.
   */
  @NonNull
  public final ViewStubProxy vsPresellBill;

  /**
   * The parameters mirror the field list one for one, in the same order. A subclass must pass
   * views in exactly this order, or views of the same type would silently land in the wrong
   * fields.
   */
  protected ActivityOrderConfirmPresellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoClearEditText aetOrderConfirmRemark,
      AppCompatImageView aivCouponLabel, CheckBox cbUsePeas, CheckBox cbUserAgreement,
      EditText editPresellTel, ImageView ivPeasHelp, LayoutGoodsInfo6Binding layoutGoodsInfo,
      LayoutCommonProgressbarBinding layoutProgressBar, LinearLayout linPresellTel,
      LinearLayout llAddress, LinearLayout llAddressInfo, LinearLayout llGoToPay,
      LinearLayout llInvoiceInfo, LinearLayout llOrderRemark, LinearLayout llProductBrowse,
      LinearLayout llSubmit, LinearLayout llUserAgreement, ProgressBar pbSubmit,
      RelativeLayout rlPayTypeCoupon, RelativeLayout rlPayTypePeas,
      RelativeLayout rlProductPromotionChange, RelativeLayout rlProductPromotionDetail,
      RelativeLayout rlShoppingCard, RecyclerView rvPresellGoodsList, View titleBar,
      TextView tvAddNewAddress, TextView tvAddressTip, TextView tvCouponTip, TextView tvGoToPay,
      TextView tvGoToPayTitle, TextView tvInvoiceInfo, TextView tvOverSeasTip, TextView tvPayPrice,
      TextView tvPayTypePeasTitle, TextView tvPeasBalance, TextView tvPeasBalanceCanUse,
      TextView tvPresellPreIintInfo, TextView tvProductPromotionChange,
      TextView tvProductPromotionDetail, TextView tvShoppingCard, TextView tvTagDefaultAddress,
      TextView tvUserAddress, TextView tvUserAgreement, TextView tvUserName, TextView tvUserPhone,
      ViewStubProxy vsCommonBill, ViewStubProxy vsPresellBill) {
    // The local field count tells the base class how many observed slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetOrderConfirmRemark = aetOrderConfirmRemark;
    this.aivCouponLabel = aivCouponLabel;
    this.cbUsePeas = cbUsePeas;
    this.cbUserAgreement = cbUserAgreement;
    this.editPresellTel = editPresellTel;
    this.ivPeasHelp = ivPeasHelp;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutProgressBar = layoutProgressBar;
    this.linPresellTel = linPresellTel;
    this.llAddress = llAddress;
    this.llAddressInfo = llAddressInfo;
    this.llGoToPay = llGoToPay;
    this.llInvoiceInfo = llInvoiceInfo;
    this.llOrderRemark = llOrderRemark;
    this.llProductBrowse = llProductBrowse;
    this.llSubmit = llSubmit;
    this.llUserAgreement = llUserAgreement;
    this.pbSubmit = pbSubmit;
    this.rlPayTypeCoupon = rlPayTypeCoupon;
    this.rlPayTypePeas = rlPayTypePeas;
    this.rlProductPromotionChange = rlProductPromotionChange;
    this.rlProductPromotionDetail = rlProductPromotionDetail;
    this.rlShoppingCard = rlShoppingCard;
    this.rvPresellGoodsList = rvPresellGoodsList;
    this.titleBar = titleBar;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvCouponTip = tvCouponTip;
    this.tvGoToPay = tvGoToPay;
    this.tvGoToPayTitle = tvGoToPayTitle;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvOverSeasTip = tvOverSeasTip;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTypePeasTitle = tvPayTypePeasTitle;
    this.tvPeasBalance = tvPeasBalance;
    this.tvPeasBalanceCanUse = tvPeasBalanceCanUse;
    this.tvPresellPreIintInfo = tvPresellPreIintInfo;
    this.tvProductPromotionChange = tvProductPromotionChange;
    this.tvProductPromotionDetail = tvProductPromotionDetail;
    this.tvShoppingCard = tvShoppingCard;
    this.tvTagDefaultAddress = tvTagDefaultAddress;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.vsCommonBill = vsCommonBill;
    this.vsPresellBill = vsPresellBill;
  }

  @NonNull
  public static ActivityOrderConfirmPresellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates using DataBindingUtil's default component, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmPresellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_confirm_presell. When attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityOrderConfirmPresellBinding>inflateInternal(inflater, R.layout.activity_order_confirm_presell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmPresellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not take a parent view. Its result is therefore neither attached nor
    // given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmPresellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityOrderConfirmPresellBinding>inflateInternal(inflater, R.layout.activity_order_confirm_presell, null, false, component);
  }

  public static ActivityOrderConfirmPresellBinding bind(@NonNull View view) {
    // Use this overload for a view that is already inflated, for example one set by
    // setContentView, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmPresellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the view and this layout id. The cast holds only
    // when the view is the root inflated from activity_order_confirm_presell.
    return (ActivityOrderConfirmPresellBinding)bind(component, view, R.layout.activity_order_confirm_presell);
  }
}
