/*
 * Gives typed access to four views of the item_promotion_choose_list layout: an
 * AppCompatImageView, two AppCompatTextView and a LinearLayout. It also offers static inflate and
 * bind methods. The public overloads supply DataBindingUtil.getDefaultComponent() and pass to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_promotion_choose_list, so the subclass the runtime picks assigns the fields
 * through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemPromotionChooseListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivCheckBox;

  @NonNull
  public final AppCompatTextView atvPromotionContent;

  @NonNull
  public final AppCompatTextView atvPromotionTitle;

  @NonNull
  public final LinearLayout llPromotionInfo;

  /**
   * atvPromotionContent and atvPromotionTitle share a type, so their order here must match the
   * field each one is meant for.
   */
  protected ItemPromotionChooseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivCheckBox, AppCompatTextView atvPromotionContent,
      AppCompatTextView atvPromotionTitle, LinearLayout llPromotionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCheckBox = aivCheckBox;
    this.atvPromotionContent = atvPromotionContent;
    this.atvPromotionTitle = atvPromotionTitle;
    this.llPromotionInfo = llPromotionInfo;
  }

  @NonNull
  public static ItemPromotionChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false applies its layout params but leaves adding the
    // view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionChooseListBinding>inflateInternal(inflater, R.layout.item_promotion_choose_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return ViewDataBinding.<ItemPromotionChooseListBinding>inflateInternal(inflater, R.layout.item_promotion_choose_list, null, false, component);
  }

  public static ItemPromotionChooseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionChooseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated item_promotion_choose_list; the cast depends on the
    // runtime mapping that layout id to this class.
    return (ItemPromotionChooseListBinding)bind(component, view, R.layout.item_promotion_choose_list);
  }
}
