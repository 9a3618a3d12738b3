/*
 * Gives typed access to the activity_cancel_user layout. It holds two AutoClearEditText inputs, a
 * frame with a text and a progress bar, a ToggleButton, a second progress bar and one more text.
 * inflate and bind go through ViewDataBinding, which creates the concrete subclass. That subclass
 * passes the located views to the protected constructor, which stores each one once in a final
 * field.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public abstract class ActivityCancelUserBinding extends ViewDataBinding {
  /**
   * Both inputs use the app's AutoClearEditText type, so its own methods are available without a
   * cast.
   */
  @NonNull
  public final AutoClearEditText acedPassInput;

  @NonNull
  public final AutoClearEditText cancelPhone;

  /**
   * Container holding getmessage and getmessagePro, going by the order of the slot ids in the
   * concrete binding.
   */
  @NonNull
  public final FrameLayout flCancelCode;

  @NonNull
  public final TextView getmessage;

  @NonNull
  public final ProgressBar getmessagePro;

  /**
   * Read its checked state from this field; no variable is bound to it.
   */
  @NonNull
  public final ToggleButton isShowPassword;

  @NonNull
  public final ProgressBar loginPro;

  @NonNull
  public final TextView registe;

  /**
   * The parameters arrive in alphabetical field order, which differs from their slot order in the
   * concrete binding.
   */
  protected ActivityCancelUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoClearEditText acedPassInput, AutoClearEditText cancelPhone, FrameLayout flCancelCode,
      TextView getmessage, ProgressBar getmessagePro, ToggleButton isShowPassword,
      ProgressBar loginPro, TextView registe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acedPassInput = acedPassInput;
    this.cancelPhone = cancelPhone;
    this.flCancelCode = flCancelCode;
    this.getmessage = getmessage;
    this.getmessagePro = getmessagePro;
    this.isShowPassword = isShowPassword;
    this.loginPro = loginPro;
    this.registe = registe;
  }

  @NonNull
  public static ActivityCancelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return (ActivityCancelUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return (ActivityCancelUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_user, null, false, component);
  }

  public static ActivityCancelUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_cancel_user instead of inflating it again.
    return (ActivityCancelUserBinding)bind(component, view, R.layout.activity_cancel_user);
  }
}
