/*
 * Declares the view handles and static entry points of the first recycler variant of the
 * pull-to-refresh layout: a frame, a recycler load-more container, the root, the recycler list and
 * the included status binding. Inflation goes through inflateInternal with this layout's id, with
 * or without a parent, and binding an existing root goes through the base bind with the same id.
 * Overloads that take no component use the default one. A subclass resolves the views and passes
 * them up through the protected constructor, which stores each once in a final field.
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
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.jalrirex.luxurystore.R;

public abstract class LayoutPtrCommonNewLoadmoreRecycleviewBinding extends ViewDataBinding {
  protected LayoutPtrCommonNewLoadmoreRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrJalrirexFrameLayout ptrFrame,
      PtrJalrirexLoadMoreRecycleViewContainer ptrLoadMoreFrame, CommonPtrLoadMoreView ptrRoot,
      RecycleViewWithHeaderAndFooter ptrTarget, LayoutCommonStatusViewBinding statusView) {
    // Sizes the base class's observed-field table; one field, statusView, is enough here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.ptrLoadMoreFrame = ptrLoadMoreFrame;
    this.ptrRoot = ptrRoot;
    this.ptrTarget = ptrTarget;
    this.statusView = statusView;
  }

  /**
   * Outer pull-to-refresh frame, id ptr_frame.
   */
  public final PtrJalrirexFrameLayout ptrFrame;

  /**
   * Recycler load-more container, id ptr_load_more_frame.
   */
  public final PtrJalrirexLoadMoreRecycleViewContainer ptrLoadMoreFrame;

  public final CommonPtrLoadMoreView ptrRoot;

  /**
   * The recycler list, id ptr_target.
   */
  public final RecycleViewWithHeaderAndFooter ptrTarget;

  /**
   * Included status layout as a binding, not a View.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  @NonNull
  public static LayoutPtrCommonNewLoadmoreRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewLoadmoreRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; with attachToRoot true a non-null root becomes the new view's parent.
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreRecycleviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPtrCommonNewLoadmoreRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewLoadmoreRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached form: null parent and attachToRoot false, so the caller adds the root itself.
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreRecycleviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_recycleview, null, false, component);
  }

  public static LayoutPtrCommonNewLoadmoreRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrCommonNewLoadmoreRecycleviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be this layout's root for the cast to hold.
    return (LayoutPtrCommonNewLoadmoreRecycleviewBinding)bind(component, view, R.layout.layout_ptr_common_new_loadmore_recycleview);
  }
}
