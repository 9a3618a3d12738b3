/*
 * Declares a binding type for the layout_found_share_image layout that exposes no views as fields,
 * plus static factories that inflate the layout or attach to a view already inflated from it. The
 * inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, with the layout_found_share_image id in both. Overloads without a
 * component supply DataBindingUtil's default one.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_found_share_image; no view of it is read by the code.
 */
public abstract class LayoutFoundShareImageBinding extends ViewDataBinding {

    /**
     * Passes only the component, root and observed-field count to the base, since there are no
     * view fields to fill.
     */
    protected LayoutFoundShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated view joins root; otherwise root only lends layout
     * parameters.
     */
    public static LayoutFoundShareImageBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFoundShareImageBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFoundShareImageBinding>inflateInternal(inflater, com.socket.found.R.layout.layout_found_share_image, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attaching.
     */
    @NonNull
    public static LayoutFoundShareImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFoundShareImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFoundShareImageBinding>inflateInternal(inflater, com.socket.found.R.layout.layout_found_share_image, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static LayoutFoundShareImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFoundShareImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Narrows the base binding returned for this layout id.
        return (LayoutFoundShareImageBinding)bind(component, view, com.socket.found.R.layout.layout_found_share_image);
    }
}
