/*
 * Exposes typed references to the nine views of the layout_goods_info7 layout, among them a
 * RecyclerView and an AppCompatImageView, plus static factories that inflate or bind that layout.
 * The inflate overloads lead to ViewDataBinding.inflateInternal with R.layout.layout_goods_info7,
 * and the bind overloads lead to the base bind with the same id. When no component is passed, they
 * supply DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands them to
 * the protected constructor, which only stores them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class LayoutGoodsInfo7Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivGroupLabel;

  @NonNull
  public final RoundedImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llMultiGoods;

  @NonNull
  public final LinearLayout llSingleGoods;

  /**
   * The subclass sets this from the tree's root slot, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout rlGoodsInfo;

  /**
   * Nothing here sets an adapter or layout manager on this list; callers must supply both before
   * any item is shown.
   */
  @NonNull
  public final RecyclerView rvProductImageList;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsQuantity;

  /**
   * Parameters arrive in alphabetical field order, which the subclass's call must follow. Several
   * share a type, so a misordered call still compiles.
   */
  protected LayoutGoodsInfo7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivGroupLabel, RoundedImageView ivGoodsImage, LinearLayout llMultiGoods,
      LinearLayout llSingleGoods, RelativeLayout rlGoodsInfo, RecyclerView rvProductImageList,
      TextView tvGoodsInfo, TextView tvGoodsPrice, TextView tvGoodsQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivGroupLabel = aivGroupLabel;
    this.ivGoodsImage = ivGoodsImage;
    this.llMultiGoods = llMultiGoods;
    this.llSingleGoods = llSingleGoods;
    this.rlGoodsInfo = rlGoodsInfo;
    this.rvProductImageList = rvProductImageList;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsQuantity = tvGoodsQuantity;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static LayoutGoodsInfo7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsInfo7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so both inflate paths produce a layout_goods_info7 tree.
    return ViewDataBinding.<LayoutGoodsInfo7Binding>inflateInternal(inflater, R.layout.layout_goods_info7, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static LayoutGoodsInfo7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static LayoutGoodsInfo7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsInfo7Binding>inflateInternal(inflater, R.layout.layout_goods_info7, null, false, component);
  }

  /**
   * The view must be the root of a layout_goods_info7 tree, since the binder is looked up by that
   * layout id.
   */
  public static LayoutGoodsInfo7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutGoodsInfo7Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, to this class.
    return (LayoutGoodsInfo7Binding)bind(component, view, R.layout.layout_goods_info7);
  }
}
