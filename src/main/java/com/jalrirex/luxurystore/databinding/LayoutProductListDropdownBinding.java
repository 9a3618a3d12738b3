/*
 * Declares the typed handle for a dropdown layout that exposes one FrameLayout, and offers inflate
 * and bind factories keyed to R.layout.layout_product_list_dropdown. The three-argument and
 * one-argument inflate overloads pass DataBindingUtil's default component to their deprecated
 * twins, which call ViewDataBinding.inflateInternal; the bind pair works the same way.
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

import com.jalrirex.luxurystore.R;

/**
 * Views of layout_product_list_dropdown, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutProductListDropdownBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSubjectFragment;

  protected LayoutProductListDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSubjectFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSubjectFragment = flSubjectFragment;
  }

  @NonNull
  public static LayoutProductListDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies the layout parameters for the
    // inflated view.
    return ViewDataBinding.<LayoutProductListDropdownBinding>inflateInternal(inflater, R.layout.layout_product_list_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned detached and without layout parameters from a parent.
    return ViewDataBinding.<LayoutProductListDropdownBinding>inflateInternal(inflater, R.layout.layout_product_list_dropdown, null, false, component);
  }

  public static LayoutProductListDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (LayoutProductListDropdownBinding)bind(component, view, R.layout.layout_product_list_dropdown);
  }
}
