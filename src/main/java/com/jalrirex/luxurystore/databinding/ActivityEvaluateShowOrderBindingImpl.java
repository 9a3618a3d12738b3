/*
 * Concrete binding for activity_evaluate_show_order that resolves all twelve views once and keeps
 * only a dirty-flag word. mapBindings fills a twelve-slot array, with the root at slot 0 and each
 * id listed in sViewsWithIds at its slot. The private constructor casts those slots into the base
 * fields. No expressions or included layouts are bound, so invalidation sets one bit and
 * executeBindings only clears it.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityEvaluateShowOrderBindingImpl extends ActivityEvaluateShowOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–11 follow this table. For example, R.id.grade maps to 7, so the rating bar is
        // bindings[7] in the constructor, and R.id.title_bar maps to 1, which becomes titleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rel_show_order_bottom_layout, 2);
        sViewsWithIds.put(R.id.release, 3);
        sViewsWithIds.put(R.id.release_pro, 4);
        sViewsWithIds.put(R.id.propic, 5);
        sViewsWithIds.put(R.id.proname, 6);
        sViewsWithIds.put(R.id.grade, 7);
        sViewsWithIds.put(R.id.edt_content, 8);
        sViewsWithIds.put(R.id.txt_content_num, 9);
        sViewsWithIds.put(R.id.noScrollgridview, 10);
        sViewsWithIds.put(R.id.releasetip, 11);
    }

    public ActivityEvaluateShowOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 12: the root plus eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateShowOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (per.wsj.library.AndRatingBar) bindings[7]
            , (com.jalrirex.luxurystore.view.NoScrollGridView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.mimezo.base.views.RoundedImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's tag and tags root with this binding before scheduling the first pass.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and 0x1 is the only bit set.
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
        // Returns true for any id and keeps nothing, because the class holds no variable fields.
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
