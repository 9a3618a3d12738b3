/*
 * Declares the typed handles of the price protection layout, a MagicIndicator and a ViewPager. It
 * also provides static factories that inflate R.layout.activity_price_protection or bind an
 * already inflated root view. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding. A concrete subclass
 * supplies both field values.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public abstract class ActivityPriceProtectionBinding extends ViewDataBinding {
    /**
     * Nothing in this class links this indicator to vpPriceContent.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miPriceContent;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPriceContent;
    protected ActivityPriceProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator miPriceContent
        , androidx.viewpager.widget.ViewPager vpPriceContent
    ) {
        // Both fields are final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.miPriceContent = miPriceContent;
        this.vpPriceContent = vpPriceContent;
    }
    @NonNull
    public static ActivityPriceProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPriceProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the inflated view is added to it.
        return ViewDataBinding.<ActivityPriceProtectionBinding>inflateInternal(inflater, R.layout.activity_price_protection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPriceProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPriceProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the result unattached.
        return ViewDataBinding.<ActivityPriceProtectionBinding>inflateInternal(inflater, R.layout.activity_price_protection, null, false, component);
    }
    public static ActivityPriceProtectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPriceProtectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated activity_price_protection layout.
        return (ActivityPriceProtectionBinding)bind(component, view, R.layout.activity_price_protection);
    }
}
