/*
 * Declares the typed access object for the layout_product_list_main_search layout. Each public
 * final field holds either a view from that layout or the nested binding of an included layout,
 * and every field is assigned once, in the constructor. Callers get an instance through the static
 * inflate or bind factories, which pass the layout id to the ViewDataBinding base methods; the
 * data binding runtime returns the concrete subclass registered for that id. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutProductListMainSearchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContent;

  /**
   * This is a nested binding for an included layout, not a raw view, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutProductListDropdownBinding flSubjectFragment;

  /**
   * gvDiscoverList and gvProductList have the same binding type, so only the field a binding is
   * stored in tells the two lists apart.
   */
  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding gvDiscoverList;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LayoutProductListTabDiscoverBinding layoutFindListTab;

  @NonNull
  public final LayoutListSearchHeaderBinding layoutListSearchHeader;

  @NonNull
  public final LayoutProductListFootprintBackBinding layoutProductListFootprintBack;

  @NonNull
  public final LayoutProductListSearchBrandBinding layoutProductListSearchBrand;

  @NonNull
  public final LayoutProductListTabBinding layoutProductListTab;

  /**
   * lineAllSearchHeader and lineStoreSearchHeader are plain View instances, and so are the views
   * below them down to tvStoreSearchHeader; none of them are included bindings.
   */
  @NonNull
  public final View lineAllSearchHeader;

  @NonNull
  public final View lineStoreSearchHeader;

  @NonNull
  public final LinearLayout llAllSearchHeader;

  @NonNull
  public final LinearLayout llSearchHeader;

  @NonNull
  public final LinearLayout llStoreSearchHeader;

  @NonNull
  public final TextView tvAllSearchHeader;

  @NonNull
  public final TextView tvStoreSearchHeader;

  /**
   * _localFieldCount tells the base class how many observed local fields to track. Each argument
   * is stored unchanged in the field of the same name, so swapping two arguments of the same type
   * would still compile but would bind the wrong views.
   */
  protected LayoutProductListMainSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flContent,
      LayoutProductListDropdownBinding flSubjectFragment,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding gvDiscoverList,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding gvProductList, AppBarLayout layoutAppbar,
      CoordinatorLayout layoutCoordinator, LayoutProductListTabDiscoverBinding layoutFindListTab,
      LayoutListSearchHeaderBinding layoutListSearchHeader,
      LayoutProductListFootprintBackBinding layoutProductListFootprintBack,
      LayoutProductListSearchBrandBinding layoutProductListSearchBrand,
      LayoutProductListTabBinding layoutProductListTab, View lineAllSearchHeader,
      View lineStoreSearchHeader, LinearLayout llAllSearchHeader, LinearLayout llSearchHeader,
      LinearLayout llStoreSearchHeader, TextView tvAllSearchHeader, TextView tvStoreSearchHeader) {
    // super must run first to record the component, the root view and the observed field count
    // before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flSubjectFragment = flSubjectFragment;
    this.gvDiscoverList = gvDiscoverList;
    this.gvProductList = gvProductList;
    this.layoutAppbar = layoutAppbar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutFindListTab = layoutFindListTab;
    this.layoutListSearchHeader = layoutListSearchHeader;
    this.layoutProductListFootprintBack = layoutProductListFootprintBack;
    this.layoutProductListSearchBrand = layoutProductListSearchBrand;
    this.layoutProductListTab = layoutProductListTab;
    this.lineAllSearchHeader = lineAllSearchHeader;
    this.lineStoreSearchHeader = lineStoreSearchHeader;
    this.llAllSearchHeader = llAllSearchHeader;
    this.llSearchHeader = llSearchHeader;
    this.llStoreSearchHeader = llStoreSearchHeader;
    this.tvAllSearchHeader = tvAllSearchHeader;
    this.tvStoreSearchHeader = tvStoreSearchHeader;
  }

  @NonNull
  public static LayoutProductListMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() may return null when no default component has been
    // set, and null is a valid component here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutProductListMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; in either case, root supplies
    // the layout params for the new view.
    return ViewDataBinding.<LayoutProductListMainSearchBinding>inflateInternal(inflater, R.layout.layout_product_list_main_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutProductListMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<LayoutProductListMainSearchBinding>inflateInternal(inflater, R.layout.layout_product_list_main_search, null, false, component);
  }

  public static LayoutProductListMainSearchBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from layout_product_list_main_search, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutProductListMainSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the runtime maps this layout id to a subclass of this type.
    return (LayoutProductListMainSearchBinding)bind(component, view, R.layout.layout_product_list_main_search);
  }
}
