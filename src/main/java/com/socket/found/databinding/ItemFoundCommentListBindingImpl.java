/*
 * Implements the comment row binding by resolving thirteen views into fields, while writing no
 * data to any of them. The layout has no includes and no observed fields. The change mask
 * therefore holds at most the single full-invalidation bit. That bit is set at construction and
 * cleared by the rebind pass.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFoundCommentListBindingImpl extends ItemFoundCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Ids map to slots 1 to 12. Slot 0 is the root, which is captured without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.socket.found.R.id.ll_found_comment_show, 1);
        sViewsWithIds.put(com.socket.found.R.id.img_comment_list_big_icon, 2);
        sViewsWithIds.put(com.socket.found.R.id.img_comment_list_little_icon, 3);
        sViewsWithIds.put(com.socket.found.R.id.tv_comment_list_nick, 4);
        sViewsWithIds.put(com.socket.found.R.id.tv_comment_time, 5);
        sViewsWithIds.put(com.socket.found.R.id.tv_comment_content, 6);
        sViewsWithIds.put(com.socket.found.R.id.ll_found_luck, 7);
        sViewsWithIds.put(com.socket.found.R.id.img_found_luck, 8);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_luck_num, 9);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_show_or_hide, 10);
        sViewsWithIds.put(com.socket.found.R.id.line_found_show, 11);
        sViewsWithIds.put(com.socket.found.R.id.line_found_bottom, 12);
    }
    /**
     * Starts all ones, so the binding is pending until invalidateAll replaces the mask with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemFoundCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFoundCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields. Each slot is cast to its view type,
        // and slot 0 becomes layoutCommentRoot.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.CircleImageView) bindings[2]
            , (com.mimezo.base.views.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.layoutCommentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the mask, because no view here has a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
