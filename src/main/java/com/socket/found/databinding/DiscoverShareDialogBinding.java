/*
 * Holds typed references to the nine views of the discover_share_dialog layout: a preview made of
 * a user icon, nickname, image and text, a plain view, and three rows plus a text view. Static
 * factories inflate the layout or attach to a view already inflated from it. The inflate overloads
 * meet in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both
 * with the discover_share_dialog layout id. Forms without a component use DataBindingUtil's
 * default one. A subclass finds the views and fills the final fields through the protected
 * constructor.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for discover_share_dialog: the share card preview and the share, report and save buttons.
 */
public abstract class DiscoverShareDialogBinding extends ViewDataBinding {
    /**
     * A NewImageView from the app's adapter package rather than a plain ImageView, so code using
     * this field gets that subclass's members.
     */
    @NonNull
    public final com.socket.found.adapter.NewImageView imgFoundShareImages;
    /**
     * A CircleImageView from a shared views package.
     */
    @NonNull
    public final com.mimezo.base.views.CircleImageView imgFoundShareUserIcon;
    @NonNull
    public final android.widget.LinearLayout llFriendShareDialog;
    @NonNull
    public final android.widget.LinearLayout llReportShareDialog;
    @NonNull
    public final android.widget.LinearLayout llWechatShareDialog;
    @NonNull
    public final android.widget.TextView tvDownloadShareDialog;
    @NonNull
    public final android.widget.TextView tvFoundShareContent;
    @NonNull
    public final android.widget.TextView tvFoundShareNickName;
    /**
     * Typed only as View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final android.view.View viewEmptyShareDialog;

    /**
     * Several parameters share a type (three LinearLayout, three TextView), so their order is the
     * only thing that routes each view to the right field; callers must keep it.
     */
    protected DiscoverShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.socket.found.adapter.NewImageView imgFoundShareImages
        , com.mimezo.base.views.CircleImageView imgFoundShareUserIcon
        , android.widget.LinearLayout llFriendShareDialog
        , android.widget.LinearLayout llReportShareDialog
        , android.widget.LinearLayout llWechatShareDialog
        , android.widget.TextView tvDownloadShareDialog
        , android.widget.TextView tvFoundShareContent
        , android.widget.TextView tvFoundShareNickName
        , android.view.View viewEmptyShareDialog
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFoundShareImages = imgFoundShareImages;
        this.imgFoundShareUserIcon = imgFoundShareUserIcon;
        this.llFriendShareDialog = llFriendShareDialog;
        this.llReportShareDialog = llReportShareDialog;
        this.llWechatShareDialog = llWechatShareDialog;
        this.tvDownloadShareDialog = tvDownloadShareDialog;
        this.tvFoundShareContent = tvFoundShareContent;
        this.tvFoundShareNickName = tvFoundShareNickName;
        this.viewEmptyShareDialog = viewEmptyShareDialog;
    }

    /**
     * With attachToRoot true the dialog view is added to root; with false, root only lends layout
     * parameters.
     */
    public static DiscoverShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscoverShareDialogBinding>inflateInternal(inflater, com.socket.found.R.layout.discover_share_dialog, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, as needed when the caller sets the returned
     * root as content itself.
     */
    @NonNull
    public static DiscoverShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DiscoverShareDialogBinding>inflateInternal(inflater, com.socket.found.R.layout.discover_share_dialog, null, false, component);
    }
    /**
     * Wraps a view already inflated from discover_share_dialog, using the default component.
     */
    @NonNull
    public static DiscoverShareDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverShareDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns for this layout id.
        return (DiscoverShareDialogBinding)bind(component, view, com.socket.found.R.layout.discover_share_dialog);
    }
}
