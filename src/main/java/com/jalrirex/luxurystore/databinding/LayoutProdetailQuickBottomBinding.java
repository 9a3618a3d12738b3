/*
 * Exposes nine views of the quick bottom layout as public final fields, among them a MsgView, a
 * FrameLayout and two text views, and supplies static inflate and bind entry points for
 * R.layout.layout_prodetail_quick_bottom. The two-argument inflate and the one-argument bind fill
 * in DataBindingUtil's default component and forward to their deprecated overloads. Those
 * overloads call ViewDataBinding's inflateInternal or bind, and the concrete subclass then fills
 * the fields through the protected constructor.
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

public abstract class LayoutProdetailQuickBottomBinding extends ViewDataBinding {
  @NonNull
  public final MsgView bagnum;

  @NonNull
  public final FrameLayout fraBag;

  @NonNull
  public final ImageView imgProductDetailServer;

  @NonNull
  public final LinearLayout linProdetailBottomQuickbuy;

  @NonNull
  public final LinearLayout linProductDetailServer;

  @NonNull
  public final LinearLayout linSlide;

  @NonNull
  public final ImageView shopbag;

  @NonNull
  public final TextView txtProdetailQuickPrefix;

  @NonNull
  public final TextView txtProdetailQuickSuffix;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Several
   * share a type (three LinearLayouts, two ImageViews, two TextViews), so a caller that swaps two
   * of them still compiles but wires the wrong view to a field.
   */
  protected LayoutProdetailQuickBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MsgView bagnum, FrameLayout fraBag, ImageView imgProductDetailServer,
      LinearLayout linProdetailBottomQuickbuy, LinearLayout linProductDetailServer,
      LinearLayout linSlide, ImageView shopbag, TextView txtProdetailQuickPrefix,
      TextView txtProdetailQuickSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagnum = bagnum;
    this.fraBag = fraBag;
    this.imgProductDetailServer = imgProductDetailServer;
    this.linProdetailBottomQuickbuy = linProdetailBottomQuickbuy;
    this.linProductDetailServer = linProductDetailServer;
    this.linSlide = linSlide;
    this.shopbag = shopbag;
    this.txtProdetailQuickPrefix = txtProdetailQuickPrefix;
    this.txtProdetailQuickSuffix = txtProdetailQuickSuffix;
  }

  @NonNull
  public static LayoutProdetailQuickBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailQuickBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailQuickBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_quick_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdetailQuickBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailQuickBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the root's own layout_ attributes are not turned into layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<LayoutProdetailQuickBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_quick_bottom, null, false, component);
  }

  public static LayoutProdetailQuickBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdetailQuickBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so pass only a view inflated from
    // layout_prodetail_quick_bottom.
    return (LayoutProdetailQuickBottomBinding)bind(component, view, R.layout.layout_prodetail_quick_bottom);
  }
}
