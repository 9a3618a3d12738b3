package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimezo.base.databinding.CommonSearchBagTitleBinding;
import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;

/**
 * Binding for the category fragment layout. It exposes the two included sub-bindings and the views
 * that carry ids, and declares no layout variables.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonSearchBagTitleBinding layoutSearchBagTitle;

  @NonNull
  public final LayoutCommonStatusViewBinding layoutStatusView;

  @NonNull
  public final RecyclerView leftlist;

  @NonNull
  public final SmartRefreshLayout rlCateRefresh;

  @NonNull
  public final RecyclerView rvCateList;

  @NonNull
  public final RecyclerView rvTabCate;

  @NonNull
  public final View viewStatusBar;

  /**
   * Every field is final and set only here. The subclass supplies each one from a fixed slot of
   * its bindings array, so a value passed to the wrong parameter fails at the cast or binds the
   * wrong view.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSearchBagTitleBinding layoutSearchBagTitle, LayoutCommonStatusViewBinding layoutStatusView,
      RecyclerView leftlist, SmartRefreshLayout rlCateRefresh, RecyclerView rvCateList,
      RecyclerView rvTabCate, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchBagTitle = layoutSearchBagTitle;
    this.layoutStatusView = layoutStatusView;
    this.leftlist = leftlist;
    this.rlCateRefresh = rlCateRefresh;
    this.rvCateList = rvCateList;
    this.rvTabCate = rvTabCate;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any adapters registered globally through DataBindingUtil
    // take part in this binding.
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
   * @return The instance of FragmentCategoryBinding for the inflated View.
   * @deprecated use FragmentCategoryBinding.inflate(inflater, root, attachToRoot) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while fragment_category maps to this class. With attachToRoot true, the
    // inflated view is added under root. With false, root only supplies layout params.
    return (FragmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return The instance of FragmentCategoryBinding for the inflated View.
   * @deprecated use FragmentCategoryBinding.inflate(inflater) that uses
   *             DataBinding's default binding component
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view comes back detached, without layout
    // params from any parent.
    return (FragmentCategoryBinding)ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given binding component.
   * @param view The view for which a binding is needed
   * @param component The bindingComponent that has a list of BindingAdapters that you want to use
   *                  with this binding.
   * @return A binding for the given View.
   * @deprecated use FragmentCategoryBinding.bind(view) that uses
   *             DataBinding's default binding component
   */
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_category layout, since the
    // layout id decides which binding class is built.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
