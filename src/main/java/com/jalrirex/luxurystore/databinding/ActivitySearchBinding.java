/*
 * Declares the nine activity_search views as public fields: a FlexboxLayout, a JDFoldLayout, a
 * ScrollView, the binding of the included search-header layout, two LinearLayouts, an ImageView, a
 * ListView and a RecyclerView. Static factories inflate activity_search or bind a view already
 * inflated from it. Every overload ends in a ViewDataBinding call with the activity_search layout
 * id and, when none is passed, the default DataBindingComponent.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.flowviews.JDFoldLayout;

/**
 * Views of activity_search, in field order; the Impl passes them in the same order.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final JDFoldLayout hostorywordshow;

  @NonNull
  public final ScrollView hotHistoryScrollView;

  /**
   * Holds the included header's binding, not a view.
   */
  @NonNull
  public final LayoutCommonSearchHeaderBinding layoutCommonSearchHeader;

  @NonNull
  public final LinearLayout linClearhistory;

  @NonNull
  public final LinearLayout linHotSertch;

  @NonNull
  public final ImageView removeHistoryBtn;

  @NonNull
  public final ListView resultlist;

  @NonNull
  public final RecyclerView rvHotStyle;

  /**
   * Several parameters share a type, the two LinearLayouts among them, so a subclass that swaps
   * them still compiles but wires the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout container, JDFoldLayout hostorywordshow, ScrollView hotHistoryScrollView, LayoutCommonSearchHeaderBinding layoutCommonSearchHeader, LinearLayout linClearhistory, LinearLayout linHotSertch, ImageView removeHistoryBtn, ListView resultlist, RecyclerView rvHotStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hostorywordshow = hostorywordshow;
    this.hotHistoryScrollView = hotHistoryScrollView;
    this.layoutCommonSearchHeader = layoutCommonSearchHeader;
    this.linClearhistory = linClearhistory;
    this.linHotSertch = linHotSertch;
    this.removeHistoryBtn = removeHistoryBtn;
    this.resultlist = resultlist;
    this.rvHotStyle = rvHotStyle;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, and the caller must attach it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds an existing activity_search view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
