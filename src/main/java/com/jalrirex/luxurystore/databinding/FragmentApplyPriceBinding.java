/*
 * Describes the fragment_apply_price layout as two members: an AutoClearEditText used as a search
 * field and rvApplyList, which is the binding of an included layout rather than a view. Static
 * inflate and bind factories build the binding from R.layout.fragment_apply_price, with the
 * component-less overloads passing the default component on. The concrete subclass matches the
 * views and supplies them through the protected constructor.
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

public abstract class FragmentApplyPriceBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearEditText edtApplySearch;

  /**
   * This is a nested binding object; reach its views through its own fields, and it is rebound
   * together with this binding by the subclass.
   */
  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleview2Binding rvApplyList;

  /**
   * _localFieldCount tells the base how many observed fields the subclass tracks; the subclass
   * passes 1 for the included binding.
   */
  protected FragmentApplyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoClearEditText edtApplySearch, LayoutPtrCommonNewLoadmoreRecycleview2Binding rvApplyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtApplySearch = edtApplySearch;
    this.rvApplyList = rvApplyList;
  }

  @NonNull
  public static FragmentApplyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentApplyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_apply_price; root supplies layout params and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentApplyPriceBinding>inflateInternal(inflater, R.layout.fragment_apply_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentApplyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the fragment view detached.
    return ViewDataBinding.<FragmentApplyPriceBinding>inflateInternal(inflater, R.layout.fragment_apply_price, null, false, component);
  }

  public static FragmentApplyPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentApplyPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from fragment_apply_price.
    return (FragmentApplyPriceBinding)bind(component, view, R.layout.fragment_apply_price);
  }
}
