/*
 * Finds each view of item_order_prosell_layout in the inflated tree and hands them, by index, to
 * the abstract binding's constructor. A static table maps view ids to slots in an array that
 * mapBindings fills from the root. Slot 0 is the root LinearLayout and slots 1 to 19 hold the
 * id-bearing views. Nothing is pushed into the views, so the rebind cycle only tracks a dirty
 * flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemOrderProsellLayoutBindingImpl extends ItemOrderProsellLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // mapBindings reads this id-to-slot table. Slot numbers must stay unique and below the
        // array size of 20 passed in the constructor, and each slot must match the cast applied to
        // bindings at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_order_presell_shade, 1);
        sViewsWithIds.put(R.id.img_order_presell_icon, 2);
        sViewsWithIds.put(R.id.tv_order_presell_label, 3);
        sViewsWithIds.put(R.id.tv_order_presell_product_name, 4);
        sViewsWithIds.put(R.id.tv_order_presell_goods_color, 5);
        sViewsWithIds.put(R.id.tv_order_presell_goods_size, 6);
        sViewsWithIds.put(R.id.tv_order_presell_product_type, 7);
        sViewsWithIds.put(R.id.tv_order_presell_product_price, 8);
        sViewsWithIds.put(R.id.tv_order_presell_product_num, 9);
        sViewsWithIds.put(R.id.rel_order_presell_address_layout, 10);
        sViewsWithIds.put(R.id.tv_order_presell_address_text, 11);
        sViewsWithIds.put(R.id.tv_order_presell_address_content, 12);
        sViewsWithIds.put(R.id.ll_order_presell_tip_layout, 13);
        sViewsWithIds.put(R.id.tv_order_presell_address_order_tip, 14);
        sViewsWithIds.put(R.id.tv_order_presell_tip_content, 15);
        // Example: the view with id et_order_presell_tip_content lands in bindings[16], which the
        // constructor casts to AutoClearEditText and passes as the first view argument.
        sViewsWithIds.put(R.id.et_order_presell_tip_content, 16);
        sViewsWithIds.put(R.id.tv_order_presell_address_balance_payment, 17);
        sViewsWithIds.put(R.id.tv_order_presell_address_balance_payment_price, 18);
        sViewsWithIds.put(R.id.tv_order_presell_address_balance_payment_tip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderProsellLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at index 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its field type; if the layout changes a
     * view's class, the cast throws ClassCastException while the binding is being built.
     */
    private ItemOrderProsellLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[16]
            , (com.mimezo.base.views.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // The root LinearLayout is kept only in this private field and is not exposed as a public
        // view field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag so the view no longer carries the layout marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one bit this class sets; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that writes it. The result is true from construction
        // until executeBindings first runs, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so there is no change to react to and no rebind
        // is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, since no view property is set from data
        // here; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
