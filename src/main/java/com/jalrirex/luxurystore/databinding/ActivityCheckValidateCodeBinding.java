/*
 * Base binding for activity_check_validate_code that holds five views: the getmessage and registe
 * TextViews, the loginPro ProgressBar, and two AutoClearEditText fields, regPhone and
 * registePassInput. A subclass locates these views and passes them through the protected
 * constructor. The static inflate overloads build the layout and the bind overloads wrap an
 * existing view, using DataBindingUtil's default component when none is passed.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

/**
 * Exposes the views of activity_check_validate_code that the screen uses, passed in by its subclass.
 */
public abstract class ActivityCheckValidateCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView getmessage;

  @NonNull
  public final ProgressBar loginPro;

  @NonNull
  public final AutoClearEditText regPhone;

  @NonNull
  public final TextView registe;

  @NonNull
  public final AutoClearEditText registePassInput;

  /**
   * Fields and parameters follow alphabetical order. regPhone and registePassInput share a type,
   * as do getmessage and registe, so swapping either pair in a subclass would compile yet bind the
   * wrong views.
   */
  protected ActivityCheckValidateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView getmessage, ProgressBar loginPro, AutoClearEditText regPhone, TextView registe, AutoClearEditText registePassInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getmessage = getmessage;
    this.loginPro = loginPro;
    this.regPhone = regPhone;
    this.registe = registe;
    this.registePassInput = registePassInput;
  }

  @NonNull
  public static ActivityCheckValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form and fills in the default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckValidateCodeBinding>inflateInternal(inflater, R.layout.activity_check_validate_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCheckValidateCodeBinding>inflateInternal(inflater, R.layout.activity_check_validate_code, null, false, component);
  }

  public static ActivityCheckValidateCodeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_check_validate_code; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckValidateCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckValidateCodeBinding)bind(component, view, R.layout.activity_check_validate_code);
  }
}
