/*
 * Gives typed access to the four views of the activity_edit_nick layout: the final fields hold a
 * TextView, an AutoClearEditText, the root LinearLayout and a ProgressBar. The static inflate
 * overloads build the view tree from that layout resource, and bind wraps a tree that already
 * exists. Either way the data binding library returns a concrete subclass, which fills the fields
 * once through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public abstract class ActivityEditNickBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AutoClearEditText newNickValue;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Each view argument is stored as-is in its final field, so the subclass must pass them in this
   * order. _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected ActivityEditNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, AutoClearEditText newNickValue, LinearLayout parent,
      ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.newNickValue = newNickValue;
    this.parent = parent;
    this.progressbar = progressbar;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickBinding>inflateInternal(inflater, R.layout.activity_edit_nick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickBinding>inflateInternal(inflater, R.layout.activity_edit_nick, null, false, component);
  }

  /**
   * Does not create views; the view must already be the root of an activity_edit_nick tree.
   */
  public static ActivityEditNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditNickBinding)bind(component, view, R.layout.activity_edit_nick);
  }
}
