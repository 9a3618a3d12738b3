/*
 * Gives typed access to the six views of the item_product_detail_brand_list layout, and static
 * methods that either inflate that layout or attach to a view already inflated from it. Every
 * inflate path ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * paths end in ViewDataBinding.bind with it. A concrete subclass picked by the data binding
 * runtime then fills the final fields through the protected constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), which is whatever default was last
 * registered, possibly null.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class ItemProductDetailBrandListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgProductDetailBrandLayout;

  @NonNull
  public final RoundedImageView imgProductDetailBrandPic;

  @NonNull
  public final View rightSpace;

  @NonNull
  public final ImageView tvProductBrandMorePic;

  @NonNull
  public final TextView tvProductBrandMoreTip;

  @NonNull
  public final TextView tvProductDetailBrandPrice;

  /**
   * Only a subclass calls this, passing views already found in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it must watch.
   */
  protected ItemProductDetailBrandListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imgProductDetailBrandLayout,
      RoundedImageView imgProductDetailBrandPic, View rightSpace, ImageView tvProductBrandMorePic,
      TextView tvProductBrandMoreTip, TextView tvProductDetailBrandPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProductDetailBrandLayout = imgProductDetailBrandLayout;
    this.imgProductDetailBrandPic = imgProductDetailBrandPic;
    this.rightSpace = rightSpace;
    this.tvProductBrandMorePic = tvProductBrandMorePic;
    this.tvProductBrandMoreTip = tvProductBrandMoreTip;
    this.tvProductDetailBrandPrice = tvProductDetailBrandPrice;
  }

  @NonNull
  public static ItemProductDetailBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the inflated view takes layout params from root but is
    // not added to it, so the caller, for example a list adapter, attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailBrandListBinding>inflateInternal(inflater, R.layout.item_product_detail_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout params from a container and
    // stays detached.
    return ViewDataBinding.<ItemProductDetailBrandListBinding>inflateInternal(inflater, R.layout.item_product_detail_brand_list, null, false, component);
  }

  public static ItemProductDetailBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailBrandListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_product_detail_brand_list. The cast relies on
    // the runtime returning the class it maps to that layout id.
    return (ItemProductDetailBrandListBinding)bind(component, view, R.layout.item_product_detail_brand_list);
  }
}
