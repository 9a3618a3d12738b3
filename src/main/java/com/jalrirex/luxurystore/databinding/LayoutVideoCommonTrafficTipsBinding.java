/*
 * Holds typed references to the traffic-tips layout's frame, close image and two text views, and
 * offers static factories that inflate the layout or wrap one already inflated. Every factory
 * names R.layout.layout_video_common_traffic_tips, so the library builds the concrete binding for
 * that layout. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones. The fields are final and set once in the constructor.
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

/**
 * Views of layout_video_common_traffic_tips, in field order; the Impl passes them in the same order.
 */
public abstract class LayoutVideoCommonTrafficTipsBinding extends ViewDataBinding {
  /**
   * Despite its name this is not the layout's root: the concrete binding fills it from slot 1,
   * while the LinearLayout root in slot 0 has no public field.
   */
  @NonNull
  public final FrameLayout fraVideoTrafficTipsRoot;

  @NonNull
  public final ImageView imgTrafficTipsClose;

  @NonNull
  public final TextView txtTrafficTips;

  @NonNull
  public final TextView txtTrafficTipsContinuePlay;

  /**
   * txtTrafficTips and txtTrafficTipsContinuePlay share a type, so swapped arguments compile and
   * bind each field to the other view.
   */
  protected LayoutVideoCommonTrafficTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fraVideoTrafficTipsRoot, ImageView imgTrafficTipsClose, TextView txtTrafficTips, TextView txtTrafficTipsContinuePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraVideoTrafficTipsRoot = fraVideoTrafficTipsRoot;
    this.imgTrafficTipsClose = imgTrafficTipsClose;
    this.txtTrafficTips = txtTrafficTips;
    this.txtTrafficTipsContinuePlay = txtTrafficTipsContinuePlay;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * view; with true, the tree joins root during inflation.
   */
  @NonNull
  public static LayoutVideoCommonTrafficTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoCommonTrafficTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoCommonTrafficTipsBinding>inflateInternal(inflater, R.layout.layout_video_common_traffic_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view to a container.
   */
  @NonNull
  public static LayoutVideoCommonTrafficTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoCommonTrafficTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoCommonTrafficTipsBinding>inflateInternal(inflater, R.layout.layout_video_common_traffic_tips, null, false, component);
  }

  public static LayoutVideoCommonTrafficTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_video_common_traffic_tips; the layout id
   * selects the binding class to create.
   */
  @Deprecated
  public static LayoutVideoCommonTrafficTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoCommonTrafficTipsBinding)bind(component, view, R.layout.layout_video_common_traffic_tips);
  }
}
