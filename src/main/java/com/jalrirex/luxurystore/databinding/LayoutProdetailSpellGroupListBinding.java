/*
 * Exposes the three views of the spell group list layout as public final fields (two LinearLayouts
 * and a NoScrollListView) and supplies static inflate and bind entry points for
 * R.layout.layout_prodetail_spell_group_list. Overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding. The concrete subclass fills the fields through the protected constructor.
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
import com.jalrirex.luxurystore.view.NoScrollListView;

public abstract class LayoutProdetailSpellGroupListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linProdetailSpellGroupList;

  @NonNull
  public final LinearLayout linProdetailSpellGroupListMore;

  @NonNull
  public final NoScrollListView lvProdetailSpellGroupList;

  /**
   * The fields are set once here. The two LinearLayouts share a type, so subclasses must keep the
   * parameter order of list first, then more.
   */
  protected LayoutProdetailSpellGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linProdetailSpellGroupList,
      LinearLayout linProdetailSpellGroupListMore, NoScrollListView lvProdetailSpellGroupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linProdetailSpellGroupList = linProdetailSpellGroupList;
    this.linProdetailSpellGroupListMore = linProdetailSpellGroupListMore;
    this.lvProdetailSpellGroupList = lvProdetailSpellGroupList;
  }

  @NonNull
  public static LayoutProdetailSpellGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new tree is added to
    // root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailSpellGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailSpellGroupListBinding>inflateInternal(inflater, R.layout.layout_prodetail_spell_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdetailSpellGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailSpellGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the returned binding's root stands alone until
    // the caller adds it.
    return ViewDataBinding.<LayoutProdetailSpellGroupListBinding>inflateInternal(inflater, R.layout.layout_prodetail_spell_group_list, null, false, component);
  }

  public static LayoutProdetailSpellGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdetailSpellGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Needs a view inflated from layout_prodetail_spell_group_list, since that id selects the
    // binding.
    return (LayoutProdetailSpellGroupListBinding)bind(component, view, R.layout.layout_prodetail_spell_group_list);
  }
}
