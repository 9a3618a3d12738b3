/*
 * Declares typed references to three views of the order-list layout: a tab container, a magic
 * indicator and a scroll view pager. It also offers static factories that either inflate that
 * layout or attach to a view tree already built from it. Each overload without a component passes
 * DataBindingUtil's default component to its component-taking twin, which does the work.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llTabOrderList;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miOrderList;
    @NonNull
    public final com.jalrirex.luxurystore.view.ScrollViewPager svpOrderList;
    /**
     * Stores the views handed in by a concrete subclass; _localFieldCount tells the base class how
     * many observed fields that subclass tracks.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llTabOrderList
      , net.lucode.hackware.magicindicator.MagicIndicator miOrderList
      , com.jalrirex.luxurystore.view.ScrollViewPager svpOrderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTabOrderList = llTabOrderList;
        this.miOrderList = miOrderList;
        this.svpOrderList = svpOrderList;
    }
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot act as for a LayoutInflater: with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_order_list and returns the binding created for the new tree, typed by
        // the generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, com.jalrirex.luxurystore.R.layout.activity_order_list, root, attachToRoot, component);
    }
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller must add the returned root view to the
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, com.jalrirex.luxurystore.R.layout.activity_order_list, null, false, component);
    }
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from activity_order_list; the fixed
        // layout id picks which binding the base class creates.
        return (ActivityOrderListBinding)bind(component, view, com.jalrirex.luxurystore.R.layout.activity_order_list);
    }
}
