/*
 * Holds typed references to the views of the grid pull-to-refresh layout, plus an included status
 * binding, and offers static factories that inflate that layout or wrap a tree already inflated
 * from it. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass the fixed layout id to ViewDataBinding, so the
 * library builds the matching concrete binding. The fields are final and set once in the
 * constructor, so a subclass must supply every view at construction.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.PtrJalrirexLoadMoreGridViewContainer;

/**
 * Views of layout_ptr_common_new_loadmore_gridview, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutPtrCommonNewLoadmoreGridviewBinding extends ViewDataBinding {
  @NonNull
  public final PtrJalrirexFrameLayout ptrFrame;

  @NonNull
  public final PtrJalrirexLoadMoreGridViewContainer ptrLoadMoreFrame;

  /**
   * This is the layout's root view itself, taken from slot 0 of the binding array, rather than a
   * child found by id.
   */
  @NonNull
  public final CommonPtrLoadMoreView ptrRoot;

  @NonNull
  public final GridView ptrTarget;

  /**
   * This is a nested binding for the included status layout, not a view; the included views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * binding passes 0.
   */
  protected LayoutPtrCommonNewLoadmoreGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrJalrirexFrameLayout ptrFrame, PtrJalrirexLoadMoreGridViewContainer ptrLoadMoreFrame, CommonPtrLoadMoreView ptrRoot, GridView ptrTarget, LayoutCommonStatusViewBinding statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.ptrLoadMoreFrame = ptrLoadMoreFrame;
    this.ptrRoot = ptrRoot;
    this.ptrTarget = ptrTarget;
    this.statusView = statusView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself; with true, the tree is added to root during inflation.
   */
  @NonNull
  public static LayoutPtrCommonNewLoadmoreGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPtrCommonNewLoadmoreGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreGridviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_gridview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have no parent to resolve
   * against.
   */
  @NonNull
  public static LayoutPtrCommonNewLoadmoreGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPtrCommonNewLoadmoreGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrCommonNewLoadmoreGridviewBinding>inflateInternal(inflater, R.layout.layout_ptr_common_new_loadmore_gridview, null, false, component);
  }

  public static LayoutPtrCommonNewLoadmoreGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrCommonNewLoadmoreGridviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated layout_ptr_common_new_loadmore_gridview;
    // the layout id tells the library which binding class to create for it.
    return (LayoutPtrCommonNewLoadmoreGridviewBinding)bind(component, view, R.layout.layout_ptr_common_new_loadmore_gridview);
  }
}
