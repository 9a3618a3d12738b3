/*
 * Exposes the views of the item_home_group_preference layout as typed final fields: an icon, a
 * LinearLayout container, a nested RecyclerView, and text views named for hour, minute and second
 * with two colon views. Every inflate and bind overload ends in a ViewDataBinding call that
 * carries R.layout.item_home_group_preference, so this class is where that layout id is tied to
 * its fields. The class is abstract, and a concrete subclass looks up the views and hands them to
 * the protected constructor, which stores them once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public abstract class ItemHomeGroupPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomePreferenceIcon;

  @NonNull
  public final LinearLayout llHomePreference;

  @NonNull
  public final RecyclerView rvHomePreferenceList;

  @NonNull
  public final TextView tvHomePreferenceColon1;

  @NonNull
  public final TextView tvHomePreferenceColon2;

  @NonNull
  public final TextView tvHomePreferenceHour;

  @NonNull
  public final TextView tvHomePreferenceMinute;

  @NonNull
  public final TextView tvHomePreferenceSecond;

  protected ItemHomeGroupPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHomePreferenceIcon, LinearLayout llHomePreference,
      RecyclerView rvHomePreferenceList, TextView tvHomePreferenceColon1,
      TextView tvHomePreferenceColon2, TextView tvHomePreferenceHour,
      TextView tvHomePreferenceMinute, TextView tvHomePreferenceSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomePreferenceIcon = ivHomePreferenceIcon;
    this.llHomePreference = llHomePreference;
    this.rvHomePreferenceList = rvHomePreferenceList;
    this.tvHomePreferenceColon1 = tvHomePreferenceColon1;
    this.tvHomePreferenceColon2 = tvHomePreferenceColon2;
    this.tvHomePreferenceHour = tvHomePreferenceHour;
    this.tvHomePreferenceMinute = tvHomePreferenceMinute;
    this.tvHomePreferenceSecond = tvHomePreferenceSecond;
  }

  @NonNull
  public static ItemHomeGroupPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGroupPreferenceBinding>inflateInternal(inflater, R.layout.item_home_group_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ItemHomeGroupPreferenceBinding>inflateInternal(inflater, R.layout.item_home_group_preference, null, false, component);
  }

  public static ItemHomeGroupPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ItemHomeGroupPreferenceBinding)bind(component, view, R.layout.item_home_group_preference);
  }
}
