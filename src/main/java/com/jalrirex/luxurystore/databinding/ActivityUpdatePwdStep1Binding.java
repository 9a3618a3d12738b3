/*
 * Holds typed references to the views of the activity_update_pwd_step1 layout. These are two
 * AutoClearEditText inputs, two progress bars, a frame layout, several text views and an inner
 * LinearLayout. The static inflate and bind methods pass R.layout.activity_update_pwd_step1 to the
 * ViewDataBinding base, which returns the layout's binding with every final field already set by
 * the constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public abstract class ActivityUpdatePwdStep1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraGetmsg;

  @NonNull
  public final TextView getmessage;

  @NonNull
  public final ProgressBar getmessagePro;

  @NonNull
  public final ProgressBar loginPro;

  @NonNull
  public final TextView promote;

  /**
   * A custom edit text type, so a subclass must cast the found view to AutoClearEditText, not to a
   * plain EditText.
   */
  @NonNull
  public final AutoClearEditText regPhone;

  @NonNull
  public final TextView registe;

  @NonNull
  public final AutoClearEditText registePassInput;

  /**
   * A view with id rootlay found inside the tree; it is distinct from the binding's root view.
   */
  @NonNull
  public final LinearLayout rootlay;

  /**
   * The parameters are ordered by field name, not by layout position, so each found view must be
   * passed into the matching slot.
   */
  protected ActivityUpdatePwdStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fraGetmsg, TextView getmessage, ProgressBar getmessagePro,
      ProgressBar loginPro, TextView promote, AutoClearEditText regPhone, TextView registe,
      AutoClearEditText registePassInput, LinearLayout rootlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraGetmsg = fraGetmsg;
    this.getmessage = getmessage;
    this.getmessagePro = getmessagePro;
    this.loginPro = loginPro;
    this.promote = promote;
    this.regPhone = regPhone;
    this.registe = registe;
    this.registePassInput = registePassInput;
    this.rootlay = rootlay;
  }

  @NonNull
  public static ActivityUpdatePwdStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityUpdatePwdStep1Binding>inflateInternal(inflater, R.layout.activity_update_pwd_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePwdStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply until the caller attaches
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePwdStep1Binding>inflateInternal(inflater, R.layout.activity_update_pwd_step1, null, false, component);
  }

  /**
   * Binds a view that is already inflated and creates no new views.
   */
  public static ActivityUpdatePwdStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePwdStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_update_pwd_step1, since the lookup uses
    // that layout id.
    return (ActivityUpdatePwdStep1Binding)bind(component, view, R.layout.activity_update_pwd_step1);
  }
}
