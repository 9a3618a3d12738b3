/*
 * Gives screen code typed, final references to views of activity_login_registe: two TextViews,
 * each with a plain View beside it, a back ImageView, a ViewPager, a placeholder View and a
 * LinearLayout. The protected constructor receives these views already found and stores them
 * without checks. The static inflate and bind overloads build an instance from the layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.jalrirex.luxurystore.R;

/**
 * Exposes the views of activity_login_registe that the screen uses, passed in by its subclass.
 */
public abstract class ActivityLoginRegisteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View layoutPlaceholder;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final ViewPager loginViewpager;

  /**
   * Despite its name, this is a LinearLayout inside the layout, not the binding's root view. The
   * root view is reached with getRoot().
   */
  @NonNull
  public final LinearLayout root;

  /**
   * _root here is the layout's top view, which is distinct from the root parameter stored in the
   * field of that name.
   */
  protected ActivityLoginRegisteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight, ImageView imgBack, View layoutPlaceholder, View lineLeft, View lineRight, ViewPager loginViewpager, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgBack = imgBack;
    this.layoutPlaceholder = layoutPlaceholder;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.loginViewpager = loginViewpager;
    this.root = root;
  }

  @NonNull
  public static ActivityLoginRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityLoginRegisteBinding>inflateInternal(inflater, R.layout.activity_login_registe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view tree comes back unattached, for the
    // caller to add or set as content.
    return ViewDataBinding.<ActivityLoginRegisteBinding>inflateInternal(inflater, R.layout.activity_login_registe, null, false, component);
  }

  public static ActivityLoginRegisteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login_registe. The layout id selects the binding built for
    // it before the cast.
    return (ActivityLoginRegisteBinding)bind(component, view, R.layout.activity_login_registe);
  }
}
