/*
 * Binds a LinearLayout root, an included dialog title bar in slot 1 and a RecyclerView found by id
 * in slot 2. mapBindings fills a three-slot array, and the private constructor passes slots 1 and
 * 2 to the superclass in that order. The title bar is registered as a contained binding, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on the title bar. mDirtyFlags, guarded by this, only marks that a pass is
 * due.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class FragmentPromotionChooseBindingImpl extends FragmentPromotionChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts under it take slots 1 to 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include under the root view; its tag name, slot 1 and layout id must
        // line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_dialog_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_common_dialog_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Because the include already holds slot 1, the list takes slot 2, which is the index the
        // constructor reads.
        sViewsWithIds.put(R.id.rv_promotion_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPromotionChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, then the includes and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the title bar routes any rebind it requests through this binding.
        setContainedBinding(this.layoutDialogTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the next pass refreshes both levels.
        layoutDialogTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock, under its own synchronization.
        if (layoutDialogTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
        layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title bar's pending bindings within this pass, after the local flags are
        // cleared.
        executeBindingsOn(layoutDialogTitle);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
