/*
 * Fills a download-image binding whose root view is itself one of the exposed views, named
 * foundDownload. The static block fixes a slot for each of seven ids, and mapBindings fills an
 * array of those slots plus the root in slot 0. The private constructor casts each slot and passes
 * them in the parent's parameter order, then tags the root and invalidates. As no view takes data,
 * a rebind only clears the dirty flag.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFoundDownloadImageBindingImpl extends LayoutFoundDownloadImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, then the views with ids. The count of 8
        // passed to mapBindings must match.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listed order, so img_found_share_images is slot 1 and
        // img_found_share_botton_image slot 7.
        sViewsWithIds.put(com.socket.found.R.id.img_found_share_images, 1);
        sViewsWithIds.put(com.socket.found.R.id.img_found_share_user_icon, 2);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_share_nick_name, 3);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_share_content, 4);
        sViewsWithIds.put(com.socket.found.R.id.img_found_share_icon, 5);
        sViewsWithIds.put(com.socket.found.R.id.img_found_share_title, 6);
        sViewsWithIds.put(com.socket.found.R.id.img_found_share_botton_image, 7);
    }
    /**
     * All bits are set, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutFoundDownloadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 entries: the root in slot 0 and the seven id-bearing views in
        // slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFoundDownloadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is passed as the first argument instead of being held
        // privately; the remaining slots follow the parent's order, for example slot 7 second and
        // slot 5 third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.socket.found.adapter.NewImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.mimezo.base.views.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // foundDownload is the root passed in from slot 0; its tag is cleared, and setRootTag then
        // records this binding on it.
        this.foundDownload.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending, so setting one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no field is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the bind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any variable id and keeps nothing.
        return true;
    }
}
