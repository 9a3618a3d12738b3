/*
 * Gives typed access to the five TextViews of the coupons_content_item layout. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a tree that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). CouponsContentItemBindingImpl finds the views and passes
 * them to the protected constructor, which fixes each field to one view.
 */
package com.mimezo.liveLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

/**
 * Data Binding class for R.layout.coupons_content_item.
 */
@SuppressWarnings("all")
public abstract class CouponsContentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoponsDetailContentItem;

    @NonNull
    public final TextView tvCoponsDetailTimeItem;

    @NonNull
    public final TextView tvCoponsDetailTitleItem;

    @NonNull
    public final TextView tvCoponsDetailTypeItem;

    @NonNull
    public final TextView tvCoponsDetailUseItem;

    /**
     * Every view parameter is a TextView, so passing two of them in the wrong order would still
     * compile but would put a view in the wrong field. CouponsContentItemBindingImpl passes the
     * mapped slots 1 to 5 in this order.
     */
    protected CouponsContentItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView tvCoponsDetailContentItem,
        @NonNull TextView tvCoponsDetailTimeItem,
        @NonNull TextView tvCoponsDetailTitleItem,
        @NonNull TextView tvCoponsDetailTypeItem,
        @NonNull TextView tvCoponsDetailUseItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoponsDetailContentItem = tvCoponsDetailContentItem;
        this.tvCoponsDetailTimeItem = tvCoponsDetailTimeItem;
        this.tvCoponsDetailTitleItem = tvCoponsDetailTitleItem;
        this.tvCoponsDetailTypeItem = tvCoponsDetailTypeItem;
        this.tvCoponsDetailUseItem = tvCoponsDetailUseItem;
    }

    @NonNull
    public static CouponsContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which can be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponsContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it. With true, the view is added to root.
        return ViewDataBinding.<CouponsContentItemBinding>inflateInternal(inflater, R.layout.coupons_content_item, root, attachToRoot, component);
    }

    @NonNull
    public static CouponsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item comes back detached with no layout parameters from a
        // parent. That matters when it is later placed in a list.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponsContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CouponsContentItemBinding>inflateInternal(inflater, R.layout.coupons_content_item, null, false, component);
    }

    public static CouponsContentItemBinding bind(@NonNull View view) {
        // Expects a view that was inflated from coupons_content_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponsContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind result is cast, so it must be the binding made for this layout id.
        return (CouponsContentItemBinding)bind(component, view, R.layout.coupons_content_item);
    }
}
