/*
 * Declares the bindings for the item_list_recommendation layout, eight final view references that
 * a concrete subclass hands to the protected constructor. Most are plain TextViews, but the
 * picture is a RoundedImageView, the product info is a FoldTextView and one entry is typed only as
 * View. Callers get an instance from the inflate overloads, which build the view tree, or from
 * bind, which attaches to an existing one. Each overload without a component reads
 * DataBindingUtil's default component and forwards to its deprecated counterpart.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.FoldTextView;

public abstract class ItemListRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRootRecommendation;

  @NonNull
  public final RoundedImageView ivPicRecommendation;

  @NonNull
  public final View lineRecommendation;

  @NonNull
  public final TextView tvBuyRecommendation;

  @NonNull
  public final TextView tvPriceRecommendation;

  @NonNull
  public final FoldTextView tvProductInfoRecommendation;

  @NonNull
  public final TextView tvPromarketpriceRecommendation;

  @NonNull
  public final TextView tvPromotionTagRecommendation;

  /**
   * Parameter order defines which bindings slot the subclass must pass for each field; reordering
   * these breaks the casts there.
   */
  protected ItemListRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemRootRecommendation,
      RoundedImageView ivPicRecommendation, View lineRecommendation, TextView tvBuyRecommendation,
      TextView tvPriceRecommendation, FoldTextView tvProductInfoRecommendation,
      TextView tvPromarketpriceRecommendation, TextView tvPromotionTagRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRootRecommendation = itemRootRecommendation;
    this.ivPicRecommendation = ivPicRecommendation;
    this.lineRecommendation = lineRecommendation;
    this.tvBuyRecommendation = tvBuyRecommendation;
    this.tvPriceRecommendation = tvPriceRecommendation;
    this.tvProductInfoRecommendation = tvProductInfoRecommendation;
    this.tvPromarketpriceRecommendation = tvPromarketpriceRecommendation;
    this.tvPromotionTagRecommendation = tvPromotionTagRecommendation;
  }

  @NonNull
  public static ItemListRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true and root is non-null;
    // otherwise root at most supplies layout params.
    return ViewDataBinding.<ItemListRecommendationBinding>inflateInternal(inflater, R.layout.item_list_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a view with no parent layout
    // params.
    return ViewDataBinding.<ItemListRecommendationBinding>inflateInternal(inflater, R.layout.item_list_recommendation, null, false, component);
  }

  public static ItemListRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the lookup passes this class's own layout id.
    return (ItemListRecommendationBinding)bind(component, view, R.layout.item_list_recommendation);
  }
}
