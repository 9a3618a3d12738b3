/*
 * Gives typed references to the views of the new login layout: text inputs, a password toggle, a
 * checkbox, a progress bar and a row of image buttons. The protected constructor takes each view
 * from a subclass together with the observed-field count, and the superclass keeps the root. The
 * inflate overloads create the tree from R.layout.activity_login_new, and the bind overloads wrap
 * a root view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrirex.luxurystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.AutoClearEditText;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView activityLogin;

    @NonNull
    public final CheckBox cbLoginCheckNote;

    /**
     * Typed only as View, so callers must cast it to reach any subtype methods.
     */
    @NonNull
    public final View flag;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final ToggleButton isShowPassword;

    @NonNull
    public final LinearLayout linThirdPlatformLogin;

    @NonNull
    public final LinearLayout llLoginLayoutHtvNote;

    @NonNull
    public final ImageView loginLinQq;

    @NonNull
    public final ImageView loginLinWeixin;

    /**
     * Typed as the project's AutoClearEditText rather than a plain EditText, so its own methods
     * are available without a cast.
     */
    @NonNull
    public final AutoClearEditText loginPassEdit;

    @NonNull
    public final ProgressBar loginPro;

    @NonNull
    public final AutoClearEditText loginUserEdit;

    @NonNull
    public final LinearLayout rootlay;

    @NonNull
    public final TextView tvLoginHtvNote;

    @NonNull
    public final TextView tvLoginQuickLogin;

    @NonNull
    public final TextView tvLoginUserNote;

    /**
     * Sixteen views arrive in a fixed order, and each is stored in the field of the same name.
     * Swapping two parameters of the same type, such as the two AutoClearEditText inputs, would
     * still compile but bind the wrong views.
     */
    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView activityLogin, CheckBox cbLoginCheckNote, View flag, TextView forgetPassword,
        ToggleButton isShowPassword, LinearLayout linThirdPlatformLogin,
        LinearLayout llLoginLayoutHtvNote, ImageView loginLinQq, ImageView loginLinWeixin,
        AutoClearEditText loginPassEdit, ProgressBar loginPro, AutoClearEditText loginUserEdit,
        LinearLayout rootlay, TextView tvLoginHtvNote, TextView tvLoginQuickLogin,
        TextView tvLoginUserNote) {
        // The superclass keeps the component, the root and the local field count for its change
        // observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLogin = activityLogin;
        this.cbLoginCheckNote = cbLoginCheckNote;
        this.flag = flag;
        this.forgetPassword = forgetPassword;
        this.isShowPassword = isShowPassword;
        this.linThirdPlatformLogin = linThirdPlatformLogin;
        this.llLoginLayoutHtvNote = llLoginLayoutHtvNote;
        this.loginLinQq = loginLinQq;
        this.loginLinWeixin = loginLinWeixin;
        this.loginPassEdit = loginPassEdit;
        this.loginPro = loginPro;
        this.loginUserEdit = loginUserEdit;
        this.rootlay = rootlay;
        this.tvLoginHtvNote = tvLoginHtvNote;
        this.tvLoginQuickLogin = tvLoginQuickLogin;
        this.tvLoginUserNote = tvLoginUserNote;
    }

    /**
     * When attachToRoot is true the new tree joins root. When it is false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It still inflates with the caller's component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy.
        return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
    }

    /**
     * Expects the root view of an inflated activity_login_new layout.
     */
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view under the login layout id and casts the result to this
     * type.
     */
    @Deprecated
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
    }
}
