/*
 * Gives typed references to the three views of R.layout.layout_list_search_header: an
 * AutoClearTextView, a LinearLayout and a TextView. New trees come from the inflate overloads
 * through ViewDataBinding.inflateInternal, and existing ones are wrapped by the bind overloads
 * through ViewDataBinding.bind, both using this layout id. The class is abstract, so callers
 * always receive a subclass instance with every field filled by the constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearTextView;

public abstract class LayoutListSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AutoClearTextView indexSearchEdit;

  @NonNull
  public final LinearLayout indexTopLayout;

  @NonNull
  public final TextView topbarTxtBack;

  /**
   * Stores the views in parameter order, which a subclass must follow; _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding.
   */
  protected LayoutListSearchHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoClearTextView indexSearchEdit, LinearLayout indexTopLayout,
      TextView topbarTxtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexSearchEdit = indexSearchEdit;
    this.indexTopLayout = indexTopLayout;
    this.topbarTxtBack = topbarTxtBack;
  }

  /**
   * Default component; a non-null root supplies layout params, and attachToRoot true also adds the
   * view to it.
   */
  @NonNull
  public static LayoutListSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path with a parent ends here, inflating layout_list_search_header and returning
   * the typed binding.
   */
  @NonNull
  @Deprecated
  public static LayoutListSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListSearchHeaderBinding>inflateInternal(inflater, R.layout.layout_list_search_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the root view gets no parent layout params.
   */
  @NonNull
  public static LayoutListSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListSearchHeaderBinding>inflateInternal(inflater, R.layout.layout_list_search_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static LayoutListSearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListSearchHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this view and layout id returning a
    // LayoutListSearchHeaderBinding.
    return (LayoutListSearchHeaderBinding)bind(component, view, R.layout.layout_list_search_header);
  }
}
