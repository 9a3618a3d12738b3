/*
 * Base binding for activity_change_bind_mobile2 that holds five views: the TextViews getmessage,
 * registe and txtMobileHint, the loginPro ProgressBar and the registePassInput AutoClearEditText.
 * The subclass finds these views and passes them in once through the protected constructor. The
 * static inflate and bind overloads create a binding for that layout or attach one to an existing
 * view, supplying DataBindingUtil's default component when none is given.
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
 * Exposes the views of activity_change_bind_mobile2 that the screen uses, passed in by its subclass.
 */
public abstract class ActivityChangeBindMobile2Binding extends ViewDataBinding {
  @NonNull
  public final TextView getmessage;

  @NonNull
  public final ProgressBar loginPro;

  @NonNull
  public final TextView registe;

  @NonNull
  public final AutoClearEditText registePassInput;

  @NonNull
  public final TextView txtMobileHint;

  /**
   * Parameters follow alphabetical field order, and the subclass must match it when it passes its
   * slots. The three TextView parameters share a type, so swapping them would compile and bind the
   * wrong view.
   */
  protected ActivityChangeBindMobile2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView getmessage, ProgressBar loginPro, TextView registe, AutoClearEditText registePassInput, TextView txtMobileHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getmessage = getmessage;
    this.loginPro = loginPro;
    this.registe = registe;
    this.registePassInput = registePassInput;
    this.txtMobileHint = txtMobileHint;
  }

  @NonNull
  public static ActivityChangeBindMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking forms go straight to inflateInternal; the forms without a component
    // only add the default one.
    return ViewDataBinding.<ActivityChangeBindMobile2Binding>inflateInternal(inflater, R.layout.activity_change_bind_mobile2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeBindMobile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityChangeBindMobile2Binding>inflateInternal(inflater, R.layout.activity_change_bind_mobile2, null, false, component);
  }

  public static ActivityChangeBindMobile2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeBindMobile2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeBindMobile2Binding)bind(component, view, R.layout.activity_change_bind_mobile2);
  }
}
