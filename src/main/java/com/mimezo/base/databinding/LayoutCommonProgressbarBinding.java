/*
 * Binding type for layout_common_progressbar, whose single exposed view is its FrameLayout root.
 * The inflate overloads create the layout attached to a parent, parented only for layout
 * parameters, or detached, and the bind overloads wrap an existing root. Every non-deprecated
 * overload forwards to a deprecated one with DataBindingUtil's default component.
 */
package com.mimezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;

public abstract class LayoutCommonProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressbarLayout;

  /**
   * _localFieldCount sizes the set of observable fields the binding will watch; the shown
   * implementation passes 0.
   */
  protected LayoutCommonProgressbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout progressbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarLayout = progressbarLayout;
  }

  @NonNull
  public static LayoutCommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every inflate overload produces the same view tree; only
    // the parent and the attach choice differ.
    return ViewDataBinding.<LayoutCommonProgressbarBinding>inflateInternal(inflater, R.layout.layout_common_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonProgressbarBinding>inflateInternal(inflater, R.layout.layout_common_progressbar, null, false, component);
  }

  public static LayoutCommonProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_common_progressbar, and the returned binding is cast to
    // this type.
    return (LayoutCommonProgressbarBinding)bind(component, view, R.layout.layout_common_progressbar);
  }
}
