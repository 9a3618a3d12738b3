/*
 * Holds typed references to the views of the activity_update_pwd_step2 layout, including two
 * AutoClearEditText inputs, a ToggleButton, a progress bar and three text views. The static
 * inflate and bind methods pass R.layout.activity_update_pwd_step2 to the ViewDataBinding base,
 * which returns this layout's binding with the final fields already set by the constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public abstract class ActivityUpdatePwdStep2Binding extends ViewDataBinding {
  /**
   * A ToggleButton, so its checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final ToggleButton isShowPassword;

  @NonNull
  public final ProgressBar loginPro;

  @NonNull
  public final TextView passwordMessage;

  @NonNull
  public final AutoClearEditText regPhone;

  @NonNull
  public final TextView registe;

  @NonNull
  public final AutoClearEditText registePassInput;

  @NonNull
  public final TextView tvSettingRoleTips;

  /**
   * The parameters are ordered by field name, so a subclass must pass each found view into the
   * matching slot, for example the toggle first as isShowPassword.
   */
  protected ActivityUpdatePwdStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton isShowPassword, ProgressBar loginPro,
      TextView passwordMessage, AutoClearEditText regPhone, TextView registe,
      AutoClearEditText registePassInput, TextView tvSettingRoleTips) {
    // The base records the component, root and observed-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.isShowPassword = isShowPassword;
    this.loginPro = loginPro;
    this.passwordMessage = passwordMessage;
    this.regPhone = regPhone;
    this.registe = registe;
    this.registePassInput = registePassInput;
    this.tvSettingRoleTips = tvSettingRoleTips;
  }

  @NonNull
  public static ActivityUpdatePwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityUpdatePwdStep2Binding>inflateInternal(inflater, R.layout.activity_update_pwd_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePwdStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePwdStep2Binding>inflateInternal(inflater, R.layout.activity_update_pwd_step2, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one.
   */
  public static ActivityUpdatePwdStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePwdStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_update_pwd_step2, since the lookup is
    // keyed by that layout id.
    return (ActivityUpdatePwdStep2Binding)bind(component, view, R.layout.activity_update_pwd_step2);
  }
}
