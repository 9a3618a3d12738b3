/*
 * Gives typed references to the views of the invoice-info layout, including the binding of an
 * included status-view layout. A subclass constructor supplies each view and the number of
 * observed fields. The inflate overloads create the tree from R.layout.activity_invoice_info, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.databinding.LayoutCommonStatusViewBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.NoCrashViewPager;

public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInvoiceEmail;

    /**
     * This is the binding object of the included layout, not a View. Its views are reached through
     * its own fields.
     */
    @NonNull
    public final LayoutCommonStatusViewBinding layoutStatusView;

    @NonNull
    public final LinearLayout llInvoiceApply;

    @NonNull
    public final LinearLayout llInvoiceInfo;

    @NonNull
    public final TextView tvInvoiceImagesNumber;

    @NonNull
    public final TextView tvSendInvoice;

    @NonNull
    public final NoCrashViewPager vpInvoiceImages;

    /**
     * Only stores the references. The superclass keeps the component, the root and the local field
     * count used for its field observers.
     */
    protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etInvoiceEmail, LayoutCommonStatusViewBinding layoutStatusView,
        LinearLayout llInvoiceApply, LinearLayout llInvoiceInfo,
        TextView tvInvoiceImagesNumber, TextView tvSendInvoice, NoCrashViewPager vpInvoiceImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInvoiceEmail = etInvoiceEmail;
        this.layoutStatusView = layoutStatusView;
        this.llInvoiceApply = llInvoiceApply;
        this.llInvoiceInfo = llInvoiceInfo;
        this.tvInvoiceImagesNumber = tvInvoiceImagesNumber;
        this.tvSendInvoice = tvSendInvoice;
        this.vpInvoiceImages = vpInvoiceImages;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy.
        return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_invoice_info layout, and the
     * result is cast to this type.
     */
    public static ActivityInvoiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceInfoBinding)bind(component, view, R.layout.activity_invoice_info);
    }
}
