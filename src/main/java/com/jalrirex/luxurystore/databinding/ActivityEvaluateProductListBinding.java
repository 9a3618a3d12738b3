/*
 * Abstract binding for the activity_evaluate_product_list layout. Its only exposed member is the
 * binding of an included list layout, not a plain view. inflate creates the tree from the layout
 * resource and bind attaches to an existing tree. Both return the subclass instance the data
 * binding library creates, and that subclass passes the nested binding into the protected
 * constructor.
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

public abstract class ActivityEvaluateProductListBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View, so callers reach its views through its own fields. The
   * subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutPtrCommonNewListviewBinding lvEvaluateProductList;

  /**
   * The subclass passes 1 as _localFieldCount, so the included binding can report changes as local
   * field 0.
   */
  protected ActivityEvaluateProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrCommonNewListviewBinding lvEvaluateProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvEvaluateProductList = lvEvaluateProductList;
  }

  @NonNull
  public static ActivityEvaluateProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. If root is null, attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvaluateProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateProductListBinding>inflateInternal(inflater, R.layout.activity_evaluate_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and only the given component
   * is used.
   */
  @Deprecated
  @NonNull
  public static ActivityEvaluateProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateProductListBinding>inflateInternal(inflater, R.layout.activity_evaluate_product_list, null, false, component);
  }

  /**
   * Only a view that is the root of this layout is valid here.
   */
  public static ActivityEvaluateProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEvaluateProductListBinding)bind(component, view, R.layout.activity_evaluate_product_list);
  }
}
