/*
 * Declares the typed handle for a pull-to-refresh list layout: a frame, a root CommonPtrView, a
 * list view and the binding of an included status layout, each final and set once by a subclass
 * constructor. The static factories either inflate the layout resource or attach to a view that is
 * already inflated. Both routes go through ViewDataBinding, which returns the layout's concrete
 * binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.ptr.CommonPtrView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.jalrirex.luxurystore.R;

public abstract class LayoutPtrCommonNewRecyclerview2Binding extends ViewDataBinding {
  @NonNull
  public final PtrJalrirexFrameLayout ptrFrame;

  @NonNull
  public final CommonPtrView ptrRoot;

  @NonNull
  public final RecycleViewWithHeaderAndFooter ptrTarget;

  /**
   * This is a full binding for the included layout, not a plain view, so that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * shown subclass passes 1, for statusView.
   */
  protected LayoutPtrCommonNewRecyclerview2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrJalrirexFrameLayout ptrFrame, CommonPtrView ptrRoot,
      RecycleViewWithHeaderAndFooter ptrTarget, LayoutCommonStatusViewBinding statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.ptrRoot = ptrRoot;
    this.ptrTarget = ptrTarget;
    this.statusView = statusView;
  }

  @NonNull
  public static LayoutPtrCommonNewRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPtrCommonNewRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the inflated root is
    // returned without being added to it.
    return ViewDataBinding.<LayoutPtrCommonNewRecyclerview2Binding>inflateInternal(inflater, R.layout.layout_ptr_common_new_recyclerview2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPtrCommonNewRecyclerview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPtrCommonNewRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutPtrCommonNewRecyclerview2Binding>inflateInternal(inflater, R.layout.layout_ptr_common_new_recyclerview2, null, false, component);
  }

  public static LayoutPtrCommonNewRecyclerview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrCommonNewRecyclerview2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of layout_ptr_common_new_recyclerview2.
    return (LayoutPtrCommonNewRecyclerview2Binding)bind(component, view, R.layout.layout_ptr_common_new_recyclerview2);
  }
}
