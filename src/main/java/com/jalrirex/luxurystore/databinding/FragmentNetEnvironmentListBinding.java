/*
 * Holds typed references to the views of the fragment_net_environment_list layout, and offers
 * static factories that inflate that layout or bind a view already inflated from it. The
 * references are an included title bar, kept as its own binding, and a RecyclerView. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 * Both component overloads call ViewDataBinding.inflateInternal with the layout id, so the data
 * binding library chooses the concrete class to return from that id.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public abstract class FragmentNetEnvironmentListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final RecyclerView rvNetEnvironmentList;

  protected FragmentNetEnvironmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonDialogTitlebarBinding layoutDialogTitle,
      RecyclerView rvNetEnvironmentList) {
    // _localFieldCount is the number of observable slots the concrete binding registers; the Impl
    // passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.rvNetEnvironmentList = rvNetEnvironmentList;
  }

  @NonNull
  public static FragmentNetEnvironmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetEnvironmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the inflater; with attachToRoot false, root
    // supplies only layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentNetEnvironmentListBinding>inflateInternal(inflater, R.layout.fragment_net_environment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetEnvironmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNetEnvironmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<FragmentNetEnvironmentListBinding>inflateInternal(inflater, R.layout.fragment_net_environment_list, null, false, component);
  }

  public static FragmentNetEnvironmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetEnvironmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_net_environment_list.
    return (FragmentNetEnvironmentListBinding)bind(component, view, R.layout.fragment_net_environment_list);
  }
}
