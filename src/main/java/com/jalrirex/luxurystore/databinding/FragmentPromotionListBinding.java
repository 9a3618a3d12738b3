/*
 * Gives typed access to the parts of the fragment_promotion_list layout: a price text view, the
 * included dialog title bar as a child binding, a nested scroll view and a recycler view. Every
 * static inflate and bind path ends in the data binding library, which builds the concrete
 * subclass and passes each part to the protected constructor. Callers then use the public fields.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

/**
 * Each field is final and set once in the constructor. layoutDialogTitle is a child binding for an
 * included layout, not a view.
 */
public abstract class FragmentPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvPromotionPrice;

  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final NestedScrollView nslProductPromotion;

  @NonNull
  public final RecyclerView rvPromotionList;

  protected FragmentPromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvPromotionPrice, LayoutCommonDialogTitlebarBinding layoutDialogTitle,
      NestedScrollView nslProductPromotion, RecyclerView rvPromotionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvPromotionPrice = atvPromotionPrice;
    this.layoutDialogTitle = layoutDialogTitle;
    this.nslProductPromotion = nslProductPromotion;
    this.rvPromotionList = rvPromotionList;
  }

  /**
   * Passes the library's default component, which stays null unless one was registered.
   */
  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionListBinding>inflateInternal(inflater, R.layout.fragment_promotion_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionListBinding>inflateInternal(inflater, R.layout.fragment_promotion_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_promotion_list. The library's result is cast to this
   * type.
   */
  public static FragmentPromotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromotionListBinding)bind(component, view, R.layout.fragment_promotion_list);
  }
}
