/*
 * Binding type for dialog_save_picture, which exposes two TextViews named for a save choice and a
 * cancel choice. The inflate overloads build the layout with or without a parent, and the bind
 * overloads wrap an already inflated root. Each non-deprecated overload forwards with
 * DataBindingUtil's default component.
 */
package com.mimezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;

public abstract class DialogSavePictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeChooseSaveCancel;

  @NonNull
  public final TextView tvTypeChooseSavePicture;

  /**
   * Both parameters are TextViews, so swapping them at the call site compiles but binds each field
   * to the other view. The subclass passes slot 2 as the cancel view and slot 1 as the save view.
   */
  protected DialogSavePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTypeChooseSaveCancel, TextView tvTypeChooseSavePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeChooseSaveCancel = tvTypeChooseSaveCancel;
    this.tvTypeChooseSavePicture = tvTypeChooseSavePicture;
  }

  @NonNull
  public static DialogSavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSavePictureBinding>inflateInternal(inflater, R.layout.dialog_save_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSavePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. No parent is used, so the root has no parent-derived layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<DialogSavePictureBinding>inflateInternal(inflater, R.layout.dialog_save_picture, null, false, component);
  }

  public static DialogSavePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSavePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSavePictureBinding)bind(component, view, R.layout.dialog_save_picture);
  }
}
