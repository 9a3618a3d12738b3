/*
 * Abstract binding for the activity_discovey layout that exposes its single FrameLayout and the
 * static factories that create or attach a binding. The inflate overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed overloads. Those overloads hand R.layout.activity_discovey to
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated. A
 * concrete subclass such as ActivityDiscoveyBindingImpl supplies the views through the protected
 * constructor.
 */
package com.socket.found.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.socket.found.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDiscoveyBinding extends ViewDataBinding {
    /**
     * Set once in the constructor to the view with id fl_discovery, and never reassigned.
     */
    @NonNull
    public final FrameLayout flDiscovery;

    protected ActivityDiscoveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flDiscovery) {
        // _localFieldCount tells the base class how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flDiscovery = flDiscovery;
    }

    @NonNull
    public static ActivityDiscoveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true the inflated views are
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDiscoveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscoveyBinding>inflateInternal(inflater, R.layout.activity_discovey, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDiscoveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityDiscoveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the views are inflated detached, so the caller must add
        // the binding's root to a container itself.
        return ViewDataBinding.<ActivityDiscoveyBinding>inflateInternal(inflater, R.layout.activity_discovey, null, false, component);
    }

    public static ActivityDiscoveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityDiscoveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_discovey, because the
        // layout id selects the binding class.
        return (ActivityDiscoveyBinding)bind(component, view, R.layout.activity_discovey);
    }
}
