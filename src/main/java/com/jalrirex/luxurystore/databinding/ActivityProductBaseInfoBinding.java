/*
 * Exposes typed references to the activity_product_base_info layout: a centre frame, a sign image,
 * a text view, a bottom frame and line, and five ViewStubProxy fields that wrap stubs not inflated
 * with the rest of the layout. Callers obtain an instance through the inflate and bind factories.
 * These forward the layout id to ViewDataBinding, adding DataBindingUtil's default component when
 * none is given. Concrete subclasses locate the views and pass them to the protected constructor,
 * which only stores them.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalrirex.luxurystore.R;

public abstract class ActivityProductBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraProductDetailCenter;

  @NonNull
  public final ImageView imgDetailLiveSign;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final View prodetailBottomLine;

  @NonNull
  public final TextView tvEvaluateBack;

  /**
   * A ViewStubProxy wraps a ViewStub whose content exists only after it is inflated. Until then
   * getBinding() returns null, so callers and the Impl's executeBindings must check it before
   * reaching inner views.
   */
  @NonNull
  public final ViewStubProxy viewstupProdetailBaseBottom;

  @NonNull
  public final ViewStubProxy viewstupProdetailOneBottom;

  @NonNull
  public final ViewStubProxy viewstupProdetailPresellBottom;

  @NonNull
  public final ViewStubProxy viewstupProdetailQuickBottom;

  @NonNull
  public final ViewStubProxy viewstupProdetailSpellGroupBottom;

  /**
   * Arguments are matched by position, and among the stubs presell comes before quick and spell
   * group. Any subclass must pass them in exactly this order or the fields get the wrong stubs.
   */
  protected ActivityProductBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fraProductDetailCenter, ImageView imgDetailLiveSign,
      FrameLayout layoutBottom, View prodetailBottomLine, TextView tvEvaluateBack,
      ViewStubProxy viewstupProdetailBaseBottom, ViewStubProxy viewstupProdetailOneBottom,
      ViewStubProxy viewstupProdetailPresellBottom, ViewStubProxy viewstupProdetailQuickBottom,
      ViewStubProxy viewstupProdetailSpellGroupBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraProductDetailCenter = fraProductDetailCenter;
    this.imgDetailLiveSign = imgDetailLiveSign;
    this.layoutBottom = layoutBottom;
    this.prodetailBottomLine = prodetailBottomLine;
    this.tvEvaluateBack = tvEvaluateBack;
    this.viewstupProdetailBaseBottom = viewstupProdetailBaseBottom;
    this.viewstupProdetailOneBottom = viewstupProdetailOneBottom;
    this.viewstupProdetailPresellBottom = viewstupProdetailPresellBottom;
    this.viewstupProdetailQuickBottom = viewstupProdetailQuickBottom;
    this.viewstupProdetailSpellGroupBottom = viewstupProdetailSpellGroupBottom;
  }

  @NonNull
  public static ActivityProductBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityProductBaseInfoBinding>inflateInternal(inflater, R.layout.activity_product_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityProductBaseInfoBinding>inflateInternal(inflater, R.layout.activity_product_base_info, null, false, component);
  }

  public static ActivityProductBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_product_base_info, because the layout id
    // decides which binding is created.
    return (ActivityProductBaseInfoBinding)bind(component, view, R.layout.activity_product_base_info);
  }
}
