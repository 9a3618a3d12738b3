/*
 * Gives typed access to the views of the layout_presell_bill layout. The layout is a two-step
 * bill: each step has a root row, a flag, a state, a pay sum and several LinearLayout line-item
 * rows with their TextViews. The static inflate methods build the view tree from the layout
 * resource, and the bind methods wrap a tree that already exists. Both hand the work to the
 * androidx data binding library, which creates the concrete subclass and passes each located view
 * into the protected constructor. Nothing here sets texts or visibility; callers do that through
 * the final fields once they hold the binding.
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

/**
 * Abstract so that the data binding library can supply the subclass that finds each view. This
 * class adds only the view fields and the static factories.
 */
public abstract class LayoutPresellBillBinding extends ViewDataBinding {
  /**
   * The root rows of step 1 and step 2. Every field here is assigned once in the constructor and
   * marked non-null, so callers use the views without checks.
   */
  @NonNull
  public final LinearLayout linStep1Root;

  @NonNull
  public final LinearLayout linStep2Root;

  @NonNull
  public final LinearLayout llBalanceStep1Pay;

  @NonNull
  public final LinearLayout llBeanStep1Pay;

  @NonNull
  public final LinearLayout llBeanStep2Pay;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final LinearLayout llDiscountStep2Pay;

  @NonNull
  public final LinearLayout llFreightStep2Pay;

  @NonNull
  public final LinearLayout llGiftcardStep1Pay;

  @NonNull
  public final LinearLayout llOffAmount;

  @NonNull
  public final LinearLayout llPlusStep2Save;

  @NonNull
  public final LinearLayout llShoppingCard;

  @NonNull
  public final TextView tvBeanStep1PaySum;

  @NonNull
  public final TextView tvBeanStep1Title;

  @NonNull
  public final TextView tvBeanStep2PaySum;

  @NonNull
  public final TextView tvBeanStep2Title;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOffPrice;

  @NonNull
  public final TextView tvPlusStep2PaySum;

  @NonNull
  public final TextView tvShoppingCard;

  @NonNull
  public final TextView txtBalanceStep1PaySum;

  @NonNull
  public final TextView txtBalanceStep1PaySumTitle;

  @NonNull
  public final TextView txtDiscountStep2Sum;

  @NonNull
  public final TextView txtDiscountStep2SumTitle;

  @NonNull
  public final TextView txtFreightStep2Sum;

  @NonNull
  public final TextView txtFreightStep2SumTitle;

  @NonNull
  public final TextView txtGiftcardStep1PaySum;

  @NonNull
  public final TextView txtGiftcardStep1PaySumTitle;

  @NonNull
  public final TextView txtNeedStep1PaySum;

  @NonNull
  public final TextView txtNeedStep1PayTitle;

  @NonNull
  public final TextView txtNeedStep2PaySum;

  @NonNull
  public final TextView txtNeedStep2PayTitle;

  @NonNull
  public final TextView txtPaysumStep1;

  @NonNull
  public final TextView txtPaysumStep1Title;

  @NonNull
  public final TextView txtPaysumStep2;

  @NonNull
  public final TextView txtPaysumStep2Title;

  @NonNull
  public final TextView txtStep1Flag;

  @NonNull
  public final TextView txtStep1State;

  @NonNull
  public final TextView txtStep2Flag;

  @NonNull
  public final TextView txtStep2State;

  /**
   * Receives views that the subclass has already located, in the order of these parameters, and
   * stores them unchanged. _localFieldCount is the number of observable fields the binding tracks;
   * it goes to ViewDataBinding together with the component and the root.
   */
  protected LayoutPresellBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linStep1Root, LinearLayout linStep2Root, LinearLayout llBalanceStep1Pay,
      LinearLayout llBeanStep1Pay, LinearLayout llBeanStep2Pay, LinearLayout llDiscountAmount,
      LinearLayout llDiscountStep2Pay, LinearLayout llFreightStep2Pay,
      LinearLayout llGiftcardStep1Pay, LinearLayout llOffAmount, LinearLayout llPlusStep2Save,
      LinearLayout llShoppingCard, TextView tvBeanStep1PaySum, TextView tvBeanStep1Title,
      TextView tvBeanStep2PaySum, TextView tvBeanStep2Title, TextView tvDiscountPrice,
      TextView tvOffPrice, TextView tvPlusStep2PaySum, TextView tvShoppingCard,
      TextView txtBalanceStep1PaySum, TextView txtBalanceStep1PaySumTitle,
      TextView txtDiscountStep2Sum, TextView txtDiscountStep2SumTitle, TextView txtFreightStep2Sum,
      TextView txtFreightStep2SumTitle, TextView txtGiftcardStep1PaySum,
      TextView txtGiftcardStep1PaySumTitle, TextView txtNeedStep1PaySum,
      TextView txtNeedStep1PayTitle, TextView txtNeedStep2PaySum, TextView txtNeedStep2PayTitle,
      TextView txtPaysumStep1, TextView txtPaysumStep1Title, TextView txtPaysumStep2,
      TextView txtPaysumStep2Title, TextView txtStep1Flag, TextView txtStep1State,
      TextView txtStep2Flag, TextView txtStep2State) {
    // Java requires the super call before the field assignments. ViewDataBinding keeps the root
    // and component that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.linStep1Root = linStep1Root;
    this.linStep2Root = linStep2Root;
    this.llBalanceStep1Pay = llBalanceStep1Pay;
    this.llBeanStep1Pay = llBeanStep1Pay;
    this.llBeanStep2Pay = llBeanStep2Pay;
    this.llDiscountAmount = llDiscountAmount;
    this.llDiscountStep2Pay = llDiscountStep2Pay;
    this.llFreightStep2Pay = llFreightStep2Pay;
    this.llGiftcardStep1Pay = llGiftcardStep1Pay;
    this.llOffAmount = llOffAmount;
    this.llPlusStep2Save = llPlusStep2Save;
    this.llShoppingCard = llShoppingCard;
    this.tvBeanStep1PaySum = tvBeanStep1PaySum;
    this.tvBeanStep1Title = tvBeanStep1Title;
    this.tvBeanStep2PaySum = tvBeanStep2PaySum;
    this.tvBeanStep2Title = tvBeanStep2Title;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOffPrice = tvOffPrice;
    this.tvPlusStep2PaySum = tvPlusStep2PaySum;
    this.tvShoppingCard = tvShoppingCard;
    this.txtBalanceStep1PaySum = txtBalanceStep1PaySum;
    this.txtBalanceStep1PaySumTitle = txtBalanceStep1PaySumTitle;
    this.txtDiscountStep2Sum = txtDiscountStep2Sum;
    this.txtDiscountStep2SumTitle = txtDiscountStep2SumTitle;
    this.txtFreightStep2Sum = txtFreightStep2Sum;
    this.txtFreightStep2SumTitle = txtFreightStep2SumTitle;
    this.txtGiftcardStep1PaySum = txtGiftcardStep1PaySum;
    this.txtGiftcardStep1PaySumTitle = txtGiftcardStep1PaySumTitle;
    this.txtNeedStep1PaySum = txtNeedStep1PaySum;
    this.txtNeedStep1PayTitle = txtNeedStep1PayTitle;
    this.txtNeedStep2PaySum = txtNeedStep2PaySum;
    this.txtNeedStep2PayTitle = txtNeedStep2PayTitle;
    this.txtPaysumStep1 = txtPaysumStep1;
    this.txtPaysumStep1Title = txtPaysumStep1Title;
    this.txtPaysumStep2 = txtPaysumStep2;
    this.txtPaysumStep2Title = txtPaysumStep2Title;
    this.txtStep1Flag = txtStep1Flag;
    this.txtStep1State = txtStep1State;
    this.txtStep2Flag = txtStep2Flag;
    this.txtStep2State = txtStep2State;
  }

  /**
   * Inflates layout_presell_bill with the library's default component. root supplies the layout
   * parameters, and the new tree becomes its child only when attachToRoot is true.
   */
  @NonNull
  public static LayoutPresellBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates
   * R.layout.layout_presell_bill and returns the binding the library creates for it, cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static LayoutPresellBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPresellBillBinding>inflateInternal(inflater, R.layout.layout_presell_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root and false, so the tree comes
   * back detached.
   */
  @NonNull
  public static LayoutPresellBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated detached form that takes an explicit component, which is passed straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutPresellBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPresellBillBinding>inflateInternal(inflater, R.layout.layout_presell_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_presell_bill, using the default component.
   */
  public static LayoutPresellBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPresellBillBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for the view under this layout id. The
    // cast requires that the view came from layout_presell_bill.
    return (LayoutPresellBillBinding)bind(component, view, R.layout.layout_presell_bill);
  }
}
