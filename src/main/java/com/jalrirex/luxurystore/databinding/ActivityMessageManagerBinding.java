/*
 * Declares the typed handle for the message-manager screen, whose one member is the binding of an
 * included list layout, and offers static inflate and bind entry points. Each entry point ends in
 * inflateInternal or bind with R.layout.activity_message_manager, using DataBindingUtil's default
 * component when none is given.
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

public abstract class ActivityMessageManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrCommonNewLoadmoreListviewBinding lvMessageManagerList;

  protected ActivityMessageManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPtrCommonNewLoadmoreListviewBinding lvMessageManagerList) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the included list binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMessageManagerList = lvMessageManagerList;
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMessageManagerBinding>inflateInternal(inflater, R.layout.activity_message_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityMessageManagerBinding>inflateInternal(inflater, R.layout.activity_message_manager, null, false, component);
  }

  public static ActivityMessageManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_message_manager layout, and the cast expects
    // the binding found for that id to be this type.
    return (ActivityMessageManagerBinding)bind(component, view, R.layout.activity_message_manager);
  }
}
