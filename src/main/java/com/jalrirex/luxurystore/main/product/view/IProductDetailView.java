/*
 * Declares the view contract for the product detail page's outer shell. The presenter picks one of
 * several bottom bars (base, one, presell, spell group and quick buy); each has an init method
 * that builds it and an update method that restyles it. The presenter also drives the collect
 * state, the bag count, the drag layout and entry to the live room.
 */
package com.jalrirex.luxurystore.main.product.view;

import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.GetPresellGoodsInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;

public interface IProductDetailView extends IBaseView {

    void initBaseBottomLayout();

    void initOneBottomLayout();

    void updateBaseBottomStyle(int serviceid, boolean b, boolean addShopcartData);

    void updateOneBottomStyle();

    void initPresellBottomLayout();

    void updatePresellButtomStyle(GetPresellGoodsInfoResultBean getPresellGoodsInfoResultBean);

    void initSpellGroupBottomLayout();

    void updateSpellGroupBottomStyle(int groupStatus, boolean isOpen, GetTeamGoodsDetailResultBean getTeamGoodsDetailResultBean);

    void setProductCollectImgEnable(boolean b);

    void showProductDragLayout();

    void updateBagNum(boolean addShopcartData);

    void showProductChooseDialog(int type);

    void setProductIsCollect(boolean isCollect, boolean initCollect);

    /**
     * Live data arrives as a flag, an id and a picture URL, and toLiveRoom also takes a
     * LiveStatusBean for the room it opens.
     */
    void initLiveState(boolean isLive, int liveId, String pictureUrl);

    void showLiveSign(int status);

    void toLiveRoom(int id, LiveStatusBean liveStatus);

    void initQuickBuyBottomLayout();

    void updateQuickBuyBottomStyle(int serviceId, boolean storageStatus, GetProductDetailBaseInfoResultBean.TimestampResult timestamp);

    void showGetGroupStatusErrorDialog(String data,String msg);
}
