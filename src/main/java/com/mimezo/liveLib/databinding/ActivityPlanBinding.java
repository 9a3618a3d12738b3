/*
 * Gives typed access to the views of the activity_plan layout. These are a round plan icon, close
 * and more buttons, a background image, the plan RecyclerView, and text views for the live name,
 * title and content. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_plan. The fields are set once in
 * the constructor from values a concrete subclass passes in.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.views.CircleImageView;
import com.mimezo.liveLib.R;

/**
 * Abstract; a subclass supplies the binding logic and the view instances.
 */
@SuppressWarnings("all")
@BindingMethods({
})
public abstract class ActivityPlanBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imgPlanIcon;
    @NonNull
    public final ImageView imgRoomClose;
    @NonNull
    public final ImageView imgRoomMore;
    @NonNull
    public final ImageView ivBgPlan;
    @NonNull
    public final RecyclerView rvPlan;
    @NonNull
    public final TextView tvContentPlan;
    @NonNull
    public final TextView tvLiveName;
    @NonNull
    public final TextView tvTitlePlan;
    // _localFieldCount is the number of observed local fields, passed straight to ViewDataBinding.
    protected ActivityPlanBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull CircleImageView imgPlanIcon, @NonNull ImageView imgRoomClose,
        @NonNull ImageView imgRoomMore, @NonNull ImageView ivBgPlan, @NonNull RecyclerView rvPlan,
        @NonNull TextView tvContentPlan, @NonNull TextView tvLiveName, @NonNull TextView tvTitlePlan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlanIcon = imgPlanIcon;
        this.imgRoomClose = imgRoomClose;
        this.imgRoomMore = imgRoomMore;
        this.ivBgPlan = ivBgPlan;
        this.rvPlan = rvPlan;
        this.tvContentPlan = tvContentPlan;
        this.tvLiveName = tvLiveName;
        this.tvTitlePlan = tvTitlePlan;
    }

    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root.
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, root, attachToRoot, component);
    }

    // Inflates with no parent, so the root's layout params are not resolved against any container.
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, null, false, component);
    }

    // Binds to an already inflated view of this layout instead of creating a new one.
    public static ActivityPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlanBinding)bind(component, view, R.layout.activity_plan);
    }
}
