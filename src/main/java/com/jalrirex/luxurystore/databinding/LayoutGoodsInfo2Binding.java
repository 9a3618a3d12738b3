/*
 * Exposes seven views of layout_goods_info2 as public final fields: a rounded image view, a
 * RelativeLayout and five text views. Static inflate overloads route through DataBindingUtil's
 * default component to inflateInternal with the layout resource, and bind attaches to an existing
 * view the same way. The concrete subclass passes the views through the protected constructor in
 * parameter order. There, rlGoodsInfo is the layout's root view rather than a child.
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
 * Binding for layout_goods_info2; every field is a view located by id.
 */
public abstract class LayoutGoodsInfo2Binding extends ViewDataBinding {
  @NonNull
  public final com.mimezo.base.views.RoundedImageView ivGoodsImage;

  @NonNull
  public final android.widget.RelativeLayout rlGoodsInfo;

  @NonNull
  public final android.widget.TextView tvGoodsColor;

  @NonNull
  public final android.widget.TextView tvGoodsInfo;

  @NonNull
  public final android.widget.TextView tvGoodsMarketPrice;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvGoodsQuantity;

  /**
   * Parameters must come in this order because the subclass passes array slots by position;
   * swapping two TextView parameters would still compile but bind the wrong views.
   */
  protected LayoutGoodsInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mimezo.base.views.RoundedImageView ivGoodsImage,
      android.widget.RelativeLayout rlGoodsInfo,
      android.widget.TextView tvGoodsColor,
      android.widget.TextView tvGoodsInfo,
      android.widget.TextView tvGoodsMarketPrice,
      android.widget.TextView tvGoodsPrice,
      android.widget.TextView tvGoodsQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.rlGoodsInfo = rlGoodsInfo;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsMarketPrice = tvGoodsMarketPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsQuantity = tvGoodsQuantity;
  }

  @NonNull
  public static LayoutGoodsInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGoodsInfo2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root carries no parent layout
    // params.
    return (LayoutGoodsInfo2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info2, null, false, component);
  }

  public static LayoutGoodsInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_goods_info2 for the cast to hold.
    return (LayoutGoodsInfo2Binding)bind(component, view, R.layout.layout_goods_info2);
  }
}
