/*
 * Exposes the four views of attrs_list_item as final fields: a FrameLayout, a RelativeLayout and
 * two TextViews. Static methods inflate that layout or attach to a view that is already inflated.
 * Every overload lacking a component passes DataBindingUtil.getDefaultComponent() to the one that
 * takes it. Those end in ViewDataBinding.inflateInternal or bind with R.layout.attrs_list_item and
 * return the concrete subclass.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of attrs_list_item, in field order; the Impl passes them in the same order.
 */
public abstract class AttrsListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraAttrValue;

  @NonNull
  public final RelativeLayout relAttrRoot;

  @NonNull
  public final TextView txtAttrId;

  @NonNull
  public final TextView txtAttrValue;

  /**
   * The subclass supplies the views it located by id; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected AttrsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraAttrValue, RelativeLayout relAttrRoot, TextView txtAttrId, TextView txtAttrValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraAttrValue = fraAttrValue;
    this.relAttrRoot = relAttrRoot;
    this.txtAttrId = txtAttrId;
    this.txtAttrValue = txtAttrValue;
  }

  @NonNull
  public static AttrsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot is ignored and the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttrsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this class directly.
    return ViewDataBinding.<AttrsListItemBinding>inflateInternal(inflater, R.layout.attrs_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttrsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttrsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params are set on the root.
    return ViewDataBinding.<AttrsListItemBinding>inflateInternal(inflater, R.layout.attrs_list_item, null, false, component);
  }

  public static AttrsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttrsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view is the root of an attrs_list_item layout, or the cast fails.
    return (AttrsListItemBinding)bind(component, view, R.layout.attrs_list_item);
  }
}
