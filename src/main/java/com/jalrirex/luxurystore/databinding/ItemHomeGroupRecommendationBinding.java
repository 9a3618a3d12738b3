/*
 * Gives typed access to the item_home_group_recommendation layout, whose only exposed views are a
 * LinearLayout and a RecyclerView. The static factories either inflate that layout or attach to a
 * view already inflated from it, and every path passes the layout's resource id to
 * ViewDataBinding. A concrete subclass supplies the two views to the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public abstract class ItemHomeGroupRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomeRecommendation;

  @NonNull
  public final RecyclerView rvHomeRecommendationList;

  protected ItemHomeGroupRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHomeRecommendation,
      RecyclerView rvHomeRecommendationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomeRecommendation = llHomeRecommendation;
    this.rvHomeRecommendationList = rvHomeRecommendationList;
  }

  @NonNull
  public static ItemHomeGroupRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new root is added to root depends on attachToRoot, and root is still passed down
    // so its layout parameters can apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGroupRecommendationBinding>inflateInternal(inflater, R.layout.item_home_group_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGroupRecommendationBinding>inflateInternal(inflater, R.layout.item_home_group_recommendation, null, false, component);
  }

  public static ItemHomeGroupRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind overloads reach this one, and the single-argument form supplies the default
    // component.
    return (ItemHomeGroupRecommendationBinding)bind(component, view, R.layout.item_home_group_recommendation);
  }
}
