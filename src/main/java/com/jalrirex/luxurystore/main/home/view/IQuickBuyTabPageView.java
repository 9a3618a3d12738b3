/*
 * View contract for one quick-buy tab page: a countdown given as hour, minute and second strings,
 * three separate state setters, countdown visibility, a reset from a product group list and a
 * highlight call; it also hands out its adapter and status.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.main.home.adapter.QuickBuyTabAdapter;

import java.util.List;

public interface IQuickBuyTabPageView extends IBaseView {
    void setQuickTime(String hours, String minutes, String seconds);

    void setQuicking();

    void setQuickSoon();

    void setQuickEnd();

    void setQuickTimeVisibility(boolean visible);

    void resetTabView(List<GetQuickProductListResultBean.GetQuickProductListJson> tabPageInfo);

    void showQuickAlertHighLight();

    QuickBuyTabAdapter getAdapter();

    /**
     * The sale state of this tab's group, as given by its arguments.
     */
    String getStatus();
}
