/*
 * Holds typed references to the views of the activity_update_paypwd layout, including a password
 * view, a virtual keyboard view, three text views and a title bar. It also holds the nested
 * binding of an included progress-bar layout. The static inflate and bind methods pass
 * R.layout.activity_update_paypwd to the ViewDataBinding base, which returns this layout's binding
 * with every final field already set by the constructor.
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

import com.mimezo.base.databinding.LayoutCommonProgressbarBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.pswkeyboard.PasswordView;
import com.jalrirex.luxurystore.view.pswkeyboard.VirtualKeyboardView;

public abstract class ActivityUpdatePaypwdBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout_common_progressbar layout, not a plain view; that
   * layout's views are reached through it.
   */
  @NonNull
  public final LayoutCommonProgressbarBinding layoutProgressBar;

  @NonNull
  public final PasswordView pswViewUpdatePaypwd;

  /**
   * Typed only as View, so a caller needs a cast to use any narrower widget behaviour.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView txtUpdatePaypwdBottomTip;

  @NonNull
  public final TextView txtUpdatePaypwdNextStep;

  @NonNull
  public final TextView txtUpdatePaypwdTopTip;

  @NonNull
  public final VirtualKeyboardView vkbViewUpdatePaypwd;

  /**
   * The parameters follow field name order; a subclass must place each found view, and the
   * included binding, into the matching slot.
   */
  protected ActivityUpdatePaypwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonProgressbarBinding layoutProgressBar, PasswordView pswViewUpdatePaypwd,
      View titleBar, TextView txtUpdatePaypwdBottomTip, TextView txtUpdatePaypwdNextStep,
      TextView txtUpdatePaypwdTopTip, VirtualKeyboardView vkbViewUpdatePaypwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressBar = layoutProgressBar;
    this.pswViewUpdatePaypwd = pswViewUpdatePaypwd;
    this.titleBar = titleBar;
    this.txtUpdatePaypwdBottomTip = txtUpdatePaypwdBottomTip;
    this.txtUpdatePaypwdNextStep = txtUpdatePaypwdNextStep;
    this.txtUpdatePaypwdTopTip = txtUpdatePaypwdTopTip;
    this.vkbViewUpdatePaypwd = vkbViewUpdatePaypwd;
  }

  @NonNull
  public static ActivityUpdatePaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityUpdatePaypwdBinding>inflateInternal(inflater, R.layout.activity_update_paypwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePaypwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePaypwdBinding>inflateInternal(inflater, R.layout.activity_update_paypwd, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ActivityUpdatePaypwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePaypwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_update_paypwd, since the lookup is
    // keyed by that layout id.
    return (ActivityUpdatePaypwdBinding)bind(component, view, R.layout.activity_update_paypwd);
  }
}
