/*
 * Binds the product base-info layout to typed view fields. The static tables tell the data binding
 * library where each view goes in a 104-slot array. The public constructor has the library walk
 * the root view tree once to fill that array. The private constructor then passes each slot, cast
 * to its view type, up to the superclass fields. One included layout is observed as local field 0,
 * and three ViewStubs are wrapped in proxies whose later bindings are executed along with it. A
 * single long of dirty bits is read and written only while synchronized on this, and it connects
 * invalidateAll, onFieldChange and executeBindings.
 */
package com.jalrirex.luxurystore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrirex.luxurystore.R;

/**
 * Declares no binding variables or expressions of its own, so every pass only forwards work to the
 * included binding and to any inflated stub bindings.
 */
public class FragmentProductBaseinfoBindingImpl extends FragmentProductBaseinfoBinding {

    /**
     * Describes the include tags in the layout; its slot capacity must equal the 104 passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity of 104 is the total slot count. setIncludes(1, ...) says the view in slot 1
        // (cast below to a FrameLayout) hosts an include of layout_video_common_traffic_tips, and
        // that include's binding object is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(104);
        sIncludes.setIncludes(1, new String[] {"layout_video_common_traffic_tips"}, new int[] {2}, new int[] {R.layout.layout_video_common_traffic_tips});
        // Maps each view id to its slot, 3 through 103, for views found by id rather than by
        // binding tag. Slots 0 and 1 are found by tag, so they do not appear here. Every number
        // must stay in step with the casts in the private constructor: for example, video_player
        // maps to 10, and bindings[10] is cast to ProductDetailVideoPlayer. Changing one side
        // alone would cast the wrong view and fail with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpg_proinfo_show, 3);
        sViewsWithIds.put(R.id.rl_product_detail_promotion_layout, 4);
        sViewsWithIds.put(R.id.img_detail_top_pic_promotion, 5);
        sViewsWithIds.put(R.id.tv_product_detail_promotion_sign, 6);
        sViewsWithIds.put(R.id.tv_product_detail_promotion_price, 7);
        sViewsWithIds.put(R.id.txt_detail_vpg_pagenum, 8);
        sViewsWithIds.put(R.id.txt_video_player_duration, 9);
        sViewsWithIds.put(R.id.video_player, 10);
        sViewsWithIds.put(R.id.iv_advertising_space, 11);
        sViewsWithIds.put(R.id.lin_proinfo_name, 12);
        sViewsWithIds.put(R.id.lin_proinfo_price, 13);
        sViewsWithIds.put(R.id.txt_proinfo_group_price_tag, 14);
        sViewsWithIds.put(R.id.txt_proinfo_price_promotion_tag, 15);
        sViewsWithIds.put(R.id.txt_proinfo_zhprice, 16);
        sViewsWithIds.put(R.id.txt_proinfo_marketprice, 17);
        sViewsWithIds.put(R.id.txt_proinfo_group_pkg_mail, 18);
        sViewsWithIds.put(R.id.iv_proinfo_get_coupon, 19);
        sViewsWithIds.put(R.id.txt_proinfo_interest_free_tag, 20);
        sViewsWithIds.put(R.id.lin_proinfo_group_countdown, 21);
        sViewsWithIds.put(R.id.txt_proinfo_group_countdown_prefix, 22);
        sViewsWithIds.put(R.id.txt_proinfo_group_countdown, 23);
        sViewsWithIds.put(R.id.txt_proinfo_promotion_content, 24);
        sViewsWithIds.put(R.id.txt_proinfo_zhname, 25);
        sViewsWithIds.put(R.id.txt_proinfo_zhsubname, 26);
        // The viewstup_* entries (slots 27, 32 and 33) are ViewStubs. The constructor wraps them
        // in ViewStubProxy instead of casting them to plain views.
        sViewsWithIds.put(R.id.viewstup_prodetail_presell_info, 27);
        sViewsWithIds.put(R.id.rel_proinfo_installment_vip, 28);
        sViewsWithIds.put(R.id.txt_proinfo_installment_vip_title, 29);
        sViewsWithIds.put(R.id.txt_proinfo_installment_vip, 30);
        sViewsWithIds.put(R.id.img_proinfo_installment_vip_zk, 31);
        sViewsWithIds.put(R.id.viewstup_prodetail_spell_group_list, 32);
        sViewsWithIds.put(R.id.viewstup_prodetail_spell_group_rules, 33);
        sViewsWithIds.put(R.id.lin_proinfo_coupons, 34);
        sViewsWithIds.put(R.id.rel_proinfo_maizeng, 35);
        sViewsWithIds.put(R.id.txt_proinfo_maizeng_title, 36);
        sViewsWithIds.put(R.id.txt_proinfo_maizeng, 37);
        sViewsWithIds.put(R.id.txt_content_maizeng, 38);
        sViewsWithIds.put(R.id.img_proinfo_maizeng_zk, 39);
        sViewsWithIds.put(R.id.rel_pro_info_allowance_layout, 40);
        sViewsWithIds.put(R.id.txt_pro_info_allowance_title, 41);
        sViewsWithIds.put(R.id.txt_pro_info_allowance, 42);
        sViewsWithIds.put(R.id.img_pro_info_allowance_zk, 43);
        sViewsWithIds.put(R.id.rel_proinfo_manjian, 44);
        sViewsWithIds.put(R.id.txt_proinfo_manjian_title, 45);
        sViewsWithIds.put(R.id.txt_proinfo_manjian, 46);
        sViewsWithIds.put(R.id.img_proinfo_manjian_zk, 47);
        sViewsWithIds.put(R.id.rel_proinfo_manzhe, 48);
        sViewsWithIds.put(R.id.txt_proinfo_manzhe_title, 49);
        sViewsWithIds.put(R.id.txt_proinfo_manzhe, 50);
        sViewsWithIds.put(R.id.img_proinfo_manzhe_zk, 51);
        sViewsWithIds.put(R.id.rel_proinfo_manmian, 52);
        sViewsWithIds.put(R.id.txt_proinfo_manmian_title, 53);
        sViewsWithIds.put(R.id.txt_proinfo_manmian, 54);
        sViewsWithIds.put(R.id.img_proinfo_manmian_zk, 55);
        sViewsWithIds.put(R.id.rel_proinfo_nm_activity, 56);
        sViewsWithIds.put(R.id.txt_proinfo_nm_activity_title, 57);
        sViewsWithIds.put(R.id.txt_proinfo_nm_activity, 58);
        sViewsWithIds.put(R.id.img_proinfo_nm_activity_zk, 59);
        sViewsWithIds.put(R.id.rel_proinfo_manzeng, 60);
        sViewsWithIds.put(R.id.txt_proinfo_manzeng_title, 61);
        sViewsWithIds.put(R.id.txt_proinfo_manzeng, 62);
        sViewsWithIds.put(R.id.img_proinfo_manzeng_zk, 63);
        sViewsWithIds.put(R.id.rel_proinfo_spell_group_head_preferential, 64);
        sViewsWithIds.put(R.id.txt_proinfo_spell_group_head_preferential_title, 65);
        sViewsWithIds.put(R.id.txt_proinfo_spell_group_head_preferential, 66);
        sViewsWithIds.put(R.id.rel_proinfo_return_ticket, 67);
        sViewsWithIds.put(R.id.txt_proinfo_return_ticket_title, 68);
        sViewsWithIds.put(R.id.txt_proinfo_return_ticket, 69);
        sViewsWithIds.put(R.id.img_proinfo_return_ticket_zk, 70);
        sViewsWithIds.put(R.id.rel_proinfo_installment_interest_free, 71);
        sViewsWithIds.put(R.id.txt_proinfo_installment_interest_free_title, 72);
        sViewsWithIds.put(R.id.txt_proinfo_installment_interest_free, 73);
        sViewsWithIds.put(R.id.img_proinfo_installment_interest_free_zk, 74);
        sViewsWithIds.put(R.id.lin_proinfo_base, 75);
        sViewsWithIds.put(R.id.rel_proinfo_choose, 76);
        sViewsWithIds.put(R.id.txt_proinfo_select_color, 77);
        sViewsWithIds.put(R.id.txt_proinfo_have_select, 78);
        sViewsWithIds.put(R.id.img_proinfo_select_zk, 79);
        sViewsWithIds.put(R.id.ll_color_list, 80);
        sViewsWithIds.put(R.id.ll_color_image_list, 81);
        sViewsWithIds.put(R.id.atv_color_size, 82);
        sViewsWithIds.put(R.id.rel_proinfo_sendTip, 83);
        sViewsWithIds.put(R.id.txt_proinfo_intro, 84);
        sViewsWithIds.put(R.id.tv_base_info_license_next, 85);
        sViewsWithIds.put(R.id.img_base_info_license, 86);
        sViewsWithIds.put(R.id.rel_product_taxes, 87);
        sViewsWithIds.put(R.id.txt_product_taxes, 88);
        sViewsWithIds.put(R.id.txt_product_taxes_explain, 89);
        sViewsWithIds.put(R.id.img_product_tasex_next, 90);
        sViewsWithIds.put(R.id.rel_proinfo_prompt, 91);
        sViewsWithIds.put(R.id.txt_proinfo_prompt, 92);
        sViewsWithIds.put(R.id.txt_proinfo_prompt_value, 93);
        sViewsWithIds.put(R.id.ll_proinfo_service_note, 94);
        sViewsWithIds.put(R.id.flex_proinfo_service_note, 95);
        sViewsWithIds.put(R.id.txt_proinfo_freight, 96);
        sViewsWithIds.put(R.id.tv_proinfo_price_protect, 97);
        sViewsWithIds.put(R.id.txt_proinfo_vip, 98);
        sViewsWithIds.put(R.id.txt_proinfo_installment, 99);
        sViewsWithIds.put(R.id.txt_pro_info_support_seven_refund, 100);
        sViewsWithIds.put(R.id.txt_proinfo_refund7, 101);
        sViewsWithIds.put(R.id.lin_proinfo_handrecommended, 102);
        sViewsWithIds.put(R.id.txt_proinfo_handrecommended_value, 103);
    }

    /**
     * mapBindings makes a single pass over root and returns the filled 104-slot array that the
     * private constructor unpacks.
     */
    public FragmentProductBaseinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order below is fixed by the superclass constructor's parameter list. Each cast
     * must match both the real view class in the layout and the type of the parameter it fills.
     */
    private FragmentProductBaseinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only the included tips binding is observed, and it
        // arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (com.google.android.flexbox.FlexboxLayout) bindings[95]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.jalrirex.luxurystore.databinding.LayoutVideoCommonTrafficTipsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (com.mimezo.video.ProductDetailVideoPlayer) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , (com.jalrirex.luxurystore.view.NoCrashViewPager) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find the views in slots 0 and 1, so
        // those tags no longer hold binding markers after mapping.
        this.fraProinfoTopRoot.setTag(null);
        // Registers the included binding as a child of this binding, so its changes reach
        // onFieldChange and it is rebound through executeBindingsOn.
        setContainedBinding(this.layoutVideoCommonTrafficTips);
        this.linProinfoSrlRoot.setTag(null);
        // Links each stub proxy to this binding, so a binding inflated from the stub later can be
        // reached through getBinding() in executeBindings.
        this.viewstupProdetailPresellInfo.setContainingBinding(this);
        this.viewstupProdetailSpellGroupList.setContainingBinding(this);
        this.viewstupProdetailSpellGroupRules.setContainingBinding(this);
        // Stores this binding on the root view, so the library can find it again from the view.
        setRootTag(root);
        // Runs last because it touches the included binding, which must already be assigned, and
        // because it requests the first rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so any earlier bits (including the all-ones start
     * value at construction) are replaced by one non-zero marker. That marker keeps
     * hasPendingBindings true until executeBindings clears it. The child is invalidated too, so
     * both bind again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutVideoCommonTrafficTips.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flags or the child's pending state needs a pass. The
     * lock covers only this object's flags, and the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVideoCommonTrafficTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner down so the included layout follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutVideoCommonTrafficTips.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0 exists, matching the field count of 1 given to the superclass. Any other
     * id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVideoCommonTrafficTips((com.jalrirex.luxurystore.databinding.LayoutVideoCommonTrafficTipsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole included binding changed. That sets flag 0x1 and returns
     * true, so a rebind is requested. Any other fieldId leaves the flags untouched and returns
     * false.
     */
    private boolean onChangeLayoutVideoCommonTrafficTips(com.jalrirex.luxurystore.databinding.LayoutVideoCommonTrafficTipsBinding LayoutVideoCommonTrafficTips, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before any work is done. A change that arrives during
     * the pass therefore sets fresh bits and leads to another pass instead of being wiped out
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutVideoCommonTrafficTips);
        // getBinding() stays null until its stub is inflated. Each stub is checked on its own
        // because any subset may have been inflated.
        if (this.viewstupProdetailPresellInfo.getBinding() != null) {
            executeBindingsOn(viewstupProdetailPresellInfo.getBinding());
        }
        if (this.viewstupProdetailSpellGroupList.getBinding() != null) {
            executeBindingsOn(viewstupProdetailSpellGroupList.getBinding());
        }
        if (this.viewstupProdetailSpellGroupRules.getBinding() != null) {
            executeBindingsOn(viewstupProdetailSpellGroupRules.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVideoCommonTrafficTips
        flag 1 (0x2L): null
    flag mapping end*/
}
