/*
 * Exposes five views of layout_goods_info5 as public final fields, among them a FoldTextView for
 * tvGoodsInfo, and provides static factories to inflate or bind that layout. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass the layout resource to inflateInternal or bind and cast the result. The root view has
 * no field of its own here; the subclass hands the child views in through the protected
 * constructor.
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
 * Binding for layout_goods_info5; every field is a view located by id.
 */
public abstract class LayoutGoodsInfo5Binding extends ViewDataBinding {
  @NonNull
  public final com.mimezo.base.views.RoundedImageView ivGoodsImage;

  @NonNull
  public final android.widget.TextView tvGoodsColor;

  @NonNull
  public final com.jalrirex.luxurystore.view.FoldTextView tvGoodsInfo;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvGoodsQuantity;

  /**
   * The subclass passes bindings[1] to bindings[5] by position, so this parameter order and the
   * subclass's id table must change together.
   */
  protected LayoutGoodsInfo5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mimezo.base.views.RoundedImageView ivGoodsImage,
      android.widget.TextView tvGoodsColor,
      com.jalrirex.luxurystore.view.FoldTextView tvGoodsInfo,
      android.widget.TextView tvGoodsPrice,
      android.widget.TextView tvGoodsQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsQuantity = tvGoodsQuantity;
  }

  @NonNull
  public static LayoutGoodsInfo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return (LayoutGoodsInfo5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsInfo5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsInfo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params.
    return (LayoutGoodsInfo5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_goods_info5, null, false, component);
  }

  public static LayoutGoodsInfo5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsInfo5Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoodsInfo5Binding)bind(component, view, R.layout.layout_goods_info5);
  }
}
