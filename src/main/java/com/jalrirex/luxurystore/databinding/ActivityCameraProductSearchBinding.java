/*
 * Typed view holder for the activity_camera_product_search layout. Nine final public fields give
 * direct access to the camera preview, the capture and album controls, the loading panel and the
 * title bar. The static factories inflate the layout or bind to an existing view through
 * ViewDataBinding, which builds the concrete subclass. That subclass locates each view and hands
 * it to the protected constructor, and after that the references never change.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.jalrirex.luxurystore.R;

/**
 * 探物界面DataBinding构建类，生成的时候会生成子view和对应的id，
 * 通过binding来对应一个布局，获得活动对应的子view实例，变量等等。
 */
public abstract class ActivityCameraProductSearchBinding extends ViewDataBinding {
  /**
   * Every field is final, marked non-null and set once in the constructor, so callers can attach
   * listeners straight after inflate or bind.
   */
  @NonNull
  public final AppCompatImageView aivAlbumPreview;

  @NonNull
  public final AppCompatImageView aivLoadingClose;

  @NonNull
  public final AppCompatImageView aivTakePicture;

  /**
   * Preview widget from the otaliastudios camera library; this class only holds the reference.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Container of the loading state; aivLoadingClose sits inside it according to the id order in
   * the concrete binding.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlCameraFacing;

  @NonNull
  public final RelativeLayout rlCameraOption;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleBar;

  /**
   * The parameters come in alphabetical field order, not layout order; the concrete subclass picks
   * each one from its own slot index.
   */
  protected ActivityCameraProductSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivAlbumPreview,
      AppCompatImageView aivLoadingClose, AppCompatImageView aivTakePicture, CameraView cameraView,
      LinearLayout llLoading, RelativeLayout rlAlbum, RelativeLayout rlCameraFacing,
      RelativeLayout rlCameraOption, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivAlbumPreview = aivAlbumPreview;
    this.aivLoadingClose = aivLoadingClose;
    this.aivTakePicture = aivTakePicture;
    this.cameraView = cameraView;
    this.llLoading = llLoading;
    this.rlAlbum = rlAlbum;
    this.rlCameraFacing = rlCameraFacing;
    this.rlCameraOption = rlCameraOption;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCameraProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return (ActivityCameraProductSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no container layout
    // parameters.
    return (ActivityCameraProductSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_product_search, null, false, component);
  }

  public static ActivityCameraProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraProductSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return (ActivityCameraProductSearchBinding)bind(component, view, R.layout.activity_camera_product_search);
  }
}
