/*
 * Describes one order for list display: ids and serial numbers, status and type codes, presale and
 * group-buy details, amounts, an image list, a repayment-schedule URL and the flags for which
 * buttons to show. It is a plain holder with a getter and setter per field and no logic, so codes
 * and amounts are exactly what the caller set. Int codes read 0 and objects null until set, so an
 * unset field cannot be told apart from a code of 0.
 */
package com.jalrirex.luxurystore.model.order;

import com.jalrirex.luxurystore.beans.OrdersListShowBtnStatusJson;
import com.jalrirex.luxurystore.beans.OrdersListShowImgListJson;

import java.util.List;

public class OrderInfo {
    /**
     * orderId and orderSn are separate Strings; nothing here ties one to the other.
     */
    private String orderId;
    private String orderSn;
    /**
     * payStatus, orderType and status are int codes whose values are not defined here; the setters
     * store any int.
     */
    private int payStatus;
    private int orderType;
    private int status;
    /**
     * A second id and serial pair held beside orderId and orderSn, set independently of them.
     */
    private String mainOrderId;
    private String mainOrderSn;
    private int payTypeId;
    private String xcSpecNo;
    /**
     * Held as an int, so values other than 0 and 1 are stored without any check; the same holds
     * for isVirtualOrder.
     */
    private int isThesea;// 是否是保税，0不是，1保税
    /**
     * isPresellOrder is an int flag; the presale text, activity, colour, type and amount fields
     * below are set independently of it.
     */
    private int isPresellOrder;
    private int isVirtualOrder;//是否是虚拟商品订单，0不是，1是
    private String orderFlag;//订单标志

    private String preProText;
    private String presellActivity;
    /**
     * presellColor and statusColor are ints; how they map to a colour is left to the code that
     * reads them.
     */
    private int presellColor;
    private int presellType;
    /**
     * Amounts such as presellNeedPay, needPay and actualAmount are Strings, so "20" and "5" join
     * to "205" unless parsed first.
     */
    private String presellNeedPay;
    private String needPay;
    /**
     * A long that reads 0 until setCreateTime is called.
     */
    private long createTime;

    /**
     * isGroupOrder is an int while groupStatus is a String; the two are not cross-checked.
     */
    private int isGroupOrder;
    private String groupStatus;
    private int statusColor;
    private String teamId;
    /**
     * payRestMoney, payDeposit and paidDeposit are separate Strings; none is derived from another
     * here.
     */
    private String payRestMoney;
    private String payDeposit;
    private String paidDeposit;

    /**
     * Stays null until set, so readers must check it before asking which buttons to show.
     */
    private OrdersListShowBtnStatusJson buttonDisplayStatus;

    /**
     * Reads actualAmount, a field declared just below; Java allows this order.
     */
    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    private String actualAmount;

    /**
     * imgList is null until set, and getImgList returns the stored list itself.
     */
    private List<OrdersListShowImgListJson> imgList;
    private String repaymentScheduleUrl;

    public String getRepaymentScheduleUrl() {
        return repaymentScheduleUrl;
    }

    public void setRepaymentScheduleUrl(String repaymentScheduleUrl) {
        this.repaymentScheduleUrl = repaymentScheduleUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getMainOrderSn() {
        return mainOrderSn;
    }

    public void setMainOrderSn(String mainOrderSn) {
        this.mainOrderSn = mainOrderSn;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getXcSpecNo() {
        return xcSpecNo;
    }

    public void setXcSpecNo(String xcSpecNo) {
        this.xcSpecNo = xcSpecNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public int getIsThesea() {
        return isThesea;
    }

    public void setIsThesea(int isThesea) {
        this.isThesea = isThesea;
    }

    public int getIsPresellOrder() {
        return isPresellOrder;
    }

    public void setIsPresellOrder(int isPresellOrder) {
        this.isPresellOrder = isPresellOrder;
    }

    public String getPresellActivity() {
        return presellActivity;
    }

    public void setPresellActivity(String presellActivity) {
        this.presellActivity = presellActivity;
    }

    public int getPresellColor() {
        return presellColor;
    }

    public void setPresellColor(int presellColor) {
        this.presellColor = presellColor;
    }

    public int getPresellType() {
        return presellType;
    }

    public void setPresellType(int presellType) {
        this.presellType = presellType;
    }

    public String getPresellNeedPay() {
        return presellNeedPay;
    }

    public void setPresellNeedPay(String presellNeedPay) {
        this.presellNeedPay = presellNeedPay;
    }

    public int getIsGroupOrder() {
        return isGroupOrder;
    }

    public void setIsGroupOrder(int isGroupOrder) {
        this.isGroupOrder = isGroupOrder;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public List<OrdersListShowImgListJson> getImgList() {
        return imgList;
    }

    public void setImgList(List<OrdersListShowImgListJson> imgList) {
        this.imgList = imgList;
    }


    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public String getPreProText() {
        return preProText;
    }

    public void setPreProText(String preProText) {
        this.preProText = preProText;
    }

    public String getPaidDeposit() {
        return paidDeposit;
    }

    public void setPaidDeposit(String paidDeposit) {
        this.paidDeposit = paidDeposit;
    }

    public String getPayDeposit() {
        return payDeposit;
    }

    public void setPayDeposit(String payDeposit) {
        this.payDeposit = payDeposit;
    }

    public String getPayRestMoney() {
        return payRestMoney;
    }

    public void setPayRestMoney(String payRestMoney) {
        this.payRestMoney = payRestMoney;
    }

    public OrdersListShowBtnStatusJson getButtonDisplayStatus() {
        return buttonDisplayStatus;
    }

    public void setButtonDisplayStatus(OrdersListShowBtnStatusJson buttonDisplayStatus) {
        this.buttonDisplayStatus = buttonDisplayStatus;
    }

    public int getIsVirtualOrder() {
        return isVirtualOrder;
    }

    public void setIsVirtualOrder(int isVirtualOrder) {
        this.isVirtualOrder = isVirtualOrder;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }
}
