/*
 * Fills the discover_share_dialog binding by finding its views once and tracking whether a rebind
 * is pending. The static block assigns each id a slot, mapBindings fills an array of those slots
 * from the root, and the private constructor casts each slot to its view type and passes them in
 * the parent's parameter order. The root is then tagged with this binding and the binding is
 * invalidated. Since nothing is bound to data, a rebind only clears the flag.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DiscoverShareDialogBindingImpl extends DiscoverShareDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then the views with ids. The count of 10
        // passed to mapBindings must match.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listed order: view_empty_share_dialog is slot 1 and
        // tv_download_share_dialog is slot 9.
        sViewsWithIds.put(com.socket.found.R.id.view_empty_share_dialog, 1);
        sViewsWithIds.put(com.socket.found.R.id.img_found_share_user_icon, 2);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_share_nick_name, 3);
        sViewsWithIds.put(com.socket.found.R.id.img_found_share_images, 4);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_share_content, 5);
        sViewsWithIds.put(com.socket.found.R.id.ll_wechat_share_dialog, 6);
        sViewsWithIds.put(com.socket.found.R.id.ll_friend_share_dialog, 7);
        sViewsWithIds.put(com.socket.found.R.id.ll_report_share_dialog, 8);
        sViewsWithIds.put(com.socket.found.R.id.tv_download_share_dialog, 9);
    }
    /**
     * All bits are set, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DiscoverShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 entries: the root in slot 0 and nine mapped views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiscoverShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by view, not in sequence: for example ll_friend_share_dialog in slot 7
        // is the third argument, and ll_wechat_share_dialog in slot 6 the fifth.
        super(bindingComponent, root, 0
            , (com.socket.found.adapter.NewImageView) bindings[4]
            , (com.mimezo.base.views.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag then stores this
        // binding on it so the binding can be recovered from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty, as any nonzero value is treated as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the flag writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed field there is no case to handle, so the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind consists of resetting the flag, as no view here takes a value from data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as accepted while storing nothing.
        return true;
    }
}
