/*
 * Gives typed access to the single TextView in the item_protection_has_more_data layout. It offers
 * static methods to inflate the layout or bind to a view already inflated from it. Every path
 * passes R.layout.item_protection_has_more_data to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The public overloads first add DataBindingUtil.getDefaultComponent().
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

public abstract class ItemProtectionHasMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceProtectMoreDate;

  /**
   * A subclass passes the TextView found in the inflated tree; the field is final and fixed from
   * here on.
   */
  protected ItemProtectionHasMoreDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceProtectMoreDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceProtectMoreDate = priceProtectMoreDate;
  }

  @NonNull
  public static ItemProtectionHasMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the view takes the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProtectionHasMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProtectionHasMoreDataBinding>inflateInternal(inflater, R.layout.item_protection_has_more_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProtectionHasMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProtectionHasMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ItemProtectionHasMoreDataBinding>inflateInternal(inflater, R.layout.item_protection_has_more_data, null, false, component);
  }

  public static ItemProtectionHasMoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProtectionHasMoreDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_protection_has_more_data for the runtime to
    // return an instance of this class.
    return (ItemProtectionHasMoreDataBinding)bind(component, view, R.layout.item_protection_has_more_data);
  }
}
