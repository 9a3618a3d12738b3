/*
 * Binds a section whose root LinearLayout is itself passed to ItemHomeGroupPreferenceBinding as
 * llHomePreference, together with an ImageView, a RecyclerView and five TextViews. No private root
 * field is kept, because the parent already holds the root. With no variables or observable
 * fields, the class keeps only mDirtyFlags. Construction and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ItemHomeGroupPreferenceBindingImpl extends ItemHomeGroupPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_preference_icon, 1);
        sViewsWithIds.put(R.id.rv_home_preference_list, 2);
        sViewsWithIds.put(R.id.tv_home_preference_colon1, 3);
        sViewsWithIds.put(R.id.tv_home_preference_colon2, 4);
        sViewsWithIds.put(R.id.tv_home_preference_hour, 5);
        sViewsWithIds.put(R.id.tv_home_preference_minute, 6);
        // Slots 3 to 7 are all TextViews; their order here fixes which field each one becomes in
        // the private constructor.
        sViewsWithIds.put(R.id.tv_home_preference_second, 7);
    }
    // views

    public ItemHomeGroupPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root (ll_home_preference), then the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeGroupPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, placed second to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // This is the same view as the root: its tag is cleared, then setRootTag stores this
        // binding on it.
        this.llHomePreference.setTag(null);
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
            // True right after construction, when the flags are 0x1; false once executeBindings
            // sets them to 0.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
