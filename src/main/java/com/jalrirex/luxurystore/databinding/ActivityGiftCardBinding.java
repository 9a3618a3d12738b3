/*
 * Base binding for activity_gift_card. It exposes two TextViews and layoutProgressBar, the child
 * binding of an included layout from the com.mimezo.base module. All three are final and arrive
 * through the protected constructor from a subclass. The static inflate overloads reach
 * inflateInternal with R.layout.activity_gift_card, and the bind overloads cast the binding built
 * for an existing view. Overloads without a component take DataBindingUtil's default one.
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
import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;

/**
 * Exposes the views of activity_gift_card that the screen uses, passed in by its subclass.
 */
public abstract class ActivityGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftCardValue;

  /**
   * This is a binding for an included layout, not a view; its own fields reach that layout's
   * views.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final TextView tvAddGiftCard;

  /**
   * Stores the arguments as given, so layoutProgressBar must already be a built child binding.
   */
  protected ActivityGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView giftCardValue, LayoutCommonProgressbarBinding layoutProgressBar, TextView tvAddGiftCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCardValue = giftCardValue;
    this.layoutProgressBar = layoutProgressBar;
    this.tvAddGiftCard = tvAddGiftCard;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is unattached and its root's XML layout params are
    // dropped.
    return ViewDataBinding.<ActivityGiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, null, false, component);
  }

  public static ActivityGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_gift_card layout.
    return (ActivityGiftCardBinding)bind(component, view, R.layout.activity_gift_card);
  }
}
