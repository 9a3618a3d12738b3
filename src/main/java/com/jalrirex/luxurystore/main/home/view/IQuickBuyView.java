/*
 * View contract for a quick-buy screen: top tabs built from a product group list, load errors with
 * their page number, category choices, share content, a share button toggled with a URL bean,
 * progress shown or hidden, and a finish-with-toast call.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.beans.QuickChooseBean;

import java.util.List;

public interface IQuickBuyView extends IBaseView {
    void initTopTab(List<GetQuickProductListResultBean.GetQuickProductListJson> tabPageInfo);

    void finishAndToast();

    void onLoadDataError(int page,String errorMessage);


    void getCateList(QuickChooseBean chooseBean);
    void showShareView(String title,String summaryInfo,String shareUrl);

    void dismissProgressView();

    void showProgressView();

    void goneLayoutRight();

    void showShareBtn(boolean isShare, GetQuickProductListResultBean.QuickBuyUrl quickBuyUrl);
}
