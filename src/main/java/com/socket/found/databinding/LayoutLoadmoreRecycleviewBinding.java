/*
 * Holds typed references to the layout_loadmore_recycleview layout: pull-to-refresh frame,
 * load-more container, root view, recycler view with header and footer, and the binding of an
 * included status view. Static factories inflate the layout or attach to a view already inflated
 * from it. The inflate overloads meet in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with the layout_loadmore_recycleview id. Overloads without a
 * component use DataBindingUtil's default one, and a subclass supplies the views through the
 * protected constructor.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_loadmore_recycleview: a paged pull-to-refresh grid whose root is ptrRoot, with the
 * status view included.
 */
public abstract class LayoutLoadmoreRecycleviewBinding extends ViewDataBinding {
    /**
     * These view types come from a shared ptr views package; the exact types are kept so their own
     * methods are reachable without a cast.
     */
    @NonNull
    public final com.mimezo.base.views.ptr.PtrJalrirexFrameLayout ptrFrame;
    @NonNull
    public final com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer ptrLoadMoreFrame;
    @NonNull
    public final com.mimezo.base.views.ptr.CommonPtrLoadMoreView ptrRoot;
    /**
     * A RecycleViewWithHeaderAndFooter rather than a plain RecyclerView, so code using this field
     * gets that subclass's members.
     */
    @NonNull
    public final com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter ptrTarget;
    /**
     * The included status view is exposed as its own binding, so its views are reached through
     * this field, not directly on this class.
     */
    @NonNull
    public final com.mimezo.base.databinding.LayoutCommonStatusViewBinding statusView;

    /**
     * The five parameters all have different types, and the included status binding arrives
     * already built together with the four views.
     */
    protected LayoutLoadmoreRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mimezo.base.views.ptr.PtrJalrirexFrameLayout ptrFrame
        , com.mimezo.base.views.ptr.PtrJalrirexLoadMoreRecycleViewContainer ptrLoadMoreFrame
        , com.mimezo.base.views.ptr.CommonPtrLoadMoreView ptrRoot
        , com.mimezo.base.views.ptr.RecycleViewWithHeaderAndFooter ptrTarget
        , com.mimezo.base.databinding.LayoutCommonStatusViewBinding statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrFrame = ptrFrame;
        this.ptrLoadMoreFrame = ptrLoadMoreFrame;
        this.ptrRoot = ptrRoot;
        this.ptrTarget = ptrTarget;
        this.statusView = statusView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller places the view.
     */
    public static LayoutLoadmoreRecycleviewBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadmoreRecycleviewBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadmoreRecycleviewBinding>inflateInternal(inflater, com.socket.found.R.layout.layout_loadmore_recycleview, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root has no container layout
     * parameters yet.
     */
    @NonNull
    public static LayoutLoadmoreRecycleviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadmoreRecycleviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadmoreRecycleviewBinding>inflateInternal(inflater, com.socket.found.R.layout.layout_loadmore_recycleview, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_loadmore_recycleview, using the default component.
     */
    @NonNull
    public static LayoutLoadmoreRecycleviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoadmoreRecycleviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast narrows the base binding that ViewDataBinding.bind returns for this layout id.
        return (LayoutLoadmoreRecycleviewBinding)bind(component, view, com.socket.found.R.layout.layout_loadmore_recycleview);
    }
}
