/*
 * Holds typed references to nine views of the bind-mobile activity layout and provides the static
 * methods that create the binding. The views include two AutoClearEditText inputs, two progress
 * bars and several text views. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those inflate or bind
 * activity_bind_mobile through ViewDataBinding. A concrete subclass resolves the views and passes
 * them to the protected constructor; every field is final and marked non-null.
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

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraGetmsg;

  @NonNull
  public final TextView getmessage;

  @NonNull
  public final ProgressBar getmessagePro;

  @NonNull
  public final ProgressBar loginPro;

  /**
   * The app's own AutoClearEditText type, not a plain EditText.
   */
  @NonNull
  public final AutoClearEditText regPhone;

  @NonNull
  public final TextView registe;

  @NonNull
  public final AutoClearEditText registePassInput;

  @NonNull
  public final LinearLayout rootlay;

  @NonNull
  public final TextView skipStep;

  /**
   * Parameters are in alphabetical order of field name. Callers must keep that order exactly: two
   * ProgressBars, two AutoClearEditTexts and three TextViews share types, so a swapped pair would
   * still compile.
   */
  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraGetmsg, TextView getmessage, ProgressBar getmessagePro, ProgressBar loginPro,
      AutoClearEditText regPhone, TextView registe, AutoClearEditText registePassInput,
      LinearLayout rootlay, TextView skipStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraGetmsg = fraGetmsg;
    this.getmessage = getmessage;
    this.getmessagePro = getmessagePro;
    this.loginPro = loginPro;
    this.regPhone = regPhone;
    this.registe = registe;
    this.registePassInput = registePassInput;
    this.rootlay = rootlay;
    this.skipStep = skipStep;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_bind_mobile.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
