/*
 * Order confirmation view that the screen fills piece by piece. Address, product list, shopping
 * card, coupon, bean discount, bill, bonded-area identity details, promotions and pay button each
 * have their own setter taking ready-made strings or beans. Beyond setters, it exposes progress
 * and submit-progress hooks, enable toggles, init hooks for dialogs and fragments, and a dialog
 * for sold-out or out-of-stock items.
 */
package com.jalrirex.luxurystore.main.order.view;

import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.CreatOrderWithSelloutProductBean;
import com.jalrirex.luxurystore.beans.CustInfoJson;
import com.jalrirex.luxurystore.beans.OrderInitResultBean;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;

import java.util.List;

/**
 * 订单确认Activity
 * ParentView
 */

public interface IOrderConfirmView extends IBaseView {
    //设置地址信息
    void setAddressView(String recipient, String mobile, String address, boolean isDefaultAddress, boolean isDefaultButtonEnable);
    //显示商品信息
    void setProductListView(List<OrderProductInfo> productInfoList);
    //设置默认地址显示
    void setDefaultAddressVisibility(boolean visibility);
    //设置购物卡信息
    void setShoppingCardView(OrderInitResultBean orderInitResultBean);
    //设置优惠卷信息
    void setUseablCoupon(int useableCouponCount,String couponContent, String discount, String couponTitle, String tip);
    //设置真豆优惠
    void setUseBeans(int beans, String amount, String beansTip);
    //设置账单信息
    void setBillView(String productAmount, String freightAmount, String ticketAmount, String couponAmount, String paymentAmount, String zhenBean, int oddBeans);
    //设置仅体验保税区
    void setTheSeaView(String idName, String idCard, String phone, CustInfoJson custInfoJson, boolean isNeedTips);
    //设置优惠活动列表点击
    void setPromotionListView(OrderInitResultBean initResultBean);
    //设置底部支付按钮
    void setPayBtn(String price);
    //隐藏切换商品支付方式的活动入口
    void hideGoToPay();
    //切换商品支付方式
    void showGoToPay();

    void showProgressBar();

    void hideProgressBar();

    /**
     * A second progress pair, distinct from showProgressBar and hideProgressBar.
     */
    void showSubmitProgressBar();

    void hideSubmitProgressBar();

    void finish();

    void setZhenPeasButtonEnable(boolean enable);

    void setCouponEnable(boolean enable);

    void initPromotionChooseDialog();

    void initCouponChooseFragment();

    /**
     * Unlike initPromotionChooseDialog, this init hook takes the order init result bean.
     */
    void initPromotionListDialog(OrderInitResultBean initResultBean);

    void initEvents();

    void initInvoiceApplyFragment(OrderInitResultBean initResultBean);

    void addCustinfo();

    //海淘类订单提交按钮是否可点击
    void setCustomsSubmitClickable(boolean clickable);

    /**
     * Receives the bean that describes sold-out or out-of-stock products from order creation.
     */
    public void showSelloutOrStockoutDialog(CreatOrderWithSelloutProductBean creatOrderWithSelloutProduct);
}
