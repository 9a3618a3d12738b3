/*
 * Wraps the item_home_group_special layout so callers reach nine of its views through final fields
 * instead of lookups by id. These are title and description text, an icon inside a RelativeLayout,
 * a label image, browse and attention number text, and a countdown text inside its own
 * LinearLayout. The inflate overloads build the layout and the bind overloads attach to an
 * existing one, and both pass R.layout.item_home_group_special to ViewDataBinding. A subclass,
 * ItemHomeGroupSpecialBindingImpl here, fills the fields through the protected constructor.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ItemHomeGroupSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeSpecialIcon;

  @NonNull
  public final ImageView ivHomeSpecialLabel;

  @NonNull
  public final LinearLayout llHomeSpecialCountdown;

  @NonNull
  public final RelativeLayout rlHomeSpecialIcon;

  @NonNull
  public final TextView tvHomeSpecialAttentionNumber;

  @NonNull
  public final TextView tvHomeSpecialBrowseNumber;

  @NonNull
  public final TextView tvHomeSpecialCountdown;

  @NonNull
  public final TextView tvHomeSpecialDesc;

  @NonNull
  public final TextView tvHomeSpecialTitle;

  /**
   * Each argument is stored as-is in the field of the same name. Several parameters share the
   * TextView type, so passing views in the wrong positions would silently swap fields such as the
   * title and description.
   */
  protected ItemHomeGroupSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeSpecialIcon, ImageView ivHomeSpecialLabel,
      LinearLayout llHomeSpecialCountdown, RelativeLayout rlHomeSpecialIcon,
      TextView tvHomeSpecialAttentionNumber, TextView tvHomeSpecialBrowseNumber,
      TextView tvHomeSpecialCountdown, TextView tvHomeSpecialDesc, TextView tvHomeSpecialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeSpecialIcon = ivHomeSpecialIcon;
    this.ivHomeSpecialLabel = ivHomeSpecialLabel;
    this.llHomeSpecialCountdown = llHomeSpecialCountdown;
    this.rlHomeSpecialIcon = rlHomeSpecialIcon;
    this.tvHomeSpecialAttentionNumber = tvHomeSpecialAttentionNumber;
    this.tvHomeSpecialBrowseNumber = tvHomeSpecialBrowseNumber;
    this.tvHomeSpecialCountdown = tvHomeSpecialCountdown;
    this.tvHomeSpecialDesc = tvHomeSpecialDesc;
    this.tvHomeSpecialTitle = tvHomeSpecialTitle;
  }

  @NonNull
  public static ItemHomeGroupSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGroupSpecialBinding>inflateInternal(inflater, R.layout.item_home_group_special, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree with no parent and leaves it detached.
    return ViewDataBinding.<ItemHomeGroupSpecialBinding>inflateInternal(inflater, R.layout.item_home_group_special, null, false, component);
  }

  public static ItemHomeGroupSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout, and the cast holds only when the layout id
    // matches how the view was built.
    return (ItemHomeGroupSpecialBinding)bind(component, view, R.layout.item_home_group_special);
  }
}
