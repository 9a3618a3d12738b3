/*
 * Holds typed references to the rounded image, LinearLayout, FrameLayout and TextView of the
 * item_home_group_notice layout. Static inflate and bind overloads create it either by inflating
 * that layout or by wrapping an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_group_notice.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeGroupNoticeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.mimezo.base.views.RoundedImageView imgItemHomeIcon;
    @NonNull
    public final android.widget.LinearLayout itemHomeNotice;
    @NonNull
    public final android.widget.FrameLayout llNoticeLayout;
    @NonNull
    public final android.widget.TextView tvHomeNotice;

    /**
     * Views are passed in field order and kept in final fields. Any subclass must cast them to
     * exactly these types, or the call fails with a ClassCastException.
     */
    protected ItemHomeGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mimezo.base.views.RoundedImageView imgItemHomeIcon
        , android.widget.LinearLayout itemHomeNotice
        , android.widget.FrameLayout llNoticeLayout
        , android.widget.TextView tvHomeNotice
    ) {
        // The base class stores the component and root and sizes its observable-field tracking
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItemHomeIcon = imgItemHomeIcon;
        this.itemHomeNotice = itemHomeNotice;
        this.llNoticeLayout = llNoticeLayout;
        this.tvHomeNotice = tvHomeNotice;
    }
	public static ItemHomeGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Fetches the default component, then lets the four-argument overload inflate.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Standard LayoutInflater behaviour: attachToRoot true adds the view to root, while false
        // keeps it detached and uses root only for layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupNoticeBinding>inflateInternal(inflater, R.layout.item_home_group_notice, root, attachToRoot, bindingComponent);
    }
	public static ItemHomeGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the view returns detached without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupNoticeBinding>inflateInternal(inflater, R.layout.item_home_group_notice, null, false, bindingComponent);
    }
	public static ItemHomeGroupNoticeBinding bind(@NonNull View view) {
        // Wraps an already inflated view, passing the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	public static ItemHomeGroupNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks this layout's binding in the base bind; the result is cast to this
        // type.
        return (ItemHomeGroupNoticeBinding)bind(bindingComponent, view, R.layout.item_home_group_notice);
    }
}
