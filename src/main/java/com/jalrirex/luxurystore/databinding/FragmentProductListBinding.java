/*
 * Gives typed access to fragment_product_list: a title-bar include, a status-view include and a
 * RecyclerView. The inflate overloads that take a component call ViewDataBinding.inflateInternal
 * with R.layout.fragment_product_list, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent() to them. bind casts the binding of a view that is already
 * inflated. The protected constructor fixes the argument order a subclass must follow: title bar,
 * list, then status view.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;

/**
 * Views of fragment_product_list, in field order; the Impl passes them in the same order.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDialogTitlebar2Binding layoutDialogTitle;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDialogTitlebar2Binding layoutDialogTitle, RecyclerView rvProductList, LayoutCommonStatusViewBinding statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvProductList = rvProductList;
    // All three are stored as passed; nothing here checks them for null.
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root whose declared layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_list.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
