/*
 * Gives typed, non-null access to the invoice application screen's views: a fragment container,
 * the included progress bar binding and five text views. The protected constructor stores each
 * reference once, after the parent is built with the observed field count. Static factories either
 * inflate activity_invoice_apply or bind to an existing view. The overloads without a component
 * argument pass the default component to the deprecated overloads that accept one.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

public abstract class ActivityInvoiceApplyBinding extends ViewDataBinding {
  /**
   * A FrameLayout, presumably filled with a fragment at runtime; this binding itself does not add
   * one.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding for the included progress bar layout rather than a View; its views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final TextView tvElectronicInvoice;

  @NonNull
  public final TextView tvInvoiceInfoSave;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvVatSpecialInvoice;

  /**
   * Parameters arrive in alphabetical field order, and each is assigned unchanged;
   * _localFieldCount goes only to the ViewDataBinding constructor.
   */
  protected ActivityInvoiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LayoutCommonProgressbarBinding layoutProgressBar,
      TextView tvElectronicInvoice, TextView tvInvoiceInfoSave, TextView tvInvoicePrice,
      TextView tvOrderNumber, TextView tvVatSpecialInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutProgressBar = layoutProgressBar;
    this.tvElectronicInvoice = tvElectronicInvoice;
    this.tvInvoiceInfoSave = tvInvoiceInfoSave;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvVatSpecialInvoice = tvVatSpecialInvoice;
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_invoice_apply; with attachToRoot true the view is added to root, otherwise
    // root, if non-null, only provides layout parameters.
    return ViewDataBinding.<ActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root view must be added to a
    // container by the caller.
    return ViewDataBinding.<ActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_apply, null, false, component);
  }

  public static ActivityInvoiceApplyBinding bind(@NonNull View view) {
    // Used when the layout has already been inflated, for example by setContentView, so no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for activity_invoice_apply and casts it, so the view must
    // originate from that layout.
    return (ActivityInvoiceApplyBinding)bind(component, view, R.layout.activity_invoice_apply);
  }
}
