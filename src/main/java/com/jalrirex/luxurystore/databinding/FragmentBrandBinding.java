/*
 * Gives typed access to the fragment_brand layout: a status-bar View, a LetterListView, and two
 * included layouts exposed as their bindings, a search title binding from another module and a
 * list binding from this package. Static inflate and bind factories build it from
 * R.layout.fragment_brand, with component-less overloads passing the default component to the
 * deprecated ones. The concrete subclass supplies the matched views and child bindings through the
 * protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.CommonSearchBagTitleBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.LetterListView;

public abstract class FragmentBrandBinding extends ViewDataBinding {
  /**
   * Binding type from com.mimezo.base, not this package.
   */
  @NonNull
  public final CommonSearchBagTitleBinding layoutSearchBagTitle;

  /**
   * A custom view from this app's view package, held as-is; this binding sets nothing on it.
   */
  @NonNull
  public final LetterListView letterList;

  /**
   * Binding of an included list layout, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutPtrCommonNewListviewBinding lvBrandList;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments follow alphabetical field order, which the subclass relies on when casting its
   * slots; _localFieldCount is 2 in the subclass, one per included binding.
   */
  protected FragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSearchBagTitleBinding layoutSearchBagTitle, LetterListView letterList,
      LayoutPtrCommonNewListviewBinding lvBrandList, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchBagTitle = layoutSearchBagTitle;
    this.letterList = letterList;
    this.lvBrandList = lvBrandList;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_brand; root gets the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the fragment view with no parent, to be attached later by the caller.
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, null, false, component);
  }

  public static FragmentBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_brand.
    return (FragmentBrandBinding)bind(component, view, R.layout.fragment_brand);
  }
}
