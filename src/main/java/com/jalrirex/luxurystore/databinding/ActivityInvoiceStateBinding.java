/*
 * Gives typed references to the views of the invoice-state layout, including the binding of an
 * included status-view layout. The protected constructor takes each view from a subclass together
 * with the observed-field count. The inflate overloads build the tree from
 * R.layout.activity_invoice_state, and the bind overloads wrap an existing root view of that
 * layout. Calls without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;

public abstract class ActivityInvoiceStateBinding extends ViewDataBinding {

    /**
     * A binding object rather than a View, because the status view comes from an included layout.
     */
    @NonNull
    public final LayoutCommonStatusViewBinding layoutStatusView;

    @NonNull
    public final LinearLayout llInvoiceApply;

    @NonNull
    public final LinearLayout llInvoiceNumber;

    @NonNull
    public final LinearLayout llInvoiceState;

    @NonNull
    public final TextView tvInvoiceApply;

    @NonNull
    public final TextView tvInvoiceNumber;

    @NonNull
    public final TextView tvInvoicePrice;

    @NonNull
    public final TextView tvInvoiceState;

    @NonNull
    public final TextView tvInvoiceStateDesc;

    @NonNull
    public final TextView tvInvoiceTitle;

    /**
     * The parameter order fixes which view each field receives. A subclass must pass the views in
     * exactly this order, because swapping two TextViews would still compile.
     */
    protected ActivityInvoiceStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutCommonStatusViewBinding layoutStatusView, LinearLayout llInvoiceApply,
        LinearLayout llInvoiceNumber, LinearLayout llInvoiceState, TextView tvInvoiceApply,
        TextView tvInvoiceNumber, TextView tvInvoicePrice, TextView tvInvoiceState,
        TextView tvInvoiceStateDesc, TextView tvInvoiceTitle) {
        // The superclass keeps the component, the root and the count of fields to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStatusView = layoutStatusView;
        this.llInvoiceApply = llInvoiceApply;
        this.llInvoiceNumber = llInvoiceNumber;
        this.llInvoiceState = llInvoiceState;
        this.tvInvoiceApply = tvInvoiceApply;
        this.tvInvoiceNumber = tvInvoiceNumber;
        this.tvInvoicePrice = tvInvoicePrice;
        this.tvInvoiceState = tvInvoiceState;
        this.tvInvoiceStateDesc = tvInvoiceStateDesc;
        this.tvInvoiceTitle = tvInvoiceTitle;
    }

    /**
     * If attachToRoot is true the inflated tree is added to root. If false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityInvoiceStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceStateBinding>inflateInternal(inflater, R.layout.activity_invoice_state, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and does not attach. The caller places getRoot() into a hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityInvoiceStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceStateBinding>inflateInternal(inflater, R.layout.activity_invoice_state, null, false, component);
    }

    /**
     * The view should be the root of an activity_invoice_state layout. The binding found for it is
     * cast to this type.
     */
    public static ActivityInvoiceStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceStateBinding)bind(component, view, R.layout.activity_invoice_state);
    }
}
