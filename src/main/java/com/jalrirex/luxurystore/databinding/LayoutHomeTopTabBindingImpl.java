/*
 * Fills the LayoutHomeTopTabBinding fields from an inflated view tree and tracks whether a rebind
 * is pending. The public constructor has mapBindings walk the tree into a nine-slot array, placing
 * the root at slot 0 and each view listed in sViewsWithIds at its fixed slot; the private
 * constructor then casts each slot to its field type. With no variables or observed fields, a
 * rebind does nothing but clear the dirty flags.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class LayoutHomeTopTabBindingImpl extends LayoutHomeTopTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: slots 1 to 8 plus the root at 0 give the size 9 passed to
        // mapBindings. Example: R.id.rl_camera maps to 8, so bindings[8] is cast to RelativeLayout
        // and becomes rlCamera.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tab_logo, 1);
        sViewsWithIds.put(R.id.rl_title_msg, 2);
        sViewsWithIds.put(R.id.iv_title_msg, 3);
        sViewsWithIds.put(R.id.mv_msg_num, 4);
        sViewsWithIds.put(R.id.rel_tab_searchbar_no_click, 5);
        sViewsWithIds.put(R.id.img_tab_search, 6);
        sViewsWithIds.put(R.id.txt_tab_search, 7);
        sViewsWithIds.put(R.id.rl_camera, 8);
    }

    public LayoutHomeTopTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTopTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 0, the
        // root, is passed as rlTopTabBar and slot 1 as imgTabLogo, so changing an index in
        // sViewsWithIds means changing the matching cast. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.mimezo.base.views.TipNumberView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to recognise the root, then setRootTag stores this
        // binding on the root view so it can be found again from that view.
        this.rlTopTabBar.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll sets it to 1 here and schedules a
        // rebind before the constructor returns.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
