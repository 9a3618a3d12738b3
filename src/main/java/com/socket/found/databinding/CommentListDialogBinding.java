/*
 * Holds typed references to the views of the comment_list_dialog layout and offers static
 * factories that create a binding from a layout inflater or attach one to an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms that take it. A subclass
 * locates the views and hands them to the protected constructor, which fills the final fields.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for comment_list_dialog: the total line, a close button and the comment fragment's container.
 */
public abstract class CommentListDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCommentClose;
    @NonNull
    public final android.widget.FrameLayout layoutComment;
    @NonNull
    public final android.widget.TextView tvCommentTotal;

    /**
     * The base constructor records the component, the root and the count of observed fields before
     * the three views are stored; the implementation passes 0 for that count.
     */
    protected CommentListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCommentClose
        , android.widget.FrameLayout layoutComment
        , android.widget.TextView tvCommentTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCommentClose = imgCommentClose;
        this.layoutComment = layoutComment;
        this.tvCommentTotal = tvCommentTotal;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters and the caller must add the view itself.
     */
    public static CommentListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentListDialogBinding>inflateInternal(inflater, com.socket.found.R.layout.comment_list_dialog, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * until it is placed in a container.
     */
    @NonNull
    public static CommentListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentListDialogBinding>inflateInternal(inflater, com.socket.found.R.layout.comment_list_dialog, null, false, component);
    }
    /**
     * Wraps a view already inflated from comment_list_dialog, using the default component.
     */
    @NonNull
    public static CommentListDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentListDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind is declared to return the base binding
        // type.
        return (CommentListDialogBinding)bind(component, view, com.socket.found.R.layout.comment_list_dialog);
    }
}
