/*
 * Binding for the fragment_product_evaluation layout. It holds four views set once by the
 * protected constructor: a LinearLayout, a MagicIndicator, a plain View and a NoCrashViewPager.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(); the others call
 * inflateInternal or bind with R.layout.fragment_product_evaluation.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoCrashViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class FragmentProductEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabProductEvalution;

  @NonNull
  public final MagicIndicator miProductEvalution;

  @NonNull
  public final View viewProductEvalutionLine;

  @NonNull
  public final NoCrashViewPager vpgEvaluationShow;

  /**
   * _localFieldCount goes straight to the base class. Parameter order decides which view lands in
   * which field.
   */
  protected FragmentProductEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTabProductEvalution, MagicIndicator miProductEvalution,
      View viewProductEvalutionLine, NoCrashViewPager vpgEvaluationShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabProductEvalution = llTabProductEvalution;
    this.miProductEvalution = miProductEvalution;
    this.viewProductEvalutionLine = viewProductEvalutionLine;
    this.vpgEvaluationShow = vpgEvaluationShow;
  }

  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindings.
   */
  @Deprecated
  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProductEvaluationBinding>inflateInternal(inflater, R.layout.fragment_product_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindings.
   */
  @Deprecated
  @NonNull
  public static FragmentProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentProductEvaluationBinding>inflateInternal(inflater, R.layout.fragment_product_evaluation, null, false, component);
  }

  public static FragmentProductEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindings.
   */
  @Deprecated
  public static FragmentProductEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast to this type, so view is expected to be the root of a fragment_product_evaluation
    // inflation.
    return (FragmentProductEvaluationBinding)bind(component, view, R.layout.fragment_product_evaluation);
  }
}
