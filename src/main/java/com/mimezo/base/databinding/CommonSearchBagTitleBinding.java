/*
 * Binding type for common_search_bag_title, which exposes nine views as final fields: a
 * shopping-bag icon with a TipNumberView count, a search icon and text, a search container, a
 * camera container, a divider line and the outer RelativeLayouts. The constructor stores each view
 * it is given. The inflate overloads create the layout with or without a parent, and the bind
 * overloads wrap an existing root. Each non-deprecated overload forwards to its deprecated
 * counterpart with the default component.
 */
package com.mimezo.base.databinding;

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

import com.mimezo.base.R;
import com.mimezo.base.views.TipNumberView;

public abstract class CommonSearchBagTitleBinding extends ViewDataBinding {
  @NonNull
  public final TipNumberView cartnum;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShopbag;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relShopbag;

  @NonNull
  public final RelativeLayout relTopBar;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final LinearLayout searchbarNoClick;

  @NonNull
  public final TextView txtSearch;

  /**
   * The subclass fixes the parameter order when it passes views out of the mapped bindings array.
   * Reordering parameters of the same type (three RelativeLayouts, two ImageViews) would still
   * compile but would wire views to the wrong fields.
   */
  protected CommonSearchBagTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TipNumberView cartnum, ImageView imgSearch, ImageView imgShopbag,
      View line, RelativeLayout relShopbag, RelativeLayout relTopBar, RelativeLayout rlCamera,
      LinearLayout searchbarNoClick, TextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartnum = cartnum;
    this.imgSearch = imgSearch;
    this.imgShopbag = imgShopbag;
    this.line = line;
    this.relShopbag = relShopbag;
    this.relTopBar = relTopBar;
    this.rlCamera = rlCamera;
    this.searchbarNoClick = searchbarNoClick;
    this.txtSearch = txtSearch;
  }

  @NonNull
  public static CommonSearchBagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CommonSearchBagTitleBinding>inflateInternal(inflater, R.layout.common_search_bag_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchBagTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSearchBagTitleBinding>inflateInternal(inflater, R.layout.common_search_bag_title, null, false, component);
  }

  public static CommonSearchBagTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchBagTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of common_search_bag_title for the lookup to produce this type;
    // the result is cast to it.
    return (CommonSearchBagTitleBinding)bind(component, view, R.layout.common_search_bag_title);
  }
}
