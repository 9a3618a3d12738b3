/*
 * Gives typed access to the views of the activity_collect_search_list layout: a search header and
 * a pull-to-refresh recycler list, each of them a nested binding for an included layout rather
 * than a plain view. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * its deprecated twin, which does the work. The constructor only stores the two nested bindings;
 * dirty tracking and rebinding belong to the subclass.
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

public abstract class ActivityCollectSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListSearchHeaderBinding indexTopLayout;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding rvCollectSearchList;

  /**
   * _localFieldCount is the number of observable local fields the superclass tracks; the Impl
   * subclass passes 2, one for each nested binding.
   */
  protected ActivityCollectSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListSearchHeaderBinding indexTopLayout,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding rvCollectSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexTopLayout = indexTopLayout;
    this.rvCollectSearchList = rvCollectSearchList;
  }

  @NonNull
  public static ActivityCollectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the binding is still what
    // is returned; root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityCollectSearchListBinding>inflateInternal(inflater, R.layout.activity_collect_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view, so no parent layout params are applied until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityCollectSearchListBinding>inflateInternal(inflater, R.layout.activity_collect_search_list, null, false, component);
  }

  public static ActivityCollectSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_collect_search_list, whose layout id is
    // what the superclass uses to choose the binding class.
    return (ActivityCollectSearchListBinding)bind(component, view, R.layout.activity_collect_search_list);
  }
}
