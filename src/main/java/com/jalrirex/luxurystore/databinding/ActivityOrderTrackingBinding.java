/*
 * Declares the single typed handle of the order tracking layout, an included list-view binding. It
 * also provides static factories that either inflate that layout or bind an existing root view to
 * it. Overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which name R.layout.activity_order_tracking. A concrete subclass provides
 * the field.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityOrderTrackingBinding extends ViewDataBinding {
    /**
     * Holds the binding object of an included layout rather than a View, so the included views are
     * reached through it.
     */
    @NonNull
    public final com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding lvOrderTrackingList;
    protected ActivityOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding lvOrderTrackingList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvOrderTrackingList = lvOrderTrackingList;
    }
    @NonNull
    public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, null, false, component);
    }
    /**
     * Expects the root of an inflated activity_order_tracking layout.
     */
    public static ActivityOrderTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed alongside the view.
        return (ActivityOrderTrackingBinding)bind(component, view, R.layout.activity_order_tracking);
    }
}
