/*
 * Declares typed handles for the views of R.layout.fragment_refund_receipt_goods, plus static
 * methods that create them by inflating that layout or by binding a view that already exists.
 * Every path passes the layout id to ViewDataBinding, which builds the concrete subclass and fills
 * the five final fields through the protected constructor. Four fields are bindings for included
 * layouts, so callers reach the views inside those includes through them. The fifth is the custom
 * schedule view, held directly.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.RefundScheduleLayout;

public abstract class FragmentRefundReceiptGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LayoutRefundAddressInfoBinding layoutRefundAddressInfo;

  @NonNull
  public final LayoutRefundApplyInfoBinding layoutRefundApplyInfo;

  @NonNull
  public final LayoutRefundScheduleStateBinding layoutRefundScheduleState;

  @NonNull
  public final RefundScheduleLayout llRefundSchedule;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observed slots to
   * reserve, and each remaining argument is stored as given in the matching public field.
   */
  protected FragmentRefundReceiptGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonProgressbarBinding layoutProgressBar,
      LayoutRefundAddressInfoBinding layoutRefundAddressInfo,
      LayoutRefundApplyInfoBinding layoutRefundApplyInfo,
      LayoutRefundScheduleStateBinding layoutRefundScheduleState,
      RefundScheduleLayout llRefundSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRefundAddressInfo = layoutRefundAddressInfo;
    this.layoutRefundApplyInfo = layoutRefundApplyInfo;
    this.layoutRefundScheduleState = layoutRefundScheduleState;
    this.llRefundSchedule = llRefundSchedule;
  }

  @NonNull
  public static FragmentRefundReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so calling this is the same as calling the
    // four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for the new root. When
    // attachToRoot is true, the views are added to root.
    return ViewDataBinding.<FragmentRefundReceiptGoodsBinding>inflateInternal(inflater, R.layout.fragment_refund_receipt_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller has to add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundReceiptGoodsBinding>inflateInternal(inflater, R.layout.fragment_refund_receipt_goods, null, false, component);
  }

  public static FragmentRefundReceiptGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundReceiptGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_refund_receipt_goods layout, because
    // the binding class is looked up from that layout id.
    return (FragmentRefundReceiptGoodsBinding)bind(component, view, R.layout.fragment_refund_receipt_goods);
  }
}
