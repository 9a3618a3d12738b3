/*
 * Concrete binding for fragment_brand that owns two included child bindings, a search title and a
 * list. mapBindings fills 6 slots: root LinearLayout 0, a FrameLayout 1, the title binding 2, the
 * list binding 3, the status bar 4 and the letter list 5. Both children are registered as local
 * fields (list 0, title 1), so a change in either sets its own bit in mDirtyFlags through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on both children.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimezo.base.databinding.CommonSearchBagTitleBinding;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.LetterListView;

public class FragmentBrandBindingImpl extends FragmentBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) puts the search title under the root into slot 2; setIncludes(1,
        // ...) puts the list under slot 1, the FrameLayout, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_bag_title"},
            new int[] {2},
            new int[] {R.layout.common_search_bag_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr_common_new_listview"},
            new int[] {3},
            new int[] {R.layout.layout_ptr_common_new_listview});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take the slots after the includes: status bar 4, letter list 5.
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.letter_list, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2; the casts follow the base constructor's order, so slot 5 goes
        // before slot 3 even though the list has the lower index.
        super(bindingComponent, root, 2
            , (CommonSearchBagTitleBinding) bindings[2]
            , (LetterListView) bindings[5]
            , (LayoutPtrCommonNewListviewBinding) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout wrapping the included list has no id, so it is kept only so its tag can
        // be cleared.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both children are registered so their change notifications reach onFieldChange with
        // local ids 0 and 1.
        setContainedBinding(this.layoutSearchBagTitle);
        setContainedBinding(this.lvBrandList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the whole-binding flag; both children are then invalidated
                // directly, so their flags 0x1 and 0x2 are not set here.
                mDirtyFlags = 0x4L;
        }
        layoutSearchBagTitle.invalidateAll();
        lvBrandList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title is checked before the list; the first child with pending work makes this
        // return true.
        if (layoutSearchBagTitle.hasPendingBindings()) {
            return true;
        }
        if (lvBrandList.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchBagTitle.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner so their observers follow this fragment's lifecycle.
        lvBrandList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the list and 1 is the title; for example, a whole-object change
                // (fieldId 0) in the title sets flag 0x2 and returns true.
                return onChangeLvBrandList((LayoutPtrCommonNewListviewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearchBagTitle((CommonSearchBagTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvBrandList(LayoutPtrCommonNewListviewBinding LvBrandList, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Flag 0x1 records a change in the list binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSearchBagTitle(CommonSearchBagTitleBinding LayoutSearchBagTitle, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Flag 0x2 records a change in the title binding.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change raised while they execute sets
            // a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, then the list's, at once.
        executeBindingsOn(layoutSearchBagTitle);
        executeBindingsOn(lvBrandList);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lvBrandList
        flag 1 (0x2L): layoutSearchBagTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
