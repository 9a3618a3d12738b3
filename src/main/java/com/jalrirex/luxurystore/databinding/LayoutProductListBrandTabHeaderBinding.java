/*
 * Declares the typed handle for a tab-header layout whose only exposed member is the binding of an
 * included tab layout. It also offers inflate and bind factories that all end in ViewDataBinding's
 * inflateInternal or bind, called with this layout's resource id. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones that take it
 * explicitly.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of layout_product_list_brand_tab_header, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutProductListBrandTabHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProductListTabBinding layoutProductListTab;

  protected LayoutProductListBrandTabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProductListTabBinding layoutProductListTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductListTab = layoutProductListTab;
  }

  @NonNull
  public static LayoutProductListBrandTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListBrandTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductListBrandTabHeaderBinding>inflateInternal(inflater, R.layout.layout_product_list_brand_tab_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListBrandTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListBrandTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LayoutProductListBrandTabHeaderBinding>inflateInternal(inflater, R.layout.layout_product_list_brand_tab_header, null, false, component);
  }

  public static LayoutProductListBrandTabHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListBrandTabHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding returned for
    // this layout id is of this class.
    return (LayoutProductListBrandTabHeaderBinding)bind(component, view, R.layout.layout_product_list_brand_tab_header);
  }
}
