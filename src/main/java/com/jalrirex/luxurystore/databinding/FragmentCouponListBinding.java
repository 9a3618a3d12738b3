package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Binding for fragment_coupon_list. It holds the coupon tip row views and an included load-more
 * list, and declares no layout variables.
 */
public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvCouponPrice;

  @NonNull
  public final AppCompatTextView atvCouponTip;

  @NonNull
  public final AppCompatTextView atvCouponUseRecommend;

  @NonNull
  public final LinearLayout llCouponUseTip;

  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding rvCouponList;

  /**
   * Each field is set once from a fixed slot chosen by the subclass. Three parameters share the
   * type AppCompatTextView, so an order mistake compiles and silently swaps views.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvCouponPrice, AppCompatTextView atvCouponTip,
      AppCompatTextView atvCouponUseRecommend, LinearLayout llCouponUseTip,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding rvCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCouponPrice = atvCouponPrice;
    this.atvCouponTip = atvCouponTip;
    this.atvCouponUseRecommend = atvCouponUseRecommend;
    this.llCouponUseTip = llCouponUseTip;
    this.rvCouponList = rvCouponList;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so global adapters are used.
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
   * @return The instance of FragmentCouponListBinding for the inflated View.
   * @deprecated use FragmentCouponListBinding.inflate(inflater, root, attachToRoot) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on fragment_coupon_list mapping to this class. With attachToRoot true, the
    // view is added to root.
    return (FragmentCouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return The instance of FragmentCouponListBinding for the inflated View.
   * @deprecated use FragmentCouponListBinding.inflate(inflater) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root means no layout params are generated for the returned view.
    return (FragmentCouponListBinding)ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given binding component.
   * @param view The view for which a binding is needed
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return A binding for the given View.
   * @deprecated use FragmentCouponListBinding.bind(view) that uses
   *             DataBinding's default binding component
   */
  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_coupon_list layout.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
