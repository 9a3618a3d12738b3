/*
 * Locates the sixteen id-tagged views of the new login layout and its ScrollView root, then passes
 * them to ActivityLoginNewBinding. mapBindings fills a 17-slot array: slot 0 holds the root and
 * slots 1 to 16 hold the views listed in sViewsWithIds. The private constructor casts each slot to
 * its widget type, in the order the superclass expects. Because the layout binds no variables,
 * rebinding only sets and clears a single dirty bit.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootlay, 1);
        sViewsWithIds.put(R.id.login_user_edit, 2);
        sViewsWithIds.put(R.id.tv_login_user_note, 3);
        sViewsWithIds.put(R.id.login_pass_edit, 4);
        sViewsWithIds.put(R.id.isShowPassword, 5);
        sViewsWithIds.put(R.id.forget_password, 6);
        sViewsWithIds.put(R.id.activity_login, 7);
        sViewsWithIds.put(R.id.login_pro, 8);
        sViewsWithIds.put(R.id.tv_login_quick_login, 9);
        sViewsWithIds.put(R.id.ll_login_layout_htv_note, 10);
        sViewsWithIds.put(R.id.cb_login_check_note, 11);
        sViewsWithIds.put(R.id.tv_login_htv_note, 12);
        sViewsWithIds.put(R.id.flag, 13);
        sViewsWithIds.put(R.id.lin_third_platform_login, 14);
        sViewsWithIds.put(R.id.login_lin_weixin, 15);
        sViewsWithIds.put(R.id.login_lin_qq, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus one slot for each of the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not the argument order. The first argument is slot 7
        // (activity_login, a TextView) and the next is slot 11 (cb_login_check_note, the
        // CheckBox). Each cast must match the widget type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
