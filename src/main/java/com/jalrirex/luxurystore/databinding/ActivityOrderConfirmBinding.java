/*
 * Defines the typed view handle for the order-confirm screen, exposing each widget the
 * activity_order_confirm layout marks with an id. Three members are bindings of included layouts
 * (layoutCommonBill, layoutGoodsInfo and layoutProgressBar) and the rest are plain widgets. All
 * are final and set once by the protected constructor, which a subclass calls with views taken
 * from the mapped layout. The static inflate and bind overloads all resolve to
 * R.layout.activity_order_confirm and use DataBindingUtil's default component when none is passed.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearEditText aetCustomsIdCard;

  @NonNull
  public final AutoClearEditText aetCustomsName;

  @NonNull
  public final AutoClearEditText aetOrderConfirmRemark;

  @NonNull
  public final AppCompatImageView aivCouponLabel;

  @NonNull
  public final CheckBox cbUsePeas;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final ImageView ivCustomsClose;

  @NonNull
  public final ImageView ivPeasHelp;

  /**
   * A binding of an included layout, not a View: reach its widgets through its own fields and its
   * top view through getRoot().
   */
  @NonNull
  public final LayoutCommonBillBinding layoutCommonBill;

  /**
   * Also an included binding, so its views are reached through it rather than directly from this
   * class.
   */
  @NonNull
  public final LayoutGoodsInfo6Binding layoutGoodsInfo;

  /**
   * Its type lives in the base module's package, so a change to that layout reaches every screen
   * that includes it.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llCustoms;

  @NonNull
  public final LinearLayout llCustomsInfo;

  @NonNull
  public final LinearLayout llCustomsInfoEdit;

  @NonNull
  public final LinearLayout llCustomsInfoTip;

  @NonNull
  public final LinearLayout llGoToPay;

  @NonNull
  public final LinearLayout llInvoiceInfo;

  @NonNull
  public final LinearLayout llOrderConfirmRoot;

  @NonNull
  public final LinearLayout llProductBrowse;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final ProgressBar pbSubmit;

  @NonNull
  public final RelativeLayout rlOrderRemark;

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

  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCustomsCancel;

  @NonNull
  public final TextView tvCustomsInfo1;

  @NonNull
  public final TextView tvCustomsInfo2;

  @NonNull
  public final TextView tvCustomsLiquidation;

  @NonNull
  public final TextView tvCustomsSubmit;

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
  public final TextView tvProductPromotionChange;

  @NonNull
  public final TextView tvProductPromotionDetail;

  @NonNull
  public final TextView tvRemarkTitle;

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
   * Typed as TextView, so the matching widget in the layout must be a TextView for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final TextView viewCustomsInfoWhiteSpace;

  /**
   * Parameters follow the fields in alphabetical order by name, and the subclass passes its mapped
   * views in the same order. A new view must go in at the matching position in both lists:
   * neighbouring parameters of the same type, such as the many TextViews, would be swapped without
   * any compile error.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoClearEditText aetCustomsIdCard, AutoClearEditText aetCustomsName,
      AutoClearEditText aetOrderConfirmRemark, AppCompatImageView aivCouponLabel, CheckBox cbUsePeas,
      CheckBox cbUserAgreement, ImageView ivCustomsClose, ImageView ivPeasHelp,
      LayoutCommonBillBinding layoutCommonBill, LayoutGoodsInfo6Binding layoutGoodsInfo,
      LayoutCommonProgressbarBinding layoutProgressBar, LinearLayout llAddress,
      LinearLayout llAddressInfo, LinearLayout llCustoms, LinearLayout llCustomsInfo,
      LinearLayout llCustomsInfoEdit, LinearLayout llCustomsInfoTip, LinearLayout llGoToPay,
      LinearLayout llInvoiceInfo, LinearLayout llOrderConfirmRoot, LinearLayout llProductBrowse,
      LinearLayout llSubmit, LinearLayout llUserAgreement, ProgressBar pbSubmit,
      RelativeLayout rlOrderRemark, RelativeLayout rlPayTypeCoupon, RelativeLayout rlPayTypePeas,
      RelativeLayout rlProductPromotionChange, RelativeLayout rlProductPromotionDetail,
      RelativeLayout rlShoppingCard, TextView tvAddNewAddress, TextView tvCouponTip,
      TextView tvCouponTitle, TextView tvCustomsCancel, TextView tvCustomsInfo1,
      TextView tvCustomsInfo2, TextView tvCustomsLiquidation, TextView tvCustomsSubmit,
      TextView tvGoToPay, TextView tvGoToPayTitle, TextView tvInvoiceInfo, TextView tvOverSeasTip,
      TextView tvPayPrice, TextView tvPayTypePeasTitle, TextView tvPeasBalance,
      TextView tvPeasBalanceCanUse, TextView tvProductPromotionChange,
      TextView tvProductPromotionDetail, TextView tvRemarkTitle, TextView tvShoppingCard,
      TextView tvTagDefaultAddress, TextView tvUserAddress, TextView tvUserAgreement,
      TextView tvUserName, TextView tvUserPhone, TextView viewCustomsInfoWhiteSpace) {
    // _localFieldCount sizes the base class's table of observed fields, indexed by the local field
    // id later passed to onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetCustomsIdCard = aetCustomsIdCard;
    this.aetCustomsName = aetCustomsName;
    this.aetOrderConfirmRemark = aetOrderConfirmRemark;
    this.aivCouponLabel = aivCouponLabel;
    this.cbUsePeas = cbUsePeas;
    this.cbUserAgreement = cbUserAgreement;
    this.ivCustomsClose = ivCustomsClose;
    this.ivPeasHelp = ivPeasHelp;
    // The included bindings are stored just like the widgets; they arrive already inflated as part
    // of the mapped layout.
    this.layoutCommonBill = layoutCommonBill;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutProgressBar = layoutProgressBar;
    this.llAddress = llAddress;
    this.llAddressInfo = llAddressInfo;
    this.llCustoms = llCustoms;
    this.llCustomsInfo = llCustomsInfo;
    this.llCustomsInfoEdit = llCustomsInfoEdit;
    this.llCustomsInfoTip = llCustomsInfoTip;
    this.llGoToPay = llGoToPay;
    this.llInvoiceInfo = llInvoiceInfo;
    this.llOrderConfirmRoot = llOrderConfirmRoot;
    this.llProductBrowse = llProductBrowse;
    this.llSubmit = llSubmit;
    this.llUserAgreement = llUserAgreement;
    this.pbSubmit = pbSubmit;
    this.rlOrderRemark = rlOrderRemark;
    this.rlPayTypeCoupon = rlPayTypeCoupon;
    this.rlPayTypePeas = rlPayTypePeas;
    this.rlProductPromotionChange = rlProductPromotionChange;
    this.rlProductPromotionDetail = rlProductPromotionDetail;
    this.rlShoppingCard = rlShoppingCard;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvCouponTip = tvCouponTip;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCustomsCancel = tvCustomsCancel;
    this.tvCustomsInfo1 = tvCustomsInfo1;
    this.tvCustomsInfo2 = tvCustomsInfo2;
    this.tvCustomsLiquidation = tvCustomsLiquidation;
    this.tvCustomsSubmit = tvCustomsSubmit;
    this.tvGoToPay = tvGoToPay;
    this.tvGoToPayTitle = tvGoToPayTitle;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvOverSeasTip = tvOverSeasTip;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTypePeasTitle = tvPayTypePeasTitle;
    this.tvPeasBalance = tvPeasBalance;
    this.tvPeasBalanceCanUse = tvPeasBalanceCanUse;
    this.tvProductPromotionChange = tvProductPromotionChange;
    this.tvProductPromotionDetail = tvProductPromotionDetail;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvShoppingCard = tvShoppingCard;
    this.tvTagDefaultAddress = tvTagDefaultAddress;
    this.tvUserAddress = tvUserAddress;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.viewCustomsInfoWhiteSpace = viewCustomsInfoWhiteSpace;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; the deprecated overload below is the one
    // that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_confirm and returns the binding created for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_order_confirm layout; the cast expects the binding
    // found for that layout id to be this type.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
