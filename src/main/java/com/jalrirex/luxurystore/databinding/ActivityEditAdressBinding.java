/*
 * Gives typed access to 16 views of the activity_edit_adress layout: three EditText inputs
 * (recipients, phonenum, detailaddress), one ToggleButton, one ImageView, two LinearLayouts and
 * nine TextViews. The layout has no included bindings and no variables, so each field is a plain
 * view reference set once in the constructor. The inflate overloads create the layout and the bind
 * overloads wrap an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into ViewDataBinding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityEditAdressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addetailkey;

  @NonNull
  public final TextView addressUnchoose;

  @NonNull
  public final TextView addresschoose;

  @NonNull
  public final TextView addresskey;

  /**
   * Declared as a LinearLayout, not a Button, so any click listener is set on it as a plain view.
   */
  @NonNull
  public final LinearLayout btnChoosearea;

  /**
   * The binding keeps no copy of the text; it must be read from this EditText.
   */
  @NonNull
  public final EditText detailaddress;

  @NonNull
  public final TextView detailsetdefault1;

  @NonNull
  public final TextView detailsetdefault2;

  /**
   * The checked state lives only in the view; nothing here mirrors it.
   */
  @NonNull
  public final ToggleButton detailsetdefaultTgb;

  @NonNull
  public final ImageView imgEditAddress;

  @NonNull
  public final LinearLayout llEditAddressDefault;

  @NonNull
  public final TextView phonekey;

  @NonNull
  public final EditText phonenum;

  @NonNull
  public final EditText recipients;

  @NonNull
  public final TextView rekey;

  @NonNull
  public final TextView tvAddNew;

  /**
   * Parameters are sorted by name using character codes, which places uppercase before lowercase
   * (addressUnchoose comes before addresschoose); the Impl's super call passes its slots in this
   * same order.
   */
  protected ActivityEditAdressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addetailkey, TextView addressUnchoose, TextView addresschoose, TextView addresskey,
      LinearLayout btnChoosearea, EditText detailaddress, TextView detailsetdefault1,
      TextView detailsetdefault2, ToggleButton detailsetdefaultTgb, ImageView imgEditAddress,
      LinearLayout llEditAddressDefault, TextView phonekey, EditText phonenum, EditText recipients,
      TextView rekey, TextView tvAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addetailkey = addetailkey;
    this.addressUnchoose = addressUnchoose;
    this.addresschoose = addresschoose;
    this.addresskey = addresskey;
    this.btnChoosearea = btnChoosearea;
    this.detailaddress = detailaddress;
    this.detailsetdefault1 = detailsetdefault1;
    this.detailsetdefault2 = detailsetdefault2;
    this.detailsetdefaultTgb = detailsetdefaultTgb;
    this.imgEditAddress = imgEditAddress;
    this.llEditAddressDefault = llEditAddressDefault;
    this.phonekey = phonekey;
    this.phonenum = phonenum;
    this.recipients = recipients;
    this.rekey = rekey;
    this.tvAddNew = tvAddNew;
  }

  @NonNull
  public static ActivityEditAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding is still returned; a
    // null root needs false.
    return ViewDataBinding.<ActivityEditAdressBinding>inflateInternal(inflater, R.layout.activity_edit_adress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityEditAdressBinding>inflateInternal(inflater, R.layout.activity_edit_adress, null, false, component);
  }

  public static ActivityEditAdressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAdressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_adress, whose layout id selects
    // the binding class.
    return (ActivityEditAdressBinding)bind(component, view, R.layout.activity_edit_adress);
  }
}
