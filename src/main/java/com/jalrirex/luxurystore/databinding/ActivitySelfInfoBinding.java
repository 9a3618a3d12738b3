/*
 * Holds typed references to the views of the R.layout.activity_self_info layout, so callers can
 * reach them without findViewById. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload gives the
 * layout id to ViewDataBinding, which builds the concrete subclass. The subclass resolves the
 * views and feeds them to the protected constructor, which stores each in a final field set only
 * once.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;

/**
 * Abstract: the factories return this type, while a subclass finds the views and passes them,
 * typed, to the protected constructor.
 */
public abstract class ActivitySelfInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressManage;

  @NonNull
  public final ImageView addressManagepic1;

  @NonNull
  public final TextView addressManagetext;

  @NonNull
  public final ImageView arropic;

  @NonNull
  public final ImageView arropic1;

  @NonNull
  public final ImageView arropic2;

  @NonNull
  public final ImageView arropic3;

  @NonNull
  public final ImageView arropic4;

  @NonNull
  public final RelativeLayout bindphonelay;

  @NonNull
  public final TextView bindphonevalue;

  @NonNull
  public final RelativeLayout bindqqlay;

  @NonNull
  public final ProgressBar bindqqloading;

  @NonNull
  public final TextView bindqqvalue;

  @NonNull
  public final RelativeLayout bindweixinlay;

  @NonNull
  public final ProgressBar bindweixinloading;

  @NonNull
  public final TextView bindweixinvalue;

  @NonNull
  public final RelativeLayout birthdaylay;

  @NonNull
  public final ImageView birthdaypic;

  @NonNull
  public final TextView birthdayvalue;

  @NonNull
  public final RelativeLayout changepasslay;

  @NonNull
  public final RelativeLayout facelay;

  @NonNull
  public final ImageView facepic;

  @NonNull
  public final ImageView headphoto;

  /**
   * A nested binding for the included progress-bar layout rather than its root view, so that
   * layout's own views and rebinding are reached through this object.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final RelativeLayout nicknamelay;

  @NonNull
  public final TextView nicknamevalue;

  /**
   * The layout's root RelativeLayout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout rootlay;

  @NonNull
  public final RelativeLayout sexlay;

  @NonNull
  public final ImageView sexpic;

  @NonNull
  public final TextView sexvalue;

  /**
   * Declared as a plain View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView txtChangepassTitle;

  @NonNull
  public final TextView txtChangepassValue;

  protected ActivitySelfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressManage, ImageView addressManagepic1, TextView addressManagetext,
      ImageView arropic, ImageView arropic1, ImageView arropic2, ImageView arropic3,
      ImageView arropic4, RelativeLayout bindphonelay, TextView bindphonevalue,
      RelativeLayout bindqqlay, ProgressBar bindqqloading, TextView bindqqvalue,
      RelativeLayout bindweixinlay, ProgressBar bindweixinloading, TextView bindweixinvalue,
      RelativeLayout birthdaylay, ImageView birthdaypic, TextView birthdayvalue,
      RelativeLayout changepasslay, RelativeLayout facelay, ImageView facepic, ImageView headphoto,
      LayoutCommonProgressbarBinding layoutProgressBar, RelativeLayout nicknamelay,
      TextView nicknamevalue, RelativeLayout parent, LinearLayout rootlay, RelativeLayout sexlay,
      ImageView sexpic, TextView sexvalue, View titleBar, TextView txtChangepassTitle,
      TextView txtChangepassValue) {
    // The base constructor must run first; it records the root view and the component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressManage = addressManage;
    this.addressManagepic1 = addressManagepic1;
    this.addressManagetext = addressManagetext;
    this.arropic = arropic;
    this.arropic1 = arropic1;
    this.arropic2 = arropic2;
    this.arropic3 = arropic3;
    this.arropic4 = arropic4;
    this.bindphonelay = bindphonelay;
    this.bindphonevalue = bindphonevalue;
    this.bindqqlay = bindqqlay;
    this.bindqqloading = bindqqloading;
    this.bindqqvalue = bindqqvalue;
    this.bindweixinlay = bindweixinlay;
    this.bindweixinloading = bindweixinloading;
    this.bindweixinvalue = bindweixinvalue;
    this.birthdaylay = birthdaylay;
    this.birthdaypic = birthdaypic;
    this.birthdayvalue = birthdayvalue;
    this.changepasslay = changepasslay;
    this.facelay = facelay;
    this.facepic = facepic;
    this.headphoto = headphoto;
    this.layoutProgressBar = layoutProgressBar;
    this.nicknamelay = nicknamelay;
    this.nicknamevalue = nicknamevalue;
    this.parent = parent;
    this.rootlay = rootlay;
    this.sexlay = sexlay;
    this.sexpic = sexpic;
    this.sexvalue = sexvalue;
    this.titleBar = titleBar;
    this.txtChangepassTitle = txtChangepassTitle;
    this.txtChangepassValue = txtChangepassValue;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; the library looks up the binding class registered
    // for this layout id and returns it.
    return ViewDataBinding.<ActivitySelfInfoBinding>inflateInternal(inflater, R.layout.activity_self_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must still place getRoot() in a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfInfoBinding>inflateInternal(inflater, R.layout.activity_self_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_self_info, using the default component.
   */
  public static ActivitySelfInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from activity_self_info; the layout id is what lets
    // the library pick this binding class.
    return (ActivitySelfInfoBinding)bind(component, view, R.layout.activity_self_info);
  }
}
