/*
 * Bundles six separately loaded results into one Serializable container, so they can be passed
 * around as a single object. Each field has its own getter and setter with no checks, so any of
 * them may be null until its setter runs. Java serialization of this object succeeds only if every
 * referenced object and the list are themselves serializable.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class ZpMineBean implements Serializable {
    /**
     * The field name differs from its type name; it is reached through getMineHeadBean and
     * setMineHeadBean.
     */
    private InitMyJalriRexNewResultBean mineHeadBean;
    private PlusStateBean plusStateBean;
    /**
     * Kept as a plain string with no format check.
     */
    private String zpBeansMemberHelpUrl;
    private OrderStatusNumResultBean orderStatusNumResultBean;
    private List<ProductBaseInfo> productBaseInfoList;
    private MyWalletResultBean myWalletResultBean;

    public PlusStateBean getPlusStateBean() {
        return plusStateBean;
    }

    public void setPlusStateBean(PlusStateBean plusStateBean) {
        this.plusStateBean = plusStateBean;
    }

    public InitMyJalriRexNewResultBean getMineHeadBean() {
        return mineHeadBean;
    }

    public void setMineHeadBean(InitMyJalriRexNewResultBean mineHeadBean) {
        this.mineHeadBean = mineHeadBean;
    }

    public String getZpBeansMemberHelpUrl() {
        return zpBeansMemberHelpUrl;
    }

    public void setZpBeansMemberHelpUrl(String zpBeansMemberHelpUrl) {
        this.zpBeansMemberHelpUrl = zpBeansMemberHelpUrl;
    }

    public OrderStatusNumResultBean getOrderStatusNumResultBean() {
        return orderStatusNumResultBean;
    }

    public void setOrderStatusNumResultBean(OrderStatusNumResultBean orderStatusNumResultBean) {
        this.orderStatusNumResultBean = orderStatusNumResultBean;
    }

    public MyWalletResultBean getMyWalletResultBean() {
        return myWalletResultBean;
    }

    public void setMyWalletResultBean(MyWalletResultBean myWalletResultBean) {
        this.myWalletResultBean = myWalletResultBean;
    }

    public List<ProductBaseInfo> getProductBaseInfoList() {
        return productBaseInfoList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setProductBaseInfoList(List<ProductBaseInfo> productBaseInfoList) {
        this.productBaseInfoList = productBaseInfoList;
    }

}
