/*
 * Declares typed references for the order-payment layout: a bottom frame, a pay-type list
 * container, a title bar held as a plain View, two text views and an included progress-bar
 * binding. Static factories either inflate activity_order_payment or bind an existing tree built
 * from it. Each overload without a component forwards DataBindingUtil's default component to its
 * deprecated component-taking twin.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderPaymentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fraPayBottomLayout;
    /**
     * An included layout's binding rather than a view; its own views are reached through this
     * object.
     */
    @NonNull
    public final com.mimezo.base.databinding.LayoutCommonProgressbarBinding layoutProgressBar;
    @NonNull
    public final android.widget.LinearLayout linPayType;
    /**
     * Typed as a plain View, so callers must cast it before using any widget-specific methods.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final android.widget.TextView txtPayStart;
    @NonNull
    public final android.widget.TextView txtPayableValue;
    /**
     * Parameter order is the contract with the implementation class, which passes its mapped slots
     * positionally in this same order.
     */
    protected ActivityOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout fraPayBottomLayout
      , com.mimezo.base.databinding.LayoutCommonProgressbarBinding layoutProgressBar
      , android.widget.LinearLayout linPayType
      , View titleBar
      , android.widget.TextView txtPayStart
      , android.widget.TextView txtPayableValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fraPayBottomLayout = fraPayBottomLayout;
        this.layoutProgressBar = layoutProgressBar;
        this.linPayType = linPayType;
        this.titleBar = titleBar;
        this.txtPayStart = txtPayStart;
        this.txtPayableValue = txtPayableValue;
    }
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_payment and returns the binding created for the new tree.
        return androidx.databinding.ViewDataBinding.<ActivityOrderPaymentBinding>inflateInternal(inflater, com.jalrirex.luxurystore.R.layout.activity_order_payment, root, attachToRoot, component);
    }
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller must place the returned root in the
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityOrderPaymentBinding>inflateInternal(inflater, com.jalrirex.luxurystore.R.layout.activity_order_payment, null, false, component);
    }
    public static ActivityOrderPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id tells the base class which binding to build for the given, already
        // inflated view.
        return (ActivityOrderPaymentBinding)bind(component, view, com.jalrirex.luxurystore.R.layout.activity_order_payment);
    }
}
