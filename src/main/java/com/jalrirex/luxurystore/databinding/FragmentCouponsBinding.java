package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Binding for fragment_coupons. It holds the card number entry row, its progress and button views,
 * and an included load-more list, and declares no layout variables.
 */
public abstract class FragmentCouponsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actCoupons;

  @NonNull
  public final ProgressBar actPro;

  @NonNull
  public final TextView activityButton;

  @NonNull
  public final FrameLayout cardnumAct;

  @NonNull
  public final EditText cardnumEdit;

  @NonNull
  public final LinearLayout indexTopLayout;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding rvCouponList;

  /**
   * Fields are final and assigned only here. ActCoupons and activityButton are both TextView, so
   * swapping their arguments would compile and bind the wrong views.
   */
  protected FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actCoupons, ProgressBar actPro, TextView activityButton, FrameLayout cardnumAct,
      EditText cardnumEdit, LinearLayout indexTopLayout,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding rvCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCoupons = actCoupons;
    this.actPro = actPro;
    this.activityButton = activityButton;
    this.cardnumAct = cardnumAct;
    this.cardnumEdit = cardnumEdit;
    this.indexTopLayout = indexTopLayout;
    this.rvCouponList = rvCouponList;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View into which the ViewDataBinding is inflated.If root is not null, this
   *            View is used to generate a layout param for the ViewDataBinding instance
   * @param attachToRoot True if the inflated View should be attached to the root View.
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return The instance of FragmentCouponsBinding for the inflated View.
   * @deprecated use FragmentCouponsBinding.inflate(inflater, root, attachToRoot) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_coupons maps to this class. With attachToRoot false, root
    // only supplies layout params.
    return (FragmentCouponsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return The instance of FragmentCouponsBinding for the inflated View.
   * @deprecated use FragmentCouponsBinding.inflate(inflater) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned view to a parent
    // itself.
    return (FragmentCouponsBinding)ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given binding component.
   * @param view The view for which a binding is needed
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return A binding for the given View.
   * @deprecated use FragmentCouponsBinding.bind(view) that uses
   *             DataBinding's default binding component
   */
  @Deprecated
  public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_coupons layout, since the layout
    // id decides which binding is created.
    return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
  }
}
