package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Typed holder for R.layout.item_product_category_list: one category name text and its enclosing
 * LinearLayout.
 */
public abstract class ItemProductCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvCategoryName;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * atvCategoryName comes before llCategory. Subclasses must keep this order.
   */
  protected ItemProductCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvCategoryName, LinearLayout llCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCategoryName = atvCategoryName;
    this.llCategory = llCategory;
  }

  /**
   * attachToRoot false: root only provides layout parameters.
   */
  @NonNull
  public static ItemProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type, so this layout id must belong to this
    // class.
    return ViewDataBinding.<ItemProductCategoryListBinding>inflateInternal(inflater, R.layout.item_product_category_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is returned unattached.
   */
  @NonNull
  public static ItemProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductCategoryListBinding>inflateInternal(inflater, R.layout.item_product_category_list, null, false, component);
  }

  /**
   * The view should come from item_product_category_list, because the lookup uses that layout id.
   */
  public static ItemProductCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static ItemProductCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from item_product_category_list.
    return (ItemProductCategoryListBinding)bind(component, view, R.layout.item_product_category_list);
  }
}
