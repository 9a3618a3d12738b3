/*
 * Declares the bindings for the item_order_list layout. It holds one nested binding for an
 * included goods-info layout, a LinearLayout and eight TextViews. A concrete subclass sets them
 * once through the protected constructor. The inflate overloads create the view tree; bind
 * attaches to an existing one. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, each passing this layout's id.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGoodsInfo7Binding layoutGoodsInfo;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvGroupState;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderPayBalance;

  @NonNull
  public final TextView tvOrderPayDeposit;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTip;

  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGoodsInfo7Binding layoutGoodsInfo, LinearLayout llOperation, TextView tvGroupState,
      TextView tvOrderCount, TextView tvOrderCreateTime, TextView tvOrderPayBalance,
      TextView tvOrderPayDeposit, TextView tvOrderPrice, TextView tvOrderState,
      TextView tvOrderTip) {
    // The base class takes the component, the root and the number of observed local fields before
    // these final fields are assigned; the subclass passes 1 for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.llOperation = llOperation;
    this.tvGroupState = tvGroupState;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderPayBalance = tvOrderPayBalance;
    this.tvOrderPayDeposit = tvOrderPayDeposit;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvOrderTip = tvOrderTip;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view without parent layout params.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this class's own layout id.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
