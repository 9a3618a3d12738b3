/*
 * Binding base for the report_choose_item layout: it exposes the layout's one text view as a
 * public field and offers static factories that either inflate the layout or bind a view that is
 * already inflated. Each factory without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil's default component, and those counterparts pass
 * R.layout.report_choose_item to ViewDataBinding, which picks the concrete binding for that
 * layout.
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
 * Data Binding class for R.layout.report_choose_item.
 */
@SuppressWarnings("all")
public abstract class ReportChooseItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found for the item's text id; never
     * reassigned.
     */
    @NonNull
    public final TextView tvChooseReportItem;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ReportChooseItemBindingImpl passes 0 because the layout observes nothing.
     */
    protected ReportChooseItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView tvChooseReportItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChooseReportItem = tvChooseReportItem;
    }

    /**
     * root is only the parent whose layout params are used; the new tree is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ReportChooseItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportChooseItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportChooseItemBinding>inflateInternal(inflater, R.layout.report_choose_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ReportChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportChooseItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReportChooseItemBinding>inflateInternal(inflater, R.layout.report_choose_item, null, false, component);
    }

    /**
     * view must be the root of an inflated report_choose_item layout for the lookup to find this
     * binding type.
     */
    public static ReportChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic bind result is cast here, so a view from another layout fails at this cast.
     */
    @Deprecated
    public static ReportChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportChooseItemBinding)bind(component, view, R.layout.report_choose_item);
    }
}
