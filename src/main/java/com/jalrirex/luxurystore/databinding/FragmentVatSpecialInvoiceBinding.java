/*
 * Holds direct references to the nine views of the special VAT invoice fragment layout and offers
 * static factories that build a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_vat_special_invoice, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * object returned is the subclass the library maps to this layout id. The view references are
 * fixed once in the constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollGridView;

public abstract class FragmentVatSpecialInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atInvoiceCompanyCode;

  @NonNull
  public final AutoCompleteTextView atInvoiceCompanyName;

  @NonNull
  public final EditText etInvoiceAddress;

  @NonNull
  public final EditText etInvoiceBankAccount;

  @NonNull
  public final EditText etInvoiceBankName;

  @NonNull
  public final EditText etInvoicePhone;

  @NonNull
  public final NoScrollGridView gvInvoiceDetailList;

  @NonNull
  public final ImageView ivInvoiceCompanyCodeHelp;

  @NonNull
  public final LinearLayout llInvoiceApply;

  /**
   * Receives the views already found in the inflated tree and stores them in final fields. The
   * caller decides which view goes to which parameter, and four of them are EditTexts, so a
   * swapped argument would still compile but attach a field to the wrong widget.
   */
  protected FragmentVatSpecialInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atInvoiceCompanyCode,
      AutoCompleteTextView atInvoiceCompanyName, EditText etInvoiceAddress,
      EditText etInvoiceBankAccount, EditText etInvoiceBankName, EditText etInvoicePhone,
      NoScrollGridView gvInvoiceDetailList, ImageView ivInvoiceCompanyCodeHelp,
      LinearLayout llInvoiceApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atInvoiceCompanyCode = atInvoiceCompanyCode;
    this.atInvoiceCompanyName = atInvoiceCompanyName;
    this.etInvoiceAddress = etInvoiceAddress;
    this.etInvoiceBankAccount = etInvoiceBankAccount;
    this.etInvoiceBankName = etInvoiceBankName;
    this.etInvoicePhone = etInvoicePhone;
    this.gvInvoiceDetailList = gvInvoiceDetailList;
    this.ivInvoiceCompanyCodeHelp = ivInvoiceCompanyCodeHelp;
    this.llInvoiceApply = llInvoiceApply;
  }

  /**
   * Inflates with the process-wide default component, which stays null unless one was registered
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentVatSpecialInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVatSpecialInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout params, and a null root leaves the layout without parent layout params.
    return ViewDataBinding.<FragmentVatSpecialInvoiceBinding>inflateInternal(inflater, R.layout.fragment_vat_special_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVatSpecialInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVatSpecialInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root has no layout
    // params until it is added to a container.
    return ViewDataBinding.<FragmentVatSpecialInvoiceBinding>inflateInternal(inflater, R.layout.fragment_vat_special_invoice, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated instead of creating a new one, using the
   * default component.
   */
  public static FragmentVatSpecialInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVatSpecialInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVatSpecialInvoiceBinding)bind(component, view, R.layout.fragment_vat_special_invoice);
  }
}
