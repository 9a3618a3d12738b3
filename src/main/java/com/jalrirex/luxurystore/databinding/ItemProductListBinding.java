/*
 * Holds typed references to the 23 id-bearing views of the item_product_list layout. It also
 * offers the static inflate and bind methods that return a filled instance. Each field is
 * @NonNull, so the layout is expected to contain every one of these views. The public overloads
 * without a component add DataBindingUtil.getDefaultComponent() and pass to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_product_list, so ItemProductListBindingImpl's constructor does the actual field
 * assignment.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class ItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraProductlistPropic;

  @NonNull
  public final ImageView imgProductListPromotion;

  @NonNull
  public final RoundedImageView imgProductlistPropic;

  @NonNull
  public final ImageView imgProductlistSaleover;

  @NonNull
  public final ImageView imgProductlistVideo;

  /**
   * ivCornerMark and imgProductlistPropic are the only RoundedImageView fields; the rest use
   * platform widget types.
   */
  @NonNull
  public final RoundedImageView ivCornerMark;

  @NonNull
  public final ImageView ivProductCollect;

  @NonNull
  public final LinearLayout layoutPromotionTag;

  @NonNull
  public final LinearLayout layoutPromotionTypeTag;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View linePromotionTypeTag;

  @NonNull
  public final LinearLayout llItemInfoLayout;

  @NonNull
  public final LinearLayout llProductCollect;

  @NonNull
  public final LinearLayout llProductListItem;

  @NonNull
  public final LinearLayout llProductTagPaidQty;

  @NonNull
  public final LinearLayout llSimilarProduct;

  @NonNull
  public final TextView tvProductListPrice;

  @NonNull
  public final TextView tvPromotionPayCount;

  @NonNull
  public final TextView tvPromotionTypeTag1;

  @NonNull
  public final TextView tvPromotionTypeTag2;

  @NonNull
  public final TextView txtProductlistBrandname;

  @NonNull
  public final TextView txtProductlistMarketPrice;

  @NonNull
  public final TextView txtProductlistPrice;

  @NonNull
  public final TextView txtProductlistProname;

  /**
   * Parameters come in the same order as the fields, and many share a type: eight LinearLayout and
   * eight TextView. Swapping two arguments of the same type still compiles but wires a field to
   * the wrong view, so a subclass must keep this exact order.
   */
  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraProductlistPropic, ImageView imgProductListPromotion,
      RoundedImageView imgProductlistPropic, ImageView imgProductlistSaleover,
      ImageView imgProductlistVideo, RoundedImageView ivCornerMark, ImageView ivProductCollect,
      LinearLayout layoutPromotionTag, LinearLayout layoutPromotionTypeTag,
      View linePromotionTypeTag, LinearLayout llItemInfoLayout, LinearLayout llProductCollect,
      LinearLayout llProductListItem, LinearLayout llProductTagPaidQty,
      LinearLayout llSimilarProduct, TextView tvProductListPrice, TextView tvPromotionPayCount,
      TextView tvPromotionTypeTag1, TextView tvPromotionTypeTag2, TextView txtProductlistBrandname,
      TextView txtProductlistMarketPrice, TextView txtProductlistPrice,
      TextView txtProductlistProname) {
    // The base class must be set up before the fields are assigned, and Java requires the super
    // call first. _localFieldCount is 0 from ItemProductListBindingImpl because no fields are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.fraProductlistPropic = fraProductlistPropic;
    this.imgProductListPromotion = imgProductListPromotion;
    this.imgProductlistPropic = imgProductlistPropic;
    this.imgProductlistSaleover = imgProductlistSaleover;
    this.imgProductlistVideo = imgProductlistVideo;
    this.ivCornerMark = ivCornerMark;
    this.ivProductCollect = ivProductCollect;
    this.layoutPromotionTag = layoutPromotionTag;
    this.layoutPromotionTypeTag = layoutPromotionTypeTag;
    this.linePromotionTypeTag = linePromotionTypeTag;
    this.llItemInfoLayout = llItemInfoLayout;
    this.llProductCollect = llProductCollect;
    this.llProductListItem = llProductListItem;
    this.llProductTagPaidQty = llProductTagPaidQty;
    this.llSimilarProduct = llSimilarProduct;
    this.tvProductListPrice = tvProductListPrice;
    this.tvPromotionPayCount = tvPromotionPayCount;
    this.tvPromotionTypeTag1 = tvPromotionTypeTag1;
    this.tvPromotionTypeTag2 = tvPromotionTypeTag2;
    this.txtProductlistBrandname = txtProductlistBrandname;
    this.txtProductlistMarketPrice = txtProductlistMarketPrice;
    this.txtProductlistPrice = txtProductlistPrice;
    this.txtProductlistProname = txtProductlistProname;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item view correct layout params without
    // adding it, which a list adapter needs because it attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
  }

  public static ItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_product_list. Otherwise the runtime cannot map
    // it to this class and the cast has nothing valid to receive.
    return (ItemProductListBinding)bind(component, view, R.layout.item_product_list);
  }
}
