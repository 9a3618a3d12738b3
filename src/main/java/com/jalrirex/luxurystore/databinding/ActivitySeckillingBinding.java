/*
 * Declares the two activity_seckilling views as public fields, a MagicIndicator and a ViewPager.
 * Static factories inflate that layout or bind a view already inflated from it. Each overload ends
 * in a ViewDataBinding call with R.layout.activity_seckilling, using the default
 * DataBindingComponent when none is given.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.luxurystore.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_seckilling, in field order; the Impl passes them in the same order.
 */
public abstract class ActivitySeckillingBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miSeckillTab;

  @NonNull
  public final ViewPager vpSeckillContent;

  /**
   * The subclass passes the indicator first and the pager second, which is the field order.
   */
  protected ActivitySeckillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miSeckillTab, ViewPager vpSeckillContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miSeckillTab = miSeckillTab;
    this.vpSeckillContent = vpSeckillContent;
  }

  @NonNull
  public static ActivitySeckillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeckillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySeckillingBinding>inflateInternal(inflater, R.layout.activity_seckilling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeckillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeckillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root.
    return ViewDataBinding.<ActivitySeckillingBinding>inflateInternal(inflater, R.layout.activity_seckilling, null, false, component);
  }

  public static ActivitySeckillingBinding bind(@NonNull View view) {
    // Binds an existing activity_seckilling view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeckillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_seckilling.
    return (ActivitySeckillingBinding)bind(component, view, R.layout.activity_seckilling);
  }
}
