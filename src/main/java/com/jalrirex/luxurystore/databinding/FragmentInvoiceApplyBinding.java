/*
 * Holds typed references to the views of the invoice-apply layout, and creates them either by
 * inflating R.layout.fragment_invoice_apply or by binding to a view that is already inflated. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that one layout id, and a concrete subclass fills the final fields through the protected
 * constructor. The dialog title bar and the progress bar come from included layouts, so they are
 * exposed as nested binding objects rather than as plain views.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

public abstract class FragmentInvoiceApplyBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clInvoiceInfo;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout llInvoiceInfoSave;

  @NonNull
  public final NestedScrollView nslInvoiceInfo;

  @NonNull
  public final TextView tvElectronicInvoice;

  @NonNull
  public final TextView tvInvoiceInfoSave;

  @NonNull
  public final TextView tvNoInvoice;

  @NonNull
  public final TextView tvPlainInvoice;

  @NonNull
  public final TextView tvVatSpecialInvoice;

  /**
   * Only subclasses call this, passing each view already located in the inflated hierarchy;
   * _localFieldCount tells the base class how many observed fields it has to track for change
   * notifications.
   */
  protected FragmentInvoiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clInvoiceInfo, FrameLayout fragmentContainer,
      LayoutCommonDialogTitlebarBinding layoutDialogTitle,
      LayoutCommonProgressbarBinding layoutProgressBar, LinearLayout llInvoiceInfoSave,
      NestedScrollView nslInvoiceInfo, TextView tvElectronicInvoice, TextView tvInvoiceInfoSave,
      TextView tvNoInvoice, TextView tvPlainInvoice, TextView tvVatSpecialInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvoiceInfo = clInvoiceInfo;
    this.fragmentContainer = fragmentContainer;
    this.layoutDialogTitle = layoutDialogTitle;
    this.layoutProgressBar = layoutProgressBar;
    this.llInvoiceInfoSave = llInvoiceInfoSave;
    this.nslInvoiceInfo = nslInvoiceInfo;
    this.tvElectronicInvoice = tvElectronicInvoice;
    this.tvInvoiceInfoSave = tvInvoiceInfoSave;
    this.tvNoInvoice = tvNoInvoice;
    this.tvPlainInvoice = tvPlainInvoice;
    this.tvVatSpecialInvoice = tvVatSpecialInvoice;
  }

  @NonNull
  public static FragmentInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using null as the parent and false for attach makes this the same as the container-taking
    // overload called with no container.
    return ViewDataBinding.<FragmentInvoiceApplyBinding>inflateInternal(inflater, R.layout.fragment_invoice_apply, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the caller picks only the parent, the attach mode and the binding
    // component.
    return ViewDataBinding.<FragmentInvoiceApplyBinding>inflateInternal(inflater, R.layout.fragment_invoice_apply, root, attachToRoot, component);
  }

  public static FragmentInvoiceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_invoice_apply hierarchy for the cast to this type to
    // hold.
    return (FragmentInvoiceApplyBinding)bind(component, view, R.layout.fragment_invoice_apply);
  }
}
