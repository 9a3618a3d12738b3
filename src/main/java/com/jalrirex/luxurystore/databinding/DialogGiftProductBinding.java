/*
 * Exposes the views of the dialog_gift_product layout (a close image, a FrameLayout, a
 * RecyclerView and three TextViews) as final typed fields, plus static factories that inflate the
 * layout or wrap an existing view of it. Component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.dialog_gift_product. Fields are set once in the constructor, so a caller
 * holds one binding per inflated dialog view and reads its views from there instead of calling
 * findViewById.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public abstract class DialogGiftProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseGirtDialog;

  @NonNull
  public final FrameLayout progressbarLayoutProductDialog;

  @NonNull
  public final RecyclerView rvGiftDialog;

  @NonNull
  public final TextView tvContentGiftDialog;

  @NonNull
  public final TextView tvEnterGiftDialog;

  @NonNull
  public final TextView tvTitleGiftDialog;

  /**
   * Called by the concrete binding after it has matched the layout's views; each view argument is
   * stored in the field of the same name, and the first three arguments go to the ViewDataBinding
   * base.
   */
  protected DialogGiftProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseGirtDialog, FrameLayout progressbarLayoutProductDialog,
      RecyclerView rvGiftDialog, TextView tvContentGiftDialog, TextView tvEnterGiftDialog,
      TextView tvTitleGiftDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseGirtDialog = ivCloseGirtDialog;
    this.progressbarLayoutProductDialog = progressbarLayoutProductDialog;
    this.rvGiftDialog = rvGiftDialog;
    this.tvContentGiftDialog = tvContentGiftDialog;
    this.tvEnterGiftDialog = tvEnterGiftDialog;
    this.tvTitleGiftDialog = tvTitleGiftDialog;
  }

  @NonNull
  public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_gift_product; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<DialogGiftProductBinding>inflateInternal(inflater, R.layout.dialog_gift_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the dialog view is built detached, as a dialog content view
    // usually is before it is set on the dialog.
    return ViewDataBinding.<DialogGiftProductBinding>inflateInternal(inflater, R.layout.dialog_gift_product, null, false, component);
  }

  public static DialogGiftProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGiftProductBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by R.layout.dialog_gift_product, so passing a view inflated from
    // another layout gives a binding of another type and the cast fails.
    return (DialogGiftProductBinding)bind(component, view, R.layout.dialog_gift_product);
  }
}
