/*
 * Holds the views of a common video cover layout and creates or attaches instances of itself. The
 * views are the root and play-button frames, the cover and play images, a duration text and the
 * binding of an included traffic-tips layout. Inflate and bind overloads without a component use
 * the default binding component, and every overload ends in ViewDataBinding with the fixed layout
 * resource id. The concrete subclass resolves the views and passes them to the protected
 * constructor.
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

import com.jalrirex.luxurystore.R;

public abstract class LayoutVideoCommonCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fraVideoCoverPlay;

  @NonNull
  public final FrameLayout fraVideoCoverRoot;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final ImageView imgVideoPlay;

  /**
   * A nested binding rather than a View; the included traffic-tips layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutVideoCommonTrafficTipsBinding layoutVideoCommonTrafficTips;

  @NonNull
  public final TextView txtVideoDuration;

  /**
   * Each view is assigned once to its final field; fraVideoCoverRoot receives the layout's root
   * view, which the concrete subclass takes from slot 0.
   */
  protected LayoutVideoCommonCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fraVideoCoverPlay, FrameLayout fraVideoCoverRoot,
      ImageView imgVideoCover, ImageView imgVideoPlay,
      LayoutVideoCommonTrafficTipsBinding layoutVideoCommonTrafficTips,
      TextView txtVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraVideoCoverPlay = fraVideoCoverPlay;
    this.fraVideoCoverRoot = fraVideoCoverRoot;
    this.imgVideoCover = imgVideoCover;
    this.imgVideoPlay = imgVideoPlay;
    this.layoutVideoCommonTrafficTips = layoutVideoCommonTrafficTips;
    this.txtVideoDuration = txtVideoDuration;
  }

  @NonNull
  public static LayoutVideoCommonCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoCommonCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutVideoCommonCoverBinding>inflateInternal(inflater, R.layout.layout_video_common_cover, null, false, component);
  }

  @NonNull
  public static LayoutVideoCommonCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoCommonCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the cover is added to root at once; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutVideoCommonCoverBinding>inflateInternal(inflater, R.layout.layout_video_common_cover, root, attachToRoot, component);
  }

  public static LayoutVideoCommonCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoCommonCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoCommonCoverBinding)bind(component, view, R.layout.layout_video_common_cover);
  }
}
