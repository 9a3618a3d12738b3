/*
 * Exposes typed, final references to the views of R.layout.activity_setting. Among them are two
 * ToggleButtons, a ScrollView and a nested binding for an included telephone item layout.
 * Instances come from the static inflate and bind factories. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those give the layout id to ViewDataBinding so the library can build the concrete subclass. That
 * subclass resolves the views and hands them to the protected constructor, which stores each one
 * in the field of the same name.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Abstract: a subclass resolves the view references, and the factories below return it typed as
 * this class.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutlay;

  @NonNull
  public final ImageView arropic;

  @NonNull
  public final ImageView arropic1;

  @NonNull
  public final ImageView arropic2;

  @NonNull
  public final ImageView arropic3;

  @NonNull
  public final ToggleButton btnDetailBarragerToggle;

  @NonNull
  public final ToggleButton btnZgToggle;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout clearcache;

  @NonNull
  public final ImageView imgSettingAddressManager;

  @NonNull
  public final ImageView ivPrivacySetting;

  /**
   * A nested binding for the included item layout; that layout's views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final ItemMineTelephoneLayoutBinding layoutServicePhone;

  @NonNull
  public final LinearLayout llNetEnvironment;

  @NonNull
  public final TextView personalExit;

  @NonNull
  public final ScrollView personalScrollView;

  @NonNull
  public final RelativeLayout recommendedlay;

  @NonNull
  public final LinearLayout relCacheParent;

  @NonNull
  public final RelativeLayout relDetailBarrage;

  @NonNull
  public final RelativeLayout relSettingAddressManager;

  @NonNull
  public final LinearLayout relZgParent;

  @NonNull
  public final RelativeLayout rlPrivacySetting;

  /**
   * Declared as a plain View, so only the View API is usable without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDeviceidFrom;

  @NonNull
  public final TextView tvNetEnvironment;

  @NonNull
  public final TextView tvZgTip;

  @NonNull
  public final TextView tvZgType;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDetailBarrager;

  @NonNull
  public final RelativeLayout updateversion;

  @NonNull
  public final TextView versionnew;

  @NonNull
  public final TextView versionshow;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutlay, ImageView arropic, ImageView arropic1, ImageView arropic2,
      ImageView arropic3, ToggleButton btnDetailBarragerToggle, ToggleButton btnZgToggle,
      TextView cacheSize, RelativeLayout clearcache, ImageView imgSettingAddressManager,
      ImageView ivPrivacySetting, ItemMineTelephoneLayoutBinding layoutServicePhone,
      LinearLayout llNetEnvironment, TextView personalExit, ScrollView personalScrollView,
      RelativeLayout recommendedlay, LinearLayout relCacheParent, RelativeLayout relDetailBarrage,
      RelativeLayout relSettingAddressManager, LinearLayout relZgParent,
      RelativeLayout rlPrivacySetting, View titleBar, TextView tvDeviceidFrom,
      TextView tvNetEnvironment, TextView tvZgTip, TextView tvZgType, TextView txtClear,
      TextView txtDetailBarrager, RelativeLayout updateversion, TextView versionnew,
      TextView versionshow) {
    // The base constructor runs first and records the root view and component before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutlay = aboutlay;
    this.arropic = arropic;
    this.arropic1 = arropic1;
    this.arropic2 = arropic2;
    this.arropic3 = arropic3;
    this.btnDetailBarragerToggle = btnDetailBarragerToggle;
    this.btnZgToggle = btnZgToggle;
    this.cacheSize = cacheSize;
    this.clearcache = clearcache;
    this.imgSettingAddressManager = imgSettingAddressManager;
    this.ivPrivacySetting = ivPrivacySetting;
    this.layoutServicePhone = layoutServicePhone;
    this.llNetEnvironment = llNetEnvironment;
    this.personalExit = personalExit;
    this.personalScrollView = personalScrollView;
    this.recommendedlay = recommendedlay;
    this.relCacheParent = relCacheParent;
    this.relDetailBarrage = relDetailBarrage;
    this.relSettingAddressManager = relSettingAddressManager;
    this.relZgParent = relZgParent;
    this.rlPrivacySetting = rlPrivacySetting;
    this.titleBar = titleBar;
    this.tvDeviceidFrom = tvDeviceidFrom;
    this.tvNetEnvironment = tvNetEnvironment;
    this.tvZgTip = tvZgTip;
    this.tvZgType = tvZgType;
    this.txtClear = txtClear;
    this.txtDetailBarrager = txtDetailBarrager;
    this.updateversion = updateversion;
    this.versionnew = versionnew;
    this.versionshow = versionshow;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and component to the library, which builds the binding class registered
    // for activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must still place getRoot() into a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_setting, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_setting, whose layout id selects this
    // binding class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
