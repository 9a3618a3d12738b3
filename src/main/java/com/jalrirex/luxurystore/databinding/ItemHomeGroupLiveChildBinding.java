/*
 * Exposes the seven views of the item_home_group_live_child layout as typed final fields: a
 * rounded image, a plain image, a RelativeLayout, a LinearLayout and three TextViews. Static
 * inflate and bind overloads let callers create the binding either by inflating that layout or by
 * wrapping an existing view. Overloads without a component argument add DataBindingUtil's default
 * component. They then delegate to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_group_live_child.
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
public abstract class ItemHomeGroupLiveChildBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.mimezo.base.views.RoundedImageView imgItemHomeIcon;
    @NonNull
    public final android.widget.ImageView ivLiveHome;
    @NonNull
    public final android.widget.RelativeLayout llItemHomeLive;
    @NonNull
    public final android.widget.LinearLayout llLivingHome;
    @NonNull
    public final android.widget.TextView tvItemHomeInfo;
    @NonNull
    public final android.widget.TextView tvPlanHome;
    @NonNull
    public final android.widget.TextView tvReplayHome;

    /**
     * Parameters come in the same order as the fields. A subclass must pass the views in this
     * order whatever slots they came from, since only the declared types are checked.
     */
    protected ItemHomeGroupLiveChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mimezo.base.views.RoundedImageView imgItemHomeIcon
        , android.widget.ImageView ivLiveHome
        , android.widget.RelativeLayout llItemHomeLive
        , android.widget.LinearLayout llLivingHome
        , android.widget.TextView tvItemHomeInfo
        , android.widget.TextView tvPlanHome
        , android.widget.TextView tvReplayHome
    ) {
        // The base constructor records the component and root and uses _localFieldCount to size
        // its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItemHomeIcon = imgItemHomeIcon;
        this.ivLiveHome = ivLiveHome;
        this.llItemHomeLive = llItemHomeLive;
        this.llLivingHome = llLivingHome;
        this.tvItemHomeInfo = tvItemHomeInfo;
        this.tvPlanHome = tvPlanHome;
        this.tvReplayHome = tvReplayHome;
    }
	public static ItemHomeGroupLiveChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// No component was given, so the default one is fetched and the four-argument overload
		// does the inflation.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupLiveChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses LayoutInflater semantics: attachToRoot true adds the new view to root, while false
        // leaves it detached with root supplying only layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupLiveChildBinding>inflateInternal(inflater, R.layout.item_home_group_live_child, root, attachToRoot, bindingComponent);
    }
	public static ItemHomeGroupLiveChildBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static ItemHomeGroupLiveChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot false, so the returned view is unattached and carries no
        // parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeGroupLiveChildBinding>inflateInternal(inflater, R.layout.item_home_group_live_child, null, false, bindingComponent);
    }
	public static ItemHomeGroupLiveChildBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one, passing the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	public static ItemHomeGroupLiveChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base bind build the binding for this layout; the result is cast
        // to this type.
        return (ItemHomeGroupLiveChildBinding)bind(bindingComponent, view, R.layout.item_home_group_live_child);
    }
}
