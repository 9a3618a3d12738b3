/*
 * Builds the concrete binding for item_my_wish_product_list. mapBindings fills a four-slot array:
 * slot 0 is the root LinearLayout and slot 1 is the inner LinearLayout. Slots 2 and 3 come from
 * the id table for the check box and the bottom line. The root is kept privately in mboundView0,
 * because the abstract class exposes no root field. Without variables or observed fields,
 * mDirtyFlags only marks whether a rebind is pending.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemMyWishProductListBindingImpl extends ItemMyWishProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table covers only slots 2 and 3; slots 0 and 1 are not listed here.
        sViewsWithIds.put(R.id.cb_my_wish_product_list, 2);
        sViewsWithIds.put(R.id.view_bottom_line, 3);
    }
    /**
     * Every bit starts set, so a rebind counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyWishProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyWishProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor: slot 2 is the check box, slot 1 the
        // inner layout, and slot 3 the line.
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.view.IndexCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tag both LinearLayouts carried in the layout; setRootTag then attaches this
        // binding to root.
        this.llMyWishProductList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices; any non-zero value means pending.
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
            // Accepts every variable id without storing anything, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that binding does here; there are no expressions to run.
            mDirtyFlags = 0;
        }
    }
}
