/*
 * Holds typed handles for the refund-application activity layout: two EditTexts, two
 * FlexboxLayouts, a grid view, two ImageViews, two nested include bindings, and the rows and
 * labels around them. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.activity_refund_apply and return the concrete subclass. That subclass's constructor
 * assigns every final field. Overloads without a component use DataBindingUtil's default one.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollGridView;
import com.jalrirex.luxurystore.view.RefundScheduleLayout;

/**
 * Abstract: the subclass supplies dirty tracking and forwarding to the two includes.
 */
public abstract class ActivityRefundApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRefundDesc;

  @NonNull
  public final FlexboxLayout flExchangeColors;

  @NonNull
  public final FlexboxLayout flExchangeSizes;

  @NonNull
  public final NoScrollGridView gvUploadImages;

  @NonNull
  public final ImageView ivNumAdd;

  @NonNull
  public final ImageView ivNumMinus;

  /**
   * layoutGoodsInfo comes from this package, while layoutProgressBar comes from com.mimezo.base.
   */
  @NonNull
  public final LayoutGoodsInfo2Binding layoutGoodsInfo;

  /**
   * A nested binding rather than a View, so the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout llExchangeColor;

  @NonNull
  public final LinearLayout llExchangeColorSize;

  @NonNull
  public final LinearLayout llRefundNum;

  @NonNull
  public final LinearLayout llRefundReason;

  /**
   * Typed as RefundScheduleLayout from this app's view package despite the ll prefix, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final RefundScheduleLayout llRefundSchedule;

  @NonNull
  public final RelativeLayout rlRefundApply;

  @NonNull
  public final TextView tvDescStar;

  @NonNull
  public final TextView tvRefundApply;

  @NonNull
  public final TextView tvRefundDescTip;

  @NonNull
  public final TextView tvRefundDescTitle;

  @NonNull
  public final TextView tvRefundNumTip;

  @NonNull
  public final TextView tvRefundReasonTitle;

  @NonNull
  public final TextView tvRefundReasons;

  @NonNull
  public final TextView tvUploadImagesStar;

  @NonNull
  public final TextView tvUploadImagesTip;

  /**
   * Parameters are positional and not in layout order, so the subclass must pass each view in
   * exactly this order. Swapping two views of the same type would still compile but mislabel them.
   */
  protected ActivityRefundApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, EditText etRefundDesc, FlexboxLayout flExchangeColors,
      FlexboxLayout flExchangeSizes, NoScrollGridView gvUploadImages, ImageView ivNumAdd,
      ImageView ivNumMinus, LayoutGoodsInfo2Binding layoutGoodsInfo,
      LayoutCommonProgressbarBinding layoutProgressBar, LinearLayout llExchangeColor,
      LinearLayout llExchangeColorSize, LinearLayout llRefundNum, LinearLayout llRefundReason,
      RefundScheduleLayout llRefundSchedule, RelativeLayout rlRefundApply, TextView tvDescStar,
      TextView tvRefundApply, TextView tvRefundDescTip, TextView tvRefundDescTitle,
      TextView tvRefundNumTip, TextView tvRefundReasonTitle, TextView tvRefundReasons,
      TextView tvUploadImagesStar, TextView tvUploadImagesTip) {
    // _localFieldCount sizes the observed-field list; the subclass passes 2, one per include
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etRefundDesc = etRefundDesc;
    this.flExchangeColors = flExchangeColors;
    this.flExchangeSizes = flExchangeSizes;
    this.gvUploadImages = gvUploadImages;
    this.ivNumAdd = ivNumAdd;
    this.ivNumMinus = ivNumMinus;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutProgressBar = layoutProgressBar;
    this.llExchangeColor = llExchangeColor;
    this.llExchangeColorSize = llExchangeColorSize;
    this.llRefundNum = llRefundNum;
    this.llRefundReason = llRefundReason;
    this.llRefundSchedule = llRefundSchedule;
    this.rlRefundApply = rlRefundApply;
    this.tvDescStar = tvDescStar;
    this.tvRefundApply = tvRefundApply;
    this.tvRefundDescTip = tvRefundDescTip;
    this.tvRefundDescTitle = tvRefundDescTitle;
    this.tvRefundNumTip = tvRefundNumTip;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
    this.tvRefundReasons = tvRefundReasons;
    this.tvUploadImagesStar = tvUploadImagesStar;
    this.tvUploadImagesTip = tvUploadImagesTip;
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundApplyBinding>inflateInternal(inflater, R.layout.activity_refund_apply, null, false, component);
  }

  @NonNull
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundApplyBinding>inflateInternal(inflater, R.layout.activity_refund_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view; the cast trusts it to match this
    // type.
    return (ActivityRefundApplyBinding)bind(component, view, R.layout.activity_refund_apply);
  }
}
