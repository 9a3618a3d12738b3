/*
 * Binds item_home_brand_picture, giving final references to its NoScrollGridView and its TextView.
 * Provides static ways to inflate that layout or to bind a view already built from it. Overloads
 * that lack a component look up DataBindingUtil's default and delegate. The deprecated overloads
 * carry the layout id into ViewDataBinding so that the matching concrete binding is created.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollGridView;

public abstract class ItemHomeBrandPictureBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView nsGvHomeBrandList;

  @NonNull
  public final TextView tvHomeItemBrand;

  /**
   * Both view references arrive already resolved from the inflated tree and are stored once; no
   * lookup by id happens here.
   */
  protected ItemHomeBrandPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView nsGvHomeBrandList, TextView tvHomeItemBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsGvHomeBrandList = nsGvHomeBrandList;
    this.tvHomeItemBrand = tvHomeItemBrand;
  }

  @NonNull
  public static ItemHomeBrandPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBrandPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added under root during inflation, so adding the
    // returned root to root again would throw an IllegalStateException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_brand_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBrandPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBrandPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_brand_picture, null, false, component);
  }

  public static ItemHomeBrandPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBrandPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBrandPictureBinding)bind(component, view, R.layout.item_home_brand_picture);
  }
}
