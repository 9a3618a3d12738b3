/*
 * Gives typed access to the eight views of the item_protection_mult_product layout, and creates
 * them either by inflating that layout or by wrapping a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * hands them to the protected constructor, so each public field is set once and then stays fixed.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;

public abstract class ItemProtectionMultProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgProtectProductIcon;

  @NonNull
  public final View lineProtectListContent;

  @NonNull
  public final RecyclerView recProtectListContent;

  @NonNull
  public final RelativeLayout rlProtectProductContent;

  @NonNull
  public final TextView tvProtectItemApply;

  @NonNull
  public final TextView tvProtectItemPrice;

  @NonNull
  public final TextView tvProtectProductCount;

  @NonNull
  public final TextView tvProtectProductName;

  /**
   * Receives views that a subclass has already located, in the alphabetical order of the fields.
   * That order differs from the order in which the layout's slots are numbered, so a subclass must
   * pass each view in its matching position.
   */
  protected ItemProtectionMultProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgProtectProductIcon, View lineProtectListContent,
      RecyclerView recProtectListContent, RelativeLayout rlProtectProductContent,
      TextView tvProtectItemApply, TextView tvProtectItemPrice, TextView tvProtectProductCount,
      TextView tvProtectProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProtectProductIcon = imgProtectProductIcon;
    this.lineProtectListContent = lineProtectListContent;
    this.recProtectListContent = recProtectListContent;
    this.rlProtectProductContent = rlProtectProductContent;
    this.tvProtectItemApply = tvProtectItemApply;
    this.tvProtectItemPrice = tvProtectItemPrice;
    this.tvProtectProductCount = tvProtectProductCount;
    this.tvProtectProductName = tvProtectProductName;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. A non-null root with false
   * still lets the layout's root take layout params from that parent, which rows in a list usually
   * need.
   */
  @NonNull
  public static ItemProtectionMultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemProtectionMultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProtectionMultProductBinding>inflateInternal(inflater, R.layout.item_protection_mult_product, root, attachToRoot, component);
  }

  /**
   * Passes no parent and never attaches, so layout_ attributes on the layout's root have no parent
   * to build LayoutParams from.
   */
  @NonNull
  public static ItemProtectionMultProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemProtectionMultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProtectionMultProductBinding>inflateInternal(inflater, R.layout.item_protection_mult_product, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view should be the root of
   * this layout, and the result is cast to this class.
   */
  public static ItemProtectionMultProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemProtectionMultProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProtectionMultProductBinding)bind(component, view, R.layout.item_protection_mult_product);
  }
}
