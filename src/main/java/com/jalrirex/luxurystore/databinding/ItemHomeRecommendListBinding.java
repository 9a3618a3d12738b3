/*
 * Declares the view bindings for the item_home_recommend_list layout: a LinearLayout, an ImageView
 * and two TextViews. A concrete subclass sets them once, through the protected constructor. The
 * static factories either inflate the layout fresh or wrap a view that was already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one, so every path ends in inflateInternal or the base bind with
 * this layout's id.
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

import com.jalrirex.luxurystore.R;

public abstract class ItemHomeRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView ivHomeRecommendImage;

  @NonNull
  public final TextView tvHomeRecommendDesc;

  @NonNull
  public final TextView tvHomeRecommendTitle;

  protected ItemHomeRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, ImageView ivHomeRecommendImage, TextView tvHomeRecommendDesc,
      TextView tvHomeRecommendTitle) {
    // The base class must receive the component, the root view and the count of observed local
    // fields before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.ivHomeRecommendImage = ivHomeRecommendImage;
    this.tvHomeRecommendDesc = tvHomeRecommendDesc;
    this.tvHomeRecommendTitle = tvHomeRecommendTitle;
  }

  @NonNull
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the new view is
    // added to root; otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<ItemHomeRecommendListBinding>inflateInternal(inflater, R.layout.item_home_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<ItemHomeRecommendListBinding>inflateInternal(inflater, R.layout.item_home_recommend_list, null, false, component);
  }

  public static ItemHomeRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this class's own layout id.
    return (ItemHomeRecommendListBinding)bind(component, view, R.layout.item_home_recommend_list);
  }
}
