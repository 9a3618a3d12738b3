/*
 * Declares the typed handles for the order search list layout, an included list-search header
 * binding and a FrameLayout. It also provides static factories that produce an instance by
 * inflating that layout or by binding an already inflated root view. The overloads without a
 * component fill in DataBindingUtil's default component and fall through to the deprecated ones,
 * which pass R.layout.activity_order_search_list to ViewDataBinding. The concrete subclass
 * supplies the field values.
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

public abstract class ActivityOrderSearchListBinding extends ViewDataBinding {
    @NonNull
    public final com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding indexTopLayout;
    @NonNull
    public final android.widget.FrameLayout llOrderSearchLayout;
    /**
     * The fields are final and set once here, so the views stay fixed for the binding's life.
     */
    protected ActivityOrderSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBinding indexTopLayout
        , android.widget.FrameLayout llOrderSearchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexTopLayout = indexTopLayout;
        this.llOrderSearchLayout = llOrderSearchLayout;
    }
    @NonNull
    public static ActivityOrderSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSearchListBinding>inflateInternal(inflater, R.layout.activity_order_search_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is left for the caller to add.
        return ViewDataBinding.<ActivityOrderSearchListBinding>inflateInternal(inflater, R.layout.activity_order_search_list, null, false, component);
    }
    public static ActivityOrderSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_order_search_list layout for
        // this cast to hold.
        return (ActivityOrderSearchListBinding)bind(component, view, R.layout.activity_order_search_list);
    }
}
