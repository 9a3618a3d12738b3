/*
 * Binds the groups detail activity layout to its typed view fields. Its only live work is keeping
 * the included progress bar binding in step with this one, as the layout declares no variables.
 * The static tables give mapBindings the slot for each view and include, and the constructor
 * passes those slots to the parent in its parameter order. The dirty-flag methods then mark,
 * report and clear pending work, and invalidation, lifecycle owner and execution are forwarded to
 * the single child binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrirex.luxurystore.R;

public class ActivityGroupsDetailBindingImpl extends ActivityGroupsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 21, the same count given to mapBindings: slot 0 is the root RelativeLayout, and
        // slots 1 to 20 hold views or the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 contains the progress bar include, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_progressbar"},
            new int[] {2},
            new int[] {R.layout.layout_common_progressbar});
        // Maps each id-only view to its slot; for example title_bar goes to slot 1, which the
        // constructor passes as the plain View titleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.root_groups_downbtn, 3);
        sViewsWithIds.put(R.id.txt_groups_join, 4);
        sViewsWithIds.put(R.id.scroll_groups, 5);
        sViewsWithIds.put(R.id.root_groups_state, 6);
        sViewsWithIds.put(R.id.img_groups_product, 7);
        sViewsWithIds.put(R.id.txt_groups_product_name, 8);
        sViewsWithIds.put(R.id.txt_groups_product_price, 9);
        sViewsWithIds.put(R.id.lin_groups_product_time, 10);
        sViewsWithIds.put(R.id.txt_groups_product_time, 11);
        sViewsWithIds.put(R.id.img_groups_state, 12);
        sViewsWithIds.put(R.id.progress_groups_state, 13);
        sViewsWithIds.put(R.id.rel_groups_state_person, 14);
        sViewsWithIds.put(R.id.txt_groups_sum, 15);
        sViewsWithIds.put(R.id.txt_groups_need, 16);
        sViewsWithIds.put(R.id.root_groups_person_detail, 17);
        sViewsWithIds.put(R.id.list_groups_person_detail, 18);
        sViewsWithIds.put(R.id.rel_groups_person_detail_list_down, 19);
        sViewsWithIds.put(R.id.txt_groups_person_detail_list_down, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGroupsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and fills an Object[21]; slot 2 receives a
        // LayoutCommonProgressbarBinding instead of a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGroupsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count, one for the progress bar include, matching the
        // single case in onFieldChange; each cast must match the parent parameter at the same
        // position.
        super(bindingComponent, root, 1
            , (com.mimezo.base.views.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalrirex.luxurystore.view.NoScrollListView) bindings[18]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the include as contained so its rebind requests go through this binding.
        setContainedBinding(this.layoutProgressBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout, so it can be used for other
        // purposes.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the catch-all flag and schedules the first bind, which also runs the child's
        // initial bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only flag 1 (0x2); the child's own bit 0x1 is not set because
                // the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock since onFieldChange may set bits concurrently; the result is
            // true if this binding or the progress bar still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the id and value are ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the progress bar binding; any other index
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // fieldId 0 means the child changed as a whole: it ORs 0x1 into the flags and returns true
        // so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the child means a change that arrives mid-execution sets a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Executes the progress bar's pending bindings synchronously; there are no expressions
        // here to evaluate.
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
