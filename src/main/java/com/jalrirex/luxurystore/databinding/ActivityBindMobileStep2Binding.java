/*
 * Holds typed references to six views of the second bind-mobile step layout and provides static
 * methods that inflate or bind activity_bind_mobile_step2. The views are a ToggleButton, a
 * ProgressBar, two AutoClearEditText inputs and two text views. Overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads that call into ViewDataBinding. The
 * protected constructor takes the views from a concrete subclass and stores them in final,
 * non-null fields.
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

public abstract class ActivityBindMobileStep2Binding extends ViewDataBinding {
  @NonNull
  public final ToggleButton isShowPassword;

  @NonNull
  public final ProgressBar loginPro;

  /**
   * The app's own AutoClearEditText type rather than a plain EditText.
   */
  @NonNull
  public final AutoClearEditText regPhone;

  @NonNull
  public final TextView registe;

  @NonNull
  public final AutoClearEditText registePassInput;

  @NonNull
  public final TextView tvSettingRoleTips;

  /**
   * Parameters follow the alphabetical order of field names. Both AutoClearEditText arguments and
   * both TextView arguments share a type, so a swap would compile and bind the wrong view.
   */
  protected ActivityBindMobileStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton isShowPassword, ProgressBar loginPro,
      AutoClearEditText regPhone, TextView registe, AutoClearEditText registePassInput,
      TextView tvSettingRoleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isShowPassword = isShowPassword;
    this.loginPro = loginPro;
    this.regPhone = regPhone;
    this.registe = registe;
    this.registePassInput = registePassInput;
    this.tvSettingRoleTips = tvSettingRoleTips;
  }

  @NonNull
  public static ActivityBindMobileStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileStep2Binding>inflateInternal(inflater, R.layout.activity_bind_mobile_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobileStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityBindMobileStep2Binding>inflateInternal(inflater, R.layout.activity_bind_mobile_step2, null, false, component);
  }

  public static ActivityBindMobileStep2Binding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_bind_mobile_step2.
    return (ActivityBindMobileStep2Binding)bind(component, view, R.layout.activity_bind_mobile_step2);
  }
}
