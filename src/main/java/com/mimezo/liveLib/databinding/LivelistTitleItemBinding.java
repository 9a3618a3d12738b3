/*
 * Exposes the tv_live_title text view of the livelist_title_item layout as a typed field, with
 * static factories to inflate the layout or attach to a view inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.livelist_title_item. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent(). The subclass passes the
 * found TextView to the constructor, so callers can set text through tvLiveTitle as soon as a
 * factory returns.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.livelist_title_item.
 */
@SuppressWarnings("all")
public abstract class LivelistTitleItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id tv_live_title, and never reassigned.
     */
    @NonNull
    public final TextView tvLiveTitle;

    /**
     * Only subclasses call this. _localFieldCount sizes ViewDataBinding's storage for observed
     * fields.
     */
    protected LivelistTitleItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView tvLiveTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveTitle = tvLiveTitle;
    }

    @NonNull
    public static LivelistTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which subclass inflateInternal builds, so it must remain
        // R.layout.livelist_title_item.
        return ViewDataBinding.<LivelistTitleItemBinding>inflateInternal(inflater, R.layout.livelist_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static LivelistTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes the parent to null and attachToRoot to false.
        return ViewDataBinding.<LivelistTitleItemBinding>inflateInternal(inflater, R.layout.livelist_title_item, null, false, component);
    }

    public static LivelistTitleItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivelistTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout's id and casts the
        // result to this type.
        return (LivelistTitleItemBinding)bind(component, view, R.layout.livelist_title_item);
    }
}
