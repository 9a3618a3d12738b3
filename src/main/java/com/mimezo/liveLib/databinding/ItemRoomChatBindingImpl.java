/*
 * Concrete binding for item_room_chat. mapBindings fills a 2-slot array with the root LinearLayout
 * in slot 0 and the TextView in slot 1, and the constructor stores both. Nothing is bound, so
 * mDirtyFlags only marks whether a pass is pending, and executeBindings just clears it.
 */
package com.mimezo.liveLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

public class ItemRoomChatBindingImpl extends ItemRoomChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_chat_msg, 1);
    }
    /**
     * ItemRoomChatBinding has no public field for the root, so this class keeps it privately,
     * taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout llItemChatRoot;

    private long mDirtyFlags = -1L;

    public ItemRoomChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tv_item_chat_msg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.llItemChatRoot = (android.widget.LinearLayout) bindings[0];
        // The root was found by its tag, which is cleared once the view is stored so the tag is
        // free for other use.
        this.llItemChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag; the constructor's call here schedules the first pass.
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
            // No variables exist in this layout; every id is accepted and nothing changes.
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
}
