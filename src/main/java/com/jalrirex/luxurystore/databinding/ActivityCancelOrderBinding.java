/*
 * Gives typed access to the eleven views of the activity_cancel_order layout: a reason text, a
 * description editor, three prompt texts, a bottom bar holding a progress bar and a submit text,
 * and their containers. Callers get an instance from inflate or bind, which go through
 * ViewDataBinding to the concrete subclass. That subclass finds the views and passes them to the
 * protected constructor, which stores each one in a final field.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A TextView rather than a Button; the caller sets any click handling on it.
   */
  @NonNull
  public final TextView btnsubmit;

  @NonNull
  public final LinearLayout desrip;

  /**
   * This field holds the layout's root view itself, filled from slot 0 by the concrete binding,
   * not a child view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView promote1;

  @NonNull
  public final TextView promote2;

  @NonNull
  public final TextView promote3;

  /**
   * The text typed into this EditText is read directly from this field, since no variable binds
   * it.
   */
  @NonNull
  public final EditText refunddesEdt;

  @NonNull
  public final LinearLayout refundresLayout;

  /**
   * Sits in bottomLayout next to btnsubmit, following the order of ids in the concrete binding.
   */
  @NonNull
  public final ProgressBar releasePro;

  @NonNull
  public final TextView txtCancelOrderReason;

  /**
   * The parameters are in alphabetical field order; the subclass supplies each one from the slot
   * that its view id maps to.
   */
  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView btnsubmit, LinearLayout desrip, LinearLayout llParent,
      TextView promote1, TextView promote2, TextView promote3, EditText refunddesEdt,
      LinearLayout refundresLayout, ProgressBar releasePro, TextView txtCancelOrderReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnsubmit = btnsubmit;
    this.desrip = desrip;
    this.llParent = llParent;
    this.promote1 = promote1;
    this.promote2 = promote2;
    this.promote3 = promote3;
    this.refunddesEdt = refunddesEdt;
    this.refundresLayout = refundresLayout;
    this.releasePro = releasePro;
    this.txtCancelOrderReason = txtCancelOrderReason;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and nothing is attached.
    return (ActivityCancelOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return (ActivityCancelOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_cancel_order instead of inflating again.
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
