/*
 * Loads the search page's content, choosing by the int stored under searchResultKey: 1 fetches hot
 * search keywords, and any other value fetches recommended words and products. searchSuggest
 * separately requests suggestions for the typed word. Results go straight to the view, and keyword
 * and suggestion errors appear as a snackbar.
 */
package com.jalrirex.luxurystore.main.search.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.beans.HotWordRootResultBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.beans.SearchHotStyleBean;
import com.jalrirex.luxurystore.beans.SuggestWordRootResultBean;
import com.jalrirex.luxurystore.main.search.view.ISearchView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import java.util.List;

/**
 * search页面的presenter
 */
public class SearchPresenter extends BaseMvpPresenter<ISearchView> {

    /**
     * 热门搜索词类型
     */
    private static final int SEARCH_RESULT_HEADRE = 1;

    /**
     * 1 表示获取热门搜索词, 其它表示获取推荐信息
     */
    private int mSearchResultType;

    public SearchPresenter(Context context, ISearchView baseView, Bundle bundle) {
        super(context, baseView, bundle);

        // bundle must be non-null; if the key is absent, getInt returns 0, which selects the
        // recommendation path in loadData.
        this.mSearchResultType = bundle.getInt("searchResultKey");
    }

    public void loadData() {
        if (mSearchResultType == SEARCH_RESULT_HEADRE) {
            this.getSearchKeywords();
        } else {
            this.initRecommendList();
        }
    }

    /**
     * 获取搜索关键词
     */
    private void getSearchKeywords() {

        this.addDisposable(AppRetrofitManager.getInstance().getHotSearchWords(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                baseView.handleGetSearchKeywordsSuccessDiscovery((HotWordRootResultBean) result);
            }

            @Override
            public void onError(int code, String message) {
                // context is cast to Activity, so this presenter must be built with an Activity
                // context or the cast throws ClassCastException.
                SnackBarUtil.showSnackBar((Activity) context, message);
            }
        }));
    }

    /**
     * 搜索提示
     *
     * @param searchWord 当前搜索词
     */
    public void searchSuggest(String searchWord) {

        // Each call starts its own request; earlier suggestion requests are not cancelled here, so
        // responses reach the view in whatever order they finish.
        this.addDisposable(AppRetrofitManager.getInstance().getSuggestWord(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                baseView.handleSearchSuggestSuccess((SuggestWordRootResultBean) result);
            }

            @Override
            public void onError(int code, String message) {
                SnackBarUtil.showSnackBar((Activity) context, message);
            }
        }, searchWord));
    }

    public void initRecommendList() {

        // The typed listener receives a SearchHotStyleBean directly, so no cast is needed; one
        // response supplies both the recommended words and the product list.
        this.addDisposable(AppRetrofitManager.getInstance().getHotStyleRecommendList(new ZpApiRequestListener<SearchHotStyleBean>() {
            @Override
            public void onSuccess(SearchHotStyleBean result) {
                baseView.handleGetSearchKeywordsSuccess(result.getRecommendWords());

                List<ProductRecommendResultBean> recommendResultBeans = result.getSearchRecommendProducts();

                baseView.getSearchHotStyle(recommendResultBeans);
            }

            @Override
            public void onError(int code, String message) {

            }
        }));

    }
}
