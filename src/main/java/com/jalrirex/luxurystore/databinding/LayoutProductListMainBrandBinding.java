/*
 * Declares the typed handle for the brand product-list screen layout. It holds three plain views,
 * a RelativeLayout, an AppBarLayout and a CoordinatorLayout, plus four bindings of included
 * layouts: the dropdown, layout_ptr_common_new_loadmore_recycleview, the brand tab header and the
 * footprint/back bar. The inflate and bind factories resolve
 * R.layout.layout_product_list_main_brand through ViewDataBinding, and the non-deprecated ones add
 * DataBindingUtil's default component. The views inside the included layouts are reached through
 * these child bindings, not through this class.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.luxurystore.R;

/**
 * Views of layout_product_list_main_brand, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutProductListMainBrandBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final LayoutProductListDropdownBinding flSubjectFragment;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LayoutProductListBrandTabHeaderBinding layoutProductListBrandTab;

  @NonNull
  public final LayoutProductListFootprintBackBinding layoutProductListFootprintBack;

  /**
   * Parameters follow field order, not slot order; the subclass maps slots 5, 1, 2, 6, 7, 3 and 4
   * onto them, so any reordering here must be matched there.
   */
  protected LayoutProductListMainBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContent, LayoutProductListDropdownBinding flSubjectFragment, LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList, AppBarLayout layoutAppbar, CoordinatorLayout layoutCoordinator, LayoutProductListBrandTabHeaderBinding layoutProductListBrandTab, LayoutProductListFootprintBackBinding layoutProductListFootprintBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flSubjectFragment = flSubjectFragment;
    this.gvProductList = gvProductList;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutProductListBrandTab = layoutProductListBrandTab;
    this.layoutProductListFootprintBack = layoutProductListFootprintBack;
  }

  @NonNull
  public static LayoutProductListMainBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListMainBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take an explicit component end in inflateInternal with this same
    // layout id.
    return ViewDataBinding.<LayoutProductListMainBrandBinding>inflateInternal(inflater, R.layout.layout_product_list_main_brand, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListMainBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListMainBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductListMainBrandBinding>inflateInternal(inflater, R.layout.layout_product_list_main_brand, null, false, component);
  }

  public static LayoutProductListMainBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListMainBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductListMainBrandBinding)bind(component, view, R.layout.layout_product_list_main_brand);
  }
}
