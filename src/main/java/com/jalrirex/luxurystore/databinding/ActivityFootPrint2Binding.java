/*
 * Base binding for activity_foot_print2. It exposes a CheckBox and three LinearLayouts, plus
 * footRec, which is a nested LayoutPtrCommonNewLoadmoreRecycleviewBinding for an included layout
 * rather than a plain view. The protected constructor stores what a subclass has already resolved.
 * The static inflate overloads go through inflateInternal with R.layout.activity_foot_print2, and
 * the bind overloads cast the binding built for an existing view. Forms without a component use
 * DataBindingUtil's default component.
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

/**
 * Exposes the views of activity_foot_print2 that the screen uses, passed in by its subclass.
 */
public abstract class ActivityFootPrint2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFootAll;

  /**
   * This is a binding object, not a View. Its own fields reach the included layout's views, and it
   * must be kept in step with this binding.
   */
  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding footRec;

  @NonNull
  public final LinearLayout llFootCollect;

  @NonNull
  public final LinearLayout llFootDelete;

  @NonNull
  public final LinearLayout llFootHandle;

  /**
   * Arguments are stored as given, so footRec must already be a built child binding.
   */
  protected ActivityFootPrint2Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbFootAll, LayoutPtrCommonNewLoadmoreRecycleviewBinding footRec, LinearLayout llFootCollect, LinearLayout llFootDelete, LinearLayout llFootHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFootAll = cbFootAll;
    this.footRec = footRec;
    this.llFootCollect = llFootCollect;
    this.llFootDelete = llFootDelete;
    this.llFootHandle = llFootHandle;
  }

  @NonNull
  public static ActivityFootPrint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootPrint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFootPrint2Binding>inflateInternal(inflater, R.layout.activity_foot_print2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootPrint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFootPrint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and its root's XML layout params are
    // not applied.
    return ViewDataBinding.<ActivityFootPrint2Binding>inflateInternal(inflater, R.layout.activity_foot_print2, null, false, component);
  }

  public static ActivityFootPrint2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootPrint2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class builds for view with this layout id.
    return (ActivityFootPrint2Binding)bind(component, view, R.layout.activity_foot_print2);
  }
}
