/*
 * Gives typed access to the views of fragment_home_base and the static ways to obtain it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home_base, and
 * every bind overload maps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass,
 * FragmentHomeBaseBindingImpl, fills the final fields once through the protected constructor, so
 * they stay fixed for the life of the binding.
 */
package com.jalrirex.luxurystore.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrirex.luxurystore.R;

/**
 * Views of fragment_home_base, in field order; the Impl passes them in the same order.
 */
public abstract class FragmentHomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ImageView ivStatusBarBackground;

  @NonNull
  public final LayoutHomeTopTabBinding layoutHomeTopTab;

  @NonNull
  public final View lineHomeBase;

  @NonNull
  public final LinearLayout llHomeBaseTabLayout;

  @NonNull
  public final TabLayout tabHomeBaseLayout;

  @NonNull
  public final TextView tvHomeBaseToCategory;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager vpHomeBasePage;

  /**
   * The subclass passes the number of observable fields it watches as _localFieldCount, and the
   * views in parameter order.
   */
  protected FragmentHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromotion, ImageView ivStatusBarBackground, LayoutHomeTopTabBinding layoutHomeTopTab, View lineHomeBase, LinearLayout llHomeBaseTabLayout, TabLayout tabHomeBaseLayout, TextView tvHomeBaseToCategory, View viewStatusBar, ViewPager vpHomeBasePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotion = ivPromotion;
    this.ivStatusBarBackground = ivStatusBarBackground;
    this.layoutHomeTopTab = layoutHomeTopTab;
    this.lineHomeBase = lineHomeBase;
    this.llHomeBaseTabLayout = llHomeBaseTabLayout;
    this.tabHomeBaseLayout = tabHomeBaseLayout;
    this.tvHomeBaseToCategory = tvHomeBaseToCategory;
    this.viewStatusBar = viewStatusBar;
    this.vpHomeBasePage = vpHomeBasePage;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the layout params, and the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBaseBinding>inflateInternal(inflater, R.layout.fragment_home_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHomeBaseBinding>inflateInternal(inflater, R.layout.fragment_home_base, null, false, component);
  }

  public static FragmentHomeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast expects view to be the
    // root of fragment_home_base.
    return (FragmentHomeBaseBinding)bind(component, view, R.layout.fragment_home_base);
  }
}
