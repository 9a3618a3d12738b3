/*
 * Exposes nine views of the spell group bottom layout as public final fields (two ImageViews, four
 * LinearLayouts and three TextViews) and supplies static factories for
 * R.layout.layout_prodetail_spell_group_bottom. Inflating creates a new view tree together with
 * its binding, while bind wraps a tree already inflated from this layout. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated component-taking
 * ones, which call into ViewDataBinding.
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

public abstract class LayoutProdetailSpellGroupBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProductCollect;

  @NonNull
  public final ImageView imgProductDetailServer;

  @NonNull
  public final LinearLayout linCollection;

  @NonNull
  public final LinearLayout linProdetailSpellGroupPriceInfo;

  @NonNull
  public final LinearLayout linProductDetailServer;

  @NonNull
  public final LinearLayout linSlide;

  @NonNull
  public final TextView txtProdetailBottomGroupbuy;

  @NonNull
  public final TextView txtProdetailSpellGroupNumber;

  @NonNull
  public final TextView txtProdetailSpellGroupPrice;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The view parameters
   * run in alphabetical order of their names, so subclasses must keep that order for the four
   * LinearLayouts, which the compiler cannot tell apart.
   */
  protected LayoutProdetailSpellGroupBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProductCollect, ImageView imgProductDetailServer,
      LinearLayout linCollection, LinearLayout linProdetailSpellGroupPriceInfo,
      LinearLayout linProductDetailServer, LinearLayout linSlide,
      TextView txtProdetailBottomGroupbuy, TextView txtProdetailSpellGroupNumber,
      TextView txtProdetailSpellGroupPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProductCollect = imgProductCollect;
    this.imgProductDetailServer = imgProductDetailServer;
    this.linCollection = linCollection;
    this.linProdetailSpellGroupPriceInfo = linProdetailSpellGroupPriceInfo;
    this.linProductDetailServer = linProductDetailServer;
    this.linSlide = linSlide;
    this.txtProdetailBottomGroupbuy = txtProdetailBottomGroupbuy;
    this.txtProdetailSpellGroupNumber = txtProdetailSpellGroupNumber;
    this.txtProdetailSpellGroupPrice = txtProdetailSpellGroupPrice;
  }

  @NonNull
  public static LayoutProdetailSpellGroupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root as it is inflated; the binding still points
    // at the layout's own root view, not at root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailSpellGroupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailSpellGroupBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_spell_group_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdetailSpellGroupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailSpellGroupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller is left to place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<LayoutProdetailSpellGroupBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_spell_group_bottom, null, false, component);
  }

  public static LayoutProdetailSpellGroupBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdetailSpellGroupBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from a different layout does not produce this binding, because the layout id decides
    // which class is built.
    return (LayoutProdetailSpellGroupBottomBinding)bind(component, view, R.layout.layout_prodetail_spell_group_bottom);
  }
}
