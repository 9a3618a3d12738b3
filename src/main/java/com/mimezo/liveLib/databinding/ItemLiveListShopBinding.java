/*
 * Holds the six views of the item_live_list_shop layout as public final fields, set once by the
 * protected constructor from views that ItemLiveListShopBindingImpl has already found. The static
 * inflate and bind methods pass R.layout.item_live_list_shop to ViewDataBinding to create the
 * concrete binding. FragmentZhenLiveBinding also holds one of these as its included
 * layoutListPush.
 */
package com.mimezo.liveLib.databinding;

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

import com.mimezo.liveLib.R;

public abstract class ItemLiveListShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLiveExplainState;

  @NonNull
  public final ImageView imgLiveShopIcon;

  /**
   * Typed as TextView, like imgLiveShopPrice, so text setters apply to it rather than image
   * setters.
   */
  @NonNull
  public final TextView imgLiveShopName;

  @NonNull
  public final TextView imgLiveShopPrice;

  /**
   * In FragmentZhenLiveBinding.layoutListPush this root is the view placed inside llChatLayout.
   */
  @NonNull
  public final LinearLayout llExplainProductRoot;

  @NonNull
  public final TextView tvLiveShopId;

  /**
   * The view parameters must keep this order; three of them are TextViews, so a swap would compile
   * and bind the wrong view.
   */
  protected ItemLiveListShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLiveExplainState, ImageView imgLiveShopIcon, TextView imgLiveShopName,
      TextView imgLiveShopPrice, LinearLayout llExplainProductRoot, TextView tvLiveShopId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLiveExplainState = imgLiveExplainState;
    this.imgLiveShopIcon = imgLiveShopIcon;
    this.imgLiveShopName = imgLiveShopName;
    this.imgLiveShopPrice = imgLiveShopPrice;
    this.llExplainProductRoot = llExplainProductRoot;
    this.tvLiveShopId = tvLiveShopId;
  }

  @NonNull
  public static ItemLiveListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_live_list_shop into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ItemLiveListShopBinding>inflateInternal(inflater, R.layout.item_live_list_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveListShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and the caller must add it to a
    // ViewGroup.
    return ViewDataBinding.<ItemLiveListShopBinding>inflateInternal(inflater, R.layout.item_live_list_shop, null, false, component);
  }

  public static ItemLiveListShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveListShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result for a view inflated from item_live_list_shop.
    return (ItemLiveListShopBinding)bind(component, view, R.layout.item_live_list_shop);
  }
}
