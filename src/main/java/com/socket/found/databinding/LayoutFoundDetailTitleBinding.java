/*
 * Gives typed access to the seven views of the layout_found_detail_title layout: a root row, a
 * content row with a circular icon and a name, two image views and a plain View. The subclass
 * passes the resolved views to the protected constructor, and the static factories inflate the
 * layout or bind an inflated view. The component-free overloads fill in DataBindingUtil's default
 * component.
 */
package com.socket.found.databinding;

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

import com.socket.found.R;
import com.mimezo.base.views.CircleImageView;

public abstract class LayoutFoundDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgFoundTitleIcon;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View lineTitleBottom;

  @NonNull
  public final LinearLayout llFoundTitleContent;

  /**
   * This is the layout's root view itself, not a child row.
   */
  @NonNull
  public final LinearLayout llFoundTitleRoot;

  /**
   * Typed ImageView despite its prefix, so image methods apply and setText does not. The same
   * holds for tvFoundTitleShare.
   */
  @NonNull
  public final ImageView tvFoundTitleBack;

  @NonNull
  public final TextView tvFoundTitleName;

  @NonNull
  public final ImageView tvFoundTitleShare;

  /**
   * The order is fixed by field name. The two ImageView and two LinearLayout parameters can be
   * swapped without a compile error, which would wire the fields to the wrong views.
   */
  protected LayoutFoundDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgFoundTitleIcon, View lineTitleBottom,
      LinearLayout llFoundTitleContent, LinearLayout llFoundTitleRoot, ImageView tvFoundTitleBack,
      TextView tvFoundTitleName, ImageView tvFoundTitleShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFoundTitleIcon = imgFoundTitleIcon;
    this.lineTitleBottom = lineTitleBottom;
    this.llFoundTitleContent = llFoundTitleContent;
    this.llFoundTitleRoot = llFoundTitleRoot;
    this.tvFoundTitleBack = tvFoundTitleBack;
    this.tvFoundTitleName = tvFoundTitleName;
    this.tvFoundTitleShare = tvFoundTitleShare;
  }

  @NonNull
  public static LayoutFoundDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the title row is
    // added to it.
    return ViewDataBinding.<LayoutFoundDetailTitleBinding>inflateInternal(inflater, R.layout.layout_found_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoundDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoundDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the root has no parent layout parameters yet.
    return ViewDataBinding.<LayoutFoundDetailTitleBinding>inflateInternal(inflater, R.layout.layout_found_detail_title, null, false, component);
  }

  public static LayoutFoundDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoundDetailTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks for the binding of layout_found_detail_title on the view and narrows the result to this
    // type.
    return (LayoutFoundDetailTitleBinding)bind(component, view, R.layout.layout_found_detail_title);
  }
}
