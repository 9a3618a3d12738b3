/*
 * Base binding for activity_change_bind_mobile with two RelativeLayout fields,
 * relBindmobileAvailable and relBindmobileUnavailable, set once by the protected constructor from
 * views its subclass locates. The static inflate overloads build a fresh view tree for the layout,
 * while the bind overloads wrap a view already inflated from it. Each defaults the component to
 * DataBindingUtil's.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Exposes the views of activity_change_bind_mobile that the screen uses, passed in by its subclass.
 */
public abstract class ActivityChangeBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relBindmobileAvailable;

  @NonNull
  public final RelativeLayout relBindmobileUnavailable;

  /**
   * Both views share one type, so the subclass must pass the available one first; swapped
   * arguments would compile and bind each field to the other view.
   */
  protected ActivityChangeBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relBindmobileAvailable, RelativeLayout relBindmobileUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relBindmobileAvailable = relBindmobileAvailable;
    this.relBindmobileUnavailable = relBindmobileUnavailable;
  }

  @NonNull
  public static ActivityChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeBindMobileBinding>inflateInternal(inflater, R.layout.activity_change_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned detached.
    return ViewDataBinding.<ActivityChangeBindMobileBinding>inflateInternal(inflater, R.layout.activity_change_bind_mobile, null, false, component);
  }

  public static ActivityChangeBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeBindMobileBinding)bind(component, view, R.layout.activity_change_bind_mobile);
  }
}
