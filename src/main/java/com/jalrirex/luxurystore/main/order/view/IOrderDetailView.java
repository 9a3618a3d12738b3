package com.jalrirex.luxurystore.main.order.view;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.beans.ButtonInfo;
import com.jalrirex.luxurystore.beans.BuyAgainResultBean;
import com.jalrirex.luxurystore.beans.OrderDetailResultBean;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.order.adapter.OrderDetailAdapter;
import com.jalrirex.luxurystore.main.order.adapter.OrderPresellItemAdapter;

import java.util.List;

/**
 * Several setters take an already built adapter (OrderDetailAdapter, OrderPresellItemAdapter)
 * instead of raw data. getActivity must return OrderDetailActivity itself, which ties every
 * implementation to that activity type. Status arrives as an int in setOrderState and
 * setAddressInfo but as a String in showCancelDialog.
 */
public interface IOrderDetailView extends IBaseView {

    /***
     * 设置底部支付价格
     * @param payPrice
     *      支付价格
     */
    void setPayPrice(SpannableStringBuilder payPrice);

    /***
     * 设置底部订单状态按钮
     * @param orderState
     *      订单状态
     * @param position
     * @param list
     *      按钮信息列表
     */
    void setOrderState(int orderState, int position, List<ButtonInfo> list);

    /***
     * 设置订单无须显示快递信息
     * @param isShow
     *      true: 显示  false: 不显示
     */
    void isShowProductSourceInfo(boolean isShow);

    /***
     * 初始化预售订单账单View信息
     */
    void initPreSellBillView();

    /***
     * 设置预售订单第一步信息
     * @param flag
     * @param isVisibility
     * @param preSellStepBean
     */
    void setPreSellStep1(boolean flag, boolean isVisibility, OrderDetailResultBean.PreSellStepBean preSellStepBean);

    /***
     * 设置预售订单第二步信息
     * @param state
     * @param isVisibility
     * @param preSellStepBean
     */
    void setPreSellStep2(boolean state, boolean isVisibility, OrderDetailResultBean.PreSellStepBean preSellStepBean);

    /***
     * 设置预售订单地址和备注等信息
     * @param name
     * @param telePhone
     * @param address
     * @param idCard
     * @param request
     */
    void setPreSellAddressAndRemarkInfo(String name, String telePhone, String address, String idCard, String request);

    /***
     * 设置预售订单商品列表
     * @param orderPresellItemAdapter
     */
    void setPreSellOrderList(OrderPresellItemAdapter orderPresellItemAdapter);

    /***
     * 获取对话框上下文对象
     * @return
     */
    OrderDetailActivity getActivity();

    /***
     * 初始化普通订单账单View信息
     */
    void initCommonBillView();

    /***
     * 设置普通订单账单View信息
     * @param data
     *      订单详情对象
     */
    void setCommonBillView(OrderDetailResultBean data, String payInfo, int status);

    /***
     * 设置商品列表Visibility
     * @param isVisibility
     *      true: 显示  false: 不显示
     */
    void setProductListVisibility(boolean isVisibility);

    /***
     * 设置商品列表更多信息Visibility
     * @param isVisibility
     *      true: 显示  false: 不显示
     */
    void setProductListMoreVisibility(boolean isVisibility);

    /***
     * 设置商品列表信息
     * @param adapter
     */
    void setProductList(OrderDetailAdapter adapter);

    /***
     * 设置收货地址信息
     * @param status
     *      状态
     * @param name
     *      收货人名称
     * @param phone
     *      收货人手机号
     * @param address
     *      收获人地址
     * @param describe
     *      提供配送
     */
    void setAddressInfo(int status, String name, String phone, String address, String describe);

    /***
     * 设置留言
     * @param describe
     *      留言内容
     */
    void setMsgInfo(String describe);

    /***
     * 设置支付方式及发票信息
     * @param payType
     *      支付方式
     * @param isShow
     *      true: 显示 false: 不显示
     * @param fragmentBean
     *      发票信息
     */
    void setPayInfo(String payType, boolean isShow, InvoiceChoiceModel fragmentBean);

    /***
     * 设置商品列表更多信息
     * @param msg
     */
    void setProductListMoreText(String msg);

    /***
     * 设置颜色加商品列表更多后退箭头
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    void setProductListMoreCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom);

    /***
     * 获取商品列表最大高度
     */
    void getProductListMoreHeight();


    /***
     * 显示对话框
     */
    void showProgressView();

    /***
     * 隐藏对话框
     */
    void dissmissProgressView();

    /***
     * 显示取消订单对话框
     * @param status
     *      状态
     * @param orderId
     *      订单ID
     * @param orderNumber
     *      订单号
     */
    void showCancelDialog(String status, String orderId, String orderNumber);

    /***
     * 滚动页面
     * @param x
     *      值X
     * @param y
     *      值Y
     */
    void orderDetailScrollBy(int x, int y);

    /**
     * Same signature as IOrderListView.handleBuyAgainSuccess, so a class implementing both
     * interfaces satisfies both with one method.
     */
    void handleBuyAgainSuccess(BuyAgainResultBean data);
}
