/*
 * Wires the shopping-card choose layout's views into the binding fields and forwards each binding
 * step to its one included dialog title bar. The constructor fills a four-slot array through
 * mapBindings, hands the typed entries to the parent, registers the include and schedules a first
 * pass. The only own state is mDirtyFlags: bit 0 is set when the include reports a change and bit
 * 1 by invalidateAll. executeBindings clears both before running the include, because the layout
 * has no expressions or variables.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentShoppingCardChooseBindingImpl extends FragmentShoppingCardChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root CoordinatorLayout, 1 the title bar include, 2 the list and 3
        // the text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (slot 0) and lands at array index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_dialog_titlebar"},
            new int[] {1},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_dialog_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.rv_shopping_card_list, 2);
        sViewsWithIds.put(com.jalrirex.luxurystore.R.id.tv_shopping_card_choose, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentShoppingCardChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the slot count used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCardChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the single include handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutDialogTitle);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1, dropping the all-ones initial value, then also invalidates the title bar
     * and queues a rebind instead of binding at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutDialogTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or the title bar still has bindings to run; the
     * own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDialogTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the same lifecycle owner to the title bar so it observes live data alongside this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDialogTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDialogTitle((com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 and returns true; other ids leave the flags alone and return false.
     */
    private boolean onChangeLayoutDialogTitle(com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBinding LayoutDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag, then runs the title bar's pending bindings; there is nothing of its own
     * to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDialogTitle);
    }

    /**
     * Ignores its arguments and reports true; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDialogTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
