/*
 * Gives typed access to the views of layout_prodetail_presell_bottom. These are collect and
 * service rows with their icons, a linSlide row and a presell buy TextView. Compared with the base
 * bottom binding, it has no bag count and no add and buy buttons. Its inflate and bind methods
 * pass R.layout.layout_prodetail_presell_bottom to the androidx data binding library, which builds
 * the subclass and hands each located view to the protected constructor.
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

public abstract class LayoutProdetailPresellBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProductCollect;

  @NonNull
  public final ImageView imgProductDetailServer;

  @NonNull
  public final LinearLayout linCollection;

  @NonNull
  public final LinearLayout linProductDetailServer;

  @NonNull
  public final LinearLayout linSlide;

  @NonNull
  public final TextView txtProdetailBottomPresellBuy;

  /**
   * Stores the located views unchanged; the subclass decides which view fills each parameter.
   */
  protected LayoutProdetailPresellBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProductCollect, ImageView imgProductDetailServer,
      LinearLayout linCollection, LinearLayout linProductDetailServer, LinearLayout linSlide,
      TextView txtProdetailBottomPresellBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProductCollect = imgProductCollect;
    this.imgProductDetailServer = imgProductDetailServer;
    this.linCollection = linCollection;
    this.linProductDetailServer = linProductDetailServer;
    this.linSlide = linSlide;
    this.txtProdetailBottomPresellBuy = txtProdetailBottomPresellBuy;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether root also receives the tree
   * as a child.
   */
  @NonNull
  public static LayoutProdetailPresellBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component, which inflateInternal passes along when it
   * creates the binding.
   */
  @Deprecated
  @NonNull
  public static LayoutProdetailPresellBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailPresellBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_presell_bottom, root, attachToRoot, component);
  }

  /**
   * Detached inflation with a null root, not attached.
   */
  @NonNull
  public static LayoutProdetailPresellBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated detached form that passes the component to inflateInternal with a null root and
   * false.
   */
  @Deprecated
  @NonNull
  public static LayoutProdetailPresellBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailPresellBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_presell_bottom, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static LayoutProdetailPresellBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the view came from layout_prodetail_presell_bottom.
   */
  @Deprecated
  public static LayoutProdetailPresellBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProdetailPresellBottomBinding)bind(component, view, R.layout.layout_prodetail_presell_bottom);
  }
}
