/*
 * Gives typed access to fragment_home, whose fields are two nested bindings for included layouts
 * and one TextView. Its inflate and bind overloads mirror each other: those without a component
 * use DataBindingUtil's default, and all reach the library with R.layout.fragment_home.
 * FragmentHomeBindingImpl supplies the fields through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Views of fragment_home, in field order; the Impl passes them in the same order.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This field and rvHomeList are bindings of included layouts, not views, and give access to the
   * views inside each include. The subclass fills them and does not look them up by id.
   */
  @NonNull
  public final LayoutProductListFootprintBackBinding layoutProductListFootprintBack;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreHomeRecycleviewBinding rvHomeList;

  @NonNull
  public final TextView tvHomeBannerColor;

  /**
   * Parameters follow field order, and the subclass passes 0 observed fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProductListFootprintBackBinding layoutProductListFootprintBack, LayoutPtrCommonNewLoadmoreHomeRecycleviewBinding rvHomeList, TextView tvHomeBannerColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductListFootprintBack = layoutProductListFootprintBack;
    this.rvHomeList = rvHomeList;
    this.tvHomeBannerColor = tvHomeBannerColor;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root gets no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_home, since the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
