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

/**
 * Typed holder for the two id'd views of R.layout.item_price_protect_record, both set once in the
 * constructor.
 */
public abstract class ItemPriceProtectRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final TextView tvPriceRecordContent;

  /**
   * llPriceLayout comes before tvPriceRecordContent. A concrete subclass must pass them in that
   * order.
   */
  protected ItemPriceProtectRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPriceLayout, TextView tvPriceRecordContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPriceLayout = llPriceLayout;
    this.tvPriceRecordContent = tvPriceRecordContent;
  }

  /**
   * attachToRoot false means root only lends layout parameters, and the view is not added to it.
   */
  @NonNull
  public static ItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type, so R.layout.item_price_protect_record must
    // be the layout bound to this class.
    return ViewDataBinding.<ItemPriceProtectRecordBinding>inflateInternal(inflater, R.layout.item_price_protect_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no parent layout parameters until it is attached.
   */
  @NonNull
  public static ItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemPriceProtectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the view is returned unattached.
    return ViewDataBinding.<ItemPriceProtectRecordBinding>inflateInternal(inflater, R.layout.item_price_protect_record, null, false, component);
  }

  /**
   * The view should be the root of an item_price_protect_record inflation.
   */
  public static ItemPriceProtectRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, int)
   */
  @Deprecated
  public static ItemPriceProtectRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for bindings of item_price_protect_record.
    return (ItemPriceProtectRecordBinding)bind(component, view, R.layout.item_price_protect_record);
  }
}
