/*
 * Declares final handles for the twelve views of the item_found_pic_video layout, plus static
 * inflate and bind factories for it. The views are a FrameLayout, a CircleImageView, a
 * NewImageView, three ImageViews, two LinearLayouts, a RelativeLayout and three TextViews. Only
 * the protected constructor sets the handles, which the concrete subclass fills from the mapped
 * view slots. The factories pass the layout id to ViewDataBinding and use the default component
 * when none is given.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFoundPicVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFoundPic;
    @NonNull
    public final com.mimezo.base.views.CircleImageView imgFoundIcon;
    /**
     * NewImageView is a project view type from the adapter package, and the layout must declare
     * that exact type.
     */
    @NonNull
    public final com.socket.found.adapter.NewImageView imgFoundPropic;
    @NonNull
    public final android.widget.ImageView imgFoundSupport;
    @NonNull
    public final android.widget.ImageView imgFoundVideo;
    @NonNull
    public final android.widget.ImageView ivFoundNewsMore;
    @NonNull
    public final android.widget.LinearLayout layoutFoundSupport;
    /**
     * This handle is the layout's root. The implementation assigns it from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout llFoundItem;
    @NonNull
    public final android.widget.RelativeLayout llItemInfoLayout;
    @NonNull
    public final android.widget.TextView tvFoundName;
    @NonNull
    public final android.widget.TextView tvFoundNiceName;
    @NonNull
    public final android.widget.TextView tvFoundSupportNum;

    /**
     * Parameters run alphabetically by field name. Several share a type, so an argument passed in
     * the wrong position would still compile.
     */
    protected ItemFoundPicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFoundPic
        , com.mimezo.base.views.CircleImageView imgFoundIcon
        , com.socket.found.adapter.NewImageView imgFoundPropic
        , android.widget.ImageView imgFoundSupport
        , android.widget.ImageView imgFoundVideo
        , android.widget.ImageView ivFoundNewsMore
        , android.widget.LinearLayout layoutFoundSupport
        , android.widget.LinearLayout llFoundItem
        , android.widget.RelativeLayout llItemInfoLayout
        , android.widget.TextView tvFoundName
        , android.widget.TextView tvFoundNiceName
        , android.widget.TextView tvFoundSupportNum
    ) {
        // The implementation passes 0 as the local field count, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFoundPic = flFoundPic;
        this.imgFoundIcon = imgFoundIcon;
        this.imgFoundPropic = imgFoundPropic;
        this.imgFoundSupport = imgFoundSupport;
        this.imgFoundVideo = imgFoundVideo;
        this.ivFoundNewsMore = ivFoundNewsMore;
        this.layoutFoundSupport = layoutFoundSupport;
        this.llFoundItem = llFoundItem;
        this.llItemInfoLayout = llItemInfoLayout;
        this.tvFoundName = tvFoundName;
        this.tvFoundNiceName = tvFoundNiceName;
        this.tvFoundSupportNum = tvFoundSupportNum;
    }

    public static ItemFoundPicVideoBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the view is added to root or
        // only takes root's layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFoundPicVideoBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_found_pic_video and returns the binding made for its root.
        return ViewDataBinding.<ItemFoundPicVideoBinding>inflateInternal(inflater, com.socket.found.R.layout.item_found_pic_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFoundPicVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFoundPicVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached, with a null parent and no attach.
        return ViewDataBinding.<ItemFoundPicVideoBinding>inflateInternal(inflater, com.socket.found.R.layout.item_found_pic_video, null, false, component);
    }
    @NonNull
    public static ItemFoundPicVideoBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFoundPicVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view passed in should be the root of an item_found_pic_video layout.
        return (ItemFoundPicVideoBinding)bind(component, view, com.socket.found.R.layout.item_found_pic_video);
    }
}
