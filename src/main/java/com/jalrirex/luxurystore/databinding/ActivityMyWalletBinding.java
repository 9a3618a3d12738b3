/*
 * Gives the wallet screen a typed handle holding its one ListView, plus static ways to inflate the
 * activity_my_wallet layout or bind to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default. Each ends in inflateInternal or bind with that layout
 * id, and the subclass that receives the mapped views sets lvWalletMineWallet.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvWalletMineWallet;

  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvWalletMineWallet) {
    // Stored once; the field is final, so the list reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvWalletMineWallet = lvWalletMineWallet;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets layout parameters only when it is later added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_my_wallet layout; the cast expects the binding found
    // for that layout id to be this type.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
