/*
 * Concrete binding for layout_found_detail_bottom. A static table maps each view id to a slot of
 * the array that mapBindings fills, and the private constructor casts each slot to the parent's
 * field type. The layout declares no variables or observed fields, so the only state is a dirty
 * bitmask. invalidateAll sets the bitmask, hasPendingBindings reads it and executeBindings clears
 * it, each under the object's monitor.
 */
package com.socket.found.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.socket.found.R;

public class LayoutFoundDetailBottomBindingImpl extends LayoutFoundDetailBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is always the root view, so the ids take slots 1 to 11. Each slot number must
        // match the index the private constructor reads for that view's field.
        sViewsWithIds.put(R.id.tv_found_bottom_receive, 1);
        sViewsWithIds.put(R.id.layout_found_bottom, 2);
        sViewsWithIds.put(R.id.layout_found_bottom_luck, 3);
        sViewsWithIds.put(R.id.img_found_pic_bottom_luck, 4);
        sViewsWithIds.put(R.id.tv_found_pic_bottom_luck, 5);
        sViewsWithIds.put(R.id.layout_found_bottom_comment, 6);
        sViewsWithIds.put(R.id.img_found_pic_bottom_comment, 7);
        sViewsWithIds.put(R.id.tv_found_pic_bottom_comment, 8);
        sViewsWithIds.put(R.id.layout_found_bottom_share, 9);
        sViewsWithIds.put(R.id.img_found_pic_bottom_share, 10);
        sViewsWithIds.put(R.id.tv_found_pic_bottom_share, 11);
    }
    /**
     * All bits set until construction completes. invalidateAll then sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFoundDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven mapped ids. A smaller count would leave
        // mapped indices outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFoundDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter, imgFoundPicBottomComment, reads slot 7, which the table above
        // assigns to img_found_pic_bottom_comment. The other ten arguments follow the same rule.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry and is reached only as slot 0. Its tag is set to null after
        // mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so that the first pending rebind runs executeBindings.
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
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
