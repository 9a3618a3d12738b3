/*
 * Links this module's layout resources to their data-binding classes for the androidx data binding
 * runtime. getDataBinder first turns a layout resource id into a small local number, from 1 to 20,
 * through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch branch, and the branch checks the
 * root view's tag string before it builds the matching binding. getLayoutId runs the other way,
 * from tag string back to resource id, using a nested table that loads on first use.
 * collectDependencies gives the runtime the mappers of other modules, which can resolve layouts
 * this class returns null for.
 */
package com.mimezo.liveLib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimezo.liveLib.databinding.ActivityLiveIngBindingImpl;
import com.mimezo.liveLib.databinding.ActivityLiveSquareBindingImpl;
import com.mimezo.liveLib.databinding.ActivityPlanBindingImpl;
import com.mimezo.liveLib.databinding.ActivityReportBindingImpl;
import com.mimezo.liveLib.databinding.ActivitySupervodPlayerBindingImpl;
import com.mimezo.liveLib.databinding.CouponsContentItemBindingImpl;
import com.mimezo.liveLib.databinding.FragmentWindowLiveBindingImpl;
import com.mimezo.liveLib.databinding.FragmentZhenLiveBindingImpl;
import com.mimezo.liveLib.databinding.ItemLiveListShopBindingImpl;
import com.mimezo.liveLib.databinding.ItemRoomChatBindingImpl;
import com.mimezo.liveLib.databinding.LayoutEmptyPageBindingImpl;
import com.mimezo.liveLib.databinding.LivelistContentItemBindingImpl;
import com.mimezo.liveLib.databinding.LivelistImgItemBindingImpl;
import com.mimezo.liveLib.databinding.LivelistNoneItemBindingImpl;
import com.mimezo.liveLib.databinding.LivelistTitleItemBindingImpl;
import com.mimezo.liveLib.databinding.ProductContentItemBindingImpl;
import com.mimezo.liveLib.databinding.ProductlistDialogBindingImpl;
import com.mimezo.liveLib.databinding.ReplayProductItemBindingImpl;
import com.mimezo.liveLib.databinding.ReportChooseItemBindingImpl;
import com.mimezo.liveLib.databinding.ReportDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled only in static initializers. Nothing writes to it afterwards, so
 * every instance reads the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * therefore reads 0 as "not a layout of this module". Each value must stay unique and match
   * exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYLIVEING = 1;

  private static final int LAYOUT_ACTIVITYLIVESQUARE = 2;

  private static final int LAYOUT_ACTIVITYPLAN = 3;

  private static final int LAYOUT_ACTIVITYREPORT = 4;

  private static final int LAYOUT_ACTIVITYSUPERVODPLAYER = 5;

  private static final int LAYOUT_COUPONSCONTENTITEM = 6;

  private static final int LAYOUT_FRAGMENTWINDOWLIVE = 7;

  private static final int LAYOUT_FRAGMENTZHENLIVE = 8;

  private static final int LAYOUT_ITEMLIVELISTSHOP = 9;

  private static final int LAYOUT_ITEMROOMCHAT = 10;

  private static final int LAYOUT_LAYOUTEMPTYPAGE = 11;

  private static final int LAYOUT_LIVELISTCONTENTITEM = 12;

  private static final int LAYOUT_LIVELISTIMGITEM = 13;

  private static final int LAYOUT_LIVELISTNONEITEM = 14;

  private static final int LAYOUT_LIVELISTTITLEITEM = 15;

  private static final int LAYOUT_PRODUCTCONTENTITEM = 16;

  private static final int LAYOUT_PRODUCTLISTDIALOG = 17;

  private static final int LAYOUT_REPLAYPRODUCTITEM = 18;

  private static final int LAYOUT_REPORTCHOOSEITEM = 19;

  private static final int LAYOUT_REPORTDIALOG = 20;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 20 matches the twenty entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout put here also needs a case in the single-view getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without a case, getDataBinder falls through to null. Without a tag
    // entry, getLayoutId returns 0 for that tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_ing, LAYOUT_ACTIVITYLIVEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_square, LAYOUT_ACTIVITYLIVESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervod_player, LAYOUT_ACTIVITYSUPERVODPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupons_content_item, LAYOUT_COUPONSCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_window_live, LAYOUT_FRAGMENTWINDOWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhen_live, LAYOUT_FRAGMENTZHENLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list_shop, LAYOUT_ITEMLIVELISTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_chat, LAYOUT_ITEMROOMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_page, LAYOUT_LAYOUTEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livelist_content_item, LAYOUT_LIVELISTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livelist_img_item, LAYOUT_LIVELISTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livelist_none_item, LAYOUT_LIVELISTNONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livelist_title_item, LAYOUT_LIVELISTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_content_item, LAYOUT_PRODUCTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productlist_dialog, LAYOUT_PRODUCTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.replay_product_item, LAYOUT_REPLAYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_choose_item, LAYOUT_REPORTCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_dialog, LAYOUT_REPORTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not put into the table give 0 here, so the method skips every case and returns
    // null, which leaves the view to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only way to confirm which layout the view came from. A missing tag is
      // treated as an error rather than as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEING: {
          // Example: R.layout.activity_live_ing maps to local number 1, and the root tag must
          // equal "layout/activity_live_ing_0" exactly. Any other tag object throws
          // IllegalArgumentException instead of building a binding over the wrong views. Every
          // later case follows the same check with its own tag string.
          if ("layout/activity_live_ing_0".equals(tag)) {
            return new ActivityLiveIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESQUARE: {
          if ("layout/activity_live_square_0".equals(tag)) {
            return new ActivityLiveSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAN: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERVODPLAYER: {
          if ("layout/activity_supervod_player_0".equals(tag)) {
            return new ActivitySupervodPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supervod_player is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONSCONTENTITEM: {
          if ("layout/coupons_content_item_0".equals(tag)) {
            return new CouponsContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupons_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINDOWLIVE: {
          if ("layout/fragment_window_live_0".equals(tag)) {
            return new FragmentWindowLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_window_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHENLIVE: {
          if ("layout/fragment_zhen_live_0".equals(tag)) {
            return new FragmentZhenLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhen_live is invalid. Received: " + tag);
        }
        // Cases are matched by local number, not by position, so their order in the switch does
        // not matter. Only the constant and its tag string must agree with the lookup tables.
        case  LAYOUT_ITEMLIVELISTSHOP: {
          if ("layout/item_live_list_shop_0".equals(tag)) {
            return new ItemLiveListShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_list_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMCHAT: {
          if ("layout/item_room_chat_0".equals(tag)) {
            return new ItemRoomChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYPAGE: {
          if ("layout/layout_empty_page_0".equals(tag)) {
            return new LayoutEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELISTCONTENTITEM: {
          if ("layout/livelist_content_item_0".equals(tag)) {
            return new LivelistContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livelist_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELISTIMGITEM: {
          if ("layout/livelist_img_item_0".equals(tag)) {
            return new LivelistImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livelist_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELISTNONEITEM: {
          if ("layout/livelist_none_item_0".equals(tag)) {
            return new LivelistNoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livelist_none_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELISTTITLEITEM: {
          if ("layout/livelist_title_item_0".equals(tag)) {
            return new LivelistTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livelist_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCONTENTITEM: {
          if ("layout/product_content_item_0".equals(tag)) {
            return new ProductContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLISTDIALOG: {
          if ("layout/productlist_dialog_0".equals(tag)) {
            return new ProductlistDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for productlist_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLAYPRODUCTITEM: {
          if ("layout/replay_product_item_0".equals(tag)) {
            return new ReplayProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for replay_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTCHOOSEITEM: {
          if ("layout/report_choose_item_0".equals(tag)) {
            return new ReportChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_choose_item is invalid. Received: " + tag);
        }
        // This is the highest local number, 20. A new layout needs constant 21, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_REPORTDIALOG: {
          if ("layout/report_dialog_0".equals(tag)) {
            return new ReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown. For ids 1 to 20 every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout id with a null tag the method
      // throws. In every other case it returns null, because no branch here builds a binding from
      // an array of views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers can't tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag table is
    // built only when a tag lookup is first needed. Example: "layout/report_dialog_0" gives
    // R.layout.report_dialog, while "layout/report_dialog_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all". Any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. Each call builds new instances
    // rather than reusing shared ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list keeps the order of these add calls, so the first entry is the androidx base
    // adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
    result.add(new com.mimezo.base.DataBinderMapperImpl());
    result.add(new com.mimezo.mvplib.DataBinderMapperImpl());
    result.add(new com.jalrirex.lib.paging.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id. It is a nested class so its table loads only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and valued by R.layout id. Each key
   * must match, character for character, the tag that getDataBinder checks for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Every tag here ends in "_0" and matches the string compared in the corresponding switch
      // case. A tag with any other spelling maps to 0 in getLayoutId.
      sKeys.put("layout/activity_live_ing_0", R.layout.activity_live_ing);
      sKeys.put("layout/activity_live_square_0", R.layout.activity_live_square);
      sKeys.put("layout/activity_plan_0", R.layout.activity_plan);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_supervod_player_0", R.layout.activity_supervod_player);
      sKeys.put("layout/coupons_content_item_0", R.layout.coupons_content_item);
      sKeys.put("layout/fragment_window_live_0", R.layout.fragment_window_live);
      sKeys.put("layout/fragment_zhen_live_0", R.layout.fragment_zhen_live);
      sKeys.put("layout/item_live_list_shop_0", R.layout.item_live_list_shop);
      sKeys.put("layout/item_room_chat_0", R.layout.item_room_chat);
      sKeys.put("layout/layout_empty_page_0", R.layout.layout_empty_page);
      sKeys.put("layout/livelist_content_item_0", R.layout.livelist_content_item);
      sKeys.put("layout/livelist_img_item_0", R.layout.livelist_img_item);
      sKeys.put("layout/livelist_none_item_0", R.layout.livelist_none_item);
      sKeys.put("layout/livelist_title_item_0", R.layout.livelist_title_item);
      sKeys.put("layout/product_content_item_0", R.layout.product_content_item);
      sKeys.put("layout/productlist_dialog_0", R.layout.productlist_dialog);
      sKeys.put("layout/replay_product_item_0", R.layout.replay_product_item);
      sKeys.put("layout/report_choose_item_0", R.layout.report_choose_item);
      sKeys.put("layout/report_dialog_0", R.layout.report_dialog);
    }
  }
}
