/*
 * Builds the concrete binding for item_list_recommendation. A static table maps seven view ids to
 * slots 1 through 7. mapBindings walks the root into an eight-slot array, with slot 0 holding the
 * root LinearLayout. The private constructor casts each slot and passes it in the abstract class's
 * parameter order. The class has no variables or observed fields, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings simply clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemListRecommendationBindingImpl extends ItemListRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indexes into the array mapBindings fills; slot 0 is the root, so ids start at
        // 1 and must stay below the size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_pic_recommendation, 1);
        sViewsWithIds.put(R.id.tv_product_info_recommendation, 2);
        sViewsWithIds.put(R.id.tv_promotion_tag_recommendation, 3);
        sViewsWithIds.put(R.id.tv_price_recommendation, 4);
        sViewsWithIds.put(R.id.tv_promarketprice_recommendation, 5);
        sViewsWithIds.put(R.id.tv_buy_recommendation, 6);
        sViewsWithIds.put(R.id.line_recommendation, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Example: slot 7 holds the line view and goes in the third
        // argument, matching lineRecommendation's position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.mimezo.base.views.RoundedImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.jalrirex.luxurystore.view.FoldTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the root LinearLayout carried in the layout; setRootTag then stores this
        // binding on root for later bind calls.
        this.itemRootRecommendation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
            // Accepts any variable id and stores nothing, since this class has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
