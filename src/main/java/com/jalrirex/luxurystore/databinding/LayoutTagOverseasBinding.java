/*
 * Wraps a layout whose only referenced view is the TextView tvTagOverseas. It creates instances
 * either by inflating the fixed layout resource or by binding an existing root view of it.
 * Overloads without a component fall back to the default binding component.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class LayoutTagOverseasBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagOverseas;

  /**
   * Stores the single TextView; the local field count is passed to the base class unchanged.
   */
  protected LayoutTagOverseasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagOverseas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagOverseas = tvTagOverseas;
  }

  @NonNull
  public static LayoutTagOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutTagOverseasBinding>inflateInternal(inflater, R.layout.layout_tag_overseas, null, false, component);
  }

  @NonNull
  public static LayoutTagOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and it receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutTagOverseasBinding>inflateInternal(inflater, R.layout.layout_tag_overseas, root, attachToRoot, component);
  }

  public static LayoutTagOverseasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagOverseasBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the tag layout for this cast to hold.
    return (LayoutTagOverseasBinding)bind(component, view, R.layout.layout_tag_overseas);
  }
}
