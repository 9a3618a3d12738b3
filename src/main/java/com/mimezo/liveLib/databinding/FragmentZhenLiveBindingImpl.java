/*
 * Concrete binding for fragment_zhen_live that finds the layout's views once and keeps the
 * included item_live_list_shop binding in step with itself. At construction, mapBindings walks the
 * root into a 31-slot array guided by the static tables. The private constructor then casts each
 * slot into the base-class field of matching type. The layout has no variables or expressions, so
 * its only state is mDirtyFlags: invalidateAll sets bit 0x2, a change reported by the included
 * binding sets bit 0x1, and executeBindings clears both and then runs the child's pending
 * bindings.
 */
package com.mimezo.liveLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.BR;
import com.mimezo.liveLib.R;

public class FragmentZhenLiveBindingImpl extends FragmentZhenLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the slot count, indices 0 to 30. The include entry says the item_live_list_shop
        // layout sits inside the view at slot 1 (llChatLayout) and that its binding goes to slot
        // 2, which becomes layoutListPush.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"item_live_list_shop"},
            new int[] {2},
            new int[] {R.layout.item_live_list_shop});
        // Maps each view id to its slot, covering slots 3 to 30. Slots 0 and 1 have no entry here,
        // so mapBindings finds those views through their tags, and slot 2 comes from the include
        // above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_live_root, 3);
        sViewsWithIds.put(R.id.gl_live_7v, 4);
        sViewsWithIds.put(R.id.fl_push, 5);
        sViewsWithIds.put(R.id.video_live_full_screen, 6);
        sViewsWithIds.put(R.id.fl_notice, 7);
        sViewsWithIds.put(R.id.tv_home_notice, 8);
        sViewsWithIds.put(R.id.ll_live_controller_container, 9);
        sViewsWithIds.put(R.id.fl_live_room_shop_layout, 10);
        sViewsWithIds.put(R.id.btn_live_room_shop, 11);
        sViewsWithIds.put(R.id.fl_live_room_shop_chat, 12);
        sViewsWithIds.put(R.id.btn_live_room_chat, 13);
        sViewsWithIds.put(R.id.fl_live_room_shop_yhq, 14);
        sViewsWithIds.put(R.id.btn_live_room_yhq, 15);
        sViewsWithIds.put(R.id.fl_live_room_shop_share, 16);
        sViewsWithIds.put(R.id.btn_live_room_share, 17);
        sViewsWithIds.put(R.id.btn_live_room_like, 18);
        sViewsWithIds.put(R.id.layout_chat_tag, 19);
        sViewsWithIds.put(R.id.img_chat_yh_tag, 20);
        sViewsWithIds.put(R.id.tv_chat_enter_user, 21);
        sViewsWithIds.put(R.id.rl_chat_layout, 22);
        sViewsWithIds.put(R.id.list_live_chat_view, 23);
        sViewsWithIds.put(R.id.tv_chat_unread_num, 24);
        sViewsWithIds.put(R.id.fl_live_layout_1, 25);
        sViewsWithIds.put(R.id.video_player1, 26);
        sViewsWithIds.put(R.id.fl_loading_background1, 27);
        sViewsWithIds.put(R.id.img_loading, 28);
        sViewsWithIds.put(R.id.fl_live_like, 29);
        sViewsWithIds.put(R.id.pb_loading_live, 30);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass can run.
     */
    private long mDirtyFlags = -1L;

    public FragmentZhenLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same count of 31 and the same tables as the static block, or
        // the slot indices below would point at the wrong views or fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentZhenLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field id 0 is the included binding, which
        // onFieldChange handles. Each bindings[n] index follows sViewsWithIds, for example
        // btnLiveRoomChat is slot 13 for R.id.btn_live_room_chat. Slot 0 is the root LoveView, and
        // slot 1 is the LinearLayout holding the include.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[25]
            , (com.mimezo.liveLib.view.FlyHeartView) bindings[29]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[19]
            , (com.mimezo.liveLib.databinding.ItemLiveListShopBinding) bindings[2]
            , (com.mimezo.liveLib.view.ChatRecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mimezo.liveLib.view.LoveView) bindings[0]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.mimezo.liveLib.view.EnterRoomTextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[26]
            );
        // Registers layoutListPush as a child, so its rebinds run as part of this binding's pass.
        setContainedBinding(this.layoutListPush);
        // Slots 0 and 1 were located by tag, so their tags are cleared once the views are stored,
        // leaving setTag free for other code.
        this.llChatLayout.setTag(null);
        this.lvRoomLoveLayout.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can find this
        // instance from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit, separate from the 0x1 that onChangeLayoutListPush
                // sets, so both kinds of change can be pending at once.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it is invalidated separately; otherwise
        // executeBindingsOn could find nothing to do in it.
        layoutListPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are nonzero or the child reports pending work;
            // right after executeBindings both are clear, so the result is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutListPush.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        layoutListPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, since the constructor passed a local field count of 1; any other id
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutListPush((com.mimezo.liveLib.databinding.ItemLiveListShopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutListPush(com.mimezo.liveLib.databinding.ItemLiveListShopBinding LayoutListPush, int fieldId) {
        // Only a BR._all notice from the included binding sets bit 0x1 and reports a change; a
        // notice for a single property returns false and schedules nothing.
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
        synchronized(this) {
            // Flags are cleared under the lock before work begins, so a change arriving during the
            // pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is running the included
        // binding's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutListPush);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }
}
