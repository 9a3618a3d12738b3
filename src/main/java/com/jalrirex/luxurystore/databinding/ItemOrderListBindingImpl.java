/*
 * Builds the concrete binding for item_order_list. It embeds the binding of an included
 * layout_goods_info7 and keeps the two in step. mapBindings uses the include table and the id
 * table to fill an eleven-slot array: slot 0 is the root, slot 1 the included binding, and slots 2
 * to 10 the listed views. The nested binding is observed as local field 0. mDirtyFlags uses bit
 * 0x1 for a change reported by the nested binding and bit 0x2 for invalidateAll. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the nested binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Says the view in slot 0 includes layout_goods_info7, and the resulting binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_goods_info7"},
            new int[] {1},
            new int[] {R.layout.layout_goods_info7});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_create_time, 2);
        sViewsWithIds.put(R.id.tv_order_state, 3);
        sViewsWithIds.put(R.id.tv_group_state, 4);
        sViewsWithIds.put(R.id.tv_order_count, 5);
        sViewsWithIds.put(R.id.tv_order_pay_deposit, 6);
        sViewsWithIds.put(R.id.tv_order_pay_balance, 7);
        sViewsWithIds.put(R.id.tv_order_price, 8);
        sViewsWithIds.put(R.id.tv_order_tip, 9);
        sViewsWithIds.put(R.id.ll_operation, 10);
    }
    /**
     * Every bit starts set, so a rebind counts as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 makes room to observe one local field, the nested binding at index 0; the
        // slot order matches the abstract constructor's parameters.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutGoodsInfo7Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the nested binding as a contained binding; its change reports arrive at
        // onFieldChange with id 0.
        setContainedBinding(this.layoutGoodsInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is separate from the 0x1 bit used for nested changes.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both rebind on the next pass.
        layoutGoodsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts when only the nested binding has work, even with this binding's own
        // flags at 0.
        if (layoutGoodsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing, since this class has no variable fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same owner, or it would not get the owner this binding was
        // given.
        layoutGoodsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field; any other id returns false and requests no
                // rebind.
                return onChangeLayoutGoodsInfo((com.jalrirex.luxurystore.databinding.LayoutGoodsInfo7Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGoodsInfo(com.jalrirex.luxurystore.databinding.LayoutGoodsInfo7Binding LayoutGoodsInfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts: it sets 0x1 and returns true, which tells
            // ViewDataBinding to request a rebind; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work runs, so a change arriving
            // during execution sets new flags and stays pending.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass; this class has no
        // expressions of its own.
        executeBindingsOn(layoutGoodsInfo);
    }
}
