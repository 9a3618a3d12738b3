/*
 * Holds typed references to the activity_quick_buy layout. These are a tab row with an indicator
 * view and divider line, a ScrollViewPager, a choose area with a RecyclerView, and the
 * RelativeLayout parent. The inflate and bind factories forward the layout id to ViewDataBinding,
 * using DataBindingUtil's default component when none is passed. The protected constructor only
 * stores the views that a subclass has located.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.ScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityQuickBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQuickChooseLayout;

  @NonNull
  public final LinearLayout llTabQuickList;

  @NonNull
  public final MagicIndicator miQuickList;

  /**
   * This is the layout's root view; the Impl takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ScrollViewPager quickViewpager;

  @NonNull
  public final RecyclerView recQuickChooseContent;

  @NonNull
  public final View viewQuickListLine;

  /**
   * Arguments are matched by position. A subclass must pass the choose layout first and the
   * divider line last, whatever slots they come from.
   */
  protected ActivityQuickBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQuickChooseLayout, LinearLayout llTabQuickList, MagicIndicator miQuickList,
      RelativeLayout parent, ScrollViewPager quickViewpager, RecyclerView recQuickChooseContent,
      View viewQuickListLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQuickChooseLayout = llQuickChooseLayout;
    this.llTabQuickList = llTabQuickList;
    this.miQuickList = miQuickList;
    this.parent = parent;
    this.quickViewpager = quickViewpager;
    this.recQuickChooseContent = recQuickChooseContent;
    this.viewQuickListLine = viewQuickListLine;
  }

  @NonNull
  public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityQuickBuyBinding>inflateInternal(inflater, R.layout.activity_quick_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityQuickBuyBinding>inflateInternal(inflater, R.layout.activity_quick_buy, null, false, component);
  }

  public static ActivityQuickBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from activity_quick_buy, as that layout id decides which binding is
    // made.
    return (ActivityQuickBuyBinding)bind(component, view, R.layout.activity_quick_buy);
  }
}
