/*
 * Concrete binding for item_live_list_shop that finds its six views once at construction and has
 * nothing else to bind. mapBindings fills a 6-slot array, with slot 0 holding the root
 * LinearLayout and slots 1 to 5 the views listed in sViewsWithIds. The private constructor casts
 * each slot into its base-class field. With no variables, observed fields or expressions,
 * mDirtyFlags only records whether a pass is pending.
 */
package com.mimezo.liveLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.R;

public class ItemLiveListShopBindingImpl extends ItemLiveListShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in this one.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_live_explain_state, 1);
        sViewsWithIds.put(R.id.img_live_shop_icon, 2);
        sViewsWithIds.put(R.id.tv_live_shop_id, 3);
        sViewsWithIds.put(R.id.img_live_shop_name, 4);
        sViewsWithIds.put(R.id.img_live_shop_price, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemLiveListShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers slot 0 for the root plus slots 1 to 5 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveListShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange below returns false. Slot indices
        // follow sViewsWithIds, for example imgLiveShopName is slot 4 for R.id.img_live_shop_name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root was located by its tag rather than an id entry, so the tag is cleared once the
        // view is stored.
        this.llExplainProductRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; while it is nonzero, hasPendingBindings reports true until
                // executeBindings resets it.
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
        // Clearing the flags is the whole pass, since the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
