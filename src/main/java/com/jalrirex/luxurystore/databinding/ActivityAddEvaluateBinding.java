/*
 * Abstract data binding for the activity_add_evaluate layout, giving typed references to its grid,
 * rounded image, rating bar, progress bar, containers and text views, plus the binding of an
 * included status layout. The static inflate methods create the tree from that layout and bind
 * wraps an existing one. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart. ActivityAddEvaluateBindingImpl is the concrete
 * subclass: it maps the inflated views into slots and passes them to the constructor here in a
 * fixed order.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollGridView;

import per.wsj.library.AndRatingBar;

public abstract class ActivityAddEvaluateBinding extends ViewDataBinding {
  /**
   * Declared with the project's NoScrollGridView type, so the inflated view must be of that class
   * for the cast in the subclass to succeed.
   */
  @NonNull
  public final NoScrollGridView gvAddPicList;

  @NonNull
  public final RoundedImageView imgAddEvaIcon;

  /**
   * Holds the included layout's own binding object rather than a View; its views are reached
   * through it, and its root through getRoot().
   */
  @NonNull
  public final LayoutCommonStatusViewBinding layoutStatusView;

  @NonNull
  public final LinearLayout llAddEvaLayoutContent;

  @NonNull
  public final ProgressBar pbAddEvaReleasePro;

  /**
   * Typed as AndRatingBar from an external library, so reading the grade goes through that class's
   * API.
   */
  @NonNull
  public final AndRatingBar rbAddEvaGrade;

  @NonNull
  public final RelativeLayout relAddEvaBottomLayout;

  /**
   * Declared as a TextView despite its prefix; use it as a TextView.
   */
  @NonNull
  public final TextView rvAddEvaContent;

  @NonNull
  public final TextView tvAddEvaGiftPeas;

  @NonNull
  public final TextView tvAddEvaRelease;

  @NonNull
  public final TextView tvAddEvaShopName;

  @NonNull
  public final TextView tvAddEvaShopPrice;

  /**
   * The parameter order must match the order in which ActivityAddEvaluateBindingImpl passes its
   * casted slots; swapping two arguments of different types fails with a ClassCastException, and
   * swapping two TextViews silently binds the wrong view.
   */
  protected ActivityAddEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView gvAddPicList, RoundedImageView imgAddEvaIcon,
      LayoutCommonStatusViewBinding layoutStatusView, LinearLayout llAddEvaLayoutContent,
      ProgressBar pbAddEvaReleasePro, AndRatingBar rbAddEvaGrade,
      RelativeLayout relAddEvaBottomLayout, TextView rvAddEvaContent, TextView tvAddEvaGiftPeas,
      TextView tvAddEvaRelease, TextView tvAddEvaShopName, TextView tvAddEvaShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvAddPicList = gvAddPicList;
    this.imgAddEvaIcon = imgAddEvaIcon;
    this.layoutStatusView = layoutStatusView;
    this.llAddEvaLayoutContent = llAddEvaLayoutContent;
    this.pbAddEvaReleasePro = pbAddEvaReleasePro;
    this.rbAddEvaGrade = rbAddEvaGrade;
    this.relAddEvaBottomLayout = relAddEvaBottomLayout;
    this.rvAddEvaContent = rvAddEvaContent;
    this.tvAddEvaGiftPeas = tvAddEvaGiftPeas;
    this.tvAddEvaRelease = tvAddEvaRelease;
    this.tvAddEvaShopName = tvAddEvaShopName;
    this.tvAddEvaShopPrice = tvAddEvaShopPrice;
  }

  /**
   * With attachToRoot true the new tree is added to root; the binding, not the view, is returned.
   */
  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddEvaluateBinding)ViewDataBinding.<ActivityAddEvaluateBinding>inflateInternal(inflater, R.layout.activity_add_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to the screen.
   */
  @NonNull
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddEvaluateBinding)ViewDataBinding.<ActivityAddEvaluateBinding>inflateInternal(inflater, R.layout.activity_add_evaluate, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_evaluate tree for the layout check in bind to
   * pass.
   */
  public static ActivityAddEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEvaluateBinding)bind(component, view, R.layout.activity_add_evaluate);
  }
}
