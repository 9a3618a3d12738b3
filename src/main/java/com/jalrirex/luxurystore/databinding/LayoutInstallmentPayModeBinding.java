/*
 * Gives typed references to the five views of R.layout.layout_installment_pay_mode: a
 * NoScrollGridView, two LinearLayouts and two TextViews. The inflate overloads create a new view
 * tree from that layout through ViewDataBinding.inflateInternal, while the bind overloads attach a
 * binding to a tree already inflated from it. Since the class is abstract, any instance returned
 * is a subclass whose constructor supplied every view field.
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
import com.jalrirex.luxurystore.view.NoScrollGridView;

public abstract class LayoutInstallmentPayModeBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView grdInstallmentPayList;

  @NonNull
  public final LinearLayout linInstallmentPayMode;

  @NonNull
  public final LinearLayout linInstallmentPayTotalPrice;

  @NonNull
  public final TextView txtInstallmentPayTotalPrice;

  @NonNull
  public final TextView txtInstallmentPayTotalPriceTitle;

  /**
   * The view parameters are stored in the order received, so a subclass must pass them in this
   * order; _localFieldCount is the number of observable fields the superclass reserves room for.
   */
  protected LayoutInstallmentPayModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollGridView grdInstallmentPayList,
      LinearLayout linInstallmentPayMode, LinearLayout linInstallmentPayTotalPrice,
      TextView txtInstallmentPayTotalPrice, TextView txtInstallmentPayTotalPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grdInstallmentPayList = grdInstallmentPayList;
    this.linInstallmentPayMode = linInstallmentPayMode;
    this.linInstallmentPayTotalPrice = linInstallmentPayTotalPrice;
    this.txtInstallmentPayTotalPrice = txtInstallmentPayTotalPrice;
    this.txtInstallmentPayTotalPriceTitle = txtInstallmentPayTotalPriceTitle;
  }

  /**
   * Delegates with the default component; root supplies layout params, and attachToRoot decides
   * whether the inflated view is also added to root.
   */
  @NonNull
  public static LayoutInstallmentPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_installment_pay_mode with an explicit component and returns the
   * binding typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static LayoutInstallmentPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInstallmentPayModeBinding>inflateInternal(inflater, R.layout.layout_installment_pay_mode, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root view is inflated without parent layout params.
   */
  @NonNull
  public static LayoutInstallmentPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstallmentPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstallmentPayModeBinding>inflateInternal(inflater, R.layout.layout_installment_pay_mode, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_installment_pay_mode rather than creating
   * one, using the default component.
   */
  @NonNull
  public static LayoutInstallmentPayModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstallmentPayModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding looked up for this view and layout id is a
    // LayoutInstallmentPayModeBinding.
    return (LayoutInstallmentPayModeBinding)bind(component, view, R.layout.layout_installment_pay_mode);
  }
}
