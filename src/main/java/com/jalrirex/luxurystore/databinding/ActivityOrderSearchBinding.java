/*
 * Declares typed references for the order-search layout: an included search-header binding, the
 * main container, the result list and the clear-history text button. Static factories either
 * inflate activity_order_search or bind a tree already built from it. Each overload without a
 * component forwards DataBindingUtil's default component to its deprecated twin.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
    /**
     * An included layout's binding rather than a view; the header's own views are reached through
     * this object.
     */
    @NonNull
    public final LayoutCommonSearchHeaderBinding indexTopLayout;
    @NonNull
    public final android.widget.LinearLayout llSearchMain;
    @NonNull
    public final android.widget.ListView lvOrderSearchContent;
    @NonNull
    public final android.widget.TextView removeHistoryBtn;
    /**
     * Parameter order is the contract with the concrete subclass, which supplies the mapped
     * objects positionally in this order.
     */
    protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LayoutCommonSearchHeaderBinding indexTopLayout
      , android.widget.LinearLayout llSearchMain
      , android.widget.ListView lvOrderSearchContent
      , android.widget.TextView removeHistoryBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexTopLayout = indexTopLayout;
        this.llSearchMain = llSearchMain;
        this.lvOrderSearchContent = lvOrderSearchContent;
        this.removeHistoryBtn = removeHistoryBtn;
    }
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters to the inflated tree.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_search and returns the binding created for the new tree.
        return androidx.databinding.ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, com.jalrirex.luxurystore.R.layout.activity_order_search, root, attachToRoot, component);
    }
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller must add the returned root to the
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, com.jalrirex.luxurystore.R.layout.activity_order_search, null, false, component);
    }
    public static ActivityOrderSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id tells the base class which binding to build for the given, already
        // inflated view.
        return (ActivityOrderSearchBinding)bind(component, view, com.jalrirex.luxurystore.R.layout.activity_order_search);
    }
}
