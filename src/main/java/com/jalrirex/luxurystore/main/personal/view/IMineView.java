/*
 * Contract for the personal centre page. Person info, wallet, order status counts and product
 * recommendations each have their own success callback with a result bean and a separate error
 * callback. A presenter can therefore report each section on its own.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.OrderStatusNumResultBean;
import com.jalrirex.luxurystore.beans.PlusStateBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;

public interface IMineView extends IBaseView {

    void initPersonSuccess(InitMyJalriRexNewResultBean resultBean);

    void initPersonError();

    void initWalletSuccess(MyWalletResultBean resultBean);

    void initWalletError();

    void initOrderListSuccess(OrderStatusNumResultBean resultBean);

    void initOrderListError();

    void initRecommendSuccess(ProductRecommendResultBean resultBean);

    void initRecommendError();

    /**
     * The plus state is delivered only as a bean, with no matching error callback.
     */
    void initPlusState(PlusStateBean bean);
}
