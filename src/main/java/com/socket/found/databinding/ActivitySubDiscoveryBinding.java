/*
 * Declares the binding type for activity_sub_discovery and its static entry points. Each inflate
 * overload and bind goes through a DataBindingComponent, the default one when none is given. The
 * inflating overloads all pass the same layout id to ViewDataBinding. The concrete class fills the
 * single field with the binding of the included list layout.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_sub_discovery: the paged list of a sub-channel, as an include.
 */
public abstract class ActivitySubDiscoveryBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the included layout's views are reached through this binding.
     */
    @NonNull
    public final com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding layoutSubDiscoveryList;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected ActivitySubDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding layoutSubDiscoveryList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSubDiscoveryList = layoutSubDiscoveryList;
    }

    /**
     * Forwards with the default component, so a component set through DataBindingUtil applies
     * here.
     */
    public static ActivitySubDiscoveryBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubDiscoveryBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<ActivitySubDiscoveryBinding>inflateInternal(inflater, com.socket.found.R.layout.activity_sub_discovery, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubDiscoveryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubDiscoveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<ActivitySubDiscoveryBinding>inflateInternal(inflater, com.socket.found.R.layout.activity_sub_discovery, null, false, component);
    }
    @NonNull
    public static ActivitySubDiscoveryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubDiscoveryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_sub_discovery.
        return (ActivitySubDiscoveryBinding)bind(component, view, com.socket.found.R.layout.activity_sub_discovery);
    }
}
