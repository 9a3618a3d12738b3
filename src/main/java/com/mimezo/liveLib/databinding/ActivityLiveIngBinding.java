/*
 * Gives typed access to the ten views of the activity_live_ing layout. These cover the live frame,
 * the title and room-info bars, the logo, the room number, the more and close buttons, and the
 * tips panel with its over image and text. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_live_ing.
 * ActivityLiveIngBindingImpl fills the fields from the views it finds.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.CircleImageView;
import com.mimezo.liveLib.R;

/**
 * Abstract; ActivityLiveIngBindingImpl supplies the binding logic and the field values.
 */
@SuppressWarnings("all")
@BindingMethods({
})
public abstract class ActivityLiveIngBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flLive;
    @NonNull
    public final LinearLayout flLiveTips;
    @NonNull
    public final CircleImageView imgLiveLogo;
    @NonNull
    public final ImageView imgRoomClose;
    @NonNull
    public final ImageView imgRoomMore;
    @NonNull
    public final ImageView ivLiveOver;
    @NonNull
    public final LinearLayout llLiveTitle;
    @NonNull
    public final LinearLayout llRoomInfo;
    @NonNull
    public final TextView tvLiveRoomNum;
    @NonNull
    public final TextView tvLiveTips;
    // The field values come from the subclass constructor. _localFieldCount is the number of
    // observed local fields, passed straight to ViewDataBinding.
    protected ActivityLiveIngBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FrameLayout flLive, @NonNull LinearLayout flLiveTips, @NonNull CircleImageView imgLiveLogo,
        @NonNull ImageView imgRoomClose, @NonNull ImageView imgRoomMore, @NonNull ImageView ivLiveOver,
        @NonNull LinearLayout llLiveTitle, @NonNull LinearLayout llRoomInfo, @NonNull TextView tvLiveRoomNum,
        @NonNull TextView tvLiveTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLive = flLive;
        this.flLiveTips = flLiveTips;
        this.imgLiveLogo = imgLiveLogo;
        this.imgRoomClose = imgRoomClose;
        this.imgRoomMore = imgRoomMore;
        this.ivLiveOver = ivLiveOver;
        this.llLiveTitle = llLiveTitle;
        this.llRoomInfo = llRoomInfo;
        this.tvLiveRoomNum = tvLiveRoomNum;
        this.tvLiveTips = tvLiveTips;
    }

    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root.
    @NonNull
    public static ActivityLiveIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveIngBinding>inflateInternal(inflater, R.layout.activity_live_ing, root, attachToRoot, component);
    }

    // Inflates with no parent, so the root's layout params are not resolved against any container.
    @NonNull
    public static ActivityLiveIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveIngBinding>inflateInternal(inflater, R.layout.activity_live_ing, null, false, component);
    }

    // Binds to an already inflated view of this layout instead of creating a new one.
    public static ActivityLiveIngBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveIngBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveIngBinding)bind(component, view, R.layout.activity_live_ing);
    }
}
