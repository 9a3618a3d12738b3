/*
 * Gives typed access to the views of the activity_live_square layout. These are an empty-state
 * image, a SmartRefreshLayout around the square RecyclerView, a progress frame, and the included
 * empty-page layout. The include is exposed as its own LayoutEmptyPageBinding in layoutError.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_live_square. ActivityLiveSquareBindingImpl supplies the field values.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mimezo.liveLib.R;

@SuppressWarnings("all")
@BindingMethods({
})
public abstract class ActivityLiveSquareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpte;
    // This is a nested binding rather than a view, so the included layout's own views are reached
    // through it.
    @NonNull
    public final LayoutEmptyPageBinding layoutError;
    @NonNull
    public final FrameLayout progressbarLayoutLive;
    @NonNull
    public final RecyclerView recSquareList;
    @NonNull
    public final SmartRefreshLayout srlSquareList;
    // _localFieldCount is the number of observed local fields, passed straight to ViewDataBinding.
    // The Impl passes 1, for layoutError.
    protected ActivityLiveSquareBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView ivEmpte, @NonNull LayoutEmptyPageBinding layoutError,
        @NonNull FrameLayout progressbarLayoutLive, @NonNull RecyclerView recSquareList,
        @NonNull SmartRefreshLayout srlSquareList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpte = ivEmpte;
        this.layoutError = layoutError;
        this.progressbarLayoutLive = progressbarLayoutLive;
        this.recSquareList = recSquareList;
        this.srlSquareList = srlSquareList;
    }

    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root.
    @NonNull
    public static ActivityLiveSquareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveSquareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveSquareBinding>inflateInternal(inflater, R.layout.activity_live_square, root, attachToRoot, component);
    }

    // Inflates with no parent, so the root's layout params are not resolved against any container.
    @NonNull
    public static ActivityLiveSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveSquareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveSquareBinding>inflateInternal(inflater, R.layout.activity_live_square, null, false, component);
    }

    // Binds to an already inflated view of this layout instead of creating a new one.
    public static ActivityLiveSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveSquareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveSquareBinding)bind(component, view, R.layout.activity_live_square);
    }
}
