/*
 * Contract a category screen implements so that its caller can fill the left and right lists, set
 * the search hint, show or hide a progress view (told whether it sits in a fragment), and show a
 * prompt carrying a code and a message.
 */
package com.jalrirex.luxurystore.main.search.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.CategoryRootResultBean;
import com.jalrirex.luxurystore.beans.LevelCategoryResultBean;

public interface ICategoryView extends IBaseView {

    void loadLeftListData(CategoryRootResultBean.CategoryRoot data);

    void loadRightListData(LevelCategoryResultBean data);

    void setDefaultSearch(String hint);

    void showProgressView(boolean isFragment);

    void hideProgressView();

    void showPrompt(int code, String msg);
}
