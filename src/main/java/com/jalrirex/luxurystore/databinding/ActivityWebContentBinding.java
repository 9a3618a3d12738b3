/*
 * Exposes the two views of activity_web_content, a FrameLayout container and a TitleBar, as final
 * fields, and offers static entry points that either inflate that layout or attach to a view that
 * is already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin. All paths therefore end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web_content.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.TitleBar;
import com.jalrirex.luxurystore.R;

/**
 * Binding for activity_web_content: its title bar and the page container.
 */
public abstract class ActivityWebContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called by the concrete subclass with views it has already looked up; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraContainer = fraContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; LayoutInflater then ignores attachToRoot and returns the unattached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_content, null, false, component);
  }

  public static ActivityWebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_web_content layout.
    return (ActivityWebContentBinding)bind(component, view, R.layout.activity_web_content);
  }
}
