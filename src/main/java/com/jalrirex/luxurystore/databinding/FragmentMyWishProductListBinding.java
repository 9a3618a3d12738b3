/*
 * Gives typed access to the wish-product list layout: a CheckBox, two LinearLayouts, and an
 * included layout held as its own nested binding, rvProductList. Every inflate and bind overload
 * resolves to R.layout.fragment_my_wish_product_list through inflateInternal or bind. The
 * overloads without a component parameter supply DataBindingUtil.getDefaultComponent().
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class FragmentMyWishProductListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkalltoedit;

  @NonNull
  public final LinearLayout linCollectEditLayout;

  @NonNull
  public final LinearLayout linDeleteLayout;

  /**
   * This is not a view but the binding of an included layout; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding rvProductList;

  /**
   * Subclasses supply the views and the include binding already found in the tree;
   * _localFieldCount sizes the base class's change tracking.
   */
  protected FragmentMyWishProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkalltoedit, LinearLayout linCollectEditLayout,
      LinearLayout linDeleteLayout, LayoutPtrCommonNewLoadmoreRecycleviewBinding rvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkalltoedit = checkalltoedit;
    this.linCollectEditLayout = linCollectEditLayout;
    this.linDeleteLayout = linDeleteLayout;
    this.rvProductList = rvProductList;
  }

  @NonNull
  public static FragmentMyWishProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWishProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWishProductListBinding>inflateInternal(inflater, R.layout.fragment_my_wish_product_list, null, false, component);
  }

  @NonNull
  public static FragmentMyWishProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is also the parent that receives the tree when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWishProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWishProductListBinding>inflateInternal(inflater, R.layout.fragment_my_wish_product_list, root, attachToRoot, component);
  }

  public static FragmentMyWishProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWishProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_my_wish_product_list hierarchy for the cast to this type
    // to hold.
    return (FragmentMyWishProductListBinding)bind(component, view, R.layout.fragment_my_wish_product_list);
  }
}
