/*
 * Declares the typed handle for activity_refunding_detail. It exposes a FrameLayout container and
 * the nested binding of a shared progress bar layout from the base module. The static inflate and
 * bind overloads resolve the default component when none is given, then call inflateInternal or
 * bind with R.layout.activity_refunding_detail to get the concrete binding.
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
 * Binding for activity_refunding_detail; every field is a view located by id.
 */
public abstract class ActivityRefundingDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final com.mimezo.base.databinding.LayoutCommonProgressbarBinding layoutProgressBar;

  protected ActivityRefundingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      com.mimezo.base.databinding.LayoutCommonProgressbarBinding layoutProgressBar) {
    // The parent is given the local field count first. The two fields are filled only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.layoutProgressBar = layoutProgressBar;
  }

  @NonNull
  public static ActivityRefundingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component-taking form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; otherwise root only supplies layout params.
    return (ActivityRefundingDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refunding_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached until the caller adds it.
    return (ActivityRefundingDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refunding_detail, null, false, component);
  }

  public static ActivityRefundingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the refunding-detail binding for a view already inflated from that layout id.
    return (ActivityRefundingDetailBinding)bind(component, view, R.layout.activity_refunding_detail);
  }
}
