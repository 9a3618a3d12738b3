/*
 * Gives typed access to the wishlist layout: a CheckBox, two LinearLayouts, and the included list
 * layout exposed as the nested binding lvBrandList. All six inflate and bind overloads end in
 * inflateInternal or bind with R.layout.fragment_my_wishlist. The default-component variants
 * forward to the deprecated variants that take an explicit component.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class FragmentMyWishlistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkalltoedit;

  @NonNull
  public final LinearLayout linCollectEditLayout;

  @NonNull
  public final LinearLayout linDeleteLayout;

  /**
   * This is the binding of an included layout, not a single view; its child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutPtrCommonNewLoadmoreListviewBinding lvBrandList;

  /**
   * Called by the concrete subclass with views already taken from the inflated tree; the fields
   * are final, so they are set only here.
   */
  protected FragmentMyWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkalltoedit, LinearLayout linCollectEditLayout, LinearLayout linDeleteLayout,
      LayoutPtrCommonNewLoadmoreListviewBinding lvBrandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkalltoedit = checkalltoedit;
    this.linCollectEditLayout = linCollectEditLayout;
    this.linDeleteLayout = linDeleteLayout;
    this.lvBrandList = lvBrandList;
  }

  @NonNull
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWishlistBinding>inflateInternal(inflater, R.layout.fragment_my_wishlist, null, false, component);
  }

  @NonNull
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params; when true, the inflated
    // tree is added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWishlistBinding>inflateInternal(inflater, R.layout.fragment_my_wishlist, root, attachToRoot, component);
  }

  public static FragmentMyWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_my_wishlist.
    return (FragmentMyWishlistBinding)bind(component, view, R.layout.fragment_my_wishlist);
  }
}
