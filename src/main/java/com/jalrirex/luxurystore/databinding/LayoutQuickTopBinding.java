/*
 * Holds typed references to seven views of one layout: an image, a linear layout and five text
 * views, three of them named hour, minutes and second. It has no variables or observed data. Its
 * static methods inflate the layout resource or attach to an existing view, and ViewDataBinding
 * returns the concrete subclass.
 */
package com.jalrirex.luxurystore.databinding;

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

import com.jalrirex.luxurystore.R;

public abstract class LayoutQuickTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imgQuickTop;

  @NonNull
  public final LinearLayout linQuickTime;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView txtQuickTimetip;

  @NonNull
  public final TextView txtQuickTip;

  /**
   * The parameters here follow the field names in alphabetical order, not the position of the
   * views in the layout.
   */
  protected LayoutQuickTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hour, ImageView imgQuickTop, LinearLayout linQuickTime, TextView minutes,
      TextView second, TextView txtQuickTimetip, TextView txtQuickTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
    this.imgQuickTop = imgQuickTop;
    this.linQuickTime = linQuickTime;
    this.minutes = minutes;
    this.second = second;
    this.txtQuickTimetip = txtQuickTimetip;
    this.txtQuickTip = txtQuickTip;
  }

  @NonNull
  public static LayoutQuickTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<LayoutQuickTopBinding>inflateInternal(inflater, R.layout.layout_quick_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<LayoutQuickTopBinding>inflateInternal(inflater, R.layout.layout_quick_top, null, false, component);
  }

  public static LayoutQuickTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuickTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_quick_top.
    return (LayoutQuickTopBinding)bind(component, view, R.layout.layout_quick_top);
  }
}
