/*
 * Abstract data binding for the activity_account_security layout, giving direct references to a
 * LinearLayout container and seven text views. The inflate overloads create the view tree from
 * that layout and bind wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants that do the work. The data
 * binding library supplies the concrete subclass that calls the constructor with the views it
 * found.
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

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Named parent, but it is a field of this binding, not the view group passed to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvRecommendManager;

  @NonNull
  public final TextView tvResetPayPwd;

  @NonNull
  public final TextView tvSetLoginPwd;

  @NonNull
  public final TextView tvSetPayPwd;

  @NonNull
  public final TextView tvUpdateLoginPwd;

  @NonNull
  public final TextView tvUpdatePayPwd;

  @NonNull
  public final TextView tvUserDelete;

  /**
   * The views must arrive in this parameter order; a subclass that passes them out of order would
   * bind each field to the wrong view.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent, TextView tvRecommendManager,
      TextView tvResetPayPwd, TextView tvSetLoginPwd, TextView tvSetPayPwd,
      TextView tvUpdateLoginPwd, TextView tvUpdatePayPwd, TextView tvUserDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvRecommendManager = tvRecommendManager;
    this.tvResetPayPwd = tvResetPayPwd;
    this.tvSetLoginPwd = tvSetLoginPwd;
    this.tvSetPayPwd = tvSetPayPwd;
    this.tvUpdateLoginPwd = tvUpdateLoginPwd;
    this.tvUpdatePayPwd = tvUpdatePayPwd;
    this.tvUserDelete = tvUserDelete;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, which may then not be null to have
   * any effect; the binding is returned either way.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountSecurityBinding)ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountSecurityBinding)ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * Expects the root view of an activity_account_security tree; bind checks the view against that
   * layout.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type; the call is tied to the
   * activity_account_security layout id.
   */
  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
