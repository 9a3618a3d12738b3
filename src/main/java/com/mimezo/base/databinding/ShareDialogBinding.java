/*
 * Declares the binding for the share_dialog layout: seven view references, fixed at construction,
 * plus static factories to create it. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes the
 * component as Object. Those overloads hand R.layout.share_dialog to ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding that supplies the constructor's view
 * arguments.
 */
package com.mimezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;
import com.mimezo.base.views.RoundedImageView;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFriendShareDialog;

  @NonNull
  public final LinearLayout llReportShareDialog;

  @NonNull
  public final LinearLayout llWechatShareDialog;

  @NonNull
  public final RoundedImageView rivShareDialog;

  @NonNull
  public final TextView tvCancelShareDialog;

  @NonNull
  public final TextView tvDownloadShareDialog;

  /**
   * Kept like the other fields: set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout viewEmptyShareDialog;

  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFriendShareDialog, LinearLayout llReportShareDialog,
      LinearLayout llWechatShareDialog, RoundedImageView rivShareDialog,
      TextView tvCancelShareDialog, TextView tvDownloadShareDialog,
      LinearLayout viewEmptyShareDialog) {
    // _localFieldCount is how many observable fields the binding tracks; the concrete class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFriendShareDialog = llFriendShareDialog;
    this.llReportShareDialog = llReportShareDialog;
    this.llWechatShareDialog = llWechatShareDialog;
    this.rivShareDialog = rivShareDialog;
    this.tvCancelShareDialog = tvCancelShareDialog;
    this.tvDownloadShareDialog = tvDownloadShareDialog;
    this.viewEmptyShareDialog = viewEmptyShareDialog;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed to this class.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from share_dialog; the cast relies on the
    // view coming from that layout.
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
