/*
 * Declares final handles for the thirteen views of the item_found_comment_list layout, plus static
 * factories that inflate or bind it. The views are two CircleImageViews, one ImageView, three
 * LinearLayouts, two plain Views and five TextViews. The handles are set only through the
 * protected constructor, which the concrete subclass calls with views taken from the mapped
 * layout. The factories delegate to ViewDataBinding and fall back to the default
 * DataBindingComponent when no component is supplied.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFoundCommentListBinding extends ViewDataBinding {
    @NonNull
    public final com.mimezo.base.views.CircleImageView imgCommentListBigIcon;
    @NonNull
    public final com.mimezo.base.views.CircleImageView imgCommentListLittleIcon;
    @NonNull
    public final android.widget.ImageView imgFoundLuck;
    /**
     * This handle is the layout's root view. The implementation fills it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout layoutCommentRoot;
    @NonNull
    public final android.view.View lineFoundBottom;
    @NonNull
    public final android.view.View lineFoundShow;
    @NonNull
    public final android.widget.LinearLayout llFoundCommentShow;
    @NonNull
    public final android.widget.LinearLayout llFoundLuck;
    @NonNull
    public final android.widget.TextView tvCommentContent;
    @NonNull
    public final android.widget.TextView tvCommentListNick;
    @NonNull
    public final android.widget.TextView tvCommentTime;
    @NonNull
    public final android.widget.TextView tvFoundLuckNum;
    @NonNull
    public final android.widget.TextView tvFoundShowOrHide;

    /**
     * Parameters are ordered alphabetically by field name, not by position in the layout. Callers
     * must pass each view in this exact order, because several parameters share a type and a swap
     * would still compile.
     */
    protected ItemFoundCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mimezo.base.views.CircleImageView imgCommentListBigIcon
        , com.mimezo.base.views.CircleImageView imgCommentListLittleIcon
        , android.widget.ImageView imgFoundLuck
        , android.widget.LinearLayout layoutCommentRoot
        , android.view.View lineFoundBottom
        , android.view.View lineFoundShow
        , android.widget.LinearLayout llFoundCommentShow
        , android.widget.LinearLayout llFoundLuck
        , android.widget.TextView tvCommentContent
        , android.widget.TextView tvCommentListNick
        , android.widget.TextView tvCommentTime
        , android.widget.TextView tvFoundLuckNum
        , android.widget.TextView tvFoundShowOrHide
    ) {
        // _localFieldCount tells the base how many observed fields exist. The implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCommentListBigIcon = imgCommentListBigIcon;
        this.imgCommentListLittleIcon = imgCommentListLittleIcon;
        this.imgFoundLuck = imgFoundLuck;
        this.layoutCommentRoot = layoutCommentRoot;
        this.lineFoundBottom = lineFoundBottom;
        this.lineFoundShow = lineFoundShow;
        this.llFoundCommentShow = llFoundCommentShow;
        this.llFoundLuck = llFoundLuck;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentListNick = tvCommentListNick;
        this.tvCommentTime = tvCommentTime;
        this.tvFoundLuckNum = tvFoundLuckNum;
        this.tvFoundShowOrHide = tvFoundShowOrHide;
    }

    public static ItemFoundCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With a parent and attachToRoot false, the row gets the
        // parent's layout params but is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFoundCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_found_comment_list and returns the binding created for its root.
        return ViewDataBinding.<ItemFoundCommentListBinding>inflateInternal(inflater, com.socket.found.R.layout.item_found_comment_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFoundCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFoundCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row has no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ItemFoundCommentListBinding>inflateInternal(inflater, com.socket.found.R.layout.item_found_comment_list, null, false, component);
    }
    @NonNull
    public static ItemFoundCommentListBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFoundCommentListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view passed in should be the root of an item_found_comment_list layout for the cast
        // to hold.
        return (ItemFoundCommentListBinding)bind(component, view, com.socket.found.R.layout.item_found_comment_list);
    }
}
