/*
 * Abstract data binding for the activity_address_manager layout, holding the binding of an
 * included list layout and an add button text view. The inflate overloads create the tree from
 * that layout and bind wraps an existing one. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants that do the work.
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

public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
  /**
   * Holds the included list layout's binding object, not a View, so the list's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutPtrCommonNewListviewBinding lvAddressList;

  @NonNull
  public final TextView tvAddNew;

  /**
   * Receives the include's binding and the text view from the generated subclass in this order;
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityAddressManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrCommonNewListviewBinding lvAddressList, TextView tvAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAddressList = lvAddressList;
    this.tvAddNew = tvAddNew;
  }

  /**
   * root may be null; with attachToRoot true the tree is added to root and the binding is returned
   * either way.
   */
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddressManagerBinding)ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to the screen.
   */
  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddressManagerBinding)ViewDataBinding.<ActivityAddressManagerBinding>inflateInternal(inflater, R.layout.activity_address_manager, null, false, component);
  }

  /**
   * The view must be the root of an activity_address_manager tree for bind's layout check to pass.
   */
  public static ActivityAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type for the activity_address_manager layout id.
   */
  @Deprecated
  public static ActivityAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressManagerBinding)bind(component, view, R.layout.activity_address_manager);
  }
}
