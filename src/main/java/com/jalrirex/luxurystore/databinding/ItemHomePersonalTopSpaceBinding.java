/*
 * Binds the item_home_personal_top_space layout, whose only exposed view is
 * viewHomeTopSpacePerson. The static inflate overloads create the layout and the bind overloads
 * wrap an existing view, all handing R.layout.item_home_personal_top_space to ViewDataBinding. The
 * component defaults to the one held by DataBindingUtil.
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

public abstract class ItemHomePersonalTopSpaceBinding extends ViewDataBinding {
  @NonNull
  public final View viewHomeTopSpacePerson;

  protected ItemHomePersonalTopSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewHomeTopSpacePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHomeTopSpacePerson = viewHomeTopSpacePerson;
  }

  @NonNull
  public static ItemHomePersonalTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePersonalTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePersonalTopSpaceBinding>inflateInternal(inflater, R.layout.item_home_personal_top_space, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePersonalTopSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePersonalTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not in any hierarchy yet.
    return ViewDataBinding.<ItemHomePersonalTopSpaceBinding>inflateInternal(inflater, R.layout.item_home_personal_top_space, null, false, component);
  }

  public static ItemHomePersonalTopSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePersonalTopSpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns this layout's binding for the view, and the cast assumes the layout ids match.
    return (ItemHomePersonalTopSpaceBinding)bind(component, view, R.layout.item_home_personal_top_space);
  }
}
