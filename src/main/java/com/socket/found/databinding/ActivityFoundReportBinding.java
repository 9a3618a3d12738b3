/*
 * Abstract binding for the activity_found_report layout, holding its ten views. These are three
 * LinearLayout sections for cause, input and pictures, their tip and count text views, an
 * EditText, two GridViews and the btn_found_report TextView. The protected constructor stores the
 * views the subclass passes in. The static inflate and bind methods fill in the default component
 * through DataBindingUtil and forward to ViewDataBinding with R.layout.activity_found_report.
 */
package com.socket.found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.socket.found.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFoundReportBinding extends ViewDataBinding {
    /**
     * Typed as TextView, not Button, despite its prefix.
     */
    @NonNull
    public final TextView btnFoundReport;
    @NonNull
    public final EditText edtFoundReportInputContent;
    @NonNull
    public final GridView gvFoundAddPic;
    @NonNull
    public final LinearLayout layoutFoundReportCause;
    @NonNull
    public final LinearLayout layoutFoundReportInput;
    @NonNull
    public final LinearLayout layoutFoundReportPic;
    @NonNull
    public final TextView tvFoundInputContentNum;
    /**
     * Holds a GridView despite the tv prefix of its name.
     */
    @NonNull
    public final GridView tvFoundReportCauseChoose;
    @NonNull
    public final TextView tvFoundReportCauseTip;
    @NonNull
    public final TextView tvFoundReportInputContentTip;

    /**
     * The parameter order matches the field order and the implementation's super call, so both
     * must change together.
     */
    protected ActivityFoundReportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnFoundReport, EditText edtFoundReportInputContent,
        GridView gvFoundAddPic, LinearLayout layoutFoundReportCause,
        LinearLayout layoutFoundReportInput, LinearLayout layoutFoundReportPic,
        TextView tvFoundInputContentNum, GridView tvFoundReportCauseChoose,
        TextView tvFoundReportCauseTip, TextView tvFoundReportInputContentTip) {
        // The implementation passes 0 here, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFoundReport = btnFoundReport;
        this.edtFoundReportInputContent = edtFoundReportInputContent;
        this.gvFoundAddPic = gvFoundAddPic;
        this.layoutFoundReportCause = layoutFoundReportCause;
        this.layoutFoundReportInput = layoutFoundReportInput;
        this.layoutFoundReportPic = layoutFoundReportPic;
        this.tvFoundInputContentNum = tvFoundInputContentNum;
        this.tvFoundReportCauseChoose = tvFoundReportCauseChoose;
        this.tvFoundReportCauseTip = tvFoundReportCauseTip;
        this.tvFoundReportInputContentTip = tvFoundReportInputContentTip;
    }

    @NonNull
    public static ActivityFoundReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true the views are also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFoundReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFoundReportBinding>inflateInternal(inflater, R.layout.activity_found_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoundReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityFoundReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFoundReportBinding>inflateInternal(inflater, R.layout.activity_found_report, null, false, component);
    }

    public static ActivityFoundReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityFoundReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_found_report.
        return (ActivityFoundReportBinding)bind(component, view, R.layout.activity_found_report);
    }
}
