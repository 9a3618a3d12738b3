/*
 * Gives typed access to fragment_promotion_choose through two fields: the binding of an included
 * dialog title bar and a RecyclerView. The inflate overloads that take a component call
 * ViewDataBinding.inflateInternal with R.layout.fragment_promotion_choose, and the shorter ones
 * pass DataBindingUtil.getDefaultComponent() to them. bind casts the binding of a view that is
 * already inflated. The protected constructor's parameter order, title then list, is the order a
 * subclass must pass its objects in.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

/**
 * Views of fragment_promotion_choose, in field order; the Impl passes them in the same order.
 */
public abstract class FragmentPromotionChooseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final RecyclerView rvPromotionList;

  protected FragmentPromotionChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonDialogTitlebarBinding layoutDialogTitle, RecyclerView rvPromotionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    // Both are stored as passed; nothing here checks them for null.
    this.rvPromotionList = rvPromotionList;
  }

  @NonNull
  public static FragmentPromotionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params
    // from it.
    return ViewDataBinding.<FragmentPromotionChooseBinding>inflateInternal(inflater, R.layout.fragment_promotion_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's declared layout params unresolved, and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentPromotionChooseBinding>inflateInternal(inflater, R.layout.fragment_promotion_choose, null, false, component);
  }

  public static FragmentPromotionChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_promotion_choose.
    return (FragmentPromotionChooseBinding)bind(component, view, R.layout.fragment_promotion_choose);
  }
}
