/*
 * Concrete binding for share_dialog: the constructor maps the inflated views into an eight-slot
 * array by id and hands them to the base constructor in its parameter order. There are no
 * variables, observed fields or included layouts, so invalidation only sets a dirty bit and
 * execution only clears it.
 */
package com.mimezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;
import com.mimezo.base.views.RoundedImageView;

public class ShareDialogBindingImpl extends ShareDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only fills slots from the root and the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from view ids; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.view_empty_share_dialog, 1);
        sViewsWithIds.put(R.id.riv_share_dialog, 2);
        sViewsWithIds.put(R.id.tv_download_share_dialog, 3);
        sViewsWithIds.put(R.id.ll_wechat_share_dialog, 4);
        sViewsWithIds.put(R.id.ll_friend_share_dialog, 5);
        sViewsWithIds.put(R.id.ll_report_share_dialog, 6);
        sViewsWithIds.put(R.id.tv_cancel_share_dialog, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: slot 5, the friend
        // row, is passed first, and slot 1 last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
        // Only this binding's own flag counts, since it has no child bindings.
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
            // Clearing the flag is the only work; no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
