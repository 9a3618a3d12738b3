/*
 * Holds typed references to the views of the activity_update layout. These are a title area, a
 * content area, a download progress bar and several text views. Callers get an instance only
 * through the static inflate and bind methods, each of which hands R.layout.activity_update to the
 * ViewDataBinding base. The base returns the binding instance for that layout, whose constructor
 * has already filled every final field, so callers read the views straight from the fields
 * afterwards.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogGenericHtvTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutContent;

  @NonNull
  public final LinearLayout dialogGenericLayoutTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutTop;

  @NonNull
  public final View dialogGenericViewTitleline;

  @NonNull
  public final LinearLayout llDownloadOperation;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvBackgroundDownload;

  @NonNull
  public final TextView tvCancelDownload;

  @NonNull
  public final TextView tvProgress;

  /**
   * Takes views already found in the inflated tree. The parameters are ordered by field name, not
   * by position in the layout, so a subclass must pass each found view into the matching slot.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogGenericHtvTitle, LinearLayout dialogGenericLayoutContent,
      LinearLayout dialogGenericLayoutTitle, LinearLayout dialogGenericLayoutTop,
      View dialogGenericViewTitleline, LinearLayout llDownloadOperation, ProgressBar pbDownload,
      TextView tvBackgroundDownload, TextView tvCancelDownload, TextView tvProgress) {
    // The base records the component, the root view and the count of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGenericHtvTitle = dialogGenericHtvTitle;
    this.dialogGenericLayoutContent = dialogGenericLayoutContent;
    this.dialogGenericLayoutTitle = dialogGenericLayoutTitle;
    this.dialogGenericLayoutTop = dialogGenericLayoutTop;
    this.dialogGenericViewTitleline = dialogGenericViewTitleline;
    this.llDownloadOperation = llDownloadOperation;
    this.pbDownload = pbDownload;
    this.tvBackgroundDownload = tvBackgroundDownload;
    this.tvCancelDownload = tvCancelDownload;
    this.tvProgress = tvProgress;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters, or none if it is null.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding tied to it, typed through the
    // explicit type argument.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the new root carries no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views.
   */
  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_update, because the base looks
    // the binding up by that layout id.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
