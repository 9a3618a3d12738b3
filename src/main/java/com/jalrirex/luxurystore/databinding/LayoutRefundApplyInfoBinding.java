/*
 * Holds typed references to the views of the refund application info layout, including the binding
 * of an included goods-info layout, and creates or attaches instances of itself. Every inflate and
 * bind overload ends in ViewDataBinding with the fixed layout resource id, filling in the default
 * binding component when the caller gives none. The concrete subclass resolves each view from the
 * inflated tree and passes it to the protected constructor, which stores it in a final field.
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

public abstract class LayoutRefundApplyInfoBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain View; the included goods layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutGoodsInfo2Binding layoutGoodsInfo;

  @NonNull
  public final LinearLayout llRefundDesc;

  @NonNull
  public final LinearLayout llRefundReason;

  @NonNull
  public final LinearLayout llRefundSize;

  @NonNull
  public final LinearLayout llUploadImages;

  @NonNull
  public final LinearLayout llUploadImagesOut;

  @NonNull
  public final TextView tvOldOrderNumber;

  @NonNull
  public final TextView tvRefundApplyTime;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvRefundDescTitle;

  @NonNull
  public final TextView tvRefundGoodsTitle;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundNumberCopy;

  @NonNull
  public final TextView tvRefundNumberTitle;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundReasonTitle;

  @NonNull
  public final TextView tvRefundSize;

  @NonNull
  public final TextView tvRefundSizeTitle;

  /**
   * Each argument is assigned once to its final field, and since every field is marked NonNull
   * callers must pass real views. The local field count tells the base class how many observable
   * slots to reserve.
   */
  protected LayoutRefundApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGoodsInfo2Binding layoutGoodsInfo, LinearLayout llRefundDesc,
      LinearLayout llRefundReason, LinearLayout llRefundSize, LinearLayout llUploadImages,
      LinearLayout llUploadImagesOut, TextView tvOldOrderNumber, TextView tvRefundApplyTime,
      TextView tvRefundDesc, TextView tvRefundDescTitle, TextView tvRefundGoodsTitle,
      TextView tvRefundNumber, TextView tvRefundNumberCopy, TextView tvRefundNumberTitle,
      TextView tvRefundReason, TextView tvRefundReasonTitle, TextView tvRefundSize,
      TextView tvRefundSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.llRefundDesc = llRefundDesc;
    this.llRefundReason = llRefundReason;
    this.llRefundSize = llRefundSize;
    this.llUploadImages = llUploadImages;
    this.llUploadImagesOut = llUploadImagesOut;
    this.tvOldOrderNumber = tvOldOrderNumber;
    this.tvRefundApplyTime = tvRefundApplyTime;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundDescTitle = tvRefundDescTitle;
    this.tvRefundGoodsTitle = tvRefundGoodsTitle;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundNumberCopy = tvRefundNumberCopy;
    this.tvRefundNumberTitle = tvRefundNumberTitle;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
    this.tvRefundSize = tvRefundSize;
    this.tvRefundSizeTitle = tvRefundSizeTitle;
  }

  @NonNull
  public static LayoutRefundApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this form and the deprecated two-argument form behave the
    // same when no component was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefundApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<LayoutRefundApplyInfoBinding>inflateInternal(inflater, R.layout.layout_refund_apply_info, null, false, component);
  }

  @NonNull
  public static LayoutRefundApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefundApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutRefundApplyInfoBinding>inflateInternal(inflater, R.layout.layout_refund_apply_info, root, attachToRoot, component);
  }

  public static LayoutRefundApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefundApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the refund apply info layout; the base lookup works from that
    // layout id and the cast narrows the result.
    return (LayoutRefundApplyInfoBinding)bind(component, view, R.layout.layout_refund_apply_info);
  }
}
