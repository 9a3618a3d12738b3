/*
 * Concrete binding for activity_found_report, which has no variables, expressions or included
 * layouts. It maps 11 slots by id, casts them into the parent's fields and stores itself on the
 * root. It then runs the usual dirty-flag cycle with a single bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.socket.found.R;

public class ActivityFoundReportBindingImpl extends ActivityFoundReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views take slots 1 to 10 and slot 0 is the root LinearLayout, which gives the 11 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.layout_found_report_cause, 1);
        sViewsWithIds.put(R.id.tv_found_report_cause_tip, 2);
        sViewsWithIds.put(R.id.tv_found_report_cause_choose, 3);
        sViewsWithIds.put(R.id.layout_found_report_input, 4);
        sViewsWithIds.put(R.id.tv_found_report_input_content_tip, 5);
        sViewsWithIds.put(R.id.edt_found_report_input_content, 6);
        sViewsWithIds.put(R.id.tv_found_input_content_num, 7);
        sViewsWithIds.put(R.id.layout_found_report_pic, 8);
        sViewsWithIds.put(R.id.gv_found_add_pic, 9);
        sViewsWithIds.put(R.id.btn_found_report, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoundReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFoundReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. Each argument is cast from its slot; for example, slot 10 becomes the TextView
        // btnFoundReport and slot 3 becomes the GridView tvFoundReportCauseChoose.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.GridView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.GridView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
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
            // Clearing the flag is the whole binding step; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
