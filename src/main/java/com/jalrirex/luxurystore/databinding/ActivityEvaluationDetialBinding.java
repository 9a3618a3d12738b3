/*
 * Abstract binding for the activity_evaluation_detial layout. It exposes two ImageViews, a
 * LinearLayout, a ListView, a RelativeLayout, two TextViews and the binding of an included
 * status-view layout. inflate builds the tree from the layout resource and bind attaches to an
 * existing tree. The data binding library supplies the subclass, which hands every member to the
 * protected constructor. Callers reach layoutStatusView's views through its own binding fields,
 * since it is not itself a View.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;

public abstract class ActivityEvaluationDetialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEvaToDetail;

  @NonNull
  public final ImageView imgEvaUserIcon;

  /**
   * This is the nested binding for the included layout. The subclass drives its invalidation,
   * pending state and lifecycle owner.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding layoutStatusView;

  @NonNull
  public final LinearLayout llEvaLayout;

  /**
   * A plain ListView: its rows come from whatever adapter callers set, not from this binding.
   */
  @NonNull
  public final ListView lvEvaEvaluateList;

  @NonNull
  public final RelativeLayout relEvaDetailShop;

  @NonNull
  public final TextView tvEvaShopName;

  @NonNull
  public final TextView tvEvaShopPrice;

  /**
   * The subclass passes a local field count of 1, so the nested binding is tracked as local field
   * 0. All other arguments are kept unchecked in the final fields.
   */
  protected ActivityEvaluationDetialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgEvaToDetail, ImageView imgEvaUserIcon,
      LayoutCommonStatusViewBinding layoutStatusView, LinearLayout llEvaLayout,
      ListView lvEvaEvaluateList, RelativeLayout relEvaDetailShop, TextView tvEvaShopName,
      TextView tvEvaShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEvaToDetail = imgEvaToDetail;
    this.imgEvaUserIcon = imgEvaUserIcon;
    this.layoutStatusView = layoutStatusView;
    this.llEvaLayout = llEvaLayout;
    this.lvEvaEvaluateList = lvEvaEvaluateList;
    this.relEvaDetailShop = relEvaDetailShop;
    this.tvEvaShopName = tvEvaShopName;
    this.tvEvaShopPrice = tvEvaShopPrice;
  }

  /**
   * Delegates with the default component from DataBindingUtil. A null root leaves the tree
   * detached.
   */
  @NonNull
  public static ActivityEvaluationDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluationDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationDetialBinding>inflateInternal(inflater, R.layout.activity_evaluation_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluationDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated root has no parent and is not attached.
   */
  @Deprecated
  @NonNull
  public static ActivityEvaluationDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationDetialBinding>inflateInternal(inflater, R.layout.activity_evaluation_detial, null, false, component);
  }

  public static ActivityEvaluationDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, which the library builds for this layout's resource id, using the given
   * component.
   */
  @Deprecated
  public static ActivityEvaluationDetialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEvaluationDetialBinding)bind(component, view, R.layout.activity_evaluation_detial);
  }
}
