/*
 * Holds typed references to the image, container and label views of the item_home_group_icon_child
 * layout. It also offers static entry points that either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated sibling. That sibling does the work through
 * ViewDataBinding.inflateInternal or bind.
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
public abstract class ItemHomeGroupIconChildBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imgItemHomeIcon;
    @NonNull
    public final android.widget.LinearLayout llItemHomeIcon;
    @NonNull
    public final android.widget.TextView txtItemHomeIcon;

    /**
     * Subclasses pass in views they have already found in the inflated tree. Because the fields
     * are final, the references stay fixed for the binding's lifetime.
     */
    protected ItemHomeGroupIconChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgItemHomeIcon
        , android.widget.LinearLayout llItemHomeIcon
        , android.widget.TextView txtItemHomeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItemHomeIcon = imgItemHomeIcon;
        this.llItemHomeIcon = llItemHomeIcon;
        this.txtItemHomeIcon = txtItemHomeIcon;
    }
	public static ItemHomeGroupIconChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default component so callers need not supply one.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupIconChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and
        // with false root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupIconChildBinding>inflateInternal(inflater, R.layout.item_home_group_icon_child, root, attachToRoot, bindingComponent);
    }
	public static ItemHomeGroupIconChildBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupIconChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view gets no parent layout parameters
        // and stays detached until the caller adds it.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupIconChildBinding>inflateInternal(inflater, R.layout.item_home_group_icon_child, null, false, bindingComponent);
    }
	public static ItemHomeGroupIconChildBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating a new one, again using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	public static ItemHomeGroupIconChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which layout the view came from; the result is cast
        // back to this type.
        return (ItemHomeGroupIconChildBinding)bind(bindingComponent, view, R.layout.item_home_group_icon_child);
    }
}
