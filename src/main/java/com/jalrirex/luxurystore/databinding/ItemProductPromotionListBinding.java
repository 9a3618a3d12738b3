/*
 * Gives typed access to three AppCompatTextView views in the item_product_promotion_list layout,
 * and static methods that inflate that layout or bind to a view already inflated from it. The
 * public overloads add DataBindingUtil.getDefaultComponent() and pass to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_product_promotion_list, so a subclass made by the runtime fills the fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemProductPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvProductColorSize;

  @NonNull
  public final AppCompatTextView atvProductName;

  @NonNull
  public final AppCompatTextView atvPromotionTitle;

  /**
   * The three parameters share one type, so a subclass must keep this order; swapped arguments
   * compile but point fields at the wrong text views.
   */
  protected ItemProductPromotionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvProductColorSize,
      AppCompatTextView atvProductName, AppCompatTextView atvPromotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvProductColorSize = atvProductColorSize;
    this.atvProductName = atvProductName;
    this.atvPromotionTitle = atvPromotionTitle;
  }

  @NonNull
  public static ItemProductPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view its parent's layout params without
    // adding it, which suits list items attached by an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPromotionListBinding>inflateInternal(inflater, R.layout.item_product_promotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and without container layout
    // params.
    return ViewDataBinding.<ItemProductPromotionListBinding>inflateInternal(inflater, R.layout.item_product_promotion_list, null, false, component);
  }

  public static ItemProductPromotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPromotionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_product_promotion_list for the runtime to return a binding of
    // this class to cast.
    return (ItemProductPromotionListBinding)bind(component, view, R.layout.item_product_promotion_list);
  }
}
