/*
 * Base binding for activity_category that exposes its one frame view, flHomeCate. The inflate
 * overloads resolve to inflateInternal with R.layout.activity_category, and the bind overloads
 * wrap a view already inflated from that layout. The overloads that take no component fill in
 * DataBindingUtil's default component.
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

/**
 * Views of activity_category, in field order; the Impl passes them in the same order.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeCate;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeCate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeCate = flHomeCate;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  /**
   * For a view already inflated from activity_category; it returns that view's binding and does
   * not inflate again.
   */
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
