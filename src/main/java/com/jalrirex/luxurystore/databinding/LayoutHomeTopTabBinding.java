/*
 * Gives typed references to the nine views of layout R.layout.layout_home_top_tab, with static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * path ends in ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind, each
 * keyed by the same layout id. The class is abstract, so the object returned is always a subclass
 * instance whose constructor has filled each final view field exactly once.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.TipNumberView;
import com.jalrirex.luxurystore.R;

public abstract class LayoutHomeTopTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTabLogo;

  @NonNull
  public final ImageView imgTabSearch;

  @NonNull
  public final ImageView ivTitleMsg;

  @NonNull
  public final TipNumberView mvMsgNum;

  @NonNull
  public final LinearLayout relTabSearchbarNoClick;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlTitleMsg;

  @NonNull
  public final RelativeLayout rlTopTabBar;

  @NonNull
  public final TextView txtTabSearch;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass may
   * register; the view arguments are stored as given, so a subclass must pass them in exactly this
   * parameter order.
   */
  protected LayoutHomeTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTabLogo, ImageView imgTabSearch, ImageView ivTitleMsg, TipNumberView mvMsgNum,
      LinearLayout relTabSearchbarNoClick, RelativeLayout rlCamera, RelativeLayout rlTitleMsg,
      RelativeLayout rlTopTabBar, TextView txtTabSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTabLogo = imgTabLogo;
    this.imgTabSearch = imgTabSearch;
    this.ivTitleMsg = ivTitleMsg;
    this.mvMsgNum = mvMsgNum;
    this.relTabSearchbarNoClick = relTabSearchbarNoClick;
    this.rlCamera = rlCamera;
    this.rlTitleMsg = rlTitleMsg;
    this.rlTopTabBar = rlTopTabBar;
    this.txtTabSearch = txtTabSearch;
  }

  /**
   * Uses the default DataBindingComponent; with a non-null root and attachToRoot false, the
   * parent's layout params are applied without adding the view to it.
   */
  @NonNull
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the two-argument overload; the explicit type argument types
   * the binding that inflateInternal returns for this layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTopTabBinding>inflateInternal(inflater, R.layout.layout_home_top_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params reach the root view.
   */
  @NonNull
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTopTabBinding>inflateInternal(inflater, R.layout.layout_home_top_tab, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the component overload casts the
   * result, assuming the lookup by layout_home_top_tab returned this binding type.
   */
  @NonNull
  public static LayoutHomeTopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeTopTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeTopTabBinding)bind(component, view, R.layout.layout_home_top_tab);
  }
}
