/*
 * Holds typed, non-null references to the views of the groups detail layout, plus static factories
 * that inflate that layout or attach to an already inflated view and return the concrete binding.
 * The public fields are final and are set once, from the slots the subclass passes to the
 * protected constructor. The inflate and bind overloads without a component argument pass the
 * default component to the deprecated overloads that take one. Those overloads then resolve the
 * binding by layout id.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollListView;

public abstract class ActivityGroupsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgGroupsProduct;

  @NonNull
  public final ImageView imgGroupsState;

  /**
   * Refers to the included progress bar layout's own binding object, not a View; reach its views
   * through this binding.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout linGroupsProductTime;

  @NonNull
  public final NoScrollListView listGroupsPersonDetail;

  @NonNull
  public final ProgressBar progressGroupsState;

  @NonNull
  public final RelativeLayout relGroupsPersonDetailListDown;

  @NonNull
  public final RelativeLayout relGroupsStatePerson;

  @NonNull
  public final RelativeLayout rootGroupsDownbtn;

  @NonNull
  public final LinearLayout rootGroupsPersonDetail;

  @NonNull
  public final LinearLayout rootGroupsState;

  @NonNull
  public final ScrollView scrollGroups;

  /**
   * Typed as plain View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView txtGroupsJoin;

  @NonNull
  public final TextView txtGroupsNeed;

  @NonNull
  public final TextView txtGroupsPersonDetailListDown;

  @NonNull
  public final TextView txtGroupsProductName;

  @NonNull
  public final TextView txtGroupsProductPrice;

  @NonNull
  public final TextView txtGroupsProductTime;

  @NonNull
  public final TextView txtGroupsSum;

  /**
   * Every view argument is stored unchanged; _localFieldCount is the number of observable fields
   * the subclass watches and is passed straight to ViewDataBinding.
   */
  protected ActivityGroupsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgGroupsProduct, ImageView imgGroupsState,
      LayoutCommonProgressbarBinding layoutProgressBar, LinearLayout linGroupsProductTime,
      NoScrollListView listGroupsPersonDetail, ProgressBar progressGroupsState,
      RelativeLayout relGroupsPersonDetailListDown, RelativeLayout relGroupsStatePerson,
      RelativeLayout rootGroupsDownbtn, LinearLayout rootGroupsPersonDetail,
      LinearLayout rootGroupsState, ScrollView scrollGroups, View titleBar, TextView txtGroupsJoin,
      TextView txtGroupsNeed, TextView txtGroupsPersonDetailListDown, TextView txtGroupsProductName,
      TextView txtGroupsProductPrice, TextView txtGroupsProductTime, TextView txtGroupsSum) {
    // The parent must be built first so that its observer slots exist before a subclass starts
    // observing included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroupsProduct = imgGroupsProduct;
    this.imgGroupsState = imgGroupsState;
    this.layoutProgressBar = layoutProgressBar;
    this.linGroupsProductTime = linGroupsProductTime;
    this.listGroupsPersonDetail = listGroupsPersonDetail;
    this.progressGroupsState = progressGroupsState;
    this.relGroupsPersonDetailListDown = relGroupsPersonDetailListDown;
    this.relGroupsStatePerson = relGroupsStatePerson;
    this.rootGroupsDownbtn = rootGroupsDownbtn;
    this.rootGroupsPersonDetail = rootGroupsPersonDetail;
    this.rootGroupsState = rootGroupsState;
    this.scrollGroups = scrollGroups;
    this.titleBar = titleBar;
    this.txtGroupsJoin = txtGroupsJoin;
    this.txtGroupsNeed = txtGroupsNeed;
    this.txtGroupsPersonDetailListDown = txtGroupsPersonDetailListDown;
    this.txtGroupsProductName = txtGroupsProductName;
    this.txtGroupsProductPrice = txtGroupsProductPrice;
    this.txtGroupsProductTime = txtGroupsProductTime;
    this.txtGroupsSum = txtGroupsSum;
  }

  @NonNull
  public static ActivityGroupsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_groups_detail; when attachToRoot is true the view is added to root,
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityGroupsDetailBinding>inflateInternal(inflater, R.layout.activity_groups_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters of the root view are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityGroupsDetailBinding>inflateInternal(inflater, R.layout.activity_groups_detail, null, false, component);
  }

  public static ActivityGroupsDetailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, such as an activity content view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for activity_groups_detail and casts the result, so the view must
    // come from that layout.
    return (ActivityGroupsDetailBinding)bind(component, view, R.layout.activity_groups_detail);
  }
}
