/*
 * Holds typed references to the views of the activity_privacy layout, namely a title bar and two
 * text views. Instances come from static factories that either inflate that layout or bind a view
 * tree already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overloads that take one, which pass the layout id to
 * ViewDataBinding.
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

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvPolicyPrivacy;

  @NonNull
  public final TextView tvRecommendManagerPrivacy;

  /**
   * Stores views that a concrete subclass has already located. The local field count goes straight
   * to ViewDataBinding.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar, TextView tvPolicyPrivacy, TextView tvRecommendManagerPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvPolicyPrivacy = tvPolicyPrivacy;
    this.tvRecommendManagerPrivacy = tvRecommendManagerPrivacy;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_privacy tree, since this layout id
    // selects the binding that is built.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
