/*
 * Declares typed final references to seven views of the report layout: an edit field, an image,
 * two linear layouts, a recycler and two text views. The constructor sets each of them once. The
 * static inflate and bind methods either create the views or attach to existing ones. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants. Rebinding is left to the subclass.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.activity_report.
 */
@SuppressWarnings("all")
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etReport;

    @NonNull
    public final ImageView ivMoreReport;

    @NonNull
    public final LinearLayout llChooseReport;

    @NonNull
    public final LinearLayout llTypeReport;

    @NonNull
    public final RecyclerView rvChooseReport;

    @NonNull
    public final TextView tvSendReport;

    @NonNull
    public final TextView tvTypeReport;

    protected ActivityReportBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull EditText etReport,
        @NonNull ImageView ivMoreReport,
        @NonNull LinearLayout llChooseReport,
        @NonNull LinearLayout llTypeReport,
        @NonNull RecyclerView rvChooseReport,
        @NonNull TextView tvSendReport,
        @NonNull TextView tvTypeReport) {
        // _localFieldCount is the number of observed fields; the implementation subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etReport = etReport;
        this.ivMoreReport = ivMoreReport;
        this.llChooseReport = llChooseReport;
        this.llTypeReport = llTypeReport;
        this.rvChooseReport = rvChooseReport;
        this.tvSendReport = tvSendReport;
        this.tvTypeReport = tvTypeReport;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_report under root and attaches it only when attachToRoot is true; root
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the view is created detached and gets no layout params from
        // a parent.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    public static ActivityReportBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_report, whose layout ID is passed for
        // the lookup.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
