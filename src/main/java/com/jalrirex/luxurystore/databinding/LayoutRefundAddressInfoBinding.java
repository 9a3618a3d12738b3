/*
 * Declares typed, final references to the fourteen views of a refund address layout: one EditText,
 * four LinearLayouts and nine TextViews. The layout has no variables or observed data. The static
 * factories inflate the layout resource or attach to an inflated view, and ViewDataBinding
 * resolves the concrete subclass that fills these fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class LayoutRefundAddressInfoBinding extends ViewDataBinding {
  /**
   * The only editable view among the fields; each of the others is a TextView or a LinearLayout.
   */
  @NonNull
  public final EditText etExpressNumber;

  @NonNull
  public final LinearLayout llChangeExpressInfo;

  @NonNull
  public final LinearLayout llChoiceExpressCompany;

  @NonNull
  public final LinearLayout llEditExpressInfo;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final TextView tvChangeExpressInfo;

  @NonNull
  public final TextView tvExpressCompanyName;

  /**
   * A second TextView alongside tvExpressCompanyName; each has its own id and its own slot.
   */
  @NonNull
  public final TextView tvExpressCompanyName2;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvRefundAddressInfoCopy;

  @NonNull
  public final TextView tvRefundReceiverAddress;

  @NonNull
  public final TextView tvRefundReceiverName;

  @NonNull
  public final TextView tvRefundReceiverPhone;

  @NonNull
  public final TextView tvSubmitExpressInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
   * passes 0. The parameters follow the field names in alphabetical order.
   */
  protected LayoutRefundAddressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etExpressNumber, LinearLayout llChangeExpressInfo,
      LinearLayout llChoiceExpressCompany, LinearLayout llEditExpressInfo,
      LinearLayout llExpressInfo, TextView tvChangeExpressInfo, TextView tvExpressCompanyName,
      TextView tvExpressCompanyName2, TextView tvExpressNumber, TextView tvRefundAddressInfoCopy,
      TextView tvRefundReceiverAddress, TextView tvRefundReceiverName,
      TextView tvRefundReceiverPhone, TextView tvSubmitExpressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpressNumber = etExpressNumber;
    this.llChangeExpressInfo = llChangeExpressInfo;
    this.llChoiceExpressCompany = llChoiceExpressCompany;
    this.llEditExpressInfo = llEditExpressInfo;
    this.llExpressInfo = llExpressInfo;
    this.tvChangeExpressInfo = tvChangeExpressInfo;
    this.tvExpressCompanyName = tvExpressCompanyName;
    this.tvExpressCompanyName2 = tvExpressCompanyName2;
    this.tvExpressNumber = tvExpressNumber;
    this.tvRefundAddressInfoCopy = tvRefundAddressInfoCopy;
    this.tvRefundReceiverAddress = tvRefundReceiverAddress;
    this.tvRefundReceiverName = tvRefundReceiverName;
    this.tvRefundReceiverPhone = tvRefundReceiverPhone;
    this.tvSubmitExpressInfo = tvSubmitExpressInfo;
  }

  @NonNull
  public static LayoutRefundAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefundAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only shapes the root's layout parameters.
    return ViewDataBinding.<LayoutRefundAddressInfoBinding>inflateInternal(inflater, R.layout.layout_refund_address_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefundAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefundAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<LayoutRefundAddressInfoBinding>inflateInternal(inflater, R.layout.layout_refund_address_info, null, false, component);
  }

  public static LayoutRefundAddressInfoBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefundAddressInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_refund_address_info.
    return (LayoutRefundAddressInfoBinding)bind(component, view, R.layout.layout_refund_address_info);
  }
}
