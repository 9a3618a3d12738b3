/*
 * Exposes the ImageView of activity_welcome as a final field and gives static ways to inflate that
 * layout or bind to a view that is already inflated. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those reach
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_welcome.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Binding for activity_welcome: the splash image.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWelcome;

  /**
   * The subclass calls this after locating the ImageView by id.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWelcome = ivWelcome;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then does nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be an activity_welcome root.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
