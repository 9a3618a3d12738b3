/*
 * Exposes the item_home_group_video layout, whose single field is the binding of an included
 * layout_video_common_cover layout rather than a plain view. Static overloads inflate
 * R.layout.item_home_group_video or bind to an existing view of it through ViewDataBinding. A
 * concrete subclass such as ItemHomeGroupVideoBindingImpl passes the included binding to the
 * protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemHomeGroupVideoBinding extends ViewDataBinding {
  /**
   * Holds a nested binding, so the cover's views are reached through it, for example with
   * layoutVideoCommonCover.getRoot().
   */
  @NonNull
  public final LayoutVideoCommonCoverBinding layoutVideoCommonCover;

  protected ItemHomeGroupVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVideoCommonCoverBinding layoutVideoCommonCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutVideoCommonCover = layoutVideoCommonCover;
  }

  @NonNull
  public static ItemHomeGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGroupVideoBinding>inflateInternal(inflater, R.layout.item_home_group_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ItemHomeGroupVideoBinding>inflateInternal(inflater, R.layout.item_home_group_video, null, false, component);
  }

  public static ItemHomeGroupVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view came from this layout.
    return (ItemHomeGroupVideoBinding)bind(component, view, R.layout.item_home_group_video);
  }
}
