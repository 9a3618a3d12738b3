/*
 * Wraps the single RoundedImageView of item_home_activity_pic and supplies inflate and bind
 * factories for it. Calls without a component read DataBindingUtil's default component and forward
 * to the deprecated overloads that take a component. Those overloads call
 * ViewDataBinding.inflateInternal to create a tree, or the base bind to attach to an existing one.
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

public abstract class ItemHomeActivityPicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivItemHomeActivity;

  protected ItemHomeActivityPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivItemHomeActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemHomeActivity = ivItemHomeActivity;
  }

  /**
   * Returns the binding rather than a View. The inflated tree is reached through its root, and
   * ivItemHomeActivity can be used as soon as this returns.
   */
  @NonNull
  public static ItemHomeActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_activity_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_activity_pic, null, false, component);
  }

  public static ItemHomeActivityPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActivityPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, typed as ViewDataBinding, to this layout's binding type.
    return (ItemHomeActivityPicBinding)bind(component, view, R.layout.item_home_activity_pic);
  }
}
