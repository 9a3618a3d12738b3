/*
 * Holds typed references to the activity_recommend_manager layout: a toggle button, title and
 * content text views, and the binding of an included progress-bar layout. Instances come from
 * inflate and bind factories that forward the layout id to ViewDataBinding, with DataBindingUtil's
 * default component when none is supplied. The protected constructor only stores what a subclass
 * passes in.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

public abstract class ActivityRecommendManagerBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnRecMmToggle;

  /**
   * This field is itself a binding for the included layout, not a view. Its views are reached
   * through its own fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBarRecommend;

  @NonNull
  public final TextView tvRecMmContent;

  @NonNull
  public final TextView tvRecMmTitle;

  /**
   * Arguments are positional. The included binding is passed second, between the toggle and the
   * content text.
   */
  protected ActivityRecommendManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton btnRecMmToggle,
      LayoutCommonProgressbarBinding layoutProgressBarRecommend, TextView tvRecMmContent,
      TextView tvRecMmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecMmToggle = btnRecMmToggle;
    this.layoutProgressBarRecommend = layoutProgressBarRecommend;
    this.tvRecMmContent = tvRecMmContent;
    this.tvRecMmTitle = tvRecMmTitle;
  }

  @NonNull
  public static ActivityRecommendManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityRecommendManagerBinding>inflateInternal(inflater, R.layout.activity_recommend_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root unattached.
    return ViewDataBinding.<ActivityRecommendManagerBinding>inflateInternal(inflater, R.layout.activity_recommend_manager, null, false, component);
  }

  public static ActivityRecommendManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_recommend_manager tree, since that layout id
    // selects the binding that is built.
    return (ActivityRecommendManagerBinding)bind(component, view, R.layout.activity_recommend_manager);
  }
}
