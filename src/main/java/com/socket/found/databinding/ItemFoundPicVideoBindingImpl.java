/*
 * Implements the item_found_pic_video binding by resolving its twelve views into the typed fields,
 * with no data written to them. There are no includes, observed fields or variables. The change
 * mask only ever holds the invalidate-all bit, which is set when the binding is built and cleared
 * by each rebind pass.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFoundPicVideoBindingImpl extends ItemFoundPicVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Ids fill slots 1 to 11, and the id-less root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.socket.found.R.id.fl_found_pic, 1);
        sViewsWithIds.put(com.socket.found.R.id.img_found_propic, 2);
        sViewsWithIds.put(com.socket.found.R.id.img_found_video, 3);
        sViewsWithIds.put(com.socket.found.R.id.ll_item_info_layout, 4);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_name, 5);
        sViewsWithIds.put(com.socket.found.R.id.img_found_icon, 6);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_nice_name, 7);
        sViewsWithIds.put(com.socket.found.R.id.layout_found_support, 8);
        sViewsWithIds.put(com.socket.found.R.id.img_found_support, 9);
        sViewsWithIds.put(com.socket.found.R.id.tv_found_support_num, 10);
        sViewsWithIds.put(com.socket.found.R.id.iv_found_news_more, 11);
    }
    /**
     * Every bit starts set, so the binding is pending until invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemFoundPicVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFoundPicVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are tracked. The root in slot 0 becomes llFoundItem, and the
        // arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.mimezo.base.views.CircleImageView) bindings[6]
            , (com.socket.found.adapter.NewImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.llFoundItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use.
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
        // The switch is empty, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding only clears the mask, because no view has a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
