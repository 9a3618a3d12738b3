/*
 * Declares the handles and entry points of the second recycler variant of the pull-to-refresh
 * layout, whose list is a recycler view with header and footer inside a recycler load-more
 * container. The inflate overloads differ only in parent handling and component, and all reach
 * inflateInternal with the recycleview2 layout id. The two bind overloads take an already inflated
 * root view and look up its binding by the same id. A subclass resolves the views and passes them
 * up through the protected constructor, which stores them once in final fields.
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

public abstract class LayoutPtrCommonNewLoadmoreRecycleview2Binding extends ViewDataBinding {
  protected LayoutPtrCommonNewLoadmoreRecycleview2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrJalrirexFrameLayout ptrFrame,
      PtrJalrirexLoadMoreRecycleViewContainer ptrLoadMoreFrame, CommonPtrLoadMoreView ptrRoot,
      RecycleViewWithHeaderAndFooter ptrTarget, LayoutCommonStatusViewBinding statusView) {
    // The subclass in this package passes 1 here, one observed field for statusView.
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

  /**
   * Root view of the layout.
   */
  public final CommonPtrLoadMoreView ptrRoot;

  /**
   * The recycler list inside the load-more container, id ptr_target.
   */
  public final RecycleViewWithHeaderAndFooter ptrTarget;

  /**
   * Binding of the included status layout; its own views are reached through it.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  @NonNull
  public static LayoutPtrCommonNewLoadmoreRecycleview2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewLoadmoreRecycleview2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreRecycleview2Binding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_recycleview2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPtrCommonNewLoadmoreRecycleview2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrCommonNewLoadmoreRecycleview2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreRecycleview2Binding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_recycleview2, null, false, component);
  }

  public static LayoutPtrCommonNewLoadmoreRecycleview2Binding bind(@NonNull View view) {
    // view must be the root of the recycleview2 layout, or the cast in the overload below throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrCommonNewLoadmoreRecycleview2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPtrCommonNewLoadmoreRecycleview2Binding)bind(component, view, R.layout.layout_ptr_common_new_loadmore_recycleview2);
  }
}
