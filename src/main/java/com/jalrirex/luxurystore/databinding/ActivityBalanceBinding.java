/*
 * Declares typed view fields for the balance activity layout, along with the static methods that
 * produce the binding. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those inflate activity_balance through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view the same
 * way. A concrete subclass supplies the resolved views through the protected constructor. The
 * fields are final, so they stay fixed for the binding's lifetime.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balancevalue;

  @NonNull
  public final TextView getmoney;

  /**
   * Binding of the included progress-bar layout rather than a plain View; that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  /**
   * _localFieldCount is the number of observed local fields and goes straight to ViewDataBinding.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balancevalue, TextView getmoney, LayoutCommonProgressbarBinding layoutProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancevalue = balancevalue;
    this.getmoney = getmoney;
    this.layoutProgressBar = layoutProgressBar;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_balance.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
