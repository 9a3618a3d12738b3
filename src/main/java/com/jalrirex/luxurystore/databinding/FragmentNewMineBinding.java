/*
 * Holds typed references to the views of the fragment_new_mine layout and offers static factories
 * that inflate that layout or bind an existing view. The references cover an app bar with a
 * collapsing toolbar, a pull-to-refresh container, a RecyclerView, header images and texts, and
 * plain Views. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component on. Those that take one hand the layout id to the data binding library, which
 * builds the concrete binding that is returned. Every field is public and final and is assigned
 * exactly once, in the constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mimezo.base.views.CircleImageView;
import com.mimezo.base.views.TipNumberView;
import com.mimezo.base.views.ptr.CommonPtrView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.jalrirex.luxurystore.R;

public abstract class FragmentNewMineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView ibtnTitleIco;

  @NonNull
  public final CircleImageView imbMineUserIcon;

  @NonNull
  public final ImageView imgMineSet;

  @NonNull
  public final ImageView imgMineToTop;

  @NonNull
  public final ImageView ivMineUserIconPlusBg;

  @NonNull
  public final ImageView ivMineUserIconPlusBgMini;

  @NonNull
  public final RelativeLayout layoutTitleIco;

  @NonNull
  public final TipNumberView mvMineHeadMsgDot;

  @NonNull
  public final PtrJalrirexFrameLayout ptrMineList;

  @NonNull
  public final CommonPtrView ptrMineRefresh;

  @NonNull
  public final RecyclerView recMainList;

  @NonNull
  public final RelativeLayout rlMineHeadMsg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvMineHeadLogin;

  @NonNull
  public final TextView tvMineHeadVipTips;

  @NonNull
  public final View viewMineBottomGb;

  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters run in name order, not in layout order, and a subclass must pass its views in
   * exactly this order. Several share a type (four ImageViews, two CircleImageViews, two
   * RelativeLayouts, two TextViews, two Views), so swapping two of them still compiles and casts,
   * but it points a field at the wrong view.
   */
  protected FragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleImageView ibtnTitleIco, CircleImageView imbMineUserIcon,
      ImageView imgMineSet, ImageView imgMineToTop, ImageView ivMineUserIconPlusBg,
      ImageView ivMineUserIconPlusBgMini, RelativeLayout layoutTitleIco,
      TipNumberView mvMineHeadMsgDot, PtrJalrirexFrameLayout ptrMineList,
      CommonPtrView ptrMineRefresh, RecyclerView recMainList, RelativeLayout rlMineHeadMsg,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvMineHeadLogin,
      TextView tvMineHeadVipTips, View viewMineBottomGb, View viewStatusBar) {
    // _localFieldCount is the number of observable slots the concrete binding registers; for this
    // layout the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ibtnTitleIco = ibtnTitleIco;
    this.imbMineUserIcon = imbMineUserIcon;
    this.imgMineSet = imgMineSet;
    this.imgMineToTop = imgMineToTop;
    this.ivMineUserIconPlusBg = ivMineUserIconPlusBg;
    this.ivMineUserIconPlusBgMini = ivMineUserIconPlusBgMini;
    this.layoutTitleIco = layoutTitleIco;
    this.mvMineHeadMsgDot = mvMineHeadMsgDot;
    this.ptrMineList = ptrMineList;
    this.ptrMineRefresh = ptrMineRefresh;
    this.recMainList = recMainList;
    this.rlMineHeadMsg = rlMineHeadMsg;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvMineHeadLogin = tvMineHeadLogin;
    this.tvMineHeadVipTips = tvMineHeadVipTips;
    this.viewMineBottomGb = viewMineBottomGb;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root must then be non-null for
    // that to take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_new_mine is what ties the returned object to this class.
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container; the caller must
    // set them or add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false together means the inflated tree is never attached here.
    return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, null, false, component);
  }

  public static FragmentNewMineBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_new_mine, or the result cannot be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for fragment_new_mine.
    return (FragmentNewMineBinding)bind(component, view, R.layout.fragment_new_mine);
  }
}
