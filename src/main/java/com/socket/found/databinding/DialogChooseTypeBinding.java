/*
 * Holds typed references to the four text views of the dialog_choose_type layout and offers static
 * factories that create or attach such a binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the dialog_choose_type layout id, and the bind overloads
 * reach ViewDataBinding.bind with that same id. Forms without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated forms. A subclass finds the
 * views and passes them into the protected constructor.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_choose_type: reply, copy, report-or-delete and cancel of a comment.
 */
public abstract class DialogChooseTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTypeChooseCancel;
    @NonNull
    public final android.widget.TextView tvTypeChooseCopy;
    @NonNull
    public final android.widget.TextView tvTypeChooseReceive;
    @NonNull
    public final android.widget.TextView tvTypeChooseReportOrDelete;

    /**
     * All four views are TextView, so the types cannot catch a swap: the caller must pass them as
     * cancel, copy, receive, then report-or-delete.
     */
    protected DialogChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTypeChooseCancel
        , android.widget.TextView tvTypeChooseCopy
        , android.widget.TextView tvTypeChooseReceive
        , android.widget.TextView tvTypeChooseReportOrDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTypeChooseCancel = tvTypeChooseCancel;
        this.tvTypeChooseCopy = tvTypeChooseCopy;
        this.tvTypeChooseReceive = tvTypeChooseReceive;
        this.tvTypeChooseReportOrDelete = tvTypeChooseReportOrDelete;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static DialogChooseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseTypeBinding>inflateInternal(inflater, com.socket.found.R.layout.dialog_choose_type, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned
     * root.
     */
    @NonNull
    public static DialogChooseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseTypeBinding>inflateInternal(inflater, com.socket.found.R.layout.dialog_choose_type, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_choose_type, using the default component.
     */
    @NonNull
    public static DialogChooseTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the base binding that ViewDataBinding.bind returns for this layout id.
        return (DialogChooseTypeBinding)bind(component, view, com.socket.found.R.layout.dialog_choose_type);
    }
}
