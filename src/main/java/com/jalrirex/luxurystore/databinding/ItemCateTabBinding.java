/*
 * Wraps the single TextView of the item_cate_tab layout and provides static factories that inflate
 * that layout or bind an existing view tree of it. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads route to ViewDataBinding.bind, both with
 * R.layout.item_cate_tab. A missing component is filled in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCateTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemCateTab;

  /**
   * Stores the tab's TextView once in a final field, so a binding never switches to another view.
   */
  protected ItemCateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemCateTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCateTab = tvItemCateTab;
  }

  @NonNull
  public static ItemCateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tab to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemCateTabBinding>inflateInternal(inflater, R.layout.item_cate_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCateTabBinding>inflateInternal(inflater, R.layout.item_cate_tab, null, false, component);
  }

  public static ItemCateTabBinding bind(@NonNull View view) {
    // Attaches to a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCateTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the item_cate_tab binding type for this layout id.
    return (ItemCateTabBinding)bind(component, view, R.layout.item_cate_tab);
  }
}
