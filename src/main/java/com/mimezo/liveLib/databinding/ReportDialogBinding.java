/*
 * Binding base for the report_dialog layout: it exposes the dialog's cancel and go text views as
 * public fields and offers static factories that inflate the layout or bind a view that is already
 * inflated. Each factory without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component; those counterparts pass R.layout.report_dialog to
 * ViewDataBinding, which selects the concrete binding class for that layout id.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.report_dialog.
 */
@SuppressWarnings("all")
public abstract class ReportDialogBinding extends ViewDataBinding {
    /**
     * Set once from the view with the cancel id; the constructor takes it first, before the go
     * view.
     */
    @NonNull
    public final TextView tvCancelReportDialog;

    /**
     * Set once from the view with the go id; never reassigned.
     */
    @NonNull
    public final TextView tvGoReportDialog;

    /**
     * The two views arrive in the same order as the fields; ReportDialogBindingImpl passes 0
     * observable fields.
     */
    protected ReportDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView tvCancelReportDialog,
        @NonNull TextView tvGoReportDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancelReportDialog = tvCancelReportDialog;
        this.tvGoReportDialog = tvGoReportDialog;
    }

    /**
     * root supplies layout params; the tree is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, R.layout.report_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, R.layout.report_dialog, null, false, component);
    }

    /**
     * view must be the root of an inflated report_dialog layout for the lookup to return this
     * binding type.
     */
    public static ReportDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic result is cast here, so a view inflated from another layout fails at this cast.
     */
    @Deprecated
    public static ReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportDialogBinding)bind(component, view, R.layout.report_dialog);
    }
}
