package com.jalrirex.luxurystore;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrirex.luxurystore.databinding.ItemOrderProsellLayoutBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPriceApplyBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPriceProtectRecordBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPriceProtectionBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductCategoryListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductDetailBrandListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductImageListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProductPromotionListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProtectionHasMoreDataBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemProtectionMultProductBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemQuickBuyChooseBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemSearchHotStyleBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupContentBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupTitleBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemTabbarAlertwindowsBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemTabbarCouponWindowsBindingImpl;
import com.jalrirex.luxurystore.databinding.ItemUnderstockProductGiftBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutCommonBillBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutCommonDialogTitlebarBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutCommonSearchHeaderBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutDialogTitlebar2BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo2BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo5BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo6BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfo7BindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfoConfirmBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfoFullGiftBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfoShopCardBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutHomeTopTabBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutInstallmentPayModeBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutLetterTopBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutListSearchHeaderBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutPresellBillBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailBaseBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailPresellBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailPresellInfoBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailQuickBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupListBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupRulesBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductDetailOneBottomBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListBrandTabHeaderBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListDropdownBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListFootprintBackBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainBrandBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainClassifyBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainNewCommerBindingImpl;
import com.jalrirex.luxurystore.databinding.LayoutProductListMainSearchBindingImpl;

/**
 * Maps internal layout ids to their generated binding classes. This part covers one contiguous
 * band of ids. Each id is tied to exactly one layout tag and one binding class. Changing a case's
 * id, tag literal or binding class without the other two breaks the mapping: the tag check would
 * then throw for every view of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * For internal layout ids 151 to 200, checks the layout tag and creates the
   * matching generated binding implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next,
    // even without break statements. A new case must keep that shape. Otherwise a bad tag would
    // reach the following case's check and fail with the wrong layout named in the message.
    switch(internalId) {
        // This is the lowest id in this band. Ids here rise in the same order as the layout names
        // sort, from item_order_prosell_layout at 151 to layout_product_list_main_search at 200.
        case  151: {
          // The string literal is the receiver of equals. A null tag, or a tag that is not a
          // String, therefore compares false and ends in the IllegalArgumentException below
          // instead of a NullPointerException. String.equals is case-sensitive, and only the exact
          // "_0" form of the tag is accepted. The same layout name with any other suffix or letter
          // case is rejected.
          if ("layout/item_order_prosell_layout_0".equals(tag)) {
            // A fresh binding is built on every call. Nothing here caches or reuses an instance
            // for a view that was bound before.
            return new ItemOrderProsellLayoutBindingImpl(component, view);
          }
          // A known id with a mismatched tag is treated as an error rather than returning null;
          // null is kept for ids this method does not handle. The message names the layout without
          // the "layout/" prefix and "_0" suffix and appends whatever tag arrived, so a null tag
          // prints as "null".
          throw new IllegalArgumentException("The tag for item_order_prosell_layout is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_price_apply_0".equals(tag)) {
            return new ItemPriceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_apply is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_price_protect_record_0".equals(tag)) {
            return new ItemPriceProtectRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_protect_record is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_price_protection_0".equals(tag)) {
            return new ItemPriceProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_protection is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_product_category_list_0".equals(tag)) {
            return new ItemProductCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_list is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_product_detail_brand_list_0".equals(tag)) {
            return new ItemProductDetailBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_brand_list is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_product_image_list_0".equals(tag)) {
            return new ItemProductImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_image_list is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_product_promotion_list_0".equals(tag)) {
            return new ItemProductPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_promotion_list is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_promotion_choose_list_0".equals(tag)) {
            return new ItemPromotionChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion_choose_list is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_protection_has_more_data_0".equals(tag)) {
            return new ItemProtectionHasMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_protection_has_more_data is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_protection_mult_product_0".equals(tag)) {
            return new ItemProtectionMultProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_protection_mult_product is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_quick_buy_choose_0".equals(tag)) {
            return new ItemQuickBuyChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_buy_choose is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_search_hot_style_0".equals(tag)) {
            return new ItemSearchHotStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_style is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/item_shopping_cart_group_content_0".equals(tag)) {
            return new ItemShoppingCartGroupContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_group_content is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/item_shopping_cart_group_title_0".equals(tag)) {
            return new ItemShoppingCartGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart_group_title is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/item_tabbar_alertwindows_0".equals(tag)) {
            return new ItemTabbarAlertwindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tabbar_alertwindows is invalid. Received: " + tag);
        }
        case  168: {
          // This is the first id whose layout name starts with layout_ rather than item_. The
          // numbering continues from 169 with no gap, so the two name groups share one sequence.
          if ("layout/item_tabbar_coupon_windows_0".equals(tag)) {
            return new ItemTabbarCouponWindowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tabbar_coupon_windows is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/item_understock_product_gift_0".equals(tag)) {
            return new ItemUnderstockProductGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_understock_product_gift is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/layout_common_bill_0".equals(tag)) {
            return new LayoutCommonBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_bill is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/layout_common_dialog_titlebar_0".equals(tag)) {
            return new LayoutCommonDialogTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog_titlebar is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/layout_common_search_header_0".equals(tag)) {
            return new LayoutCommonSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_search_header is invalid. Received: " + tag);
        }
        case  173: {
          // This is the highest id in this band. An id above 200 or below 151 matches no case and
          // reaches the null return.
          if ("layout/layout_dialog_titlebar2_0".equals(tag)) {
            return new LayoutDialogTitlebar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_titlebar2 is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/layout_goods_info2_0".equals(tag)) {
            return new LayoutGoodsInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info2 is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/layout_goods_info5_0".equals(tag)) {
            return new LayoutGoodsInfo5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info5 is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/layout_goods_info6_0".equals(tag)) {
            return new LayoutGoodsInfo6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info6 is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/layout_goods_info7_0".equals(tag)) {
            return new LayoutGoodsInfo7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info7 is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/layout_goods_info_confirm_0".equals(tag)) {
            return new LayoutGoodsInfoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info_confirm is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/layout_goods_info_full_gift_0".equals(tag)) {
            return new LayoutGoodsInfoFullGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info_full_gift is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/layout_goods_info_shop_card_0".equals(tag)) {
            return new LayoutGoodsInfoShopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_info_shop_card is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/layout_home_top_tab_0".equals(tag)) {
            return new LayoutHomeTopTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_tab is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/layout_installment_pay_mode_0".equals(tag)) {
            return new LayoutInstallmentPayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_installment_pay_mode is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/layout_letter_top_0".equals(tag)) {
            return new LayoutLetterTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_letter_top is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/layout_list_search_header_0".equals(tag)) {
            return new LayoutListSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_search_header is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/layout_presell_bill_0".equals(tag)) {
            return new LayoutPresellBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_presell_bill is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/layout_prodetail_base_bottom_0".equals(tag)) {
            return new LayoutProdetailBaseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_base_bottom is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/layout_prodetail_presell_bottom_0".equals(tag)) {
            return new LayoutProdetailPresellBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_presell_bottom is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/layout_prodetail_presell_info_0".equals(tag)) {
            return new LayoutProdetailPresellInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_presell_info is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/layout_prodetail_quick_bottom_0".equals(tag)) {
            return new LayoutProdetailQuickBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_quick_bottom is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/layout_prodetail_spell_group_bottom_0".equals(tag)) {
            return new LayoutProdetailSpellGroupBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_spell_group_bottom is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/layout_prodetail_spell_group_list_0".equals(tag)) {
            return new LayoutProdetailSpellGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_spell_group_list is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/layout_prodetail_spell_group_rules_0".equals(tag)) {
            return new LayoutProdetailSpellGroupRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prodetail_spell_group_rules is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/layout_product_detail_one_bottom_0".equals(tag)) {
            return new LayoutProductDetailOneBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_one_bottom is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/layout_product_list_brand_tab_header_0".equals(tag)) {
            return new LayoutProductListBrandTabHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_brand_tab_header is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/layout_product_list_dropdown_0".equals(tag)) {
            return new LayoutProductListDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_dropdown is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/layout_product_list_footprint_back_0".equals(tag)) {
            return new LayoutProductListFootprintBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_footprint_back is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/layout_product_list_main_brand_0".equals(tag)) {
            return new LayoutProductListMainBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_brand is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/layout_product_list_main_classify_0".equals(tag)) {
            return new LayoutProductListMainClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_classify is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/layout_product_list_main_new_commer_0".equals(tag)) {
            return new LayoutProductListMainNewCommerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_new_commer is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/layout_product_list_main_search_0".equals(tag)) {
            return new LayoutProductListMainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_list_main_search is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 151 to 200, since every id inside that range returns
    // a binding or throws first.
    return null;
  }

}
