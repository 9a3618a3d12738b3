/*
 * Typed holder for the twelve views of the activity_evaluate_show_order layout: an EditText, a
 * rating bar, a NoScrollGridView, a RoundedImageView, four TextViews, a ProgressBar, two
 * RelativeLayouts and a plain View. The static inflate methods create that tree from the layout
 * resource, and bind wraps a tree that already exists. Either way the data binding library returns
 * a subclass instance whose constructor fills every final field once, so the fields never change
 * after construction.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoScrollGridView;

import per.wsj.library.AndRatingBar;

public abstract class ActivityEvaluateShowOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final AndRatingBar grade;

  @NonNull
  public final NoScrollGridView noScrollgridview;

  /**
   * This is the layout's root view; the subclass stores bindings[0] here.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView proname;

  @NonNull
  public final RoundedImageView propic;

  @NonNull
  public final RelativeLayout relShowOrderBottomLayout;

  @NonNull
  public final TextView release;

  @NonNull
  public final ProgressBar releasePro;

  @NonNull
  public final TextView releasetip;

  /**
   * Typed only as View, so callers must cast it before using anything specific to the widget the
   * layout places there.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView txtContentNum;

  /**
   * The parameters follow field order, which is alphabetical rather than layout order, so the
   * subclass must map each slot index to the matching parameter. Every value is stored without
   * checks.
   */
  protected ActivityEvaluateShowOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtContent, AndRatingBar grade,
      NoScrollGridView noScrollgridview, RelativeLayout parent, TextView proname,
      RoundedImageView propic, RelativeLayout relShowOrderBottomLayout, TextView release,
      ProgressBar releasePro, TextView releasetip, View titleBar, TextView txtContentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.grade = grade;
    this.noScrollgridview = noScrollgridview;
    this.parent = parent;
    this.proname = proname;
    this.propic = propic;
    this.relShowOrderBottomLayout = relShowOrderBottomLayout;
    this.release = release;
    this.releasePro = releasePro;
    this.releasetip = releasetip;
    this.titleBar = titleBar;
    this.txtContentNum = txtContentNum;
  }

  /**
   * Uses DataBindingUtil's default component. When root is null the tree is built detached and
   * attachToRoot is ignored.
   */
  @NonNull
  public static ActivityEvaluateShowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluateShowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateShowOrderBinding>inflateInternal(inflater, R.layout.activity_evaluate_show_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateShowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the other detached inflate, except that the caller's component replaces the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityEvaluateShowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateShowOrderBinding>inflateInternal(inflater, R.layout.activity_evaluate_show_order, null, false, component);
  }

  /**
   * Does not inflate; the view must already be the root of an activity_evaluate_show_order tree.
   */
  public static ActivityEvaluateShowOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateShowOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEvaluateShowOrderBinding)bind(component, view, R.layout.activity_evaluate_show_order);
  }
}
