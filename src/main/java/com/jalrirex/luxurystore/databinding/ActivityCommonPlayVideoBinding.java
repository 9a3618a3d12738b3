/*
 * Exposes the single CommonVideoPlayer view of the activity_common_play_video layout and offers
 * the usual ways to obtain the binding: inflate it with or without a parent, or bind a view that
 * is already inflated. Each overload that lacks a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the real work through
 * ViewDataBinding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.video.CommonVideoPlayer;
import com.jalrirex.luxurystore.R;

public abstract class ActivityCommonPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final CommonVideoPlayer videoPlayer;

  /**
   * Stores the player reference and passes the root view and local field count to ViewDataBinding
   * unchanged.
   */
  protected ActivityCommonPlayVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityCommonPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, yet the binding rather than root is
    // returned; a null root requires attachToRoot to be false.
    return ViewDataBinding.<ActivityCommonPlayVideoBinding>inflateInternal(inflater, R.layout.activity_common_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityCommonPlayVideoBinding>inflateInternal(inflater, R.layout.activity_common_play_video, null, false, component);
  }

  public static ActivityCommonPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonPlayVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_common_play_video, whose
    // layout id selects the binding class.
    return (ActivityCommonPlayVideoBinding)bind(component, view, R.layout.activity_common_play_video);
  }
}
