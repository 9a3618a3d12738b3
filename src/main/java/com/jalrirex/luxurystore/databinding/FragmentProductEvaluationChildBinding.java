/*
 * Gives typed access to the views of fragment_product_evaluation_child, whose one public field is
 * the binding of an included load-more list layout. The inflate overloads that take a component
 * call ViewDataBinding.inflateInternal with R.layout.fragment_product_evaluation_child, and the
 * shorter overloads pass DataBindingUtil.getDefaultComponent() to them. bind wraps a view that is
 * already inflated and casts the binding it gets back to this type. A subclass supplies the real
 * field values through the protected constructor.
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
 * Views of fragment_product_evaluation_child, in field order; the Impl passes them in the same order.
 */
public abstract class FragmentProductEvaluationChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrCommonNewLoadmoreListviewBinding lvEvaluateList;

  protected FragmentProductEvaluationChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPtrCommonNewLoadmoreListviewBinding lvEvaluateList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored exactly as the subclass passes it; nothing here checks it for null.
    this.lvEvaluateList = lvEvaluateList;
  }

  @NonNull
  public static FragmentProductEvaluationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductEvaluationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, or only uses root for its layout params when
    // attachToRoot is false, and returns the binding for the new view.
    return ViewDataBinding.<FragmentProductEvaluationChildBinding>inflateInternal(inflater, R.layout.fragment_product_evaluation_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductEvaluationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductEvaluationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and any layout params it
    // declares are not resolved against a parent.
    return ViewDataBinding.<FragmentProductEvaluationChildBinding>inflateInternal(inflater, R.layout.fragment_product_evaluation_child, null, false, component);
  }

  public static FragmentProductEvaluationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductEvaluationChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentProductEvaluationChildBinding)bind(component, view, R.layout.fragment_product_evaluation_child);
  }
}
