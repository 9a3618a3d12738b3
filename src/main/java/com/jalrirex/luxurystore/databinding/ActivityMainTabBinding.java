/*
 * Exposes four views of activity_main_tab: a FrameLayout content area, an ImageView, a
 * HomeTabGroup and a RelativeLayout. Screen code gets an instance through inflate, which creates
 * the view tree from R.layout.activity_main_tab, or through bind, which wraps a tree that is
 * already inflated. Both paths go through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.HomeTabGroup;

/**
 * Views of activity_main_tab, in field order; the Impl passes them in the same order.
 */
public abstract class ActivityMainTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContent;

  @NonNull
  public final ImageView imgHomeTabActive;

  /**
   * Typed as the app's HomeTabGroup, so the view with id lin_home_bottom in the layout must be of
   * that class, or the subclass's cast fails.
   */
  @NonNull
  public final HomeTabGroup linHomeBottom;

  @NonNull
  public final RelativeLayout linHomeTabShop;

  /**
   * Only stores references. No listener or state is set on the views here.
   */
  protected ActivityMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContent, ImageView imgHomeTabActive, HomeTabGroup linHomeBottom, RelativeLayout linHomeTabShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContent = flHomeContent;
    this.imgHomeTabActive = imgHomeTabActive;
    this.linHomeBottom = linHomeBottom;
    this.linHomeTabShop = linHomeTabShop;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding inflateInternal creates for the layout id, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityMainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters take effect only once the
    // view is added to a parent.
    return ViewDataBinding.<ActivityMainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, null, false, component);
  }

  public static ActivityMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainTabBinding)bind(component, view, R.layout.activity_main_tab);
  }
}
