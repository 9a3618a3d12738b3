/*
 * Feeds the two-column category screen: loadData fetches the top-level categories for the left
 * list, and loadChild fetches one category's children for the right list, cancelling any child
 * request still pending. setDefaultWord fills the search box hint from a saved search word and
 * falls back to a string resource. isLoading is set when loadData starts and is cleared only when
 * a child request succeeds or fails.
 */
package com.jalrirex.luxurystore.main.search.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.CategoryRootResultBean;
import com.jalrirex.luxurystore.beans.LevelCategoryResultBean;
import com.jalrirex.luxurystore.beans.SearchResultBean;
import com.jalrirex.luxurystore.main.search.view.ICategoryView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import io.reactivex.rxjava3.disposables.Disposable;

public class CatePresenter extends BaseMvpPresenter<ICategoryView> {

    private Disposable disposable;
    public boolean isLoading = false;


    public CatePresenter(Context context, ICategoryView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void setDefaultWord() {
        String hintString = SharePreUtil.getKeyWordDefault(context);

        // Parses the JSON kept in shared preferences; a null result shows the default hint.
        SearchResultBean searchResultBean = GsonUtil.jsonToObject(hintString, SearchResultBean.class);
        if (searchResultBean == null) {
            baseView.setDefaultSearch(context.getResources().getString(R.string.home_search_default_hint));
            return;
        }

        String inputHint;
        // Mapping words take priority over search words; if both are empty, the default hint is
        // used below.
        if (!TextUtils.isEmpty(searchResultBean.getMappingWords())) {
            inputHint = searchResultBean.getMappingWords();
        } else {
            inputHint = searchResultBean.getSearchWords();
        }

        if (!TextUtils.isEmpty(inputHint)) {
            baseView.setDefaultSearch(inputHint);
        } else {
            baseView.setDefaultSearch(context.getResources().getString(R.string.home_search_default_hint));
        }
    }

    public void loadData() {
        this.isLoading = true;
        baseView.showProgressView(true);

        this.addDisposable(AppRetrofitManager.getInstance().getCategoryList(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                CategoryRootResultBean.CategoryRoot categoryRoot = (CategoryRootResultBean.CategoryRoot) result;
                // A null root is dropped without any call to the view.
                if (null == categoryRoot) {
                    return;
                }

                baseView.loadLeftListData(categoryRoot);
            }

            @Override
            public void onError(int code, String message) {
                baseView.showPrompt(code, message);
            }
        }));
    }

    /**
     * synchronized so that the check, dispose and replace steps on the disposable field do not
     * interleave between two callers; disposing the earlier request stops its late response from
     * replacing the list for the newer id.
     */
    public synchronized void loadChild(String id) {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }

        baseView.showProgressView(false);
        // The new request is stored in disposable so the next loadChild can cancel it, and it is
        // also registered with the presenter's disposables.
        this.addDisposable(this.disposable = AppRetrofitManager.getInstance().getCategoryChildrenList(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                baseView.hideProgressView();

                LevelCategoryResultBean levelCategoryResultBean = (LevelCategoryResultBean) result;
                baseView.loadRightListData(levelCategoryResultBean);
                isLoading = false;
            }

            @Override
            public void onError(int code, String message) {
                baseView.hideProgressView();
                baseView.showPrompt(code, message);
                isLoading = false;
            }
        }, id));
    }
}
