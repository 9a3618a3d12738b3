/*
 * Exposes a RecyclerView and a TextView from the item_foot_parent_layout layout and offers static
 * factories that inflate that layout or bind an existing tree of it. Inflation goes through
 * ViewDataBinding.inflateInternal and binding goes through ViewDataBinding.bind, both keyed by
 * R.layout.item_foot_parent_layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No adapter or layout manager is set on the RecyclerView
 * here, so whoever uses the binding has to supply them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public abstract class ItemFootParentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recParentList;

  @NonNull
  public final TextView tvFootParentTime;

  /**
   * Stores the two views once in final fields. The concrete binding decides which views from the
   * tree are passed in.
   */
  protected ItemFootParentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recParentList, TextView tvFootParentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recParentList = recParentList;
    this.tvFootParentTime = tvFootParentTime;
  }

  @NonNull
  public static ItemFootParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFootParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFootParentLayoutBinding>inflateInternal(inflater, R.layout.item_foot_parent_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFootParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFootParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemFootParentLayoutBinding>inflateInternal(inflater, R.layout.item_foot_parent_layout, null, false, component);
  }

  public static ItemFootParentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFootParentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to an ItemFootParentLayoutBinding
    // subclass.
    return (ItemFootParentLayoutBinding)bind(component, view, R.layout.item_foot_parent_layout);
  }
}
