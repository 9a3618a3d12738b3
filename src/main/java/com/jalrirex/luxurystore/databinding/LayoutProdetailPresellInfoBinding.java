/*
 * Holds the three text views of the presell info layout and offers static factories that either
 * inflate R.layout.layout_prodetail_presell_info or attach to a view already inflated from it.
 * Each overload without a component passes DataBindingUtil's default component to its
 * component-taking twin. That twin hands off to ViewDataBinding and returns the concrete subclass
 * under this abstract type.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class LayoutProdetailPresellInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPreshellPrice;

  @NonNull
  public final TextView txtPreshellTailMoneyPayTime;

  @NonNull
  public final TextView txtPreshellTailMoneyPayTimeTitle;

  /**
   * Called only by subclasses, which pass views found in the inflated tree; the fields are set
   * once here and never reassigned.
   */
  protected LayoutProdetailPresellInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPreshellPrice, TextView txtPreshellTailMoneyPayTime,
      TextView txtPreshellTailMoneyPayTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPreshellPrice = txtPreshellPrice;
    this.txtPreshellTailMoneyPayTime = txtPreshellTailMoneyPayTime;
    this.txtPreshellTailMoneyPayTimeTitle = txtPreshellTailMoneyPayTimeTitle;
  }

  @NonNull
  public static LayoutProdetailPresellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root may be null and only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailPresellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProdetailPresellInfoBinding>inflateInternal(inflater, R.layout.layout_prodetail_presell_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProdetailPresellInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProdetailPresellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutProdetailPresellInfoBinding>inflateInternal(inflater, R.layout.layout_prodetail_presell_info, null, false, component);
  }

  public static LayoutProdetailPresellInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProdetailPresellInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, picks which binding is built, so the view must come from this
    // layout.
    return (LayoutProdetailPresellInfoBinding)bind(component, view, R.layout.layout_prodetail_presell_info);
  }
}
