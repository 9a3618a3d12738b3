/*
 * Declares the bindings for the item_my_wish_product_list layout: an IndexCheckBox, a LinearLayout
 * and a plain View. A concrete subclass sets them once through the protected constructor. The
 * inflate overloads build the views, while bind wraps views that already exist. Overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated ones, which
 * all use this layout's id.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.IndexCheckBox;

public abstract class ItemMyWishProductListBinding extends ViewDataBinding {
  @NonNull
  public final IndexCheckBox cbMyWishProductList;

  @NonNull
  public final LinearLayout llMyWishProductList;

  @NonNull
  public final View viewBottomLine;

  protected ItemMyWishProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndexCheckBox cbMyWishProductList, LinearLayout llMyWishProductList,
      View viewBottomLine) {
    // The base class needs the component, the root and the observed field count before the final
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMyWishProductList = cbMyWishProductList;
    this.llMyWishProductList = llMyWishProductList;
    this.viewBottomLine = viewBottomLine;
  }

  @NonNull
  public static ItemMyWishProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWishProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only if attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemMyWishProductListBinding>inflateInternal(inflater, R.layout.item_my_wish_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWishProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWishProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return an unattached view with no parent layout params.
    return ViewDataBinding.<ItemMyWishProductListBinding>inflateInternal(inflater, R.layout.item_my_wish_product_list, null, false, component);
  }

  public static ItemMyWishProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWishProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Safe to cast because the lookup passes this class's own layout id.
    return (ItemMyWishProductListBinding)bind(component, view, R.layout.item_my_wish_product_list);
  }
}
