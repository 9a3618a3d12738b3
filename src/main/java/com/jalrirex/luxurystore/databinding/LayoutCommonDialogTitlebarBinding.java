/*
 * Names the four views of the dialog title bar layout, a RelativeLayout container, an ImageView, a
 * plain View and a TextView, and provides static inflate and bind helpers for
 * R.layout.layout_common_dialog_titlebar. inflate creates the layout through inflateInternal, and
 * bind attaches a binding to an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class LayoutCommonDialogTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogTitle;

  @NonNull
  public final ImageView imgDialogTitleClose;

  /**
   * Declared as a plain View, not a TextView, so only View methods apply to it.
   */
  @NonNull
  public final View tvDialogTitleLine;

  @NonNull
  public final TextView tvDialogTitleTxt;

  /**
   * Views arrive by position in the same order as the fields above and are stored once, since the
   * fields are final.
   */
  protected LayoutCommonDialogTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialogTitle, ImageView imgDialogTitleClose,
      View tvDialogTitleLine, TextView tvDialogTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.imgDialogTitleClose = imgDialogTitleClose;
    this.tvDialogTitleLine = tvDialogTitleLine;
    this.tvDialogTitleTxt = tvDialogTitleTxt;
  }

  @NonNull
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the bar is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDialogTitlebarBinding>inflateInternal(inflater, R.layout.layout_common_dialog_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDialogTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the bar unattached.
    return ViewDataBinding.<LayoutCommonDialogTitlebarBinding>inflateInternal(inflater, R.layout.layout_common_dialog_titlebar, null, false, component);
  }

  public static LayoutCommonDialogTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonDialogTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The id tells bind which binding class to build for view, and the result is cast to this
    // type.
    return (LayoutCommonDialogTitlebarBinding)bind(component, view, R.layout.layout_common_dialog_titlebar);
  }
}
