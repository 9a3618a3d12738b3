/*
 * Holds typed references to the order-tracking list header's views and offers static factories
 * that inflate that layout or wrap a tree already inflated from it. The header has three
 * LinearLayout groups, for the order id, the domestic leg and the overseas leg. The domestic and
 * overseas legs each expose a carrier name, a phone, a tracking id and a copy control as
 * AppCompatTextViews. Every factory names R.layout.order_tracking_list_head, so the library builds
 * the concrete binding for that layout. The overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Binding for order_tracking_list_head; every field is a view located by id.
 */
public abstract class OrderTrackingListHeadBinding extends ViewDataBinding {
  /**
   * The domestic group's four text views mirror the overseas group's four, field for field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvDomesticFreighter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvDomesticFreighterPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvDomesticTrackId;

  /**
   * The copy control is an AppCompatTextView, not a button; any click handling is attached by the
   * code using this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvDomesticTrackIdCopy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvOrderId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvOverseasFreighter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvOverseasFreighterPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvOverseasTrackId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView atvOverseasTrackIdCopy;

  /**
   * LinearLayouts wrapping each group, so a whole group can be shown or hidden through one view.
   */
  @NonNull
  public final android.widget.LinearLayout llDomestic;

  @NonNull
  public final android.widget.LinearLayout llOrderId;

  @NonNull
  public final android.widget.LinearLayout llOverseas;

  /**
   * Nine parameters share the AppCompatTextView type and three share LinearLayout, so arguments
   * passed out of order still compile and silently bind fields to the wrong views.
   */
  protected OrderTrackingListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView atvDomesticFreighter,
      androidx.appcompat.widget.AppCompatTextView atvDomesticFreighterPhone,
      androidx.appcompat.widget.AppCompatTextView atvDomesticTrackId,
      androidx.appcompat.widget.AppCompatTextView atvDomesticTrackIdCopy,
      androidx.appcompat.widget.AppCompatTextView atvOrderId,
      androidx.appcompat.widget.AppCompatTextView atvOverseasFreighter,
      androidx.appcompat.widget.AppCompatTextView atvOverseasFreighterPhone,
      androidx.appcompat.widget.AppCompatTextView atvOverseasTrackId,
      androidx.appcompat.widget.AppCompatTextView atvOverseasTrackIdCopy,
      android.widget.LinearLayout llDomestic,
      android.widget.LinearLayout llOrderId,
      android.widget.LinearLayout llOverseas) {
    // _localFieldCount is the number of observable fields the base class should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDomesticFreighter = atvDomesticFreighter;
    this.atvDomesticFreighterPhone = atvDomesticFreighterPhone;
    this.atvDomesticTrackId = atvDomesticTrackId;
    this.atvDomesticTrackIdCopy = atvDomesticTrackIdCopy;
    this.atvOrderId = atvOrderId;
    this.atvOverseasFreighter = atvOverseasFreighter;
    this.atvOverseasFreighterPhone = atvOverseasFreighterPhone;
    this.atvOverseasTrackId = atvOverseasTrackId;
    this.atvOverseasTrackIdCopy = atvOverseasTrackIdCopy;
    this.llDomestic = llDomestic;
    this.llOrderId = llOrderId;
    this.llOverseas = llOverseas;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view; with true, the tree joins root during inflation.
   */
  @NonNull
  public static OrderTrackingListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; a layout id mapped to another binding class would fail here
    // with ClassCastException.
    return (OrderTrackingListHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_tracking_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTrackingListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned header view
   * itself.
   */
  @NonNull
  @Deprecated
  public static OrderTrackingListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderTrackingListHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_tracking_list_head, null, false, component);
  }

  public static OrderTrackingListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated order_tracking_list_head; the layout id selects the
   * binding class that is created.
   */
  @Deprecated
  public static OrderTrackingListHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderTrackingListHeadBinding)bind(component, view, R.layout.order_tracking_list_head);
  }
}
