/*
 * Gives typed access to the two LinearLayouts and the RecyclerView of the item_home_group_live
 * layout. Static factories either inflate that layout or wrap an already inflated view. The
 * overloads that take no component forward to deprecated ones with DataBindingUtil's default
 * component. The deprecated overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_group_live.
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
public abstract class ItemHomeGroupLiveBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout layoutHomeToLiveSquare;
    @NonNull
    public final android.widget.LinearLayout llHomeLive;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeLiveList;

    /**
     * The views arrive already located in the inflated tree and are stored in final fields.
     * _localFieldCount is passed through to size the base class's observable-field tracking.
     */
    protected ItemHomeGroupLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutHomeToLiveSquare
        , android.widget.LinearLayout llHomeLive
        , androidx.recyclerview.widget.RecyclerView rvHomeLiveList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHomeToLiveSquare = layoutHomeToLiveSquare;
        this.llHomeLive = llHomeLive;
        this.rvHomeLiveList = rvHomeLiveList;
    }
	public static ItemHomeGroupLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default component and defers to the four-argument overload.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupLiveBinding>inflateInternal(inflater, R.layout.item_home_group_live, root, attachToRoot, bindingComponent);
    }
	public static ItemHomeGroupLiveBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupLiveBinding>inflateInternal(inflater, R.layout.item_home_group_live, null, false, bindingComponent);
    }
	public static ItemHomeGroupLiveBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	public static ItemHomeGroupLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the layout id to the base bind so the matching binding is built, then casts it to
        // this type.
        return (ItemHomeGroupLiveBinding)bind(bindingComponent, view, R.layout.item_home_group_live);
    }
}
