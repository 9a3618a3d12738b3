/*
 * Binds the item_search_hot_style layout and exposes its title TextView and a NoScrollListView,
 * either by inflating the layout or by wrapping an existing view. Each overload without a
 * component forwards with DataBindingUtil.getDefaultComponent(). The overloads that take a
 * component call ViewDataBinding with this layout id.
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
import com.jalrirex.luxurystore.view.NoScrollListView;

public abstract class ItemSearchHotStyleBinding extends ViewDataBinding {
  /**
   * Typed as the app's NoScrollListView, so that class's own methods can be reached without a
   * cast.
   */
  @NonNull
  public final NoScrollListView lvSearchItem;

  @NonNull
  public final TextView tvTitleSearchItem;

  /**
   * A subclass passes the two found views in this order: the list first, then the title.
   */
  protected ItemSearchHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView lvSearchItem, TextView tvTitleSearchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSearchItem = lvSearchItem;
    this.tvTitleSearchItem = tvTitleSearchItem;
  }

  @NonNull
  public static ItemSearchHotStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchHotStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, under root when one is given, and returns the binding
    // created for it.
    return ViewDataBinding.<ItemSearchHotStyleBinding>inflateInternal(inflater, R.layout.item_search_hot_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSearchHotStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotStyleBinding>inflateInternal(inflater, R.layout.item_search_hot_style, null, false, component);
  }

  /**
   * The view must already hold this layout's hierarchy; nothing is inflated here.
   */
  public static ItemSearchHotStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSearchHotStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHotStyleBinding)bind(component, view, R.layout.item_search_hot_style);
  }
}
