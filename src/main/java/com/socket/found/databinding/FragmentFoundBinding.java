/*
 * Declares typed handles for the fragment_found layout and the static factories that inflate or
 * bind it. The handles are two included layout bindings and a status-bar View. Every factory ends
 * in ViewDataBinding.inflateInternal or the base bind, always with the fragment_found layout id.
 * When no component is given, the default DataBindingComponent is used. The concrete subclass
 * fills the final handles through the protected constructor.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFoundBinding extends ViewDataBinding {
    @NonNull
    public final com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding layoutFoundList;
    @NonNull
    public final com.mimezo.base.databinding.CommonSearchBagTitleBinding layoutFoundSearch;
    @NonNull
    public final android.view.View viewStatusBar;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The concrete
     * implementation passes 2, one for each included binding.
     */
    protected FragmentFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.socket.found.databinding.LayoutLoadmoreRecycleviewBinding layoutFoundList
        , com.mimezo.base.databinding.CommonSearchBagTitleBinding layoutFoundSearch
        , android.view.View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFoundList = layoutFoundList;
        this.layoutFoundSearch = layoutFoundSearch;
        this.viewStatusBar = viewStatusBar;
    }

    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate. When attachToRoot is true the
        // inflated view is added to root; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_found and returns the binding built for its root, cast to this
        // abstract type.
        return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, com.socket.found.R.layout.fragment_found, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and without layout
        // params from any parent.
        return ViewDataBinding.<FragmentFoundBinding>inflateInternal(inflater, com.socket.found.R.layout.fragment_found, null, false, component);
    }
    @NonNull
    public static FragmentFoundBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFoundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of the base bind for the fragment_found layout id. The view passed in
        // should be the root of a fragment_found layout.
        return (FragmentFoundBinding)bind(component, view, com.socket.found.R.layout.fragment_found);
    }
}
