/*
 * Gives typed access to the views of the dialog_updata_qingguan_message layout: two EditTexts, a
 * bottom LinearLayout holding negative and positive LinearLayouts, and a TextView inside each of
 * those. Static inflate and bind factories create the binding; the overloads without a component
 * pass the default component on to the deprecated overloads that call ViewDataBinding with the
 * layout id. The concrete subclass supplies the matched views through the protected constructor,
 * where they become final fields.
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

public abstract class DialogUpdataQingguanMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdText;

  @NonNull
  public final EditText etNameText;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final LinearLayout llNegative;

  @NonNull
  public final LinearLayout llPositive;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * The view arguments are taken in alphabetical field order, not layout order, so a subclass must
   * pass etIdText first and etNameText second even though et_name_text sits earlier in the layout.
   */
  protected DialogUpdataQingguanMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdText, EditText etNameText, LinearLayout llDialogBottom,
      LinearLayout llNegative, LinearLayout llPositive, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdText = etIdText;
    this.etNameText = etNameText;
    this.llDialogBottom = llDialogBottom;
    this.llNegative = llNegative;
    this.llPositive = llPositive;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @NonNull
  public static DialogUpdataQingguanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdataQingguanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces the same view
    // tree and differs only in parent handling and component.
    return ViewDataBinding.<DialogUpdataQingguanMessageBinding>inflateInternal(inflater, R.layout.dialog_updata_qingguan_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdataQingguanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdataQingguanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent, leaving the caller to place it, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogUpdataQingguanMessageBinding>inflateInternal(inflater, R.layout.dialog_updata_qingguan_message, null, false, component);
  }

  public static DialogUpdataQingguanMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogUpdataQingguanMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_updata_qingguan_message for the cast to
    // succeed, because bind chooses the binding by that layout id.
    return (DialogUpdataQingguanMessageBinding)bind(component, view, R.layout.dialog_updata_qingguan_message);
  }
}
