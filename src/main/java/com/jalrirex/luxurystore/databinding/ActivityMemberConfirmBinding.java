/*
 * Holds typed references to the twenty-four parts of activity_member_confirm: one CheckBox, one
 * ImageView, seven LinearLayouts, a ProgressBar, a RelativeLayout, twelve TextViews and one
 * included-layout binding. A subclass finds these parts and passes them to the protected
 * constructor, which stores each in a final field, in parameter order. Instances come from the
 * static inflate overloads, which inflate R.layout.activity_member_confirm, or from bind on an
 * existing view tree. The shorter overloads supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

/**
 * Binding for activity_member_confirm: the member order's prices, bean payment and submit bar.
 */
public abstract class ActivityMemberConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMemberUsePeas;

  @NonNull
  public final ImageView ivPeasHelp;

  /**
   * This is an included layout's binding, not a view, and it is separate from pbMemberSubmit. The
   * included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutMemberProgressBar;

  @NonNull
  public final LinearLayout llCommonBill;

  @NonNull
  public final LinearLayout llMemberConfirmRoot;

  @NonNull
  public final LinearLayout llMemberGoToPay;

  @NonNull
  public final LinearLayout llMemberNeedPayPrice;

  @NonNull
  public final LinearLayout llMemberPeasPay;

  @NonNull
  public final LinearLayout llMemberProductBrowse;

  @NonNull
  public final LinearLayout llMemberSubmit;

  /**
   * A plain ProgressBar in this layout, distinct from the included layout bound by
   * layoutMemberProgressBar.
   */
  @NonNull
  public final ProgressBar pbMemberSubmit;

  @NonNull
  public final RelativeLayout rlMemberPayTypePeas;

  @NonNull
  public final TextView tvMemberCreateTime;

  @NonNull
  public final TextView tvMemberGoToPay;

  @NonNull
  public final TextView tvMemberGoToPayTitle;

  @NonNull
  public final TextView tvMemberNeedPayPrice;

  @NonNull
  public final TextView tvMemberNeedPayPriceTitle;

  @NonNull
  public final TextView tvMemberPayPrice;

  @NonNull
  public final TextView tvMemberPayTypePeasTitle;

  @NonNull
  public final TextView tvMemberPeasPayPrice;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvPeasBalance;

  @NonNull
  public final TextView tvPeasBalanceCanUse;

  @NonNull
  public final TextView tvProductBrowseArrow;

  protected ActivityMemberConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMemberUsePeas,
      ImageView ivPeasHelp,
      LayoutCommonProgressbarBinding layoutMemberProgressBar,
      LinearLayout llCommonBill,
      LinearLayout llMemberConfirmRoot,
      LinearLayout llMemberGoToPay,
      LinearLayout llMemberNeedPayPrice,
      LinearLayout llMemberPeasPay,
      LinearLayout llMemberProductBrowse,
      LinearLayout llMemberSubmit,
      ProgressBar pbMemberSubmit,
      RelativeLayout rlMemberPayTypePeas,
      TextView tvMemberCreateTime,
      TextView tvMemberGoToPay,
      TextView tvMemberGoToPayTitle,
      TextView tvMemberNeedPayPrice,
      TextView tvMemberNeedPayPriceTitle,
      TextView tvMemberPayPrice,
      TextView tvMemberPayTypePeasTitle,
      TextView tvMemberPeasPayPrice,
      TextView tvMemberPrice,
      TextView tvPeasBalance,
      TextView tvPeasBalanceCanUse,
      TextView tvProductBrowseArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMemberUsePeas = cbMemberUsePeas;
    this.ivPeasHelp = ivPeasHelp;
    this.layoutMemberProgressBar = layoutMemberProgressBar;
    this.llCommonBill = llCommonBill;
    this.llMemberConfirmRoot = llMemberConfirmRoot;
    this.llMemberGoToPay = llMemberGoToPay;
    this.llMemberNeedPayPrice = llMemberNeedPayPrice;
    this.llMemberPeasPay = llMemberPeasPay;
    this.llMemberProductBrowse = llMemberProductBrowse;
    this.llMemberSubmit = llMemberSubmit;
    this.pbMemberSubmit = pbMemberSubmit;
    this.rlMemberPayTypePeas = rlMemberPayTypePeas;
    this.tvMemberCreateTime = tvMemberCreateTime;
    this.tvMemberGoToPay = tvMemberGoToPay;
    this.tvMemberGoToPayTitle = tvMemberGoToPayTitle;
    this.tvMemberNeedPayPrice = tvMemberNeedPayPrice;
    this.tvMemberNeedPayPriceTitle = tvMemberNeedPayPriceTitle;
    this.tvMemberPayPrice = tvMemberPayPrice;
    this.tvMemberPayTypePeasTitle = tvMemberPayTypePeasTitle;
    this.tvMemberPeasPayPrice = tvMemberPeasPayPrice;
    this.tvMemberPrice = tvMemberPrice;
    this.tvPeasBalance = tvPeasBalance;
    this.tvPeasBalanceCanUse = tvPeasBalanceCanUse;
    this.tvProductBrowseArrow = tvProductBrowseArrow;
  }

  @NonNull
  public static ActivityMemberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // There is no explicit type argument here; Java infers inflateInternal's generic type from the
    // return type, so no cast is written.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which gives a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_confirm, null, false, component);
  }

  public static ActivityMemberConfirmBinding bind(@NonNull View view) {
    // For a layout already inflated elsewhere; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the lookup creates. The cast assumes it is this class.
    return (ActivityMemberConfirmBinding)bind(component, view, R.layout.activity_member_confirm);
  }
}
