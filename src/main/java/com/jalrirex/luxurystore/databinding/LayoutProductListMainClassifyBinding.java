/*
 * Holds typed references to the views and nested bindings of the layout_product_list_main_classify
 * layout, plus static factories that create an instance of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * the library's bind lookup. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the actual objects through the
 * protected constructor, so each field is final and is set exactly once.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.luxurystore.R;

public abstract class LayoutProductListMainClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddto;

  @NonNull
  public final TextView btnAtonce;

  @NonNull
  public final RelativeLayout flContent;

  /**
   * Unlike the plain view fields, this field and the three other Binding-typed fields hold
   * bindings of included layouts. Each has its own root view and its own pending-bindings state.
   */
  @NonNull
  public final LayoutProductListDropdownBinding flSubjectFragment;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LayoutProductListFootprintBackBinding layoutProductListFootprintBack;

  @NonNull
  public final LayoutProductListTabBinding layoutProductListTab;

  @NonNull
  public final LinearLayout llWithGift;

  @NonNull
  public final TextView tvWithGiftReduceDesc;

  @NonNull
  public final TextView tvWithGiftSubTotal;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observed fields to
   * track. The arguments are stored by position, so callers must pass them in exactly this
   * parameter order.
   */
  protected LayoutProductListMainClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddto, TextView btnAtonce, RelativeLayout flContent,
      LayoutProductListDropdownBinding flSubjectFragment,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList, AppBarLayout layoutAppbar,
      CoordinatorLayout layoutCoordinator,
      LayoutProductListFootprintBackBinding layoutProductListFootprintBack,
      LayoutProductListTabBinding layoutProductListTab, LinearLayout llWithGift,
      TextView tvWithGiftReduceDesc, TextView tvWithGiftSubTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddto = btnAddto;
    this.btnAtonce = btnAtonce;
    this.flContent = flContent;
    this.flSubjectFragment = flSubjectFragment;
    this.gvProductList = gvProductList;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutProductListFootprintBack = layoutProductListFootprintBack;
    this.layoutProductListTab = layoutProductListTab;
    this.llWithGift = llWithGift;
    this.tvWithGiftReduceDesc = tvWithGiftReduceDesc;
    this.tvWithGiftSubTotal = tvWithGiftSubTotal;
  }

  @NonNull
  public static LayoutProductListMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<LayoutProductListMainClassifyBinding>inflateInternal(inflater, R.layout.layout_product_list_main_classify, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListMainClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the tree comes back detached. The caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutProductListMainClassifyBinding>inflateInternal(inflater, R.layout.layout_product_list_main_classify, null, false, component);
  }

  public static LayoutProductListMainClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListMainClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated, looked up by this layout id. The view must be the
    // root of this layout for the cast to succeed.
    return (LayoutProductListMainClassifyBinding)bind(component, view, R.layout.layout_product_list_main_classify);
  }
}
