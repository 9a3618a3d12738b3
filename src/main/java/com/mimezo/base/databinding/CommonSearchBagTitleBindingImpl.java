/*
 * Concrete binding for common_search_bag_title. The static table gives each of eight view ids a
 * slot from 1 to 8, mapBindings fills a nine-slot array with the root in slot 0, and the private
 * constructor casts each slot to its view type and passes the views to the parent. There are no
 * variables or observed fields, so executeBindings only clears the pending flag that invalidateAll
 * sets.
 */
package com.mimezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;
import com.mimezo.base.views.TipNumberView;

public class CommonSearchBagTitleBindingImpl extends CommonSearchBagTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor. For example,
        // cartnum is put at 3, so bindings[3] is cast to TipNumberView and passed as the first
        // view argument.
        sViewsWithIds.put(R.id.rel_shopbag, 1);
        sViewsWithIds.put(R.id.img_shopbag, 2);
        sViewsWithIds.put(R.id.cartnum, 3);
        sViewsWithIds.put(R.id.searchbar_no_click, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.txt_search, 6);
        sViewsWithIds.put(R.id.rl_camera, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public CommonSearchBagTitleBindingImpl(@Nullable DataBindingComponent driverDataBinding, @NonNull View root) {
        this(driverDataBinding, root, mapBindings(driverDataBinding, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonSearchBagTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root view itself, which becomes relTopBar. The 0 passed here is the
        // count of locally observed fields.
        super(bindingComponent, root, 0
            , (TipNumberView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (View) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tag that the inflated root carried. setRootTag then records this binding on
        // the root, so a later bind on that view returns it.
        this.relTopBar.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
