/*
 * Binds the views of a bottom-bar layout that has no variables or includes: the constructor
 * collects the root and seven views found by id, hands the seven to the superclass in its
 * parameter order, and marks the binding dirty. Rebinding has no expressions to evaluate, so the
 * only state is one dirty flag, and that flag is only read or written inside synchronized(this)
 * blocks.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutProductDetailOneBottomBindingImpl extends LayoutProductDetailOneBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; a view whose id is
        // absent here gets no slot and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bagnum, 1);
        sViewsWithIds.put(R.id.fra_bag, 2);
        sViewsWithIds.put(R.id.img_product_detail_server, 3);
        sViewsWithIds.put(R.id.lin_product_detail_server, 4);
        sViewsWithIds.put(R.id.lin_slide, 5);
        sViewsWithIds.put(R.id.shopbag, 6);
        sViewsWithIds.put(R.id.tv_buy_now, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductDetailOneBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductDetailOneBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order; each cast must match the view's class
        // in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.MsgView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared once mapping is done; setRootTag then attaches this binding to
        // the root view under its own key, so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks everything as needing a rebind. Example: after construction the
                // flags hold 0x1, hasPendingBindings returns true, and executeBindings sets them
                // back to 0.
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
        // No variable field exists here, so the value is dropped and true comes back for any id.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but this initializer runs after super() and before the constructor body,
     * whose invalidateAll call then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
