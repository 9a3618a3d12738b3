/*
 * Declares the typed handle for activity_registe_new, with six final view fields that a subclass
 * passes in through the constructor. Static inflate overloads without a component add
 * DataBindingUtil's default component and call the generic inflateInternal with
 * R.layout.activity_registe_new. bind wraps a view that is already inflated. Callers use the
 * returned object only for view access; nothing here holds state beyond the view references.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

/**
 * Exposes the views of activity_registe_new that the screen uses, passed in by its subclass.
 */
public abstract class ActivityRegisteNewBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearEditText acedRegisterInputPhone;

  @NonNull
  public final CheckBox cbRegisterCheckNote;

  @NonNull
  public final ProgressBar pbRegisterProgress;

  @NonNull
  public final TextView tvRegisterGetCode;

  @NonNull
  public final TextView txtRegisterAgree;

  @NonNull
  public final TextView txtRegisterPrivacy;

  protected ActivityRegisteNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoClearEditText acedRegisterInputPhone, CheckBox cbRegisterCheckNote, ProgressBar pbRegisterProgress, TextView tvRegisterGetCode, TextView txtRegisterAgree, TextView txtRegisterPrivacy) {
    // The parent is given the local field count before the six views are stored. The subclass must
    // pass the views in this exact parameter order, or fields receive the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.acedRegisterInputPhone = acedRegisterInputPhone;
    this.cbRegisterCheckNote = cbRegisterCheckNote;
    this.pbRegisterProgress = pbRegisterProgress;
    this.tvRegisterGetCode = tvRegisterGetCode;
    this.txtRegisterAgree = txtRegisterAgree;
    this.txtRegisterPrivacy = txtRegisterPrivacy;
  }

  @NonNull
  public static ActivityRegisteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type witness makes inflateInternal return this binding type without a cast. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityRegisteNewBinding>inflateInternal(inflater, R.layout.activity_registe_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component overload, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityRegisteNewBinding>inflateInternal(inflater, R.layout.activity_registe_new, null, false, component);
  }

  public static ActivityRegisteNewBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisteNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so DataBindingUtil resolves the binding for activity_registe_new on
    // this view.
    return (ActivityRegisteNewBinding)bind(component, view, R.layout.activity_registe_new);
  }
}
