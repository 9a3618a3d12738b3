/*
 * Gives typed access to the eight views of the layout_found_download_image layout, among them a
 * NewImageView from this app's adapter package and a circular icon. Callers obtain an instance
 * through the static inflate or bind factories. The factories that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, and a subclass passes
 * each resolved view to the protected constructor, which stores it in a public final field.
 */
package com.socket.found.databinding;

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

import com.socket.found.R;
import com.socket.found.adapter.NewImageView;
import com.mimezo.base.views.CircleImageView;

public abstract class LayoutFoundDownloadImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foundDownload;

  @NonNull
  public final ImageView imgFoundShareBottonImage;

  @NonNull
  public final ImageView imgFoundShareIcon;

  @NonNull
  public final NewImageView imgFoundShareImages;

  /**
   * Typed TextView despite its prefix, so text methods apply to it, not image methods.
   */
  @NonNull
  public final TextView imgFoundShareTitle;

  @NonNull
  public final CircleImageView imgFoundShareUserIcon;

  @NonNull
  public final TextView tvFoundShareContent;

  @NonNull
  public final TextView tvFoundShareNickName;

  /**
   * Parameters follow the field order. Two ImageView parameters and three TextView parameters
   * share types, so a swapped argument compiles but binds the wrong view.
   */
  protected LayoutFoundDownloadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout foundDownload, ImageView imgFoundShareBottonImage,
      ImageView imgFoundShareIcon, NewImageView imgFoundShareImages, TextView imgFoundShareTitle,
      CircleImageView imgFoundShareUserIcon, TextView tvFoundShareContent,
      TextView tvFoundShareNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foundDownload = foundDownload;
    this.imgFoundShareBottonImage = imgFoundShareBottonImage;
    this.imgFoundShareIcon = imgFoundShareIcon;
    this.imgFoundShareImages = imgFoundShareImages;
    this.imgFoundShareTitle = imgFoundShareTitle;
    this.imgFoundShareUserIcon = imgFoundShareUserIcon;
    this.tvFoundShareContent = tvFoundShareContent;
    this.tvFoundShareNickName = tvFoundShareNickName;
  }

  @NonNull
  public static LayoutFoundDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument form with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout joins root. With false, root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<LayoutFoundDownloadImageBinding>inflateInternal(inflater, R.layout.layout_found_download_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoundDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<LayoutFoundDownloadImageBinding>inflateInternal(inflater, R.layout.layout_found_download_image, null, false, component);
  }

  public static LayoutFoundDownloadImageBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoundDownloadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requests the binding of layout_found_download_image on the view and narrows the
    // ViewDataBinding result to this type.
    return (LayoutFoundDownloadImageBinding)bind(component, view, R.layout.layout_found_download_image);
  }
}
