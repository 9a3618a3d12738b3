/*
 * Gives a typed reference to the single view, a NoScrollGridView, of layout
 * R.layout.layout_letter_top. The inflate overloads build a new tree from that layout and the bind
 * overloads wrap one already inflated; both route through ViewDataBinding with this layout id, and
 * the result is always a subclass instance.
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
import com.jalrirex.luxurystore.view.NoScrollGridView;

public abstract class LayoutLetterTopBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView grdHotBrand;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields to track; the
   * grid is stored as given.
   */
  protected LayoutLetterTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView grdHotBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grdHotBrand = grdHotBrand;
  }

  /**
   * Inflates using the default component; attachToRoot chooses whether the new view is added to
   * root or only takes its layout params.
   */
  @NonNull
  public static LayoutLetterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Terminal inflate path with an explicit component; inflateInternal returns the binding for
   * layout_letter_top.
   */
  @NonNull
  @Deprecated
  public static LayoutLetterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLetterTopBinding>inflateInternal(inflater, R.layout.layout_letter_top, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static LayoutLetterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLetterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLetterTopBinding>inflateInternal(inflater, R.layout.layout_letter_top, null, false, component);
  }

  /**
   * Wraps an existing view from layout_letter_top with the default component.
   */
  @NonNull
  public static LayoutLetterTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLetterTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id has this type.
    return (LayoutLetterTopBinding)bind(component, view, R.layout.layout_letter_top);
  }
}
