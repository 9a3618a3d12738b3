/*
 * Holds a typed reference to the one TextView of the category_item_title layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work. The class is abstract, so callers get a concrete binding from
 * inflateInternal or bind rather than from this constructor.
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

public abstract class CategoryItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected CategoryItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through, so with attachToRoot false the new view is not
    // added to root and root is only used for its layout params.
    return ViewDataBinding.<CategoryItemTitleBinding>inflateInternal(inflater, R.layout.category_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CategoryItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout's root params are not
    // resolved against any container; the caller attaches the view later.
    return ViewDataBinding.<CategoryItemTitleBinding>inflateInternal(inflater, R.layout.category_item_title, null, false, component);
  }

  public static CategoryItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CategoryItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from category_item_title, because bind looks the
    // binding up by that layout id.
    return (CategoryItemTitleBinding)bind(component, view, R.layout.category_item_title);
  }
}
