/*
 * Binds fragment_window_live by mapping its tree into a five-slot array once: the root FrameLayout
 * in slot 0, which is kept privately, and four views with ids that go to the parent. The layout
 * has no variables or observable fields, so a single dirty bit tracks pending work. invalidateAll
 * sets the bit and schedules a rebind, and executeBindings only clears it.
 */
package com.mimezo.liveLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimezo.liveLib.BR;
import com.mimezo.liveLib.R;

@SuppressWarnings("all")
public class FragmentWindowLiveBindingImpl extends FragmentWindowLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys each id to its array slot. For example, video_view_detail maps to 4 and becomes the
        // TXCloudVideoView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_live_detail, 1);
        sViewsWithIds.put(R.id.rl_detail_explain_tips, 2);
        sViewsWithIds.put(R.id.rv_live_detail, 3);
        sViewsWithIds.put(R.id.video_view_detail, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWindowLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root plus four views with ids, one fewer than the layouts that have
        // five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWindowLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the table, and the two RelativeLayout casts cannot detect a
        // mix-up. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag after mapping. setRootTag then attaches this binding to the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures one rebind is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is bit 0, and the lock keeps it consistent between threads.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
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
        // The switch is empty, so field changes never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates exist, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
