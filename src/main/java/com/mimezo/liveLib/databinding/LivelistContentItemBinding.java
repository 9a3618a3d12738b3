/*
 * Gives typed access to eighteen views of the livelist_content_item layout: three repeated product
 * groups numbered 0 to 2, title and type views, a living indicator, and the root LinearLayout
 * llLiveSquareRoot. The static inflate overloads call ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a tree that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). LivelistContentItemBindingImpl maps the
 * tree and passes every view to the protected constructor, which stores each once in a final
 * field.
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
 * Data Binding class for R.layout.livelist_content_item.
 */
@SuppressWarnings("all")
public abstract class LivelistContentItemBinding extends ViewDataBinding {
    /**
     * The product groups follow one pattern: for index n, ivNProductsLiveContent,
     * llNProductsLiveContent, tvNProductsNameLiveContent and tvNProductsPriceLiveContent belong
     * together. Code that fills a group must use all four fields with the same index.
     */
    @NonNull
    public final RoundedImageView iv0ProductsLiveContent;

    @NonNull
    public final RoundedImageView iv1ProductsLiveContent;

    @NonNull
    public final RoundedImageView iv2ProductsLiveContent;

    /**
     * ivLiving and ivType are plain ImageViews, while the product and title images are
     * RoundedImageView.
     */
    @NonNull
    public final ImageView ivLiving;

    @NonNull
    public final RoundedImageView ivTitleLiveContent;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout ll0ProductsLiveContent;

    @NonNull
    public final LinearLayout ll1ProductsLiveContent;

    @NonNull
    public final LinearLayout ll2ProductsLiveContent;

    /**
     * llLiveSquareRoot is the root of the layout. LivelistContentItemBindingImpl fills it from
     * slot 0 of its mapped array, not from an id entry.
     */
    @NonNull
    public final LinearLayout llLiveSquareRoot;

    @NonNull
    public final TextView tv0ProductsNameLiveContent;

    @NonNull
    public final TextView tv0ProductsPriceLiveContent;

    @NonNull
    public final TextView tv1ProductsNameLiveContent;

    @NonNull
    public final TextView tv1ProductsPriceLiveContent;

    @NonNull
    public final TextView tv2ProductsNameLiveContent;

    @NonNull
    public final TextView tv2ProductsPriceLiveContent;

    /**
     * tvTitleLiveContent and tvTypeContent stand apart from the numbered product views.
     */
    @NonNull
    public final TextView tvTitleLiveContent;

    @NonNull
    public final TextView tvTypeContent;

    /**
     * Eighteen parameters arrive in this exact order. Runs of the same type, such as eight
     * TextViews or three LinearLayouts, would compile even if reordered but would bind the wrong
     * views, so the order must match LivelistContentItemBindingImpl.
     */
    protected LivelistContentItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull RoundedImageView iv0ProductsLiveContent,
        @NonNull RoundedImageView iv1ProductsLiveContent,
        @NonNull RoundedImageView iv2ProductsLiveContent,
        @NonNull ImageView ivLiving,
        @NonNull RoundedImageView ivTitleLiveContent,
        @NonNull ImageView ivType,
        @NonNull LinearLayout ll0ProductsLiveContent,
        @NonNull LinearLayout ll1ProductsLiveContent,
        @NonNull LinearLayout ll2ProductsLiveContent,
        @NonNull LinearLayout llLiveSquareRoot,
        @NonNull TextView tv0ProductsNameLiveContent,
        @NonNull TextView tv0ProductsPriceLiveContent,
        @NonNull TextView tv1ProductsNameLiveContent,
        @NonNull TextView tv1ProductsPriceLiveContent,
        @NonNull TextView tv2ProductsNameLiveContent,
        @NonNull TextView tv2ProductsPriceLiveContent,
        @NonNull TextView tvTitleLiveContent,
        @NonNull TextView tvTypeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv0ProductsLiveContent = iv0ProductsLiveContent;
        this.iv1ProductsLiveContent = iv1ProductsLiveContent;
        this.iv2ProductsLiveContent = iv2ProductsLiveContent;
        this.ivLiving = ivLiving;
        this.ivTitleLiveContent = ivTitleLiveContent;
        this.ivType = ivType;
        this.ll0ProductsLiveContent = ll0ProductsLiveContent;
        this.ll1ProductsLiveContent = ll1ProductsLiveContent;
        this.ll2ProductsLiveContent = ll2ProductsLiveContent;
        this.llLiveSquareRoot = llLiveSquareRoot;
        this.tv0ProductsNameLiveContent = tv0ProductsNameLiveContent;
        this.tv0ProductsPriceLiveContent = tv0ProductsPriceLiveContent;
        this.tv1ProductsNameLiveContent = tv1ProductsNameLiveContent;
        this.tv1ProductsPriceLiveContent = tv1ProductsPriceLiveContent;
        this.tv2ProductsNameLiveContent = tv2ProductsNameLiveContent;
        this.tv2ProductsPriceLiveContent = tv2ProductsPriceLiveContent;
        this.tvTitleLiveContent = tvTitleLiveContent;
        this.tvTypeContent = tvTypeContent;
    }

    @NonNull
    public static LivelistContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the item is only measured against root's layout parameters
        // and is not added to root.
        return ViewDataBinding.<LivelistContentItemBinding>inflateInternal(inflater, R.layout.livelist_content_item, root, attachToRoot, component);
    }

    @NonNull
    public static LivelistContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the item returns detached without layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LivelistContentItemBinding>inflateInternal(inflater, R.layout.livelist_content_item, null, false, component);
    }

    public static LivelistContentItemBinding bind(@NonNull View view) {
        // The view must have been inflated from livelist_content_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivelistContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind result is cast, so it must be the binding for this layout id.
        return (LivelistContentItemBinding)bind(component, view, R.layout.livelist_content_item);
    }
}
