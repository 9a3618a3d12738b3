/*
 * View contract: report a load error with its page number, hide progress, and toggle a share
 * button with a URL bean.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;

public interface IRecommendationView extends IBaseView {
    void onLoadDataError(int page, String errorMessage);
    void dismissProgressView();
    void showShareBtn(boolean isShare, GetQuickProductListResultBean.QuickBuyUrl quickBuyUrl);

}
