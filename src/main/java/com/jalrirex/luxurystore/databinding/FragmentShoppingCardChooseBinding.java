/*
 * Declares the typed view handles of the shopping-card choose fragment layout and the static
 * factories that inflate or bind it. Every inflate overload ends in inflateInternal with the
 * fragment_shopping_card_choose layout id, and bind casts the result of the base class bind for
 * the same id. The overloads that take no component use the default component from
 * DataBindingUtil. The implementation subclass fills the three fields once through the protected
 * constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public abstract class FragmentShoppingCardChooseBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included dialog title bar rather than a plain view.
   */
  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final RecyclerView rvShoppingCardList;

  @NonNull
  public final TextView tvShoppingCardChoose;

  /**
   * _localFieldCount is passed through to the base class; the subclass passes 1 for its single
   * include.
   */
  protected FragmentShoppingCardChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonDialogTitlebarBinding layoutDialogTitle,
      RecyclerView rvShoppingCardList, TextView tvShoppingCardChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvShoppingCardList = rvShoppingCardList;
    this.tvShoppingCardChoose = tvShoppingCardChoose;
  }

  @NonNull
  public static FragmentShoppingCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCardChooseBinding>inflateInternal(inflater, R.layout.fragment_shopping_card_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentShoppingCardChooseBinding>inflateInternal(inflater, R.layout.fragment_shopping_card_choose, null, false, component);
  }

  @NonNull
  public static FragmentShoppingCardChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCardChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (FragmentShoppingCardChooseBinding)bind(component, view, R.layout.fragment_shopping_card_choose);
  }
}
