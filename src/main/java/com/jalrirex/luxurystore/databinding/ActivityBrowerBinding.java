/*
 * Exposes the activity_brower layout as a typed binding whose two public fields are themselves
 * bindings for included layouts: a dialog title bar and a list. The static factories either
 * inflate the layout fresh or attach to a view already inflated from it. Each of them ends in
 * ViewDataBinding, which builds the concrete subclass and its child bindings.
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

/**
 * DataBinding构建类。
 * 通过binding来对应一个布局，获得活动对应的子view实例，变量等等。
 */
public abstract class ActivityBrowerBinding extends ViewDataBinding {
  /**
   * Child binding for the included title bar layout, stored once by the constructor and never
   * replaced.
   */
  @NonNull
  public final LayoutCommonDialogTitlebarBinding dialogTitle;

  @NonNull
  public final LayoutPtrCommonNewListviewBinding lvCommodityList;

  /**
   * _localFieldCount sets how many observed slots the base class reserves;
   * ActivityBrowerBindingImpl passes 2, one per included binding.
   */
  protected ActivityBrowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonDialogTitlebarBinding dialogTitle,
      LayoutPtrCommonNewListviewBinding lvCommodityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.lvCommodityList = lvCommodityList;
  }

  @NonNull
  public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return (ActivityBrowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brower, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given container layout
    // parameters; the caller must add it.
    return (ActivityBrowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_brower, null, false, component);
  }

  public static ActivityBrowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_brower instead of inflating a new tree.
    return (ActivityBrowerBinding)bind(component, view, R.layout.activity_brower);
  }
}
