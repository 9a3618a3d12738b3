/*
 * Binding type for layout_common_status_view, which exposes a StatusView and a ViewStubProxy named
 * viewstupEmptyPage. The inflate overloads create the layout attached to a parent, parented only
 * for layout parameters, or detached, and the bind overloads wrap an existing root. Each
 * non-deprecated overload forwards to a deprecated one with DataBindingUtil's default component.
 */
package com.mimezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mimezo.base.R;
import com.mimezo.base.views.ptr.StatusView;

public abstract class LayoutCommonStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final StatusView statusView;

  /**
   * This field is a proxy rather than a view because a ViewStub is replaced when it inflates. The
   * proxy gives access to the stub before inflation and to the inflated view after it.
   */
  @NonNull
  public final ViewStubProxy viewstupEmptyPage;

  protected LayoutCommonStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusView statusView, ViewStubProxy viewstupEmptyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.viewstupEmptyPage = viewstupEmptyPage;
  }

  @NonNull
  public static LayoutCommonStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonStatusViewBinding>inflateInternal(inflater, R.layout.layout_common_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent-derived layout parameters until it is
    // attached.
    return ViewDataBinding.<LayoutCommonStatusViewBinding>inflateInternal(inflater, R.layout.layout_common_status_view, null, false, component);
  }

  public static LayoutCommonStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_common_status_view, and the result is cast to this type.
    return (LayoutCommonStatusViewBinding)bind(component, view, R.layout.layout_common_status_view);
  }
}
