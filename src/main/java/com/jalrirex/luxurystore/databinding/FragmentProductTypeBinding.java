/*
 * Gives typed access to fragment_product_type; it declares no view fields, so only the root held
 * by ViewDataBinding is reachable. The inflate overloads that take a component call
 * ViewDataBinding.inflateInternal with R.layout.fragment_product_type, the shorter ones pass the
 * default component to them, and bind casts the binding of an existing view.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of fragment_product_type, in field order; the Impl passes them in the same order.
 */
public abstract class FragmentProductTypeBinding extends ViewDataBinding {
  /**
   * There are no views to store, so the constructor only passes its arguments on.
   */
  protected FragmentProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params
    // from it.
    return ViewDataBinding.<FragmentProductTypeBinding>inflateInternal(inflater, R.layout.fragment_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's declared layout params unresolved, and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentProductTypeBinding>inflateInternal(inflater, R.layout.fragment_product_type, null, false, component);
  }

  public static FragmentProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_type.
    return (FragmentProductTypeBinding)bind(component, view, R.layout.fragment_product_type);
  }
}
