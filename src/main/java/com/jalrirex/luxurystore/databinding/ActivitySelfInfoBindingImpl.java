/*
 * Concrete binding for the self-info layout. It resolves every view into a slot of an Object array
 * and passes the typed slots to the parent constructor, then handles rebinding. The layout
 * declares no variables, so the only state is one dirty-flag word. In that word, 0x1 marks a
 * change reported by the included progress-bar binding and 0x2 marks a full invalidation.
 * invalidateAll sets the flags and requests a rebind; the library later calls executeBindings,
 * which clears them and rebinds the included layout. Pending checks, the lifecycle owner and
 * invalidation are all forwarded to that nested binding.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivitySelfInfoBindingImpl extends ActivitySelfInfoBinding {

    /**
     * Describes which views contain include tags and where their bindings land in the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 34 is the total slot count, indices 0 to 33. setIncludes(0, ...) says the view in slot 0
        // holds an include of layout_common_progressbar, and the binding for it goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
                new String[] {"layout_common_progressbar"},
                new int[] {2},
                new int[] {R.layout.layout_common_progressbar});
        // Maps each view id to its slot. Slots 0 and 2 are not listed here: 0 is the tagged root
        // and 2 is filled from the include entry above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rootlay, 3);
        sViewsWithIds.put(R.id.facelay, 4);
        sViewsWithIds.put(R.id.facepic, 5);
        sViewsWithIds.put(R.id.headphoto, 6);
        sViewsWithIds.put(R.id.nicknamelay, 7);
        sViewsWithIds.put(R.id.arropic, 8);
        sViewsWithIds.put(R.id.nicknamevalue, 9);
        sViewsWithIds.put(R.id.sexlay, 10);
        sViewsWithIds.put(R.id.sexpic, 11);
        sViewsWithIds.put(R.id.sexvalue, 12);
        sViewsWithIds.put(R.id.birthdaylay, 13);
        sViewsWithIds.put(R.id.birthdaypic, 14);
        sViewsWithIds.put(R.id.birthdayvalue, 15);
        sViewsWithIds.put(R.id.address_manage, 16);
        sViewsWithIds.put(R.id.address_managepic1, 17);
        sViewsWithIds.put(R.id.address_managetext, 18);
        sViewsWithIds.put(R.id.changepasslay, 19);
        sViewsWithIds.put(R.id.txt_ChangepassTitle, 20);
        sViewsWithIds.put(R.id.arropic2, 21);
        sViewsWithIds.put(R.id.txt_ChangepassValue, 22);
        sViewsWithIds.put(R.id.bindphonelay, 23);
        sViewsWithIds.put(R.id.arropic1, 24);
        sViewsWithIds.put(R.id.bindphonevalue, 25);
        sViewsWithIds.put(R.id.bindweixinlay, 26);
        sViewsWithIds.put(R.id.arropic3, 27);
        sViewsWithIds.put(R.id.bindweixinvalue, 28);
        sViewsWithIds.put(R.id.bindweixinloading, 29);
        sViewsWithIds.put(R.id.bindqqlay, 30);
        sViewsWithIds.put(R.id.arropic4, 31);
        sViewsWithIds.put(R.id.bindqqvalue, 32);
        sViewsWithIds.put(R.id.bindqqloading, 33);
    }

    /**
     * mapBindings walks the view tree once and fills a 34-entry array with the views at the slot
     * indices above, plus the nested binding for the include.
     */
    public ActivitySelfInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySelfInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: a single observed field, the included binding,
        // which onFieldChange sees as localFieldId 0. Each bindings[i] is cast to the type its
        // parent field expects, so these indexes must match sViewsWithIds. For example,
        // addressManage takes bindings[16] because R.id.address_manage maps to 16.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.mimezo.base.databinding.LayoutCommonProgressbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Links the nested binding to this one so its change notifications and rebind requests
        // come through here.
        setContainedBinding(this.layoutProgressBar);
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free.
        this.parent.setTag(null);
        // Tags the root view with this binding so a later lookup on that view returns this same
        // instance.
        setRootTag(root);
        // Runs once the field initializer has set every flag bit; it replaces them with 0x2 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, but 0x2 alone keeps the
                // flags nonzero, so hasPendingBindings still reports true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding must be invalidated as well, since rebinding it is the only work
        // executeBindings does here.
        layoutProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock because onChangeLayoutProgressBar and executeBindings
        // write them; the nested binding is checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the nested binding observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field, the included binding. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressBar((com.mimezo.base.databinding.LayoutCommonProgressbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressBar(com.mimezo.base.databinding.LayoutCommonProgressbarBinding LayoutProgressBar, int fieldId) {
        // Only BR._all, a change to the whole nested binding, sets bit 0x1 and returns true to ask
        // for a rebind. Individual property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the nested layout is rebound, so a change flagged during
        // that call leaves them nonzero for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
