/*
 * Exposes the iv_live image view of the livelist_img_item layout as a typed field, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.livelist_img_item.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the actual view and passes it to the constructor, so ivLive is ready as
 * soon as a factory returns.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.views.RoundedImageView;
import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.livelist_img_item.
 */
@SuppressWarnings("all")
public abstract class LivelistImgItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id iv_live, and never reassigned.
     */
    @NonNull
    public final RoundedImageView ivLive;

    /**
     * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
     * tracks, which ViewDataBinding uses to size its listener storage.
     */
    protected LivelistImgItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull RoundedImageView ivLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLive = ivLive;
    }

    @NonNull
    public static LivelistImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which subclass inflateInternal returns, so it must stay
        // R.layout.livelist_img_item for the cast to this type to hold.
        return ViewDataBinding.<LivelistImgItemBinding>inflateInternal(inflater, R.layout.livelist_img_item, root, attachToRoot, component);
    }

    @NonNull
    public static LivelistImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent to resolve
        // its layout attributes against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistImgItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LivelistImgItemBinding>inflateInternal(inflater, R.layout.livelist_img_item, null, false, component);
    }

    public static LivelistImgItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivelistImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout's id and casts the
        // result to this type.
        return (LivelistImgItemBinding)bind(component, view, R.layout.livelist_img_item);
    }
}
