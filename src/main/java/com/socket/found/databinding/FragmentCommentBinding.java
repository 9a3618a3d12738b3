/*
 * Holds typed references to the fragment_comment layout: a ListView of comments, the refresh
 * layout around it, and the binding of an included bottom bar. Static factories inflate that
 * layout or attach to a view already inflated from it. The inflate overloads converge on
 * ViewDataBinding.inflateInternal and the bind overloads on ViewDataBinding.bind, always with the
 * fragment_comment layout id. Overloads without a component supply DataBindingUtil's default one.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_comment: the comment list inside a load-more refresh layout, and the included
 * bottom bar of a picture post.
 */
public abstract class FragmentCommentBinding extends ViewDataBinding {
    /**
     * An included layout is exposed as its own binding, so its views are reached through this
     * field rather than directly on this class.
     */
    @NonNull
    public final com.socket.found.databinding.LayoutFoundDetailBottomBinding foundBottom;
    @NonNull
    public final android.widget.ListView lvFoundList;
    /**
     * A SmartRefreshLayout from a third-party refresh library, typed exactly so its methods are
     * available without casting.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshList;

    /**
     * The included binding arrives already built, alongside the list and the refresh layout.
     */
    protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.socket.found.databinding.LayoutFoundDetailBottomBinding foundBottom
        , android.widget.ListView lvFoundList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.foundBottom = foundBottom;
        this.lvFoundList = lvFoundList;
        this.refreshList = refreshList;
    }

    /**
     * With attachToRoot true the view joins root; with false, root only sets layout parameters.
     */
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, com.socket.found.R.layout.fragment_comment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, com.socket.found.R.layout.fragment_comment, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_comment, using the default component.
     */
    @NonNull
    public static FragmentCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Narrows the base binding returned for this layout id.
        return (FragmentCommentBinding)bind(component, view, com.socket.found.R.layout.fragment_comment);
    }
}
