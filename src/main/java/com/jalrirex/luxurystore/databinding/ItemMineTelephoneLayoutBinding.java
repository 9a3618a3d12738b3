/*
 * Declares the bindings for the item_mine_telephone_layout layout: a LinearLayout and a TextView.
 * Both are final and set once through the protected constructor by a concrete subclass. Instances
 * come from the inflate overloads, which create the view tree, or from bind, which wraps an
 * existing view. Overloads without a component read DataBindingUtil's default component and
 * forward to the deprecated ones.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemMineTelephoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liMinePhone;

  @NonNull
  public final TextView tvMinePhoneNumber;

  protected ItemMineTelephoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout liMinePhone, TextView tvMinePhoneNumber) {
    // The base must be set up with the component, the root and the local field count before the
    // two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.liMinePhone = liMinePhone;
    this.tvMinePhoneNumber = tvMinePhoneNumber;
  }

  @NonNull
  public static ItemMineTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise root
    // only supplies layout params, if any.
    return ViewDataBinding.<ItemMineTelephoneLayoutBinding>inflateInternal(inflater, R.layout.item_mine_telephone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view without parent layout params.
    return ViewDataBinding.<ItemMineTelephoneLayoutBinding>inflateInternal(inflater, R.layout.item_mine_telephone_layout, null, false, component);
  }

  public static ItemMineTelephoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineTelephoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup uses this class's own layout id.
    return (ItemMineTelephoneLayoutBinding)bind(component, view, R.layout.item_mine_telephone_layout);
  }
}
