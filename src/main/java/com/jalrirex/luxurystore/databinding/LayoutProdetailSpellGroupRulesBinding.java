/*
 * Exposes the six views of the spell group rules layout as public final fields (an ImageView, a
 * LinearLayout and four numbered step TextViews) and supplies static inflate and bind entry points
 * for R.layout.layout_prodetail_spell_group_rules. Each overload without a component uses
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin calls
 * ViewDataBinding and returns the concrete subclass under this abstract type.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class LayoutProdetailSpellGroupRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSpellGroupRulesStep;

  @NonNull
  public final LinearLayout linProdetailSpellGroupRules;

  @NonNull
  public final TextView txtSpellGroupRulesStep1;

  @NonNull
  public final TextView txtSpellGroupRulesStep2;

  @NonNull
  public final TextView txtSpellGroupRulesStep3;

  @NonNull
  public final TextView txtSpellGroupRulesStep4;

  /**
   * The four step TextViews share a type and arrive as steps 1 to 4 in order. A subclass that
   * swaps them still compiles but binds each field to the wrong view.
   */
  protected LayoutProdetailSpellGroupRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSpellGroupRulesStep,
      LinearLayout linProdetailSpellGroupRules, TextView txtSpellGroupRulesStep1,
      TextView txtSpellGroupRulesStep2, TextView txtSpellGroupRulesStep3,
      TextView txtSpellGroupRulesStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSpellGroupRulesStep = imgSpellGroupRulesStep;
    this.linProdetailSpellGroupRules = linProdetailSpellGroupRules;
    this.txtSpellGroupRulesStep1 = txtSpellGroupRulesStep1;
    this.txtSpellGroupRulesStep2 = txtSpellGroupRulesStep2;
    this.txtSpellGroupRulesStep3 = txtSpellGroupRulesStep3;
    this.txtSpellGroupRulesStep4 = txtSpellGroupRulesStep4;
  }

  @NonNull
  public static LayoutProdetailSpellGroupRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only lends layout params; with true, the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailSpellGroupRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailSpellGroupRulesBinding>inflateInternal(inflater, R.layout.layout_prodetail_spell_group_rules, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdetailSpellGroupRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailSpellGroupRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and the caller must place the root
    // view.
    return ViewDataBinding.<LayoutProdetailSpellGroupRulesBinding>inflateInternal(inflater, R.layout.layout_prodetail_spell_group_rules, null, false, component);
  }

  public static LayoutProdetailSpellGroupRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdetailSpellGroupRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, chooses the binding class, so the view must come from this
    // layout.
    return (LayoutProdetailSpellGroupRulesBinding)bind(component, view, R.layout.layout_prodetail_spell_group_rules);
  }
}
