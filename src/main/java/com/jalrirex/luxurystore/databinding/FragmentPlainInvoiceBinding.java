/*
 * Gives typed access to the views of the fragment_plain_invoice layout, such as text entry fields,
 * a NoScrollGridView, image views, linear layouts and text views. It also has static factories
 * that inflate the layout or bind an existing view. The overloads with no component pass
 * DataBindingUtil's default component on. The component overloads give the layout id to
 * ViewDataBinding, so the library picks the concrete binding and ties it to this layout. Every
 * field is public and final and is set only in the constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollGridView;

public abstract class FragmentPlainInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atInvoiceCompanyCode;

  @NonNull
  public final AutoCompleteTextView atInvoiceCompanyName;

  @NonNull
  public final AutoCompleteTextView atInvoicePersonalName;

  @NonNull
  public final EditText etInvoiceEmail;

  /**
   * The type is this app's NoScrollGridView, not a framework widget, so any change to it affects
   * this field as well.
   */
  @NonNull
  public final NoScrollGridView gvInvoiceDetailList;

  @NonNull
  public final ImageView ivInvoiceCompany;

  @NonNull
  public final ImageView ivInvoiceCompanyCodeHelp;

  @NonNull
  public final ImageView ivInvoicePersonal;

  @NonNull
  public final LinearLayout llInvoiceCompany;

  @NonNull
  public final LinearLayout llInvoiceCompanyTitle;

  @NonNull
  public final LinearLayout llInvoiceElectronic;

  @NonNull
  public final LinearLayout llInvoicePersonal;

  @NonNull
  public final LinearLayout llInvoicePersonalTitle;

  @NonNull
  public final TextView tvPlainInvoiceNumberTips;

  @NonNull
  public final TextView tvPlainInvoiceTitle;

  @NonNull
  public final TextView tvPlainInvoiceTitleTips1;

  @NonNull
  public final TextView tvPlainInvoiceTitleTips2;

  @NonNull
  public final View viewInvoiceApply;

  /**
   * A subclass must pass views in exactly this parameter order. Several share a type (three
   * AutoCompleteTextViews, three ImageViews, five LinearLayouts, four TextViews), so a swapped
   * argument still compiles and casts but makes a field refer to the wrong view.
   */
  protected FragmentPlainInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atInvoiceCompanyCode,
      AutoCompleteTextView atInvoiceCompanyName, AutoCompleteTextView atInvoicePersonalName,
      EditText etInvoiceEmail, NoScrollGridView gvInvoiceDetailList, ImageView ivInvoiceCompany,
      ImageView ivInvoiceCompanyCodeHelp, ImageView ivInvoicePersonal,
      LinearLayout llInvoiceCompany, LinearLayout llInvoiceCompanyTitle,
      LinearLayout llInvoiceElectronic, LinearLayout llInvoicePersonal,
      LinearLayout llInvoicePersonalTitle, TextView tvPlainInvoiceNumberTips,
      TextView tvPlainInvoiceTitle, TextView tvPlainInvoiceTitleTips1,
      TextView tvPlainInvoiceTitleTips2, View viewInvoiceApply) {
    // _localFieldCount is the number of observable slots the concrete binding registers with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.atInvoiceCompanyCode = atInvoiceCompanyCode;
    this.atInvoiceCompanyName = atInvoiceCompanyName;
    this.atInvoicePersonalName = atInvoicePersonalName;
    this.etInvoiceEmail = etInvoiceEmail;
    this.gvInvoiceDetailList = gvInvoiceDetailList;
    this.ivInvoiceCompany = ivInvoiceCompany;
    this.ivInvoiceCompanyCodeHelp = ivInvoiceCompanyCodeHelp;
    this.ivInvoicePersonal = ivInvoicePersonal;
    this.llInvoiceCompany = llInvoiceCompany;
    this.llInvoiceCompanyTitle = llInvoiceCompanyTitle;
    this.llInvoiceElectronic = llInvoiceElectronic;
    this.llInvoicePersonal = llInvoicePersonal;
    this.llInvoicePersonalTitle = llInvoicePersonalTitle;
    this.tvPlainInvoiceNumberTips = tvPlainInvoiceNumberTips;
    this.tvPlainInvoiceTitle = tvPlainInvoiceTitle;
    this.tvPlainInvoiceTitleTips1 = tvPlainInvoiceTitleTips1;
    this.tvPlainInvoiceTitleTips2 = tvPlainInvoiceTitleTips2;
    this.viewInvoiceApply = viewInvoiceApply;
  }

  @NonNull
  public static FragmentPlainInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the deprecated four-argument one build
    // the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlainInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller adds the view.
    return ViewDataBinding.<FragmentPlainInvoiceBinding>inflateInternal(inflater, R.layout.fragment_plain_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlainInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must supply layout parameters when the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlainInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false together mean the inflated tree is never attached here.
    return ViewDataBinding.<FragmentPlainInvoiceBinding>inflateInternal(inflater, R.layout.fragment_plain_invoice, null, false, component);
  }

  public static FragmentPlainInvoiceBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_plain_invoice for the result to be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlainInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for fragment_plain_invoice.
    return (FragmentPlainInvoiceBinding)bind(component, view, R.layout.fragment_plain_invoice);
  }
}
