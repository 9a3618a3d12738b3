package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.PtrJalrirexLoadMoreListViewContainer;

/**
 * Views of layout_ptr_common_new_listview, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutPtrCommonNewListviewBinding extends ViewDataBinding {
  @NonNull
  public final PtrJalrirexFrameLayout ptrFrame;

  @NonNull
  public final PtrJalrirexLoadMoreListViewContainer ptrLoadMoreFrame;

  @NonNull
  public final CommonPtrLoadMoreView ptrRoot;

  @NonNull
  public final ListView ptrTarget;

  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  protected LayoutPtrCommonNewListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrJalrirexFrameLayout ptrFrame, PtrJalrirexLoadMoreListViewContainer ptrLoadMoreFrame, CommonPtrLoadMoreView ptrRoot, ListView ptrTarget, LayoutCommonStatusViewBinding statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.ptrLoadMoreFrame = ptrLoadMoreFrame;
    this.ptrRoot = ptrRoot;
    this.ptrTarget = ptrTarget;
    this.statusView = statusView;
  }

  @NonNull
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewListviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_listview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPtrCommonNewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewListviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_listview, null, false, component);
  }

  public static LayoutPtrCommonNewListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrCommonNewListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPtrCommonNewListviewBinding)bind(component, view, R.layout.layout_ptr_common_new_listview);
  }
}
