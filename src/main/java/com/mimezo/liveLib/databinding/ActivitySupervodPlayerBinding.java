/*
 * Gives typed access to five views of the activity_supervod_player layout. Every static inflate
 * and bind overload ends in ViewDataBinding with this layout id, and the overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). ActivitySupervodPlayerBindingImpl maps the
 * inflated tree and passes the views to the protected constructor. The constructor stores each
 * view once in a final field, so a field always refers to the same view for the life of the
 * binding.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.liveLib.R;
import com.mimezo.player.SuperPlayerView;

/**
 * Data Binding class for R.layout.activity_supervod_player.
 */
@SuppressWarnings("all")
public abstract class ActivitySupervodPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlayerListState;

    @NonNull
    public final LinearLayout llPlayerListState;

    @NonNull
    public final RecyclerView recPlayerProductList;

    @NonNull
    public final SuperPlayerView superVodPlayerView;

    @NonNull
    public final TextView tvPlayerListState;

    /**
     * ActivitySupervodPlayerBindingImpl passes its mapped views in exactly this parameter order,
     * so a new or reordered view must change both classes together. _localFieldCount is the number
     * of observable fields the binding watches, and the subclass passes 0.
     */
    protected ActivitySupervodPlayerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull ImageView ivPlayerListState,
        @NonNull LinearLayout llPlayerListState,
        @NonNull RecyclerView recPlayerProductList,
        @NonNull SuperPlayerView superVodPlayerView,
        @NonNull TextView tvPlayerListState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayerListState = ivPlayerListState;
        this.llPlayerListState = llPlayerListState;
        this.recPlayerProductList = recPlayerProductList;
        this.superVodPlayerView = superVodPlayerView;
        this.tvPlayerListState = tvPlayerListState;
    }

    @NonNull
    public static ActivitySupervodPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns null when no default component has been
        // set, and the inflate path accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupervodPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters for the inflated tree. When attachToRoot is false,
        // the tree is returned but is not added to root.
        return ViewDataBinding.<ActivitySupervodPlayerBinding>inflateInternal(inflater, R.layout.activity_supervod_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupervodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySupervodPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySupervodPlayerBinding>inflateInternal(inflater, R.layout.activity_supervod_player, null, false, component);
    }

    public static ActivitySupervodPlayerBinding bind(@NonNull View view) {
        // Use this on a view already inflated from activity_supervod_player. The shared bind path
        // returns a general binding that is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupervodPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding made for this layout id is of this class.
        return (ActivitySupervodPlayerBinding)bind(component, view, R.layout.activity_supervod_player);
    }
}
