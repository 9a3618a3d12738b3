/*
 * Concrete binding for fragment_product_dragview. A static table maps layout ids and included
 * layouts to slots in a 55-entry array that mapBindings fills from the inflated tree, and the
 * constructor casts those slots into the parent's fields. Slot 0 is the root LinearLayout, slots 1
 * and 2 are the containers of two included layouts whose bindings occupy slots 3 and 4, and slots
 * 5 to 54 are views with ids. executeBindings binds no values of its own: it clears the dirty
 * flags and runs the two nested bindings. Change notices from those nested bindings set dirty bits
 * through onFieldChange.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

public class FragmentProductDragviewBindingImpl extends FragmentProductDragviewBinding  {

    /**
     * For each container slot, lists the included layout's name, the slot its binding fills, and
     * its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 55 to match the slot count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // Container slot 1 (llDetailPictureMore) holds layout_video_common_cover; the binding for
        // that include fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_video_common_cover"},
            new int[] {3},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_video_common_cover});
        // Container slot 2 (flProdetailBarrage) holds layout_common_status_view; the binding for
        // that include fills slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_status_view"},
            new int[] {4},
            new int[] {com.jalrirex.luxurystore.R.layout.layout_common_status_view});
        // Views without a binding tag are located by id through this map. Every slot number here
        // must match the index the private constructor casts for that field, or a view lands in
        // the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail_back, 5);
        sViewsWithIds.put(R.id.tv_detail_evaluate_title, 6);
        sViewsWithIds.put(R.id.ll_detail_product_title, 7);
        sViewsWithIds.put(R.id.ll_detail_info, 8);
        sViewsWithIds.put(R.id.tv_detail_info, 9);
        sViewsWithIds.put(R.id.ll_detail_evo, 10);
        sViewsWithIds.put(R.id.tv_detail_evo, 11);
        sViewsWithIds.put(R.id.ll_detail_rec, 12);
        sViewsWithIds.put(R.id.tv_detail_rec, 13);
        sViewsWithIds.put(R.id.ll_detail_more, 14);
        sViewsWithIds.put(R.id.tv_detail_more, 15);
        sViewsWithIds.put(R.id.tv_detail_share, 16);
        sViewsWithIds.put(R.id.sv_detail_content_layout, 17);
        sViewsWithIds.put(R.id.draglayout, 18);
        sViewsWithIds.put(R.id.fra_base_info, 19);
        sViewsWithIds.put(R.id.scroll_evo_layout, 20);
        sViewsWithIds.put(R.id.lin_proinfo_evaluation, 21);
        sViewsWithIds.put(R.id.rel_detail_evaluate_title, 22);
        sViewsWithIds.put(R.id.txt_proinfo_evaluation_name, 23);
        sViewsWithIds.put(R.id.txt_proinfo_evaluation_num, 24);
        sViewsWithIds.put(R.id.lv_proinfo_evaluation_list, 25);
        sViewsWithIds.put(R.id.lin_proinfo_brandinfo, 26);
        sViewsWithIds.put(R.id.rel_proinfo_goto_brand, 27);
        sViewsWithIds.put(R.id.tv_proinfo_shop_brand_name, 28);
        sViewsWithIds.put(R.id.tv_proinfo_shop_brand_more, 29);
        sViewsWithIds.put(R.id.rec_product_detail_brand_list, 30);
        sViewsWithIds.put(R.id.lin_proinfo_recommended_parent, 31);
        sViewsWithIds.put(R.id.lin_proinfo_recommended, 32);
        sViewsWithIds.put(R.id.rec_product_detail_recommended_list, 33);
        sViewsWithIds.put(R.id.scrollbar_product_detail_layout, 34);
        sViewsWithIds.put(R.id.scrollbar_product_detail_line, 35);
        sViewsWithIds.put(R.id.lin_shop_info_product, 36);
        sViewsWithIds.put(R.id.ll_shop_info, 37);
        sViewsWithIds.put(R.id.iv_logo_shop, 38);
        sViewsWithIds.put(R.id.tv_name_shop, 39);
        sViewsWithIds.put(R.id.tv_short_introduce_shop, 40);
        sViewsWithIds.put(R.id.ll_proinfo_shop_list, 41);
        sViewsWithIds.put(R.id.rec_product_detail_provider_list, 42);
        sViewsWithIds.put(R.id.scrollbar_product_detail_provider_layout, 43);
        sViewsWithIds.put(R.id.scrollbar_product_detail_provider_line, 44);
        sViewsWithIds.put(R.id.ll_detail_picture_more_parent, 45);
        sViewsWithIds.put(R.id.ll_detail_params_layout, 46);
        sViewsWithIds.put(R.id.lv_prodetail_params, 47);
        sViewsWithIds.put(R.id.ll_detail_params_show_tip, 48);
        sViewsWithIds.put(R.id.tv_detail_params_show_tip, 49);
        sViewsWithIds.put(R.id.webview_prodetail_showgraphic, 50);
        sViewsWithIds.put(R.id.hsl_prodetail_barrage_content, 51);
        sViewsWithIds.put(R.id.lin_prodetail_barrage_content, 52);
        sViewsWithIds.put(R.id.btn_prodetail_barrage, 53);
        sViewsWithIds.put(R.id.img_detailinfo_totop, 54);
    }
    /**
     * The root LinearLayout from slot 0. No parent field exposes it; it is held so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and fills a 55-slot array, which the private
     * constructor then consumes.
     */
    public FragmentProductDragviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentProductDragviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is layoutStatusView and id 1 is
        // layoutVideoCommonCover, as routed in onFieldChange. Each cast index must agree with
        // sIncludes and sViewsWithIds; for example, btnProdetailBarrage reads slot 53, matching
        // btn_prodetail_barrage -> 53.
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[53]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (com.jalrirex.luxurystore.view.NoScrollHoriScrollView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (com.mimezo.base.views.CircleImageView) bindings[38]
            , (com.mimezo.base.databinding.LayoutCommonStatusViewBinding) bindings[4]
            , (com.jalrirex.luxurystore.databinding.LayoutVideoCommonCoverBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (com.jalrirex.luxurystore.view.NoScrollListView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.view.View) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.jalrirex.luxurystore.view.ProductWebView) bindings[50]
            );
        // Clears the tags that located the tagged slots (1, 2 and 0 below) during mapBindings,
        // once those views are captured.
        this.flProdetailBarrage.setTag(null);
        // Registers each nested binding as contained, so a rebind request from it goes through
        // this binding.
        setContainedBinding(this.layoutStatusView);
        setContainedBinding(this.layoutVideoCommonCover);
        this.llDetailPictureMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, and no observed field owns it. Its sole effect is a non-zero
                // mDirtyFlags, so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated too, so a full rebind reaches the included layouts as
        // well.
        layoutVideoCommonCover.invalidateAll();
        layoutStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The nested bindings are asked afterwards,
            // outside it, and either one being pending is enough.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVideoCommonCover.hasPendingBindings()) {
            return true;
        }
        if (layoutStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing for any variableId and always reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both nested bindings, so observations inside the
        // included layouts share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutVideoCommonCover.setLifecycleOwner(lifecycleOwner);
        layoutStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the local field count of 2 given to the parent constructor. Any other
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStatusView((com.mimezo.base.databinding.LayoutCommonStatusViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutVideoCommonCover((com.jalrirex.luxurystore.databinding.LayoutVideoCommonCoverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStatusView(com.mimezo.base.databinding.LayoutCommonStatusViewBinding LayoutStatusView, int fieldId) {
        // fieldId 0 is the whole-object change id, which sets bit 0x1. Returning true asks the
        // base class to schedule a rebind; any other fieldId is ignored.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLayoutVideoCommonCover(com.jalrirex.luxurystore.databinding.LayoutVideoCommonCoverBinding LayoutVideoCommonCover, int fieldId) {
        // Same rule as onChangeLayoutStatusView, but for bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run. A change that arrives during their
            // run then sets a fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work in place, inside this
        // binding's pass.
        executeBindingsOn(layoutVideoCommonCover);
        executeBindingsOn(layoutStatusView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatusView
        flag 1 (0x2L): layoutVideoCommonCover
        flag 2 (0x4L): null
    flag mapping end*/
}
