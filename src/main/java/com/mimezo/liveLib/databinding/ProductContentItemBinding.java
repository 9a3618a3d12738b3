/*
 * Gives typed access to the views of the product_content_item layout: one RoundedImageView, two
 * LinearLayouts and six TextViews, one of the LinearLayouts being the root itself. Static
 * factories either inflate the layout or attach to a view inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.product_content_item. The component-less
 * overloads supply DataBindingUtil.getDefaultComponent(). All fields are final and assigned in the
 * constructor, so they are complete as soon as a factory returns.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.product_content_item.
 */
@SuppressWarnings("all")
public abstract class ProductContentItemBinding extends ViewDataBinding {
    /**
     * The view with id iv_product_list_item.
     */
    @NonNull
    public final RoundedImageView ivProductListItem;

    /**
     * The inner LinearLayout with id ll_baokuan_product_item.
     */
    @NonNull
    public final LinearLayout llBaokuanProductItem;

    /**
     * The root of the inflated layout rather than a child, so it is the same view that getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout llProductListRoot;

    /**
     * The TextView with id tv_baokuan_no_product_item.
     */
    @NonNull
    public final TextView tvBaokuanNoProductItem;

    /**
     * The TextView with id tv_buy_now_product_list_item.
     */
    @NonNull
    public final TextView tvBuyNowProductListItem;

    /**
     * The TextView with id tv_huodong_product_item.
     */
    @NonNull
    public final TextView tvHuodongProductItem;

    /**
     * The TextView with id tv_name_product_list_item.
     */
    @NonNull
    public final TextView tvNameProductListItem;

    /**
     * The TextView with id tv_no_product_item.
     */
    @NonNull
    public final TextView tvNoProductItem;

    /**
     * The TextView with id tv_price_product_list_item.
     */
    @NonNull
    public final TextView tvPriceProductListItem;

    /**
     * Parameters are positional, so the subclass must pass views in this exact order. Swapping two
     * of the same type compiles but wires the wrong view to a field. _localFieldCount sizes
     * ViewDataBinding's storage for observed fields.
     */
    protected ProductContentItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull RoundedImageView ivProductListItem,
        @NonNull LinearLayout llBaokuanProductItem,
        @NonNull LinearLayout llProductListRoot,
        @NonNull TextView tvBaokuanNoProductItem,
        @NonNull TextView tvBuyNowProductListItem,
        @NonNull TextView tvHuodongProductItem,
        @NonNull TextView tvNameProductListItem,
        @NonNull TextView tvNoProductItem,
        @NonNull TextView tvPriceProductListItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductListItem = ivProductListItem;
        this.llBaokuanProductItem = llBaokuanProductItem;
        this.llProductListRoot = llProductListRoot;
        this.tvBaokuanNoProductItem = tvBaokuanNoProductItem;
        this.tvBuyNowProductListItem = tvBuyNowProductListItem;
        this.tvHuodongProductItem = tvHuodongProductItem;
        this.tvNameProductListItem = tvNameProductListItem;
        this.tvNoProductItem = tvNoProductItem;
        this.tvPriceProductListItem = tvPriceProductListItem;
    }

    @NonNull
    public static ProductContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which subclass inflateInternal builds, so it must stay
        // R.layout.product_content_item for the cast to hold.
        return ViewDataBinding.<ProductContentItemBinding>inflateInternal(inflater, R.layout.product_content_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProductContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false.
        return ViewDataBinding.<ProductContentItemBinding>inflateInternal(inflater, R.layout.product_content_item, null, false, component);
    }

    public static ProductContentItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout's id and casts the
        // result to this type.
        return (ProductContentItemBinding)bind(component, view, R.layout.product_content_item);
    }
}
