/*
 * Holds the typed view handles for the recommendation activity layout and the static factories
 * that produce them. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_recommendation. That call yields the concrete subclass, whose
 * constructor fills these final fields. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.ptr.CommonPtrLoadMoreView;
import com.mimezo.base.views.ptr.PtrJalrirexFrameLayout;
import com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer;
import com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter;
import com.jalrirex.luxurystore.R;

/**
 * Abstract: subclasses supply dirty tracking and rebinding, and callers reach views only through
 * these fields.
 */
public abstract class ActivityRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final PtrJalrirexFrameLayout ptrFrame;

  @NonNull
  public final PtrJalrirexLoadMoreRecycleViewContainer ptrLoadMoreFrame;

  @NonNull
  public final CommonPtrLoadMoreView ptrRoot;

  @NonNull
  public final RecycleViewWithHeaderAndFooter ptrTarget;

  /**
   * A nested binding for an included layout, not a View; its getRoot gives the view.
   */
  @NonNull
  public final LayoutCommonStatusViewBinding statusView;

  @NonNull
  public final TextView txtPageRecommendation;

  /**
   * Arguments are positional, so the subclass must pass views in this exact order;
   * _localFieldCount sizes the superclass's list of observed fields.
   */
  protected ActivityRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parent, PtrJalrirexFrameLayout ptrFrame,
      PtrJalrirexLoadMoreRecycleViewContainer ptrLoadMoreFrame, CommonPtrLoadMoreView ptrRoot,
      RecycleViewWithHeaderAndFooter ptrTarget, LayoutCommonStatusViewBinding statusView,
      TextView txtPageRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.ptrFrame = ptrFrame;
    this.ptrLoadMoreFrame = ptrLoadMoreFrame;
    this.ptrRoot = ptrRoot;
    this.ptrTarget = ptrTarget;
    this.statusView = statusView;
    this.txtPageRecommendation = txtPageRecommendation;
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendationBinding>inflateInternal(inflater, R.layout.activity_recommendation, null, false, component);
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendationBinding>inflateInternal(inflater, R.layout.activity_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, picks which binding class is built; the cast relies on that id
    // matching this type.
    return (ActivityRecommendationBinding)bind(component, view, R.layout.activity_recommendation);
  }
}
