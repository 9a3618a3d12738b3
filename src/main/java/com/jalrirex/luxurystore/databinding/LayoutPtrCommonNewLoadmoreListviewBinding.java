/*
 * Declares the view handles of the pull-to-refresh list layout and the static entry points that
 * inflate or bind it. Each inflate overload ends in inflateInternal with this layout's id, and
 * each bind overload ends in the base bind with the same id; the overloads without a component
 * fill in the default one. A subclass resolves the views and passes them up through the protected
 * constructor, which stores each in a final field once.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.PtrJalrirexLoadMoreListViewContainer;
import com.jalrirex.luxurystore.R;

public abstract class LayoutPtrCommonNewLoadmoreListviewBinding extends ViewDataBinding {
  protected LayoutPtrCommonNewLoadmoreListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrJalrirexFrameLayout ptrFrame,
      PtrJalrirexLoadMoreListViewContainer ptrLoadMoreFrame, CommonPtrLoadMoreView ptrRoot,
      ListView ptrTarget, LayoutCommonStatusViewBinding statusView) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // package passes 1, for statusView.
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.ptrLoadMoreFrame = ptrLoadMoreFrame;
    this.ptrRoot = ptrRoot;
    this.ptrTarget = ptrTarget;
    this.statusView = statusView;
  }

  /**
   * Outer pull-to-refresh frame, found by id ptr_frame.
   */
  public final PtrJalrirexFrameLayout ptrFrame;

  /**
   * Load-more container around the list, found by id ptr_load_more_frame.
   */
  public final PtrJalrirexLoadMoreListViewContainer ptrLoadMoreFrame;

  public final CommonPtrLoadMoreView ptrRoot;

  /**
   * The scrolling list, a ListView here where the recycler layouts hold a recycler view.
   */
  public final ListView ptrTarget;

  /**
   * Binding of the included status layout rather than a View; its inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  @NonNull
  public static LayoutPtrCommonNewLoadmoreListviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewLoadmoreListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreListviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_listview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPtrCommonNewLoadmoreListviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given: the layout inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewLoadmoreListviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreListviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_listview, null, false, component);
  }

  /**
   * view must be the root of this layout; the base bind result is cast to this type.
   */
  public static LayoutPtrCommonNewLoadmoreListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrCommonNewLoadmoreListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPtrCommonNewLoadmoreListviewBinding)bind(component, view, R.layout.layout_ptr_common_new_loadmore_listview);
  }
}
