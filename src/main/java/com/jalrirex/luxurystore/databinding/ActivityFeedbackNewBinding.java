/*
 * Base binding for activity_feedback_new that exposes the layout's two EditTexts, two
 * LinearLayouts and two TextViews as final public fields. A subclass looks the views up and passes
 * them through the protected constructor. The static inflate overloads inflate
 * R.layout.activity_feedback_new through inflateInternal, and the bind overloads attach to a view
 * that is already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Exposes the views of activity_feedback_new that the screen uses, passed in by its subclass.
 */
public abstract class ActivityFeedbackNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final LinearLayout llCallService;

  @NonNull
  public final LinearLayout llServiceWorkTime;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores each view exactly as passed and does no lookups itself. The parameter order here fixes
   * the order in which a subclass must pass its casts.
   */
  protected ActivityFeedbackNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etLink, LinearLayout llCallService, LinearLayout llServiceWorkTime, TextView tvOverNum, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etLink = etLink;
    this.llCallService = llCallService;
    this.llServiceWorkTime = llServiceWorkTime;
    this.tvOverNum = tvOverNum;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackNewBinding>inflateInternal(inflater, R.layout.activity_feedback_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached and its root's XML layout params
    // are not applied.
    return ViewDataBinding.<ActivityFeedbackNewBinding>inflateInternal(inflater, R.layout.activity_feedback_new, null, false, component);
  }

  public static ActivityFeedbackNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ActivityFeedbackNewBinding)bind(component, view, R.layout.activity_feedback_new);
  }
}
