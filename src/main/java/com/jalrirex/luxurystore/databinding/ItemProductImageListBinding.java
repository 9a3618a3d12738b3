/*
 * Gives typed access to the two views of the item_product_image_list layout, a RoundedImageView
 * and a RelativeLayout, through static inflate and bind methods. The overloads that take no
 * component add DataBindingUtil.getDefaultComponent() and pass to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, so a subclass
 * instance comes back with both fields filled.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class ItemProductImageListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView aivProductImage;

  @NonNull
  public final RelativeLayout rlProductImage;

  /**
   * Subclasses pass views found in the inflated tree. The fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected ItemProductImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView aivProductImage, RelativeLayout rlProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivProductImage = aivProductImage;
    this.rlProductImage = rlProductImage;
  }

  @NonNull
  public static ItemProductImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductImageListBinding>inflateInternal(inflater, R.layout.item_product_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductImageListBinding>inflateInternal(inflater, R.layout.item_product_image_list, null, false, component);
  }

  public static ItemProductImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_product_image_list can be bound here. The cast assumes the
    // runtime returned the class mapped to that layout.
    return (ItemProductImageListBinding)bind(component, view, R.layout.item_product_image_list);
  }
}
