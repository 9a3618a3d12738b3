/*
 * Declares the typed view handles of the phone quick-login layout, eleven in all, and the static
 * factories that inflate that layout or bind an already inflated root to it. The fields are an
 * AutoClearEditText input, an ImageView, a CheckBox, three LinearLayouts and five TextViews; no
 * included layouts are held. Component-less overloads fill in DataBindingUtil's default component
 * and pass R.layout.activity_phone_quick_login to ViewDataBinding. The concrete subclass supplies
 * every value.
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

public abstract class ActivityPhoneQuickLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.jalrirex.luxurystore.view.AutoClearEditText acedQuickInput;
    @NonNull
    public final android.widget.CheckBox cbQuickCheckNote;
    /**
     * This is declared as a LinearLayout despite the fl prefix; relCbQuickCheckNote is also a
     * LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout flQuickLayoutHtvNote;
    @NonNull
    public final android.widget.ImageView imgQuickClose;
    @NonNull
    public final android.widget.LinearLayout llQuickContactNote;
    @NonNull
    public final android.widget.LinearLayout relCbQuickCheckNote;
    @NonNull
    public final android.widget.TextView tvQuickContactCall;
    @NonNull
    public final android.widget.TextView tvQuickContactTips;
    @NonNull
    public final android.widget.TextView tvQuickGetMessage;
    @NonNull
    public final android.widget.TextView tvQuickHtvPrivacy;
    @NonNull
    public final android.widget.TextView tvQuickTitle;
    /**
     * Parameters run in alphabetical order of field name, not layout order, so a subclass must
     * pass its slots in exactly this order.
     */
    protected ActivityPhoneQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalrirex.luxurystore.view.AutoClearEditText acedQuickInput
        , android.widget.CheckBox cbQuickCheckNote
        , android.widget.LinearLayout flQuickLayoutHtvNote
        , android.widget.ImageView imgQuickClose
        , android.widget.LinearLayout llQuickContactNote
        , android.widget.LinearLayout relCbQuickCheckNote
        , android.widget.TextView tvQuickContactCall
        , android.widget.TextView tvQuickContactTips
        , android.widget.TextView tvQuickGetMessage
        , android.widget.TextView tvQuickHtvPrivacy
        , android.widget.TextView tvQuickTitle
    ) {
        // Each view is stored once, and the fields are final, so they stay fixed for the binding's
        // life.
        super(_bindingComponent, _root, _localFieldCount);
        this.acedQuickInput = acedQuickInput;
        this.cbQuickCheckNote = cbQuickCheckNote;
        this.flQuickLayoutHtvNote = flQuickLayoutHtvNote;
        this.imgQuickClose = imgQuickClose;
        this.llQuickContactNote = llQuickContactNote;
        this.relCbQuickCheckNote = relCbQuickCheckNote;
        this.tvQuickContactCall = tvQuickContactCall;
        this.tvQuickContactTips = tvQuickContactTips;
        this.tvQuickGetMessage = tvQuickGetMessage;
        this.tvQuickHtvPrivacy = tvQuickHtvPrivacy;
        this.tvQuickTitle = tvQuickTitle;
    }
    @NonNull
    public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged; when attachToRoot is false, root
        // only supplies layout parameters for the result.
        return ViewDataBinding.<ActivityPhoneQuickLoginBinding>inflateInternal(inflater, R.layout.activity_phone_quick_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ActivityPhoneQuickLoginBinding>inflateInternal(inflater, R.layout.activity_phone_quick_login, null, false, component);
    }
    public static ActivityPhoneQuickLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhoneQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated activity_phone_quick_login layout.
        return (ActivityPhoneQuickLoginBinding)bind(component, view, R.layout.activity_phone_quick_login);
    }
}
