/*
 * Concrete binding for layout_found_detail_title. The six child ids map to array slots 1 to 6 and
 * the root takes slot 0, which becomes the public llFoundTitleRoot field rather than a private
 * one. Only a dirty bitmask is kept, because the layout binds no variables or observed fields.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.socket.found.R;

public class LayoutFoundDetailTitleBindingImpl extends LayoutFoundDetailTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is not listed here because it always occupies slot 0.
        sViewsWithIds.put(R.id.tv_found_title_back, 1);
        sViewsWithIds.put(R.id.ll_found_title_content, 2);
        sViewsWithIds.put(R.id.img_found_title_icon, 3);
        sViewsWithIds.put(R.id.tv_found_title_name, 4);
        sViewsWithIds.put(R.id.tv_found_title_share, 5);
        sViewsWithIds.put(R.id.line_title_bottom, 6);
    }
    /**
     * Fully dirty at first. The constructor's invalidateAll sets it to 1, and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutFoundDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root slot plus six ids. The highest index used, 6, is line_title_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFoundDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayout and passed as llFoundTitleRoot. Slots 1 and 5
        // become the two ImageView fields.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.CircleImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The root's tag is cleared through the public field, since no private root reference
        // exists here.
        this.llFoundTitleRoot.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so that hasPendingBindings turns false only after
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
            // Reports pending work while any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without keeping the value, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to bind and only clears the mask.
            mDirtyFlags = 0;
        }
    }
}
