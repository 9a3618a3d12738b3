/*
 * Gives typed access to the views of the activity_setting_password layout: a text field, a
 * show-password toggle and four text views. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload hands the layout id to the ViewDataBinding base class, which returns the concrete
 * subclass whose constructor fills the fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  /**
   * AutoClearEditText from the app's own view package; ActivitySettingPasswordBindingImpl supplies
   * it from slot 3 of its mapped view array.
   */
  @NonNull
  public final AutoClearEditText acedSettingPwdPhone;

  /**
   * Show-password toggle, filled from slot 4 in ActivitySettingPasswordBindingImpl.
   */
  @NonNull
  public final ToggleButton tbSettingPwdIsShowPassword;

  @NonNull
  public final TextView tvSettingPwdBack;

  @NonNull
  public final TextView tvSettingPwdInputTips;

  @NonNull
  public final TextView tvSettingPwdSave;

  @NonNull
  public final TextView tvSettingRoleTips;

  /**
   * Only stores the view references; _localFieldCount goes to the base class, and
   * ActivitySettingPasswordBindingImpl passes 0 because this layout observes no fields.
   */
  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoClearEditText acedSettingPwdPhone, ToggleButton tbSettingPwdIsShowPassword,
      TextView tvSettingPwdBack, TextView tvSettingPwdInputTips, TextView tvSettingPwdSave,
      TextView tvSettingRoleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedSettingPwdPhone = acedSettingPwdPhone;
    this.tbSettingPwdIsShowPassword = tbSettingPwdIsShowPassword;
    this.tvSettingPwdBack = tvSettingPwdBack;
    this.tvSettingPwdInputTips = tvSettingPwdInputTips;
    this.tvSettingPwdSave = tvSettingPwdSave;
    this.tvSettingRoleTips = tvSettingRoleTips;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, as LayoutInflater does; with false,
   * root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_password and returns the binding object
    // built for that tree.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  /**
   * The one-argument form ends at the overload below, which passes a null parent and attachToRoot
   * false, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  /**
   * For a view that already holds this layout, such as an activity content view, instead of
   * inflating a new copy.
   */
  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_password.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
