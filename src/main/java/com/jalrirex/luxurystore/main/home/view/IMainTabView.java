/*
 * View contract taking the init result bean for unread messages, the tab icon beans built by
 * MainTabPresenter for the main tabs, and a tab index to select.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.main.home.presenter.MainTabPresenter;

import java.util.List;

public interface IMainTabView extends IBaseView {

    void getUnReadMessageNum(InitMyJalriRexNewResultBean initBean);

    void updateMainTabWeightItem(List<MainTabPresenter.TransformHomeIconBean> tabPageInfo);

    void setCurrentTab(int position);
}
