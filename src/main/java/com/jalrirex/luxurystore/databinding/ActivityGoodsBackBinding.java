/*
 * Holds typed references to the views of the activity_goods_back layout, so screen code can reach
 * them without findViewById. A subclass looks the views up and hands them to the protected
 * constructor, which stores each one in a final field. Two of those fields hold bindings of
 * included layouts rather than views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_goods_back, and the bind overloads wrap a
 * view tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_goods_back; layoutStatusView and llCardLayout are included layouts, the rest views located by id.
 */
public abstract class ActivityGoodsBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout goodLayout;

  @NonNull
  public final com.jalrirex.luxurystore.view.NoScrollGridView gvGoodsTabLogistics;

  @NonNull
  public final com.jalrirex.luxurystore.view.NoScrollGridView gvGoodsTabRegulatory;

  @NonNull
  public final android.widget.ImageView imgGoodsBackTopImage;

  @NonNull
  public final android.widget.LinearLayout layoutGoods;

  /**
   * This is a nested binding, not a view, so the views of the included status layout are reached
   * through its own fields.
   */
  @NonNull
  public final com.mimezo.base.databinding.LayoutCommonStatusViewBinding layoutStatusView;

  @NonNull
  public final com.jalrirex.luxurystore.databinding.ItemGoodsBackTabBinding llCardLayout;

  @NonNull
  public final android.widget.LinearLayout llGoodsSingleLayout;

  @NonNull
  public final android.widget.RelativeLayout relGoodsBackBottomLayout;

  @NonNull
  public final android.widget.TextView tvGb;

  @NonNull
  public final android.widget.LinearLayout viewGroup;

  @NonNull
  public final android.widget.LinearLayout vpGoodsBackContent;

  @NonNull
  public final com.jalrirex.luxurystore.view.ViewPagerTransform vpGoodsBackShop;

  /**
   * Parameters arrive in field order, and each reference is stored once, so the fields never
   * change after construction. _localFieldCount goes to ViewDataBinding as the number of
   * observed-field slots the subclass tracks.
   */
  protected ActivityGoodsBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout goodLayout,
      com.jalrirex.luxurystore.view.NoScrollGridView gvGoodsTabLogistics,
      com.jalrirex.luxurystore.view.NoScrollGridView gvGoodsTabRegulatory,
      android.widget.ImageView imgGoodsBackTopImage,
      android.widget.LinearLayout layoutGoods,
      com.mimezo.base.databinding.LayoutCommonStatusViewBinding layoutStatusView,
      com.jalrirex.luxurystore.databinding.ItemGoodsBackTabBinding llCardLayout,
      android.widget.LinearLayout llGoodsSingleLayout,
      android.widget.RelativeLayout relGoodsBackBottomLayout,
      android.widget.TextView tvGb,
      android.widget.LinearLayout viewGroup,
      android.widget.LinearLayout vpGoodsBackContent,
      com.jalrirex.luxurystore.view.ViewPagerTransform vpGoodsBackShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodLayout = goodLayout;
    this.gvGoodsTabLogistics = gvGoodsTabLogistics;
    this.gvGoodsTabRegulatory = gvGoodsTabRegulatory;
    this.imgGoodsBackTopImage = imgGoodsBackTopImage;
    this.layoutGoods = layoutGoods;
    this.layoutStatusView = layoutStatusView;
    this.llCardLayout = llCardLayout;
    this.llGoodsSingleLayout = llGoodsSingleLayout;
    this.relGoodsBackBottomLayout = relGoodsBackBottomLayout;
    this.tvGb = tvGb;
    this.viewGroup = viewGroup;
    this.vpGoodsBackContent = vpGoodsBackContent;
    this.vpGoodsBackShop = vpGoodsBackShop;
  }

  @NonNull
  public static ActivityGoodsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with
    // DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only supplies layout
    // parameters and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast holds
    // because the layout id is fixed to activity_goods_back.
    return (ActivityGoodsBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGoodsBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_back, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_goods_back, for example one set with
   * setContentView, instead of inflating a new one.
   */
  public static ActivityGoodsBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view. The cast assumes the
    // view came from this layout.
    return (ActivityGoodsBackBinding)bind(component, view, R.layout.activity_goods_back);
  }
}
