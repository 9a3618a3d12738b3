/*
 * Builds the concrete binding for the live child layout by locating its root and six id-tagged
 * views in one pass of mapBindings. It then passes them to the parent in the parent's parameter
 * order. The layout declares no variables, so the rebind cycle only sets and clears a single dirty
 * bit.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class ItemHomeGroupLiveChildBindingImpl extends ItemHomeGroupLiveChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the six ids take slots 1 to 6.
        sViewsWithIds.put(R.id.img_item_home_icon, 1);
        sViewsWithIds.put(R.id.ll_living_home, 2);
        sViewsWithIds.put(R.id.iv_live_home, 3);
        sViewsWithIds.put(R.id.tv_plan_home, 4);
        sViewsWithIds.put(R.id.tv_replay_home, 5);
        sViewsWithIds.put(R.id.tv_item_home_info, 6);
    }

    public ItemHomeGroupLiveChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeGroupLiveChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // tv_item_home_info sits in slot 6 but is passed fifth as tvItemHomeInfo, while
        // iv_live_home in slot 3 is passed second. The root RelativeLayout in slot 0 goes third.
        super(bindingComponent, root, 0
            , (com.mimezo.base.views.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag so that setRootTag can store this binding there.
        this.llItemHomeLive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this narrows it to bit 0, the only flag
                // the binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; until that runs, hasPendingBindings
        // reports true.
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
        // Any id is accepted and true returned, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so executing only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
