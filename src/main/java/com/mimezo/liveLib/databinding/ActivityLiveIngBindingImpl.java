/*
 * Builds the ActivityLiveIngBinding from an inflated view tree and runs its bindings. The
 * constructor maps each view id to a slot, hands slots 1 to 10 to the parent as typed fields,
 * keeps slot 0 as the root RelativeLayout, and schedules a first rebind. The layout has no
 * variables or expressions, so executeBindings only clears the dirty flags.
 */
package com.mimezo.liveLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimezo.liveLib.R;

@SuppressWarnings("all")
public class ActivityLiveIngBindingImpl extends ActivityLiveIngBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers index the bindings array read in the private constructor. For
        // example, R.id.fl_live goes to slot 1, which becomes flLive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_live, 1);
        sViewsWithIds.put(R.id.ll_live_title, 2);
        sViewsWithIds.put(R.id.ll_room_info, 3);
        sViewsWithIds.put(R.id.img_live_logo, 4);
        sViewsWithIds.put(R.id.tv_live_room_num, 5);
        sViewsWithIds.put(R.id.img_room_more, 6);
        sViewsWithIds.put(R.id.img_room_close, 7);
        sViewsWithIds.put(R.id.fl_live_tips, 8);
        sViewsWithIds.put(R.id.iv_live_over, 9);
        sViewsWithIds.put(R.id.tv_live_tips, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiveIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root at 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mimezo.base.views.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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

    /**
     * Only resets the flags, since there is nothing to copy into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
