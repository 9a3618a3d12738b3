/*
 * Exposes the single TextView of the item_quick_buy_choose layout, produced either by inflating
 * that layout or by binding a view inflated earlier. The inflate and bind overloads that take no
 * component substitute DataBindingUtil.getDefaultComponent() and forward to the overloads that do.
 * Those overloads pass the layout id to ViewDataBinding.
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

import com.jalrirex.luxurystore.R;

public abstract class ItemQuickBuyChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemQuickChoose;

  /**
   * The view is found by a subclass and assigned once to the final field.
   */
  protected ItemQuickBuyChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemQuickChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemQuickChoose = tvItemQuickChoose;
  }

  @NonNull
  public static ItemQuickBuyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot unchanged; only the component gets a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemQuickBuyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickBuyChooseBinding>inflateInternal(inflater, R.layout.item_quick_buy_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemQuickBuyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemQuickBuyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickBuyChooseBinding>inflateInternal(inflater, R.layout.item_quick_buy_choose, null, false, component);
  }

  /**
   * Expects a view inflated from item_quick_buy_choose; the returned binding is cast to this
   * class.
   */
  public static ItemQuickBuyChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemQuickBuyChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuickBuyChooseBinding)bind(component, view, R.layout.item_quick_buy_choose);
  }
}
