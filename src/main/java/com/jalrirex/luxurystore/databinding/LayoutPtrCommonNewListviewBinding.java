/*
 * Binding type for a pull-to-refresh list layout. It exposes the refresh frame, the root view, the
 * ListView and a nested status view binding as final fields, set once in the constructor. The
 * inflate overloads create R.layout.layout_ptr_common_new_listview with or without a parent, and
 * the bind overloads attach to a root already inflated. Each form without a component forwards
 * DataBindingUtil's default component to its twin, which goes through ViewDataBinding.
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
 * Binding for layout_ptr_common_new_listview: a pull-to-refresh list without paging (ptrRoot is the CommonPtrView).
 */
public abstract class LayoutPtrCommonNewListviewBinding extends ViewDataBinding {
  @NonNull
  public final com.mimezo.base.views.ptr.PtrJalrirexFrameLayout ptrFrame;

  /**
   * This is the layout's root view, not a child of it. The concrete binding fills it from slot 0.
   */
  @NonNull
  public final com.mimezo.base.views.ptr.CommonPtrView ptrRoot;

  @NonNull
  public final android.widget.ListView ptrTarget;

  /**
   * A nested binding from an included layout, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final com.mimezo.base.databinding.LayoutCommonStatusViewBinding statusView;

  /**
   * The subclass must pass the four members in this order. ptrRoot comes second here even though
   * it is the root.
   */
  protected LayoutPtrCommonNewListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mimezo.base.views.ptr.PtrJalrirexFrameLayout ptrFrame,
      com.mimezo.base.views.ptr.CommonPtrView ptrRoot,
      android.widget.ListView ptrTarget,
      com.mimezo.base.databinding.LayoutCommonStatusViewBinding statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.ptrRoot = ptrRoot;
    this.ptrTarget = ptrTarget;
    this.statusView = statusView;
  }

  @NonNull
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type instead of being typed through inflateInternal's type
    // argument. A null root makes attachToRoot irrelevant.
    return (LayoutPtrCommonNewListviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ptr_common_new_listview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root gets no layout params from a parent.
    return (LayoutPtrCommonNewListviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ptr_common_new_listview, null, false, component);
  }

  public static LayoutPtrCommonNewListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrCommonNewListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_ptr_common_new_listview, or the cast to this type does
    // not hold.
    return (LayoutPtrCommonNewListviewBinding)bind(component, view, R.layout.layout_ptr_common_new_listview);
  }
}
