/*
 * Exposes seven views of R.layout.layout_product_detail_one_bottom as public final fields, among
 * them a MsgView, a FrameLayout and the tvBuyNow text view, and supplies static inflate and bind
 * entry points for that layout. The no-component overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding. Callers get the
 * concrete subclass through this abstract type.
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

import com.mimezo.base.views.MsgView;
import com.jalrirex.luxurystore.R;

public abstract class LayoutProductDetailOneBottomBinding extends ViewDataBinding {
  @NonNull
  public final MsgView bagnum;

  @NonNull
  public final FrameLayout fraBag;

  @NonNull
  public final ImageView imgProductDetailServer;

  @NonNull
  public final LinearLayout linProductDetailServer;

  @NonNull
  public final LinearLayout linSlide;

  @NonNull
  public final ImageView shopbag;

  @NonNull
  public final TextView tvBuyNow;

  /**
   * Parameters are in alphabetical order of field name. The two ImageViews and the two
   * LinearLayouts share types, so order is the only thing that keeps them apart.
   */
  protected LayoutProductDetailOneBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MsgView bagnum, FrameLayout fraBag, ImageView imgProductDetailServer,
      LinearLayout linProductDetailServer, LinearLayout linSlide, ImageView shopbag,
      TextView tvBuyNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagnum = bagnum;
    this.fraBag = fraBag;
    this.imgProductDetailServer = imgProductDetailServer;
    this.linProductDetailServer = linProductDetailServer;
    this.linSlide = linSlide;
    this.shopbag = shopbag;
    this.tvBuyNow = tvBuyNow;
  }

  @NonNull
  public static LayoutProductDetailOneBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDetailOneBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductDetailOneBottomBinding>inflateInternal(inflater, R.layout.layout_product_detail_one_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductDetailOneBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDetailOneBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<LayoutProductDetailOneBottomBinding>inflateInternal(inflater, R.layout.layout_product_detail_one_bottom, null, false, component);
  }

  public static LayoutProductDetailOneBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductDetailOneBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, since the layout id selects which binding is
    // built.
    return (LayoutProductDetailOneBottomBinding)bind(component, view, R.layout.layout_product_detail_one_bottom);
  }
}
