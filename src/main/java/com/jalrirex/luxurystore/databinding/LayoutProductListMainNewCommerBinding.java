/*
 * Holds typed references to the views and nested bindings of the
 * layout_product_list_main_new_commer layout, with static inflate and bind factories. Factories
 * without a component argument fall back to DataBindingUtil.getDefaultComponent(). The resulting
 * instance is then built through ViewDataBinding.inflateInternal, or through the library's bind
 * lookup for an existing view. The protected constructor receives every view and child binding
 * from a subclass and stores them in final fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.luxurystore.R;

public abstract class LayoutProductListMainNewCommerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final LayoutProductListDropdownBinding flSubjectFragment;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList;

  @NonNull
  public final ImageView ivNewCommer;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  /**
   * Holds the binding of the included brand tab header layout, not a plain view. It has its own
   * root and its own pending work.
   */
  @NonNull
  public final LayoutProductListBrandTabHeaderBinding layoutProductListBrandTab;

  @NonNull
  public final LayoutProductListFootprintBackBinding layoutProductListFootprintBack;

  @NonNull
  public final RelativeLayout rlNewCommer;

  /**
   * Arguments are stored by position, so a subclass must pass them in this exact order.
   * _localFieldCount sets how many observed fields the base class tracks.
   */
  protected LayoutProductListMainNewCommerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flContent,
      LayoutProductListDropdownBinding flSubjectFragment,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList, ImageView ivNewCommer,
      AppBarLayout layoutAppbar, CoordinatorLayout layoutCoordinator,
      LayoutProductListBrandTabHeaderBinding layoutProductListBrandTab,
      LayoutProductListFootprintBackBinding layoutProductListFootprintBack,
      RelativeLayout rlNewCommer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flSubjectFragment = flSubjectFragment;
    this.gvProductList = gvProductList;
    this.ivNewCommer = ivNewCommer;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutProductListBrandTab = layoutProductListBrandTab;
    this.layoutProductListFootprintBack = layoutProductListFootprintBack;
    this.rlNewCommer = rlNewCommer;
  }

  @NonNull
  public static LayoutProductListMainNewCommerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListMainNewCommerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutProductListMainNewCommerBinding>inflateInternal(inflater, R.layout.layout_product_list_main_new_commer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListMainNewCommerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListMainNewCommerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<LayoutProductListMainNewCommerBinding>inflateInternal(inflater, R.layout.layout_product_list_main_new_commer, null, false, component);
  }

  public static LayoutProductListMainNewCommerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListMainNewCommerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated. It must be this layout's root for the cast to
    // hold.
    return (LayoutProductListMainNewCommerBinding)bind(component, view, R.layout.layout_product_list_main_new_commer);
  }
}
