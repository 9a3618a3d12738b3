/*
 * Base binding for activity_collect that holds the MagicIndicator and ScrollViewPager found in the
 * inflated tree, plus static factories that inflate or bind that layout. Every inflate overload
 * ends in inflateInternal with R.layout.activity_collect, and the forms without a component
 * argument fill in DataBindingUtil's default component. The fields are final and are set only
 * through the protected constructor, which a subclass calls with views it has already looked up.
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
import com.jalrirex.luxurystore.view.ScrollViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes the views of activity_collect that the screen uses, passed in by its subclass.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miCollect;

  @NonNull
  public final ScrollViewPager svpCollect;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored as given, so they must already be resolved.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator miCollect, ScrollViewPager svpCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miCollect = miCollect;
    this.svpCollect = svpCollect;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view; with
    // true, the tree is added to root.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout's root view is inflated without parent layout params and
    // is left unattached.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
