/*
 * Gives typed access to the single AspectRatioImageView of the item_home_group_new_comer layout.
 * It also offers static factories that inflate that layout or wrap a view already inflated from
 * it. The component-free overloads fetch DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_group_new_comer.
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
public abstract class ItemHomeGroupNewComerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.mimezo.base.views.AspectRatioImageView ivHomeNewComer;

    /**
     * The one view arrives already located and is kept in a final field. _localFieldCount is
     * passed up to size the base class's observable-field tracking.
     */
    protected ItemHomeGroupNewComerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mimezo.base.views.AspectRatioImageView ivHomeNewComer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeNewComer = ivHomeNewComer;
    }
	public static ItemHomeGroupNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component and defers to the four-argument overload.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only lends layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupNewComerBinding>inflateInternal(inflater, R.layout.item_home_group_new_comer, root, attachToRoot, bindingComponent);
    }
	public static ItemHomeGroupNewComerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupNewComerBinding>inflateInternal(inflater, R.layout.item_home_group_new_comer, null, false, bindingComponent);
    }
	public static ItemHomeGroupNewComerBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	public static ItemHomeGroupNewComerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id steers the base bind to this layout's binding, which is then cast.
        return (ItemHomeGroupNewComerBinding)bind(bindingComponent, view, R.layout.item_home_group_new_comer);
    }
}
