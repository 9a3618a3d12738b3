/*
 * Contract a product search-list screen implements so that a presenter can drive it. The presenter
 * can set the brand header in its followed, not-followed and jump states, report errors, and show
 * gift, full-gift and discount banners. It can also mark the sort and filter tabs, sync filter
 * headers to a position, refresh the filter adapters and reload the list. Most methods return
 * nothing. getSearchProductParams and getFromSensorStr run the other way and hand the current
 * search parameters and a source string back to the caller.
 */
package com.jalrirex.luxurystore.main.search.view;

import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.FullGiftBean;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.SelectGiftResultBean;

public interface IProductListView extends IBaseView {

    void initBrandAttentionInfo(GetProductSearchResult.TopBrandBean top_brand);

    void initBrandNoAttentionInfo();

    void initBrandJumpInfo(GetProductSearchResult.TopBrandBean top_brand);

    void discoveryError(int code, String msg);

    void controlClickEvent(boolean isEnable);

    void updateAttentionBrandBtnStatus(boolean haveData, boolean isGotoBuy);

    void setFootPrintVisible(boolean isVisible);

    void updateProductActivity(SelectGiftResultBean results);

    void initFullGiftProductList(FullGiftBean data);

    void initSearchNoDataPage();

    void showManjianInfo(String msgLeft, String msgRight);

    void showTitleFromCate(String cateName);

    void showManzengInfo(String msgLeft, String msgPrice, String msgRight, int isGlobal);

    void showProgressView();

    void setSortTabSelected(boolean isSelected);

    void setFilterTabSelected(boolean isSelected);

    void syncAllClassifyFilterHeader(int position, boolean isFromNet);

    void syncAllFilterHeader(int position, boolean isFromNet);

    void notifyBrandFilterAdapter();

    void notifyAllBrandFilterAdapter();

    void notifyAllFilterAdapter();

    void updateSortTabSelected(boolean isSelected);

    void updateFilteTabSelected(boolean isSelected);

    void updateSortTabShow(CharSequence title);

    void refreshList();

    SearchProductParams getSearchProductParams();

    void notifyAllClassifyFilterAdapter();

    String getFromSensorStr();
}
