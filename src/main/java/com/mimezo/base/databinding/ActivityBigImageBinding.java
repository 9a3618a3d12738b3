/*
 * Binding type for the activity_big_image layout, which exposes that layout's FrameLayout with id
 * big_image_layout as a field. The static inflate overloads build the layout either into a given
 * parent or detached, and the bind overloads attach to an already inflated view. Each
 * non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
 * component.
 */
package com.mimezo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;

public abstract class ActivityBigImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bigImageLayout;

  protected ActivityBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bigImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImageLayout = bigImageLayout;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityBigImageBinding>inflateInternal(inflater, R.layout.activity_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBigImageBinding>inflateInternal(inflater, R.layout.activity_big_image, null, false, component);
  }

  public static ActivityBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_big_image, and the result is cast to this type.
    return (ActivityBigImageBinding)bind(component, view, R.layout.activity_big_image);
  }
}
