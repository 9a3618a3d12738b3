/*
 * Gives typed access to four views of the fragment_window_live layout, including a
 * TXCloudVideoView from the Tencent RTMP library. The static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a tree
 * that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentWindowLiveBindingImpl supplies the views to the
 * protected constructor, which stores each once in a final field.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Data Binding class for R.layout.fragment_window_live.
 */
@SuppressWarnings("all")
public abstract class FragmentWindowLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseLiveDetail;

    @NonNull
    public final RelativeLayout rlDetailExplainTips;

    @NonNull
    public final RelativeLayout rvLiveDetail;

    @NonNull
    public final TXCloudVideoView videoViewDetail;

    /**
     * The two RelativeLayout parameters share a type, so swapping them would compile but swap the
     * fields. FragmentWindowLiveBindingImpl passes its slots 1 to 4 in this order.
     */
    protected FragmentWindowLiveBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull ImageView ivCloseLiveDetail,
        @NonNull RelativeLayout rlDetailExplainTips,
        @NonNull RelativeLayout rvLiveDetail,
        @NonNull TXCloudVideoView videoViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseLiveDetail = ivCloseLiveDetail;
        this.rlDetailExplainTips = rlDetailExplainTips;
        this.rvLiveDetail = rvLiveDetail;
        this.videoViewDetail = videoViewDetail;
    }

    @NonNull
    public static FragmentWindowLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWindowLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends its layout parameters, and attachToRoot decides whether the inflated view is
        // added to root.
        return ViewDataBinding.<FragmentWindowLiveBinding>inflateInternal(inflater, R.layout.fragment_window_live, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWindowLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the returned view is detached and has no layout parameters from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWindowLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWindowLiveBinding>inflateInternal(inflater, R.layout.fragment_window_live, null, false, component);
    }

    public static FragmentWindowLiveBinding bind(@NonNull View view) {
        // The view must come from fragment_window_live.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWindowLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, so the binding for this layout id has to
        // be of this class.
        return (FragmentWindowLiveBinding)bind(component, view, R.layout.fragment_window_live);
    }
}
