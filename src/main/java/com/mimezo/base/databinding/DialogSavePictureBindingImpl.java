/*
 * Concrete binding for dialog_save_picture. The static table puts the save text at slot 1 and the
 * cancel text at slot 2, and mapBindings fills a three-slot array whose slot 0 is the root
 * LinearLayout. The private constructor passes the two text views to the parent in
 * cancel-then-save order. The dirty flags only record whether the first rebind after construction
 * has run.
 */
package com.mimezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimezo.base.R;

public class DialogSavePictureBindingImpl extends DialogSavePictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_choose_save_picture, 1);
        sViewsWithIds.put(R.id.tv_type_choose_save_cancel, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSavePictureBindingImpl(@Nullable DataBindingComponent driverDataBinding, @NonNull View root) {
        // The 3 is the array length: the root plus the two ids listed in sViewsWithIds.
        this(driverDataBinding, root, mapBindings(driverDataBinding, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSavePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is kept in a private field because the parent exposes only the two text views.
        // Its tag is cleared, and setRootTag links this binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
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
