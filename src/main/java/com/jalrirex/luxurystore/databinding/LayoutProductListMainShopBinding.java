/*
 * Declares the typed access object for the layout_product_list_main_shop layout: three plain views
 * (the content container, app bar and coordinator) and four included-layout bindings, all fixed at
 * construction. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind passes it to the base bind. When no component is
 * given, DataBindingUtil.getDefaultComponent() fills it in.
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

public abstract class LayoutProductListMainShopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContent;

  /**
   * This is a nested binding for an included layout; layoutProductListBrandTab and
   * layoutProductListFootprintBack below are nested bindings of the same kind, as is
   * gvProductList.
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
  public final LayoutProductListBrandTabHeaderBinding layoutProductListBrandTab;

  @NonNull
  public final LayoutProductListFootprintBackBinding layoutProductListFootprintBack;

  /**
   * Each argument is stored unchanged in the field of the same name, and _localFieldCount goes
   * straight to the base class, which tracks that many observed fields.
   */
  protected LayoutProductListMainShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flContent,
      LayoutProductListDropdownBinding flSubjectFragment,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList, AppBarLayout layoutAppbar,
      CoordinatorLayout layoutCoordinator,
      LayoutProductListBrandTabHeaderBinding layoutProductListBrandTab,
      LayoutProductListFootprintBackBinding layoutProductListFootprintBack) {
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
  public static LayoutProductListMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutProductListMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; in either case, root supplies its
    // layout params.
    return ViewDataBinding.<LayoutProductListMainShopBinding>inflateInternal(inflater, R.layout.layout_product_list_main_shop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListMainShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutProductListMainShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutProductListMainShopBinding>inflateInternal(inflater, R.layout.layout_product_list_main_shop, null, false, component);
  }

  public static LayoutProductListMainShopBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from layout_product_list_main_shop, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutProductListMainShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the runtime maps this layout id to a subclass of this type.
    return (LayoutProductListMainShopBinding)bind(component, view, R.layout.layout_product_list_main_shop);
  }
}
