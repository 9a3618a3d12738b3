/*
 * Gives typed access to fragment_installment_psw_enter, whose five fields are a PasswordView, a
 * VirtualKeyboardView, two TextViews and the root LinearLayout, with no included bindings. Its
 * inflate overloads cast the result of ViewDataBinding.inflateInternal called with
 * R.layout.fragment_installment_psw_enter, and its bind overloads map a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default.
 * FragmentInstallmentPswEnterBindingImpl passes the views through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Binding for fragment_installment_psw_enter; every field is a view located by id.
 */
public abstract class FragmentInstallmentPswEnterBinding extends ViewDataBinding {
  @NonNull
  public final com.jalrirex.luxurystore.view.pswkeyboard.PasswordView pswViewInstallmentPay;

  /**
   * This is the layout's root itself, which the subclass takes from slot 0 rather than finding by
   * id.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView topbarTxtBack;

  @NonNull
  public final android.widget.TextView txtForgetPwdInstallmentPay;

  @NonNull
  public final com.jalrirex.luxurystore.view.pswkeyboard.VirtualKeyboardView vkbViewInstallmentPay;

  /**
   * Parameters come in field order, and the subclass reads each from the slot that mapBindings
   * assigned.
   */
  protected FragmentInstallmentPswEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalrirex.luxurystore.view.pswkeyboard.PasswordView pswViewInstallmentPay,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView topbarTxtBack,
      android.widget.TextView txtForgetPwdInstallmentPay,
      com.jalrirex.luxurystore.view.pswkeyboard.VirtualKeyboardView vkbViewInstallmentPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pswViewInstallmentPay = pswViewInstallmentPay;
    this.rootLayout = rootLayout;
    this.topbarTxtBack = topbarTxtBack;
    this.txtForgetPwdInstallmentPay = txtForgetPwdInstallmentPay;
    this.vkbViewInstallmentPay = vkbViewInstallmentPay;
  }

  @NonNull
  public static FragmentInstallmentPswEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallmentPswEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the untyped result instead of passing a type argument; either way the library builds
    // the binding registered for this layout id.
    return (FragmentInstallmentPswEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_installment_psw_enter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallmentPswEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallmentPswEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller adds the root.
    return (FragmentInstallmentPswEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_installment_psw_enter, null, false, component);
  }

  public static FragmentInstallmentPswEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallmentPswEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of fragment_installment_psw_enter, because a view from another layout would
    // fail the cast.
    return (FragmentInstallmentPswEnterBinding)bind(component, view, R.layout.fragment_installment_psw_enter);
  }
}
