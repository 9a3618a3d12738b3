/*
 * Gives typed access to fragment_price_protected_list: an AutoClearEditText and the binding of an
 * included layout. Inflate overloads without a component use DataBindingUtil's default, and all
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_price_protected_list. The bind
 * overloads map a view that is already inflated. FragmentPriceProtectedListBindingImpl fills both
 * fields through the protected constructor.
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
import com.jalrirex.luxurystore.view.AutoClearEditText;

/**
 * Exposes the views of fragment_price_protected_list that the screen uses, passed in by its subclass.
 */
public abstract class FragmentPriceProtectedListBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearEditText edtProtectionSearch;

  /**
   * This is a nested binding for an included layout, not a view.
   */
  @NonNull
  public final LayoutPtrCommonNewRecyclerview2Binding rvProtectedList;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one observed field that it ties to the
   * included binding.
   */
  protected FragmentPriceProtectedListBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoClearEditText edtProtectionSearch, LayoutPtrCommonNewRecyclerview2Binding rvProtectedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtProtectionSearch = edtProtectionSearch;
    this.rvProtectedList = rvProtectedList;
  }

  @NonNull
  public static FragmentPriceProtectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceProtectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentPriceProtectedListBinding>inflateInternal(inflater, R.layout.fragment_price_protected_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPriceProtectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPriceProtectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<FragmentPriceProtectedListBinding>inflateInternal(inflater, R.layout.fragment_price_protected_list, null, false, component);
  }

  public static FragmentPriceProtectedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceProtectedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_price_protected_list, since the result is cast to
    // this type.
    return (FragmentPriceProtectedListBinding)bind(component, view, R.layout.fragment_price_protected_list);
  }
}
