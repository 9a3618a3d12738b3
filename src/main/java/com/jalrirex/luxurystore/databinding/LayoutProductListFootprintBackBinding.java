/*
 * Declares the typed handle for a layout holding three ImageViews and a TextView, and provides
 * inflate and bind entry points tied to R.layout.layout_product_list_footprint_back. Public
 * overloads fill in DataBindingUtil's default component and forward to deprecated ones that take
 * the component explicitly; those in turn call ViewDataBinding's inflateInternal or bind. The
 * constructor only stores the views it is given, and finding them is the subclass's job.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of layout_product_list_footprint_back, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutProductListFootprintBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackTop;

  @NonNull
  public final ImageView imgFootprint;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final TextView txtPage;

  /**
   * Arguments arrive in field order, which matches the slot order 1 to 4 used by the subclass, so
   * adding a view means changing both lists together.
   */
  protected LayoutProductListFootprintBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackTop, ImageView imgFootprint, ImageView ivPromotion, TextView txtPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackTop = imgBackTop;
    this.imgFootprint = imgFootprint;
    this.ivPromotion = ivPromotion;
    this.txtPage = txtPage;
  }

  @NonNull
  public static LayoutProductListFootprintBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListFootprintBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the real inflation and binding to ViewDataBinding along with this layout's resource
    // id.
    return ViewDataBinding.<LayoutProductListFootprintBackBinding>inflateInternal(inflater, R.layout.layout_product_list_footprint_back, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListFootprintBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductListFootprintBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductListFootprintBackBinding>inflateInternal(inflater, R.layout.layout_product_list_footprint_back, null, false, component);
  }

  public static LayoutProductListFootprintBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListFootprintBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutProductListFootprintBackBinding)bind(component, view, R.layout.layout_product_list_footprint_back);
  }
}
