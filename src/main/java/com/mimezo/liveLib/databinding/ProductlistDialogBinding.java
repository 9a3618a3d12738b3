/*
 * Gives typed access to the seven id-bearing views of the productlist_dialog layout: a
 * LinearLayout, a FrameLayout, a RecyclerView and four TextViews. Static factories either inflate
 * the layout or attach to a view inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.productlist_dialog. The component-less overloads
 * supply DataBindingUtil.getDefaultComponent(). The root LinearLayout is not exposed as a field
 * and is reached through getRoot().
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.productlist_dialog.
 */
@SuppressWarnings("all")
public abstract class ProductlistDialogBinding extends ViewDataBinding {
    /**
     * The LinearLayout with id ll_coupon.
     */
    @NonNull
    public final LinearLayout llCoupon;

    /**
     * The FrameLayout with id progressbar_layout_product_dialog.
     */
    @NonNull
    public final FrameLayout progressbarLayoutProductDialog;

    /**
     * The RecyclerView with id rv_product_dialog. An adapter and layout manager must be set on it
     * elsewhere before it shows items.
     */
    @NonNull
    public final RecyclerView rvProductDialog;

    /**
     * The TextView with id tv_coupon1.
     */
    @NonNull
    public final TextView tvCoupon1;

    /**
     * The TextView with id tv_coupon2.
     */
    @NonNull
    public final TextView tvCoupon2;

    /**
     * The TextView with id tv_coupon3.
     */
    @NonNull
    public final TextView tvCoupon3;

    /**
     * The TextView with id tv_get_product_dialog.
     */
    @NonNull
    public final TextView tvGetProductDialog;

    /**
     * Parameters are positional, so the subclass must pass views in this order. The three coupon
     * TextViews share a type, so swapping them would compile but bind the wrong view.
     */
    protected ProductlistDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull LinearLayout llCoupon,
        @NonNull FrameLayout progressbarLayoutProductDialog,
        @NonNull RecyclerView rvProductDialog,
        @NonNull TextView tvCoupon1,
        @NonNull TextView tvCoupon2,
        @NonNull TextView tvCoupon3,
        @NonNull TextView tvGetProductDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCoupon = llCoupon;
        this.progressbarLayoutProductDialog = progressbarLayoutProductDialog;
        this.rvProductDialog = rvProductDialog;
        this.tvCoupon1 = tvCoupon1;
        this.tvCoupon2 = tvCoupon2;
        this.tvCoupon3 = tvCoupon3;
        this.tvGetProductDialog = tvGetProductDialog;
    }

    @NonNull
    public static ProductlistDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductlistDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which subclass inflateInternal builds, so it must stay
        // R.layout.productlist_dialog.
        return ViewDataBinding.<ProductlistDialogBinding>inflateInternal(inflater, R.layout.productlist_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ProductlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductlistDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false.
        return ViewDataBinding.<ProductlistDialogBinding>inflateInternal(inflater, R.layout.productlist_dialog, null, false, component);
    }

    public static ProductlistDialogBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductlistDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout's id and casts the
        // result to this type.
        return (ProductlistDialogBinding)bind(component, view, R.layout.productlist_dialog);
    }
}
