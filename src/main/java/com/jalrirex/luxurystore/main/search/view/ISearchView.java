/*
 * Contract a search screen implements so that it can receive suggestion words, hot keywords
 * (through one callback for the normal case and one for the discovery case) and the recommended
 * products shown as hot styles.
 */
package com.jalrirex.luxurystore.main.search.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.HotWordRootResultBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.beans.SuggestWordRootResultBean;

import java.util.List;

public interface ISearchView extends IBaseView {

    void handleSearchSuggestSuccess(SuggestWordRootResultBean data);

    void handleGetSearchKeywordsSuccess(HotWordRootResultBean resultBean);

    void handleGetSearchKeywordsSuccessDiscovery(HotWordRootResultBean resultBean);

    void getSearchHotStyle(List<ProductRecommendResultBean> products);
}
