/*
 * Concrete binding for the settings layout. The constructor resolves the layout's views into a
 * 33-slot array and hands the typed slots to the parent constructor. It also keeps two container
 * views that the parent does not expose. No variables are declared, so state is a single
 * dirty-flag word: 0x1 for a change reported by the included telephone item binding, and 0x2 after
 * invalidateAll. Rebinding only clears the flags and rebinds that nested binding. Pending checks
 * and the lifecycle owner are forwarded to it as well.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.BR;
import com.jalrirex.luxurystore.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 33 slots, indices 0 to 32. The include sits inside the view in slot 1, not in the root,
        // and its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1,
                new String[] {"item_mine_telephone_layout"},
                new int[] {3},
                new int[] {R.layout.item_mine_telephone_layout});
        // Slots 0, 1 and 3 are absent here: 0 and 1 are the root and the include's container, held
        // below, and 3 comes from the include entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.personal_scrollView, 4);
        sViewsWithIds.put(R.id.rel_setting_address_manager, 5);
        sViewsWithIds.put(R.id.img_setting_address_manager, 6);
        sViewsWithIds.put(R.id.rl_privacy_setting, 7);
        sViewsWithIds.put(R.id.iv_privacy_setting, 8);
        sViewsWithIds.put(R.id.rel_detail_barrage, 9);
        sViewsWithIds.put(R.id.txt_detail_barrager, 10);
        sViewsWithIds.put(R.id.btn_detail_barrager_toggle, 11);
        sViewsWithIds.put(R.id.clearcache, 12);
        sViewsWithIds.put(R.id.txt_clear, 13);
        sViewsWithIds.put(R.id.arropic, 14);
        sViewsWithIds.put(R.id.cache_size, 15);
        sViewsWithIds.put(R.id.updateversion, 16);
        sViewsWithIds.put(R.id.arropic2, 17);
        sViewsWithIds.put(R.id.versionnew, 18);
        sViewsWithIds.put(R.id.recommendedlay, 19);
        sViewsWithIds.put(R.id.arropic1, 20);
        sViewsWithIds.put(R.id.aboutlay, 21);
        sViewsWithIds.put(R.id.arropic3, 22);
        sViewsWithIds.put(R.id.versionshow, 23);
        sViewsWithIds.put(R.id.ll_net_environment, 24);
        sViewsWithIds.put(R.id.tv_net_environment, 25);
        sViewsWithIds.put(R.id.rel_zg_parent, 26);
        sViewsWithIds.put(R.id.tv_zg_tip, 27);
        sViewsWithIds.put(R.id.tv_zg_type, 28);
        sViewsWithIds.put(R.id.btn_zg_toggle, 29);
        sViewsWithIds.put(R.id.rel_cache_parent, 30);
        sViewsWithIds.put(R.id.tv_deviceid_from, 31);
        sViewsWithIds.put(R.id.personal_exit, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the LinearLayout holding the include, is kept here together with the root in slot 0,
     * because the parent class declares no field for either.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree once and fills a 33-entry array at the slot indices above,
     * plus the nested binding for the include.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: the included binding, seen in onFieldChange as
        // localFieldId 0. The indexes must follow sViewsWithIds; for example, aboutlay takes
        // bindings[21] because R.id.aboutlay maps to 21, and the nested binding takes bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.jalrirex.luxurystore.databinding.ItemMineTelephoneLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Links the nested binding to this one so its change notifications and rebind requests
        // come through here.
        setContainedBinding(this.layoutServicePhone);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings relied on to find the root and the include container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later lookup on the view returns this instance.
        setRootTag(root);
        // Replaces the all-bits initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards a pending 0x1, but the nonzero 0x2 still
                // marks a rebind as pending.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, since rebinding it is all that executeBindings
        // does here.
        layoutServicePhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that guards every write to the flags; the nested binding is checked
        // outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutServicePhone.hasPendingBindings()) {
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
        // Passes the owner down so the nested binding observes with the same lifecycle.
        layoutServicePhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is registered; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutServicePhone((com.jalrirex.luxurystore.databinding.ItemMineTelephoneLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutServicePhone(com.jalrirex.luxurystore.databinding.ItemMineTelephoneLayoutBinding LayoutServicePhone, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true to request a rebind; individual property ids
        // are ignored.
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
        // Clearing first means a change flagged while the nested binding rebinds leaves the flags
        // nonzero for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutServicePhone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
