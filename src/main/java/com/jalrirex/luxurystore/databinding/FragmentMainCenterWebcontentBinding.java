/*
 * Exposes two views of the R.layout.fragment_main_center_webcontent layout, a FrameLayout
 * container and a plain status-bar View, and creates the binding either by inflation or by binding
 * a root that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class FragmentMainCenterWebcontentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraContainer;

  @NonNull
  public final View viewStatusBar;

  /**
   * Subclasses pass in both views already located in the hierarchy, and neither field can be
   * reassigned afterwards.
   */
  protected FragmentMainCenterWebcontentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fraContainer, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraContainer = fraContainer;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentMainCenterWebcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and its XML layout params have no
    // container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCenterWebcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCenterWebcontentBinding>inflateInternal(inflater, R.layout.fragment_main_center_webcontent, null, false, component);
  }

  @NonNull
  public static FragmentMainCenterWebcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCenterWebcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCenterWebcontentBinding>inflateInternal(inflater, R.layout.fragment_main_center_webcontent, root, attachToRoot, component);
  }

  public static FragmentMainCenterWebcontentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCenterWebcontentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_main_center_webcontent hierarchy.
    return (FragmentMainCenterWebcontentBinding)bind(component, view, R.layout.fragment_main_center_webcontent);
  }
}
