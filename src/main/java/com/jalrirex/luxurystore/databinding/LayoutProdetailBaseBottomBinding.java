/*
 * Gives typed access to the views of layout_prodetail_base_bottom. These are a collect row with
 * its icon, a service row with its icon, a bag FrameLayout with an ImageView and a MsgView, and
 * three TextView buttons inside their own row. The static inflate and bind methods hand creation
 * to the androidx data binding library, which finds each view and passes it to the protected
 * constructor. After that, the final fields are the handles callers use.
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

public abstract class LayoutProdetailBaseBottomBinding extends ViewDataBinding {
  /**
   * Typed as MsgView from com.mimezo.base.views; the subclass casts the mapped view to this type.
   */
  @NonNull
  public final MsgView bagnum;

  @NonNull
  public final TextView btnAddto;

  @NonNull
  public final TextView btnArrivedNotice;

  @NonNull
  public final TextView btnAtonce;

  @NonNull
  public final FrameLayout fraBag;

  @NonNull
  public final ImageView imgProductCollect;

  @NonNull
  public final ImageView imgProductDetailServer;

  @NonNull
  public final LinearLayout layoutAddBagBuy;

  @NonNull
  public final LinearLayout linCollection;

  @NonNull
  public final LinearLayout linProductDetailServer;

  /**
   * linSlide is the layout's root view, which the subclass fills from slot 0.
   */
  @NonNull
  public final LinearLayout linSlide;

  @NonNull
  public final ImageView shopbag;

  /**
   * Stores the views in parameter order; _localFieldCount and the component go to ViewDataBinding.
   */
  protected LayoutProdetailBaseBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MsgView bagnum, TextView btnAddto, TextView btnArrivedNotice,
      TextView btnAtonce, FrameLayout fraBag, ImageView imgProductCollect,
      ImageView imgProductDetailServer, LinearLayout layoutAddBagBuy, LinearLayout linCollection,
      LinearLayout linProductDetailServer, LinearLayout linSlide, ImageView shopbag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagnum = bagnum;
    this.btnAddto = btnAddto;
    this.btnArrivedNotice = btnArrivedNotice;
    this.btnAtonce = btnAtonce;
    this.fraBag = fraBag;
    this.imgProductCollect = imgProductCollect;
    this.imgProductDetailServer = imgProductDetailServer;
    this.layoutAddBagBuy = layoutAddBagBuy;
    this.linCollection = linCollection;
    this.linProductDetailServer = linProductDetailServer;
    this.linSlide = linSlide;
    this.shopbag = shopbag;
  }

  /**
   * Inflates with the default component. root gives the layout parameters, and it receives the
   * tree as a child only when attachToRoot is true.
   */
  @NonNull
  public static LayoutProdetailBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.layout_prodetail_base_bottom with the given component and
   * returns the library-created binding, cast to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutProdetailBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailBaseBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_base_bottom, root, attachToRoot, component);
  }

  /**
   * Detached inflation, the same as passing a null root and false.
   */
  @NonNull
  public static LayoutProdetailBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated detached form that passes an explicit component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutProdetailBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailBaseBottomBinding>inflateInternal(inflater, R.layout.layout_prodetail_base_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutProdetailBaseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires that the view came from layout_prodetail_base_bottom.
   */
  @Deprecated
  public static LayoutProdetailBaseBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProdetailBaseBottomBinding)bind(component, view, R.layout.layout_prodetail_base_bottom);
  }
}
