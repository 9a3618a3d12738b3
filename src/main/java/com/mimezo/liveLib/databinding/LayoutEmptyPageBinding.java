/*
 * Holds the four views of the layout_empty_page layout as public final fields: two TextViews, an
 * ImageView and a LinearLayout. The static inflate and bind methods pass
 * R.layout.layout_empty_page to ViewDataBinding, which builds the concrete binding and calls the
 * protected constructor with the views it found.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

public abstract class LayoutEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataSubLive;

  @NonNull
  public final ImageView promptLive;

  @NonNull
  public final TextView reLoadLive;

  @NonNull
  public final LinearLayout relEmptyPageLive;

  /**
   * noDataSubLive and reLoadLive are both TextViews, so their order here matters and a swap would
   * compile unnoticed.
   */
  protected LayoutEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataSubLive, ImageView promptLive, TextView reLoadLive,
      LinearLayout relEmptyPageLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataSubLive = noDataSubLive;
    this.promptLive = promptLive;
    this.reLoadLive = reLoadLive;
    this.relEmptyPageLive = relEmptyPageLive;
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil.getDefaultComponent() so the caller need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_empty_page into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller receives a detached root and must add it to a
    // ViewGroup itself.
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, null, false, component);
  }

  public static LayoutEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result for a view built from layout_empty_page.
    return (LayoutEmptyPageBinding)bind(component, view, R.layout.layout_empty_page);
  }
}
