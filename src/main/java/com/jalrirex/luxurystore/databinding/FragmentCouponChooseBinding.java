package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.ScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_coupon_choose. It holds an included dialog title bar, the tab indicator and
 * the pager, and declares no layout variables.
 */
public abstract class FragmentCouponChooseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonDialogTitlebarBinding layoutDialogTitle;

  @NonNull
  public final MagicIndicator miCouponChoose;

  @NonNull
  public final ScrollViewPager svpCouponChoose;

  /**
   * Fields are assigned once. The subclass fills them from fixed slots of its bindings array, so
   * the parameter order here must match what it passes.
   */
  protected FragmentCouponChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonDialogTitlebarBinding layoutDialogTitle, MagicIndicator miCouponChoose,
      ScrollViewPager svpCouponChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDialogTitle = layoutDialogTitle;
    this.miCouponChoose = miCouponChoose;
    this.svpCouponChoose = svpCouponChoose;
  }

  @NonNull
  public static FragmentCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so globally registered adapters apply to this layout.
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
   * @return The instance of FragmentCouponChooseBinding for the inflated View.
   * @deprecated use FragmentCouponChooseBinding.inflate(inflater, root, attachToRoot) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_coupon_choose mapping to this class. With attachToRoot false,
    // root only provides layout params.
    return (FragmentCouponChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return The instance of FragmentCouponChooseBinding for the inflated View.
   * @deprecated use FragmentCouponChooseBinding.inflate(inflater) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no layout params until the caller
    // adds it somewhere.
    return (FragmentCouponChooseBinding)ViewDataBinding.<FragmentCouponChooseBinding>inflateInternal(inflater, R.layout.fragment_coupon_choose, null, false, component);
  }

  @NonNull
  public static FragmentCouponChooseBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given binding component.
   * @param view The view for which a binding is needed
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return A binding for the given View.
   * @deprecated use FragmentCouponChooseBinding.bind(view) that uses
   *             DataBinding's default binding component
   */
  @Deprecated
  public static FragmentCouponChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_coupon_choose layout. The layout id
    // picks the binding class.
    return (FragmentCouponChooseBinding)bind(component, view, R.layout.fragment_coupon_choose);
  }
}
