/*
 * Fills the view fields declared by the parent binding for fragment_new_mine. mapBindings builds a
 * 20-slot array, with slot 0 for the root RelativeLayout and slots 1 to 19 for views found by id
 * through sViewsWithIds. The private constructor then casts each slot to its field type. There are
 * no includes, observed fields or variables, so the one dirty bit only records that a rebind was
 * asked for, and executeBindings just clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class FragmentNewMineBindingImpl extends FragmentNewMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here is the slot the constructor reads back; for example R.id.app_bar goes
        // to slot 4, which becomes appBar. Changing a number without changing the matching cast
        // breaks the mapping.
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.ptr_mine_refresh, 2);
        sViewsWithIds.put(R.id.ptr_mine_list, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rl_mine_head_msg, 7);
        sViewsWithIds.put(R.id.mv_mine_head_msg_dot, 8);
        sViewsWithIds.put(R.id.img_mine_set, 9);
        sViewsWithIds.put(R.id.layout_title_ico, 10);
        sViewsWithIds.put(R.id.ibtn_title_ico, 11);
        sViewsWithIds.put(R.id.iv_mine_user_icon_plus_bg_mini, 12);
        sViewsWithIds.put(R.id.imb_mine_user_icon, 13);
        sViewsWithIds.put(R.id.iv_mine_user_icon_plus_bg, 14);
        sViewsWithIds.put(R.id.tv_mine_head_login, 15);
        sViewsWithIds.put(R.id.tv_mine_head_vip_tips, 16);
        sViewsWithIds.put(R.id.view_mine_bottom_gb, 17);
        sViewsWithIds.put(R.id.rec_main_list, 18);
        sViewsWithIds.put(R.id.img_mine_to_top, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts as all ones so that hasPendingBindings is true before invalidateAll narrows the flags
     * to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus the 19 id slots; the highest index used is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange always returning
        // false. Arguments follow the parent's parameter order, not slot order; for example the
        // second argument is slot 11, which becomes ibtnTitleIco.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.mimezo.base.views.CircleImageView) bindings[11]
            , (com.mimezo.base.views.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.mimezo.base.views.TipNumberView) bindings[8]
            , (com.mimezo.base.views.ptr.PtrJalrirexFrameLayout) bindings[3]
            , (com.mimezo.base.views.ptr.CommonPtrView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root so that setRootTag can record this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so a full invalidation sets just 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done here; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; true is returned for any id, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
