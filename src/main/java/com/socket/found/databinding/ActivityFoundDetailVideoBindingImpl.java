/*
 * Concrete binding for activity_found_detail_video that maps 27 slots, three of which hold
 * bindings of included layouts, and keeps those child bindings in step with itself. The tables in
 * the static block tell mapBindings which slot each id and each include lands in. The constructor
 * casts the slots into the parent's fields and registers the children. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass on to the three children,
 * while a whole-binding change in a child sets one bit in mDirtyFlags. There are no variables, so
 * the class's own binding work is clearing flags.
 */
package com.socket.found.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.socket.found.BR;
import com.socket.found.R;

public class ActivityFoundDetailVideoBindingImpl extends ActivityFoundDetailVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count: the root in slot 0, the includes in slots 1 to 3 and the
        // views in slots 4 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The includes sit under the root, index 0. The three arrays line up by position, so
        // layout_found_download_image goes to slot 1, layout_common_status_view from
        // com.mimezo.base to slot 2, and layout_found_detail_title to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_found_download_image", "layout_common_status_view", "layout_found_detail_title"},
            new int[] {1, 2, 3},
            new int[] {com.socket.found.R.layout.layout_found_download_image, com.mimezo.base.R.layout.layout_common_status_view, com.socket.found.R.layout.layout_found_detail_title});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 are taken by the root and the includes.
        sViewsWithIds.put(R.id.layout_found_video, 4);
        sViewsWithIds.put(R.id.video_found_player, 5);
        sViewsWithIds.put(R.id.layout_found_picture_right, 6);
        sViewsWithIds.put(R.id.img_found_video_user_icon, 7);
        sViewsWithIds.put(R.id.ll_found_video_luck, 8);
        sViewsWithIds.put(R.id.img_found_video_luck_icon, 9);
        sViewsWithIds.put(R.id.tv_found_video_luck_num, 10);
        sViewsWithIds.put(R.id.ll_found_video_comment, 11);
        sViewsWithIds.put(R.id.img_found_video_comment_icon, 12);
        sViewsWithIds.put(R.id.tb_found_video_lcomment_num, 13);
        sViewsWithIds.put(R.id.ll_found_video_share, 14);
        sViewsWithIds.put(R.id.img_found_video_share, 15);
        sViewsWithIds.put(R.id.tv_found_video_share, 16);
        sViewsWithIds.put(R.id.layout_found_picture_bottom, 17);
        sViewsWithIds.put(R.id.tv_found_video_nick, 18);
        sViewsWithIds.put(R.id.tv_found_video_time, 19);
        sViewsWithIds.put(R.id.tv_content_found, 20);
        sViewsWithIds.put(R.id.tv_content_found_close, 21);
        sViewsWithIds.put(R.id.fb_found_video_brand, 22);
        sViewsWithIds.put(R.id.ll_found_product, 23);
        sViewsWithIds.put(R.id.img_found_product_icon, 24);
        sViewsWithIds.put(R.id.tv_found_product_name, 25);
        sViewsWithIds.put(R.id.layout_found_picture, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFoundDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFoundDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the three child bindings. Each slot is cast to the type
        // its place in the tables implies; for example, slot 3 becomes
        // LayoutFoundDetailTitleBinding and slot 5 becomes FoundVideoDetailPlayer.
        super(bindingComponent, root, 3
            , (com.mimezo.base.views.FlexBoxLayoutMaxLines) bindings[22]
            , (com.socket.found.databinding.LayoutFoundDetailTitleBinding) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.mimezo.base.views.CircleImageView) bindings[7]
            , (com.socket.found.databinding.LayoutFoundDownloadImageBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.socket.found.customview.ExpandTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.mimezo.video.FoundVideoDetailPlayer) bindings[5]
            );
        // Each included binding is registered as contained, so its rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.foundTitle);
        setContainedBinding(this.layoutFoundDownload);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the only flag not tied to a child; the children get their own
                // invalidateAll calls next.
                mDirtyFlags = 0x8L;
        }
        layoutFoundDownload.invalidateAll();
        statusView.invalidateAll();
        foundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, so a check on this binding also
        // catches a stale nested layout.
        if (layoutFoundDownload.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (foundTitle.hasPendingBindings()) {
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
        // Forwarding the owner gives every child the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFoundDownload.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
        foundTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 is foundTitle (slot 3), 1 is statusView
        // (slot 2) and 2 is layoutFoundDownload (slot 1). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFoundTitle((com.socket.found.databinding.LayoutFoundDetailTitleBinding) object, fieldId);
            case 1 :
                return onChangeStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFoundDownload((com.socket.found.databinding.LayoutFoundDownloadImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoundTitle(com.socket.found.databinding.LayoutFoundDetailTitleBinding FoundTitle, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty, and any other fieldId is
        // ignored. For example, a statusView change with BR._all reaches onChangeStatusView, which
        // ORs in 0x2L and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding StatusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFoundDownload(com.socket.found.databinding.LayoutFoundDownloadImageBinding LayoutFoundDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. Each child's pending
            // bindings are then executed in the order download, status, title.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFoundDownload);
        executeBindingsOn(statusView);
        executeBindingsOn(foundTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): foundTitle
        flag 1 (0x2L): statusView
        flag 2 (0x4L): layoutFoundDownload
        flag 3 (0x8L): null
    flag mapping end*/
}
