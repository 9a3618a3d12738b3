/*
 * Connects the shopping-cart group title layout to its views. A static table gives thirteen view
 * ids their slots, and the constructor resolves every view once through mapBindings and passes
 * them to the superclass fields. The remaining methods keep a single dirty flag that has no bound
 * expressions behind it. invalidateAll sets the flag and asks for a rebind, executeBindings only
 * clears it, and hasPendingBindings reports true until that has run.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemShoppingCartGroupTitleBindingImpl extends ItemShoppingCartGroupTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the id's slot in the bindings array, and the constructor below casts those
        // same slots, so a new id needs an entry here and a matching argument there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_shopping_cart_title, 1);
        sViewsWithIds.put(R.id.view_shopping_cart_title_top, 2);
        sViewsWithIds.put(R.id.view_shopping_cart_title_top_new, 3);
        sViewsWithIds.put(R.id.view_shopping_cart_title_bottom, 4);
        sViewsWithIds.put(R.id.ll_shopping_cart_title_bottom, 5);
        sViewsWithIds.put(R.id.ll_shopping_cart_title_content, 6);
        sViewsWithIds.put(R.id.tv_promotion_tag, 7);
        sViewsWithIds.put(R.id.tv_promotion_content, 8);
        sViewsWithIds.put(R.id.tv_promotion_arrow, 9);
        sViewsWithIds.put(R.id.iv_promotion_arrow, 10);
        sViewsWithIds.put(R.id.tv_delete_no_stock_product, 11);
        sViewsWithIds.put(R.id.ll_shopping_card_tip, 12);
        sViewsWithIds.put(R.id.tv_shopping_card_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemShoppingCartGroupTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 holds the root RelativeLayout and slots 1 to 13 follow the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartGroupTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the first is slot 10,
        // R.id.iv_promotion_arrow. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit and replaces the field's all-ones start value;
                // requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, running the bindings only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
