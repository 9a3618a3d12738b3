/*
 * Gives typed access to the eleven views of the item_foot_child_layout layout, including an
 * IndexCheckBox, a FoldTextView and a RoundedImageView from another package. It also offers static
 * factories to inflate that layout or bind an existing tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, keyed by
 * R.layout.item_foot_child_layout, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). In the concrete binding relChildRoot is bindings[0], the
 * layout root, so it is the same view that getRoot() returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.FoldTextView;
import com.jalrirex.luxurystore.view.IndexCheckBox;

public abstract class ItemFootChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivGoodsStatus;

  @NonNull
  public final RelativeLayout leftTip;

  @NonNull
  public final LinearLayout llSimilarProduct;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final IndexCheckBox proCheckbox;

  @NonNull
  public final FoldTextView proinfo;

  @NonNull
  public final RoundedImageView propic;

  @NonNull
  public final TextView proprice;

  @NonNull
  public final TextView propricePromotionTag;

  @NonNull
  public final TextView propriceZp;

  @NonNull
  public final RelativeLayout relChildRoot;

  /**
   * Four parameters are TextViews (ivGoodsStatus, proprice, propricePromotionTag, propriceZp), so
   * a caller that swaps two of them still compiles but wires the wrong views.
   */
  protected ItemFootChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivGoodsStatus, RelativeLayout leftTip, LinearLayout llSimilarProduct,
      LinearLayout llTop, IndexCheckBox proCheckbox, FoldTextView proinfo, RoundedImageView propic,
      TextView proprice, TextView propricePromotionTag, TextView propriceZp,
      RelativeLayout relChildRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsStatus = ivGoodsStatus;
    this.leftTip = leftTip;
    this.llSimilarProduct = llSimilarProduct;
    this.llTop = llTop;
    this.proCheckbox = proCheckbox;
    this.proinfo = proinfo;
    this.propic = propic;
    this.proprice = proprice;
    this.propricePromotionTag = propricePromotionTag;
    this.propriceZp = propriceZp;
    this.relChildRoot = relChildRoot;
  }

  @NonNull
  public static ItemFootChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFootChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root and returns a binding for it. With false, root only
    // lends its layout params.
    return ViewDataBinding.<ItemFootChildLayoutBinding>inflateInternal(inflater, R.layout.item_foot_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFootChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFootChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row's root has no parent layout params until a container adds
    // it.
    return ViewDataBinding.<ItemFootChildLayoutBinding>inflateInternal(inflater, R.layout.item_foot_child_layout, null, false, component);
  }

  public static ItemFootChildLayoutBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFootChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFootChildLayoutBinding)bind(component, view, R.layout.item_foot_child_layout);
  }
}
