/*
 * Gives typed access to the five views of the replay_product_item layout: a RoundedImageView, an
 * ImageView, the root LinearLayout and two TextViews. Static factories either inflate the layout
 * or attach to a view inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.replay_product_item. The component-less overloads
 * supply DataBindingUtil.getDefaultComponent(). The subclass supplies every view, so all fields
 * are set before a factory returns.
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

import com.mimezo.base.views.RoundedImageView;
import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.replay_product_item.
 */
@SuppressWarnings("all")
public abstract class ReplayProductItemBinding extends ViewDataBinding {
    /**
     * The view with id iv_product_replay_item.
     */
    @NonNull
    public final RoundedImageView ivProductReplayItem;

    /**
     * A plain ImageView with id iv_shelve_product_replay_item, unlike the rounded view above it.
     */
    @NonNull
    public final ImageView ivShelveProductReplayItem;

    /**
     * The root of the layout, the same view that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llPlayerHorList;

    /**
     * The TextView with id tv_no_product_replay_item.
     */
    @NonNull
    public final TextView tvNoProductReplayItem;

    /**
     * The TextView with id tv_price_product_replay_item.
     */
    @NonNull
    public final TextView tvPriceProductReplayItem;

    /**
     * Parameters are positional, so the subclass must pass views in this order. The two TextViews
     * share a type, so swapping them would compile but bind the wrong views.
     */
    protected ReplayProductItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull RoundedImageView ivProductReplayItem,
        @NonNull ImageView ivShelveProductReplayItem,
        @NonNull LinearLayout llPlayerHorList,
        @NonNull TextView tvNoProductReplayItem,
        @NonNull TextView tvPriceProductReplayItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductReplayItem = ivProductReplayItem;
        this.ivShelveProductReplayItem = ivShelveProductReplayItem;
        this.llPlayerHorList = llPlayerHorList;
        this.tvNoProductReplayItem = tvNoProductReplayItem;
        this.tvPriceProductReplayItem = tvPriceProductReplayItem;
    }

    @NonNull
    public static ReplayProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplayProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which subclass inflateInternal builds, so it must stay
        // R.layout.replay_product_item.
        return ViewDataBinding.<ReplayProductItemBinding>inflateInternal(inflater, R.layout.replay_product_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReplayProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplayProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false.
        return ViewDataBinding.<ReplayProductItemBinding>inflateInternal(inflater, R.layout.replay_product_item, null, false, component);
    }

    public static ReplayProductItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplayProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout's id and casts the
        // result to this type.
        return (ReplayProductItemBinding)bind(component, view, R.layout.replay_product_item);
    }
}
