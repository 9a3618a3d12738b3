/*
 * Exposes the ImageView, LinearLayout and TextView of the goods tab item layout as final fields,
 * and builds instances either by inflating item_goods_back_tab or by binding a view that already
 * holds it. The three-argument inflate, the one-argument inflate and the one-argument bind first
 * resolve DataBindingUtil's default component. They then pass it on to the deprecated variants,
 * which do the work through ViewDataBinding.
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

public abstract class ItemGoodsBackTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoodsTabPic;

  @NonNull
  public final LinearLayout llCardLayout;

  @NonNull
  public final TextView tvGoodsTabName;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected ItemGoodsBackTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoodsTabPic, LinearLayout llCardLayout, TextView tvGoodsTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoodsTabPic = imgGoodsTabPic;
    this.llCardLayout = llCardLayout;
    this.tvGoodsTabName = tvGoodsTabName;
  }

  @NonNull
  public static ItemGoodsBackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_back_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsBackTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsBackTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a free-standing tree whose root has no parent
    // layout parameters applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_back_tab, null, false, component);
  }

  public static ItemGoodsBackTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBackTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout's root, so the view must come from item_goods_back_tab.
    return (ItemGoodsBackTabBinding)bind(component, view, R.layout.item_goods_back_tab);
  }
}
