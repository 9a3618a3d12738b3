/*
 * Holds an AutoClearEditText, a CheckBox, a ProgressBar and three TextViews under a LinearLayout
 * root, plus one dirty-flag word that records whether a rebind is due. The public constructor maps
 * the root into a slot array, and the private one hands the typed views to the parent.
 * invalidateAll then marks the binding dirty and asks for a rebind. There are no variables or
 * observed fields, so executeBindings only clears the flags and hasPendingBindings only reads
 * them.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class ActivityRegisteNewBindingImpl extends ActivityRegisteNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aced_register_input_phone, 1);
        sViewsWithIds.put(R.id.tv_register_get_code, 2);
        sViewsWithIds.put(R.id.pb_register_progress, 3);
        sViewsWithIds.put(R.id.cb_register_check_note, 4);
        sViewsWithIds.put(R.id.txt_register_agree, 5);
        sViewsWithIds.put(R.id.txt_register_privacy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisteNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest slot used: the root plus six ids gives
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed. The slots go in the parent
        // constructor's parameter order, not slot order: 1, 4, 3, 2, 5, 6.
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.view.AutoClearEditText) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The id and value are ignored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views, so a rebind only resets the flags. hasPendingBindings
            // then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
