/*
 * Declares the binding type for the product detail-info layout: five views exposed as final public
 * fields, set once in the constructor. Every static factory ends in the library's inflateInternal
 * or bind with R.layout.fragment_product_detailinfo. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentProductDetailinfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgDetailinfoTotop;

  @NonNull
  public final LayoutCommonStatusViewBinding layoutStatusView;

  @NonNull
  public final LinearLayout llTabProductDetail;

  @NonNull
  public final MagicIndicator miProductDetail;

  @NonNull
  public final NoCrashViewPager vpgDetailinfoShow;

  /**
   * Subclasses pass their number of observed local fields. The view fields are assigned only after
   * the superclass has been set up.
   */
  protected FragmentProductDetailinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDetailinfoTotop,
      LayoutCommonStatusViewBinding layoutStatusView, LinearLayout llTabProductDetail,
      MagicIndicator miProductDetail, NoCrashViewPager vpgDetailinfoShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDetailinfoTotop = imgDetailinfoTotop;
    this.layoutStatusView = layoutStatusView;
    this.llTabProductDetail = llTabProductDetail;
    this.miProductDetail = miProductDetail;
    this.vpgDetailinfoShow = vpgDetailinfoShow;
  }

  @NonNull
  public static FragmentProductDetailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. Root may be null, in
    // which case nothing is attached.
    return ViewDataBinding.<FragmentProductDetailinfoBinding>inflateInternal(inflater, R.layout.fragment_product_detailinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentProductDetailinfoBinding>inflateInternal(inflater, R.layout.fragment_product_detailinfo, null, false, component);
  }

  public static FragmentProductDetailinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_product_detailinfo.
    return (FragmentProductDetailinfoBinding)bind(component, view, R.layout.fragment_product_detailinfo);
  }
}
