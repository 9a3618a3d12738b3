/*
 * Exposes the close image, title text and RecyclerView of layout_dialog_titlebar2 as public final
 * fields, with static factories to inflate or bind that layout. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones. Those pass the
 * layout resource to inflateInternal or to bind. The concrete subclass builds the views and hands
 * them in through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

/**
 * Views of layout_dialog_titlebar2, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutDialogTitlebar2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivTitleClose;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final RecyclerView rvCategoryList;

  protected LayoutDialogTitlebar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivTitleClose, AppCompatTextView atvTitle, RecyclerView rvCategoryList) {
    // The subclass passes 0 here, so the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivTitleClose = aivTitleClose;
    this.atvTitle = atvTitle;
    this.rvCategoryList = rvCategoryList;
  }

  @NonNull
  public static LayoutDialogTitlebar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogTitlebar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutDialogTitlebar2Binding>inflateInternal(inflater, R.layout.layout_dialog_titlebar2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTitlebar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogTitlebar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogTitlebar2Binding>inflateInternal(inflater, R.layout.layout_dialog_titlebar2, null, false, component);
  }

  public static LayoutDialogTitlebar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTitlebar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // layout_dialog_titlebar2.
    return (LayoutDialogTitlebar2Binding)bind(component, view, R.layout.layout_dialog_titlebar2);
  }
}
