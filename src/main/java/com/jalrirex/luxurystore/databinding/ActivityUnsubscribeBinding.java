/*
 * Gives typed access to the views of the activity_unsubscribe layout: a checkbox, three image
 * views and five text views. Static factories either inflate the layout or attach to a view
 * already built from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which passes
 * R.layout.activity_unsubscribe to the ViewDataBinding base class. The concrete subclass that the
 * base returns fills all nine fields through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityUnsubscribeBinding extends ViewDataBinding {
  /**
   * Filled from slot 7 in ActivityUnsubscribeBindingImpl.
   */
  @NonNull
  public final CheckBox cbCheckNoteUnsubscribe;

  /**
   * The numbered image views come from slots 1, 3 and 5, alternating in the id table with the text
   * views and tvCancelOrder.
   */
  @NonNull
  public final ImageView iv0Unsubscribe;

  @NonNull
  public final ImageView iv1Unsubscribe;

  @NonNull
  public final ImageView iv2Unsubscribe;

  /**
   * tv0Unsubscribe comes from slot 4 and tv1Unsubscribe from slot 6.
   */
  @NonNull
  public final TextView tv0Unsubscribe;

  @NonNull
  public final TextView tv1Unsubscribe;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCheckNoteTip;

  /**
   * Filled from slot 9, the last entry in the id table.
   */
  @NonNull
  public final TextView tvEnterUnsubscribe;

  /**
   * Parameter order is alphabetical by field, not by slot; ActivityUnsubscribeBindingImpl must
   * pass its casts in this same order.
   */
  protected ActivityUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckNoteUnsubscribe, ImageView iv0Unsubscribe, ImageView iv1Unsubscribe,
      ImageView iv2Unsubscribe, TextView tv0Unsubscribe, TextView tv1Unsubscribe,
      TextView tvCancelOrder, TextView tvCheckNoteTip, TextView tvEnterUnsubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckNoteUnsubscribe = cbCheckNoteUnsubscribe;
    this.iv0Unsubscribe = iv0Unsubscribe;
    this.iv1Unsubscribe = iv1Unsubscribe;
    this.iv2Unsubscribe = iv2Unsubscribe;
    this.tv0Unsubscribe = tv0Unsubscribe;
    this.tv1Unsubscribe = tv1Unsubscribe;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheckNoteTip = tvCheckNoteTip;
    this.tvEnterUnsubscribe = tvEnterUnsubscribe;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_unsubscribe, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_unsubscribe and returns the binding built for the
    // new tree.
    return ViewDataBinding.<ActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_unsubscribe, root, attachToRoot, component);
  }

  /**
   * Ends at the overload below, which passes a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_unsubscribe, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_unsubscribe, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_unsubscribe instead of inflating a new copy.
   */
  public static ActivityUnsubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_unsubscribe.
    return (ActivityUnsubscribeBinding)bind(component, view, R.layout.activity_unsubscribe);
  }
}
