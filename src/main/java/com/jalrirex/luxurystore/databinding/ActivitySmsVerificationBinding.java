/*
 * Gives typed access to the views of the activity_sms_verification layout: a VerificationCodeView
 * and three text views, one of which holds the message countdown. Static factories either inflate
 * that layout or attach to a view already built from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the one that takes it, which passes
 * R.layout.activity_sms_verification to the ViewDataBinding base class. The concrete subclass the
 * base returns fills the fields through the protected constructor.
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
import com.jalrirex.luxurystore.view.erificationinput.VerificationCodeView;

public abstract class ActivitySmsVerificationBinding extends ViewDataBinding {
  /**
   * Code-entry view from the app's view.erificationinput package;
   * ActivitySmsVerificationBindingImpl fills it from slot 3.
   */
  @NonNull
  public final VerificationCodeView fpcSmsInputCode;

  @NonNull
  public final TextView tvSmsBack;

  /**
   * Filled from slot 4 in ActivitySmsVerificationBindingImpl.
   */
  @NonNull
  public final TextView tvSmsInputMessageCountDown;

  /**
   * Filled from slot 2, between the back text at slot 1 and the code view at slot 3.
   */
  @NonNull
  public final TextView tvSmsInputPhone;

  /**
   * The argument order here must match the order of casts in ActivitySmsVerificationBindingImpl,
   * which passes the slots as 3, 1, 4, 2.
   */
  protected ActivitySmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeView fpcSmsInputCode, TextView tvSmsBack, TextView tvSmsInputMessageCountDown,
      TextView tvSmsInputPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpcSmsInputCode = fpcSmsInputCode;
    this.tvSmsBack = tvSmsBack;
    this.tvSmsInputMessageCountDown = tvSmsInputMessageCountDown;
    this.tvSmsInputPhone = tvSmsInputPhone;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sms_verification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for the new tree.
    return ViewDataBinding.<ActivitySmsVerificationBinding>inflateInternal(inflater, R.layout.activity_sms_verification, root, attachToRoot, component);
  }

  /**
   * Ends at the overload below, which passes a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sms_verification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsVerificationBinding>inflateInternal(inflater, R.layout.activity_sms_verification, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ActivitySmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_sms_verification.
    return (ActivitySmsVerificationBinding)bind(component, view, R.layout.activity_sms_verification);
  }
}
