/*
 * Gives typed access to the activity_special_list layout. Its only field is the nested binding of
 * an included list layout rather than a view. Static factories inflate the layout or attach to an
 * existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on, ending in the ViewDataBinding base class with
 * R.layout.activity_special_list, and the concrete subclass the base returns supplies the nested
 * binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivitySpecialListBinding extends ViewDataBinding {
  /**
   * A LayoutPtrCommonNewLoadmoreRecycleviewBinding, not a View; the included layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutPtrCommonNewLoadmoreRecycleviewBinding rvSpecialList;

  /**
   * ActivitySpecialListBindingImpl passes 1 as _localFieldCount so the nested binding can report
   * changes as local field 0.
   */
  protected ActivitySpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPtrCommonNewLoadmoreRecycleviewBinding rvSpecialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpecialList = rvSpecialList;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, false only uses root for
   * layout parameters.
   */
  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_special_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialListBinding>inflateInternal(inflater, R.layout.activity_special_list, root, attachToRoot, component);
  }

  /**
   * Ends at the overload below with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_special_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialListBinding>inflateInternal(inflater, R.layout.activity_special_list, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from activity_special_list.
   */
  public static ActivitySpecialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySpecialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_special_list.
    return (ActivitySpecialListBinding)bind(component, view, R.layout.activity_special_list);
  }
}
