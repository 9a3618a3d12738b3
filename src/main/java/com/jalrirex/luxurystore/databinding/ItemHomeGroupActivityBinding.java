/*
 * Gives typed access to item_home_group_activity: a RoundedImageView and an AutoPollRecyclerView,
 * both held in final fields. Instances come from static factories that either inflate the layout
 * or bind an existing view of it. Each convenience overload substitutes DataBindingUtil's default
 * component and defers to a deprecated overload, which calls into ViewDataBinding with the layout
 * id.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.autoRecyclerView.AutoPollRecyclerView;

public abstract class ItemHomeGroupActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHomeActivity;

  @NonNull
  public final AutoPollRecyclerView rvHomeActivity;

  /**
   * Java requires the superclass constructor to run first. It records the component, the root and
   * _localFieldCount before the view fields are assigned.
   */
  protected ItemHomeGroupActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivHomeActivity,
      AutoPollRecyclerView rvHomeActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeActivity = ivHomeActivity;
    this.rvHomeActivity = rvHomeActivity;
  }

  @NonNull
  public static ItemHomeGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied to the root, and the caller
    // attaches the tree later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_group_activity, null, false, component);
  }

  public static ItemHomeGroupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_home_group_activity tree for the cast to
    // hold.
    return (ItemHomeGroupActivityBinding)bind(component, view, R.layout.item_home_group_activity);
  }
}
