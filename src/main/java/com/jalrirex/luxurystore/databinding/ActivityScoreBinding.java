/*
 * Declares the activity_score views as public fields: a RecycleViewWithHeaderAndFooter and the
 * binding of an included common progress-bar layout. Static factories inflate activity_score or
 * attach to a view already inflated from it. Each overload ends in a ViewDataBinding call with
 * that layout id, using the default DataBindingComponent when none is given.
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
import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;

/**
 * Exposes the views of activity_score that the screen uses, passed in by its subclass.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final RecycleViewWithHeaderAndFooter grdScoreRecommend;

  /**
   * This is the include's binding, not a view.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  /**
   * The subclass supplies the list first, then the include binding.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecycleViewWithHeaderAndFooter grdScoreRecommend, LayoutCommonProgressbarBinding layoutProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grdScoreRecommend = grdScoreRecommend;
    this.layoutProgressBar = layoutProgressBar;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root itself.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  public static ActivityScoreBinding bind(@NonNull View view) {
    // Binds an existing activity_score view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from activity_score.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
