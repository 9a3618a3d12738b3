/*
 * Exposes the five id-bearing views of layout_common_search_header as public final fields and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * fetches the default component from DataBindingUtil and delegates to the deprecated overload.
 * That overload calls inflateInternal with the layout resource, and bind works the same way over
 * an existing view. The concrete subclass supplies the views through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

/**
 * Views of layout_common_search_header, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutCommonSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearEditText indexSearchEdit;

  @NonNull
  public final LinearLayout indexTopLayout;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final TextView searchbarRightButton;

  @NonNull
  public final TextView topbarTxtBack;

  protected LayoutCommonSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoClearEditText indexSearchEdit, LinearLayout indexTopLayout, RelativeLayout rlCamera, TextView searchbarRightButton, TextView topbarTxtBack) {
    // _localFieldCount tells the base class how many observable fields it may track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indexSearchEdit = indexSearchEdit;
    this.indexTopLayout = indexTopLayout;
    this.rlCamera = rlCamera;
    this.searchbarRightButton = searchbarRightButton;
    this.topbarTxtBack = topbarTxtBack;
  }

  @NonNull
  public static LayoutCommonSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so one set after class load is still used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonSearchHeaderBinding>inflateInternal(inflater, R.layout.layout_common_search_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and no
    // parent layout params.
    return ViewDataBinding.<LayoutCommonSearchHeaderBinding>inflateInternal(inflater, R.layout.layout_common_search_header, null, false, component);
  }

  public static LayoutCommonSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // layout_common_search_header.
    return (LayoutCommonSearchHeaderBinding)bind(component, view, R.layout.layout_common_search_header);
  }
}
