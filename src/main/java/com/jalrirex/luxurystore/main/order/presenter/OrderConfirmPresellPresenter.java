/*
 * Drives the confirm-order screen for presale goods by choosing one of three backend flows from
 * presellOrderType and reporting each result to IOrderConfirmPresellView. The constructor reads
 * the type and writes default payment and invoice choices onto OrderInitParams.getInstance().
 * Every init and create request later passes that accessor's result, so whatever choices it holds
 * at call time are what get sent. initData loads the page and createOrder submits it, and both
 * switch on the same field, so they use the same flow unless presellOrderType is changed between
 * the calls. partOfInitInfo reloads after the user changes a choice and marks the load as no
 * longer the first.
 */
package com.jalrirex.luxurystore.main.order.presenter;

import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderChoiceTextModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.main.order.view.IOrderConfirmPresellView;
import com.jalrirex.luxurystore.model.order.OrderConfirmInfo;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

public class OrderConfirmPresellPresenter extends BaseMvpPresenter<IOrderConfirmPresellView> {
    /**立即定金支付*/
    public static final int TYPE_PRESELL_DEPOSIT = 0;

    /**
     * 预售下尾款付款
     */
    public static final int TYPE_PRESELL_BALANCE_FROM_ORDER = 1;

    /**购物车预售尾款入口*/
    public static final int TYPE_PRESELL_BALANCE_FROM_CART = 2;

    /**通用预售商品购买*/
    public static final int TYPE_PRESELL_COMMON = 3;

    /**
     * Holds one of the TYPE_PRESELL_* constants, but any int is accepted; a value outside 0..3
     * takes the default branches of both switches and so behaves as TYPE_PRESELL_DEPOSIT.
     */
    public int presellOrderType;

    /**
     * Only the TYPE_PRESELL_BALANCE_FROM_ORDER load sends this flag. It starts true,
     * partOfInitInfo turns it false, and nothing in this class sets it back to true.
     */
    public boolean isFirst = true;

    public OrderConfirmPresellPresenter(Context context, IOrderConfirmPresellView mvpView, Bundle extraBundle) {
        super(context, mvpView, extraBundle);
        if (extraBundle != null) {
            // With a null bundle, or with no such key, the field stays 0 (TYPE_PRESELL_DEPOSIT),
            // so the deposit flow is the fallback in either case.
            presellOrderType = extraBundle.getInt("presellOrderType", TYPE_PRESELL_DEPOSIT);
        }
        // Runs on every construction, so each new presenter replaces the payment and invoice
        // models on OrderInitParams.getInstance() with these defaults before any request is made.
        initLocalChoiceData();
    }

    /**
     * 设置本地固定数据
     */
    private void initLocalChoiceData() {
        //设置默认为在线支付
        OrderChoiceTextModel orderChoiceTextModel = new OrderChoiceTextModel();
        orderChoiceTextModel.setId(2);
        orderChoiceTextModel.setText("在线支付");
        orderChoiceTextModel.setSubTitle("支持支付宝、微信支付、银联支付");
        orderChoiceTextModel.setCheckIndex(0);

        // Set before any request because initOrderDeposit and the other calls all pass
        // OrderInitParams.getInstance(), and they carry this payment model with them.
        OrderInitParams.getInstance()
                .setPaytypeMode(orderChoiceTextModel);

        //设置默认不开发票
        InvoiceChoiceModel invoiceChoiceModel = new InvoiceChoiceModel();
        invoiceChoiceModel.setInvoicetype(3);
        invoiceChoiceModel.setInvoiceTypeName("不开发票");
        OrderInitParams.getInstance()
                .setInvoiceModel(invoiceChoiceModel);
    }

    /**
     * 初始化数据
     */
    public void initData(String outStockToken) {
        // The button is disabled and the progress bar shown before the request. This class only
        // ever passes false here; the outcome goes to handleInitOrderSuccess or
        // handleInitOrderError.
        baseView.setZhenPeasButtonEnable(false);
        baseView.showProgressBar();
        // Example: a type of 2 or 3 loads through initOrderPreSellFromCart with outStockToken; 1
        // ignores outStockToken and sends isFirst instead; 0, or an unknown value such as 7, loads
        // the deposit page.
        switch (presellOrderType) {
            case TYPE_PRESELL_BALANCE_FROM_ORDER:
                initOrderPreSellFormOrder();
                break;
            case TYPE_PRESELL_BALANCE_FROM_CART:
            case TYPE_PRESELL_COMMON:
                initOrderPreSellFromCart(outStockToken);
                break;
            case TYPE_PRESELL_DEPOSIT:
            default:
                initOrderDeposit(outStockToken);
                break;
        }
    }

    /**
     * 用户选择一部分信息后，重新刷新接口
     *
     * @param outStockToken
     */
    public void partOfInitInfo(String outStockToken) {
        // Cleared before reloading, so a reload of the from-order flow sends false where the first
        // load sent true.
        isFirst = false;
        initData(outStockToken);
    }

    public void createOrder(String phone, int invoiceStatu,
                            String fullGiftProductSpeIds, String outStockToken) {
        baseView.setZhenPeasButtonEnable(false);
        baseView.showSubmitProgressBar();
        // Same dispatch as initData. phone is used only by the deposit flow. The from-order flow
        // sends only the invoice status. The cart and common flows drop phone but keep the gift
        // ids and outStockToken.
        switch (presellOrderType) {
            case TYPE_PRESELL_BALANCE_FROM_ORDER:
                createOrderPreSellFromOrder(invoiceStatu);
                break;
            case TYPE_PRESELL_BALANCE_FROM_CART:
            case TYPE_PRESELL_COMMON:
                createOrderPreSellFromCart(invoiceStatu, fullGiftProductSpeIds, outStockToken);
                break;
            case TYPE_PRESELL_DEPOSIT:
            default:
                createOrderDeposit(phone, invoiceStatu, fullGiftProductSpeIds, outStockToken);
                break;
        }
    }

    /**
     * 初始化立即预购的数据
     *
     * @param outStockToken
     */
    private void initOrderDeposit(String outStockToken) {
        // onSuccess casts the result to OrderConfirmInfo, so the request must yield that type or
        // the cast throws ClassCastException.
        addDisposable(AppRetrofitManager.getInstance().initOrderDeposit(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.handleInitOrderSuccess((OrderConfirmInfo) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                // Init errors forward only the message and drop errCode, while the create paths
                // forward both.
                baseView.handleInitOrderError(errMessage);
            }
        }, OrderInitParams.getInstance(), outStockToken));
    }

    /**
     * 提交预购订单
     *
     * @param phone
     * @param invoiceStatu
     * @param fullGiftProductSpeIds 赠品ID
     * @param outStockToken
     */
    private void createOrderDeposit(String phone, int invoiceStatu, String fullGiftProductSpeIds, String outStockToken) {
        // invoiceStatu is sent as its decimal string, so 1 becomes "1"; the same conversion is
        // used in the other two create paths.
        addDisposable(AppRetrofitManager.getInstance().createOrderDeposit(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.handleCreateOrderSuccess((OrderInfo) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.handleCreateOrderError(errCode, errMessage);
            }
        }, OrderInitParams.getInstance(), phone, String.valueOf(invoiceStatu), fullGiftProductSpeIds, outStockToken));
    }

    /**
     * 从预售订单进入金支付
     */
    private void initOrderPreSellFormOrder() {
        // The only request that includes isFirst; it takes no outStockToken.
        addDisposable(AppRetrofitManager.getInstance().initOrderPreSellFromOrder(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.handleInitOrderSuccess((OrderConfirmInfo) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.handleInitOrderError(errMessage);
            }
        }, OrderInitParams.getInstance(), isFirst));
    }

    /**
     * 从预售订单进入金支付
     *
     * @param invoiceStatu
     */
    private void createOrderPreSellFromOrder(int invoiceStatu) {
        // Sends just the invoice status with OrderInitParams.getInstance(); the gift ids and
        // outStockToken given to createOrder are not used on this path.
        addDisposable(AppRetrofitManager.getInstance().createOrderPreSellFromOrder(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.handleCreateOrderSuccess((OrderInfo) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.handleCreateOrderError(errCode, errMessage);
            }
        }, OrderInitParams.getInstance(), String.valueOf(invoiceStatu)));
    }

    /**
     * 从购物车进入预购页信息
     *
     * @param outStockToken
     */
    private void initOrderPreSellFromCart(String outStockToken) {
        baseView.getPreSellOrderMemo();
        addDisposable(AppRetrofitManager.getInstance().initOrderPreSellFromCart(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.handleInitOrderSuccess((OrderConfirmInfo) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.handleInitOrderError(errMessage);
            }
        }, OrderInitParams.getInstance(), outStockToken));
    }

    /**
     * Independent of the order flow: it issues the cart-count refresh from ZhenInterfaceUtil and
     * registers it with addDisposable, like the other requests.
     */
    public void update() {
        addDisposable(ZhenInterfaceUtil.updateCartNum());
    }

    /**
     * 购物车提交预购信息
     *
     * @param invoiceStatu
     * @param fullGiftProductSpeIds
     * @param outStockToken
     */
    private void createOrderPreSellFromCart(int invoiceStatu, String fullGiftProductSpeIds, String outStockToken) {
        // Shared by TYPE_PRESELL_BALANCE_FROM_CART and TYPE_PRESELL_COMMON, so both submit through
        // createOrderPreSellFromCart with identical arguments.
        addDisposable(AppRetrofitManager.getInstance().createOrderPreSellFromCart(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object baseBeanResult) {
                baseView.handleCreateOrderSuccess((OrderInfo) baseBeanResult);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                baseView.handleCreateOrderError(errCode, errMessage);
            }
        }, OrderInitParams.getInstance(), String.valueOf(invoiceStatu), fullGiftProductSpeIds, outStockToken));
    }
}
