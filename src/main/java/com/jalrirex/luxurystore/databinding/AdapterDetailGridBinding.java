/*
 * Exposes the five views of adapter_detail_grid as final fields: a LinearLayout, three TextViews
 * and a RoundedImageView. Static methods inflate that layout or bind to a view that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its twin. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.adapter_detail_grid, and the result is the concrete subclass typed as this
 * class.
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

import com.jalrirex.luxurystore.R;
import com.mimezo.base.views.RoundedImageView;

/**
 * Views of adapter_detail_grid, in field order; the Impl passes them in the same order.
 */
public abstract class AdapterDetailGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linImgitemLayout;

  @NonNull
  public final TextView marketprice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView roundprice;

  @NonNull
  public final RoundedImageView showpic;

  /**
   * Called only by the subclass, with views already found by id; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected AdapterDetailGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linImgitemLayout, TextView marketprice, TextView productName, TextView roundprice, RoundedImageView showpic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linImgitemLayout = linImgitemLayout;
    this.marketprice = marketprice;
    this.productName = productName;
    this.roundprice = roundprice;
    this.showpic = showpic;
  }

  @NonNull
  public static AdapterDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type without a cast.
    return ViewDataBinding.<AdapterDetailGridBinding>inflateInternal(inflater, R.layout.adapter_detail_grid, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout params.
    return ViewDataBinding.<AdapterDetailGridBinding>inflateInternal(inflater, R.layout.adapter_detail_grid, null, false, component);
  }

  public static AdapterDetailGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDetailGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an adapter_detail_grid layout.
    return (AdapterDetailGridBinding)bind(component, view, R.layout.adapter_detail_grid);
  }
}
