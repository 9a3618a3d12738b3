/*
 * Holds typed references to the views of the shopping cart fragment layout and offers static
 * factories that inflate or bind it. Each inflate overload ends in inflateInternal with the
 * fragment_shopping_cart layout id. The overloads that take no component pass the default
 * component from DataBindingUtil, and bind casts the base class bind result for the same id. The
 * sixteen public fields are final and are set only by the protected constructor, which the
 * implementation subclass calls with views taken from its mapped array.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShoppingCartAll;

  @NonNull
  public final ImageView imgShopToTop;

  @NonNull
  public final LinearLayout llGoToOrderConfirm;

  @NonNull
  public final LinearLayout llShoppingCartBottom;

  @NonNull
  public final LinearLayout llShoppingCartCollect;

  @NonNull
  public final LinearLayout llShoppingCartDelete;

  @NonNull
  public final LinearLayout llShoppingCartHandle;

  /**
   * Holds the binding of an included layout rather than a view; its inner views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding rvShoppingCartList;

  @NonNull
  public final TextView tvShoppingCartEdit;

  @NonNull
  public final TextView tvShoppingCartTip1;

  @NonNull
  public final TextView tvShoppingCartTip2;

  @NonNull
  public final TextView tvShoppingCartTip3;

  @NonNull
  public final TextView tvShoppingCartTipDetails;

  @NonNull
  public final TextView tvShoppingCartTitle;

  @NonNull
  public final TextView tvShoppingCartTitleBack;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Parameters come in the same order as the fields, and the subclass passes matching entries from
   * its bindings array, so any reordering here needs the same change there.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShoppingCartAll, ImageView imgShopToTop, LinearLayout llGoToOrderConfirm,
      LinearLayout llShoppingCartBottom, LinearLayout llShoppingCartCollect,
      LinearLayout llShoppingCartDelete, LinearLayout llShoppingCartHandle,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding rvShoppingCartList,
      TextView tvShoppingCartEdit, TextView tvShoppingCartTip1, TextView tvShoppingCartTip2,
      TextView tvShoppingCartTip3, TextView tvShoppingCartTipDetails, TextView tvShoppingCartTitle,
      TextView tvShoppingCartTitleBack, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShoppingCartAll = cbShoppingCartAll;
    this.imgShopToTop = imgShopToTop;
    this.llGoToOrderConfirm = llGoToOrderConfirm;
    this.llShoppingCartBottom = llShoppingCartBottom;
    this.llShoppingCartCollect = llShoppingCartCollect;
    this.llShoppingCartDelete = llShoppingCartDelete;
    this.llShoppingCartHandle = llShoppingCartHandle;
    this.rvShoppingCartList = rvShoppingCartList;
    this.tvShoppingCartEdit = tvShoppingCartEdit;
    this.tvShoppingCartTip1 = tvShoppingCartTip1;
    this.tvShoppingCartTip2 = tvShoppingCartTip2;
    this.tvShoppingCartTip3 = tvShoppingCartTip3;
    this.tvShoppingCartTipDetails = tvShoppingCartTipDetails;
    this.tvShoppingCartTitle = tvShoppingCartTitle;
    this.tvShoppingCartTitleBack = tvShoppingCartTitleBack;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight to inflateInternal along with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, leaving the caller to add the root.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this layout.
   */
  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
