/*
 * Gives a typed handle on the livelist_none_item layout, which has no views with ids and no
 * fields. It provides static factories to inflate the layout or attach to a view inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.livelist_none_item.
 * The component-less overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.livelist_none_item.
 */
@SuppressWarnings("all")
public abstract class LivelistNoneItemBinding extends ViewDataBinding {
    /**
     * Only subclasses call this. _localFieldCount sizes ViewDataBinding's storage for observed
     * fields.
     */
    protected LivelistNoneItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LivelistNoneItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When attachToRoot is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistNoneItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the subclass that is returned, so it must match this class for the
        // implicit cast to succeed.
        return ViewDataBinding.<LivelistNoneItemBinding>inflateInternal(inflater, R.layout.livelist_none_item, root, attachToRoot, component);
    }

    @NonNull
    public static LivelistNoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LivelistNoneItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is fixed to null and attachToRoot to false whatever component is given.
        return ViewDataBinding.<LivelistNoneItemBinding>inflateInternal(inflater, R.layout.livelist_none_item, null, false, component);
    }

    public static LivelistNoneItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivelistNoneItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind with this layout's id and casts the
        // result to this type.
        return (LivelistNoneItemBinding)bind(component, view, R.layout.livelist_none_item);
    }
}
