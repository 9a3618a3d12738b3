/*
 * Runs the order payment screen, and is also the activity that the WeChat SDK calls back with
 * payment results. On start it reads the order from the launch extras, asks the presenter for the
 * order's payment methods, and builds one selectable row per method. The pay button then asks the
 * presenter for a pay key for the chosen method, or for a remittance when the method is bank
 * transfer, and the key is routed by pay kind to WeChat, Alipay, UnionPay or the Antom cashier; a
 * signed key is first checked and decrypted by verifyData. Each SDK reports back by its own path:
 * onResp, a main-thread Handler message, onActivityResult or the cashier listener. Each SDK
 * success goes through onPaySuccess, which stores the success URL that the paySensorMessage
 * callback later opens before the activity finishes. The exit dialog, cancelTimeTip and the
 * selected index are shared state that loading, selection and back-press read and rebuild.
 */
package com.jalrirex.luxurystore.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.ams.component.sdk.payment.AMSCashierPayment;
import com.alipay.ams.component.sdk.payment.AMSCashierPaymentConfiguration;
import com.alipay.sdk.app.PayTask;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ThreadManager;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.AntomBean;
import com.jalrirex.luxurystore.beans.AuthResult;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetOrderPayInfoResultBean;
import com.jalrirex.luxurystore.beans.PayResult;
import com.jalrirex.luxurystore.beans.PayTypeResultBean;
import com.jalrirex.luxurystore.beans.RsaPayBean;
import com.jalrirex.luxurystore.beans.WXkeyResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderPaymentBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderListActivity;
import com.jalrirex.luxurystore.main.order.adapter.InstallmentPayModeAdapter;
import com.jalrirex.luxurystore.main.ppt.activity.UpdatePayPwdActivity;
import com.jalrirex.luxurystore.main.product.activity.GroupsDetailActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.WebViewHeaders;
import com.jalrirex.luxurystore.model.pay.PayMsHtmlBean;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.DataUtil;
import com.jalrirex.luxurystore.utils.RsaUtils;
import com.jalrirex.luxurystore.utils.ViewUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付，操作入口
 */
@NBSInstrumented
public class WXPayEntryActivity extends BaseEventActivity<ActivityOrderPaymentBinding, PayPresenter> implements IWXAPIEventHandler, IPayView {
    /**
     * Method ids as the server sends them in the pay info; performStartPayNew and
     * handleGetOrderPayInfoNew switch on these values, and ids 30, 33 and 36 all take the WeChat
     * path.
     */
    public static final int WEIXIN_30 = 30;//微信支付

    public static final int WEIXIN_33 = 33;//挂牌订单通过微信支付

    public static final int WEIXIN_36 = 36;//支付分期的分期首付特殊处理

    public static final int ALIPAY_3 = 3;//支付宝支付

    public static final int ALIPAY_31 = 31;//挂牌订单通过支付宝支付

    public static final int UNIONPAY_14 = 14;//银联支付

    public static final int BANKTRANSFER_8 = 8;//银行汇款

    public static final int ALIPAY_37 = 37;//海外新支付宝支付


    /**
     * Message.what values for mHandler: SDK_PAY_FLAG carries the Alipay payV2 result map posted by
     * startAlipay, and SDK_AUTH_FLAG selects the authorization branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * May be null: it is set to null when cancelTimeTip turns true, and onBackPressed rebuilds it
     * on demand so the new message reflects the current flags.
     */
    private BaseDialog exitDialog;

    /**
     * Set once in initViews from the installed WeChat's support level; performStartPayNew refuses
     * the WeChat methods up front when this is false.
     */
    private boolean isWeiXinPaySupported = false;//是否支持微信支付

    private Boolean isTheSea = false;

    private Boolean isQuick = false;//是否是一键支付

    private Boolean isPresell = false;//是否是预售

    private int fromId;//来源ID

    private String fromTxt;//来源记录

    String orderId;
    int isVirtualOrder = 0; //是否是虚拟商品

    /**
     * Only the value 2 changes behaviour: exitPay then just finishes this screen instead of
     * clearing the activity stack and opening the order list.
     */
    private int from = 0;
    /**
     * 用于接收前面页面传递过来的数据
     */
    private String needPay;//应付金额

    private String orderSn;//订单编号

    /**
     * Id of the selected method, written only by onPayTypeChecked; until the first selection it
     * stays 0, which performStartPayNew sends to its default branch.
     */
    private int payType;//支付方式

    /**
     * 选中的支付方式下标
     */
    private int payTypeIndex;

    /**
     * 支付方式结果集
     */
    private final List<PayTypeResultBean> payTypeResultBeans = new ArrayList(4);

    /**
     * When true, the exit dialog shows the bank-transfer message; it is set from the pay info and
     * also after a successful remittance request.
     */
    private boolean cancelTimeTip;//是否显示取消倒计时提醒，true：是
    private String msTotalMoney = "";
    private int plusOrder;
    private String showType;
    private String productId; //团购商品id
    private String teamId; //团购团队id
    /**
     * When non-empty, toPaySuccessActivity opens this URL instead of the computed pay-success URL.
     */
    private String returnUrl;
    private int orderFlag;
    /**
     * Selects the "2" scene when loading pay info and getPaykeyPrearrival when requesting a key,
     * unless plusOrder is 1, which takes precedence in both places.
     */
    private boolean mPreArrivalSpecId; //是否是现货转期货
    /**
     * Built anew for each Antom attempt in handleAntomKeyResul and destroyed from its own listener
     * once a terminal event arrives.
     */
    private AMSCashierPayment checkout = null;
    private InstallmentPayModeAdapter installmentPayModeAdapter;


    /**
     * Static and bound to the main looper, so the delayed re-enable of the pay button posted for
     * UnionPay runs on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_payment;
    }

    /**
     * Created and registered in initViews; onNewIntent and initViews both pass intents to it so
     * that WeChat pay responses reach onResp.
     */
    private IWXAPI api;//微信接口

    private String term, stageProCode;//分期规格

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent keeps getIntent returning the latest launch, and handleIntent hands a WeChat
        // callback intent to onResp while this instance is reused.
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so that a showing window is not left attached to a
        // destroyed activity.
        super.onDestroy();
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    protected PayPresenter initPresenter() {
        // The presenter receives the same launch extras that initViews reads into fields.
        return new PayPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Request codes matched in onActivityResult; any other code, such as the one used by the
     * UnionPay plugin, falls to its final branch, which reads a pay result.
     */
    private static final int REQUEST_CODE_INSTALLMENT_URL = 2;
    private static final int REQUEST_CODE_BINDMOBILE = 3;
    private static final int REQUEST_CODE_CHECK_VALIDATECODE_SET_PAYPWD = 4;
    private static final int REQUEST_CODE_SET_PAYPWD = 5;
    final public static int REQUEST_CODE_CHECK_VALIDATECODE_RESET_PAYPWD = 6;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.pay_title).bottomLineVisibility(View.GONE);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Every order field comes from these extras; with no bundle they keep their defaults,
            // and startPay then rejects the empty orderSn or needPay.
            fromId = bundle.getInt("fromid");
            fromTxt = bundle.getString("fromtxt");

            orderId = bundle.getString("orderId");
            orderSn = bundle.getString("orderSn");
            needPay = bundle.getString("needPay");
            mPreArrivalSpecId = bundle.getBoolean("preArrivalSpecId", false);
            isVirtualOrder = bundle.getInt("isVirtualOrder", isVirtualOrder);//是否是虚拟商品
            returnUrl = bundle.getString("returnUrl");
            plusOrder = bundle.getInt("plusOrder");
            showType = bundle.getString("showType");
            isTheSea = bundle.getBoolean("isTheSea");
            productId = bundle.getString("productId");
            teamId = bundle.getString("teamId", "");
            isQuick = bundle.getBoolean("isQuick", false);
            isPresell = bundle.getBoolean("isPresell", false);
            from = bundle.getInt("from");
            orderFlag = bundle.getInt("orderFlag");
        }

        // Built before the pay info arrives, so cancelTimeTip is still false here and the message
        // follows the quick, group and presale flags read above.
        initExitDialog();//初始化退出提示对话框

        // The app id passed to createWXAPI and registerApp must match the one used when the server
        // signed the prepay data, or WeChat rejects the request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The installed WeChat's support level is compared with this fixed threshold; below it,
        // the WeChat methods show a not-installed prompt instead of paying.
        isWeiXinPaySupported = api.getWXAppSupportAPI() >= 570425345;//判断微信版本是否不小于570425345
        // When WeChat itself launched this activity to report a payment, this call delivers the
        // result to onResp on first creation.
        api.handleIntent(getIntent(), this);

    }


    @Override
    protected void initEvents() {
        // Loading starts only after the click handler is wired, and startPay ignores clicks while
        // the progress layout from getOrderPayInfo is still visible.
        dataBinding.txtPayStart.setOnClickListener(v -> startPay());
        getOrderPayInfo();//请求付款页需要的信息
    }

    /**
     * 初始化退出对话框
     */
    private void initExitDialog() {

        // The click listener passed last runs exitPay; the title and content set here can be
        // replaced later by handleGetOrderPayInfoNew from the server's payTitle and payRemind.
        exitDialog = DialogUtils.initTipDialog(this, getResources().getString(R.string.pay_prompt_cancle_pay),
                null,
                getResources().getString(R.string.pay_prompt_dia_exit),
                null, getResources().getString(R.string.pay_prompt_dia_continue),
                (dialog, which) -> exitPay());
        String exitMessage = "";
        // Checked in order, first match wins: cancelTimeTip, then quick pay or any showType, then
        // a group order (both productId and teamId set), then the default text for orders that are
        // neither presale nor plusOrder 1. For example, a presale order with no other flags falls
        // through every branch and gets an empty message.
        if (cancelTimeTip) {
            exitMessage = getResources().getString(R.string.pay_prompt_dia_exitpay_banktransfer);
        } else if (isQuick || StringUtil.isNotNull(showType)) {
            exitMessage = getResources().getString(R.string.pay_prompt_dia_exitpay_quick);
        } else if (StringUtil.isNotNull(productId) && StringUtil.isNotNull(teamId)) {
            exitMessage = getResources().getString(R.string.pay_prompt_dia_exitpay_group);
        } else {
            if (!isPresell && plusOrder != 1) {
                exitMessage = getResources().getString(R.string.pay_prompt_dia_exitpay);
            }
        }
        exitDialog.setContent(exitMessage);
    }


    /**
     * 请求付款页需要的信息
     */
    private void getOrderPayInfo() {
        // The button and method list stay disabled until either getPayInfoSuccess rebuilds the
        // rows or getPayInfoError re-enables them.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
        dataBinding.txtPayStart.setEnabled(false);
        dataBinding.linPayType.setEnabled(false);
        // The scene argument is "3" for plusOrder 1, otherwise "1", or "2" for spot-to-futures
        // orders; getPayKey applies the same three-way choice to the key request.
        if (plusOrder == 1) {
            basePresenter.getOrderPayInfo(orderSn, "3");
        } else {
            if (!mPreArrivalSpecId) {
                basePresenter.getOrderPayInfo(orderSn, "1");
            } else {
                basePresenter.getOrderPayInfo(orderSn, "2");
            }
        }
    }

    /**
     * 开始支付
     */
    private void startPay() {
        // A visible progress layout means pay info is still loading, so payType may not be chosen
        // yet.
        if (dataBinding.layoutProgressBar.progressbarLayout.getVisibility() == View.VISIBLE)
            return;
        if (!CommonUtil.isNetworkAvailable(this)) {
            SnackBarUtil.showSnackBar(this, R.string.pay_prompt_pay_failure_for_timeout);
            return;
        }
        // Both the order number and the payable amount must be non-empty; either missing stops
        // payment with an order-error prompt.
        if (orderSn == null || "".equals(orderSn) || needPay == null || "".equals(needPay)) {
            SnackBarUtil.showSnackBar(this, R.string.pay_prompt_order_error);
            return;
        }
        performStartPayNew();
    }

    /**
     * 执行新的开始支付流程
     */
    private void performStartPayNew() {
        Disposable disposable = null;
        // Preloads the Antom cashier for every method, not only for id 37, so the SDK is warmed
        // before a key comes back.
        AMSCashierPayment.preload(context.getApplicationContext());//收银台预加载
        switch (payType) {
            case WEIXIN_30:
            case WEIXIN_33:
            case WEIXIN_36:
                LogUtil.d("开始微信支付");
                // Returning here skips both the tracking event and the progress dialog below,
                // since no request was made.
                if (!isWeiXinPaySupported) {
                    //检查微信版本是否支持支付
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_weixin_noinstalled);
                    return;
                }
                // The first argument is the pay kind that getPayKeySuccess and getPayKeyError
                // switch on: 1 WeChat, 2 Alipay, 3 UnionPay, 4 Antom.
                disposable = getPayKey(1, payType);//微信
                break;
            case ALIPAY_3:
            case ALIPAY_31:
                LogUtil.d("开始支付宝支付");
                disposable = getPayKey(2, payType);//支付宝
                break;
            case UNIONPAY_14:
                LogUtil.d("开始银联支付");
                // The button is disabled for 2000 ms, so repeated taps in that window cannot start
                // a second UnionPay key request.
                dataBinding.txtPayStart.setEnabled(false);
                handler.postDelayed(() -> dataBinding.txtPayStart.setEnabled(true), 2000);
                disposable = getPayKey(3, payType);//银联
                break;
            case BANKTRANSFER_8:
                LogUtil.d("开始银行汇款支付");
                // Bank transfer skips the key step; the presenter answers through
                // getRemittancePaySuccess or getRemittancePayError.
                disposable = basePresenter.remittancePay(orderSn);
                break;
            case ALIPAY_37:
                LogUtil.d("开始支付宝海外支付");
                disposable = getPayKey(4, payType);//Antom
                break;
            // An unknown id makes no request, so disposable stays null and no progress dialog
            // opens, though the click is still tracked below.
            default:
                SnackBarUtil.showSnackBar(this, "请下载最新版本应用完成支付");
        }
        ZhuGeUtils.getInstance().customEvents("点击支付按钮");
        // The progress dialog is tied to the request's Disposable and is dismissed by each success
        // and error callback that follows.
        if (disposable != null) {
            showProgressDialog("准备支付数据中", disposable);
        }
    }

    /**
     * 获取支付Key
     *
     * @param payKind    支付类型
     * @param orderPayId 订单支付方式
     * @return 订阅
     */
    private Disposable getPayKey(int payKind, int orderPayId) {
        // Same precedence as getOrderPayInfo: plusOrder 1 wins over mPreArrivalSpecId, so the
        // three presenter calls never overlap for one order.
        Disposable disposable;
        if (plusOrder == 1) {
            disposable = basePresenter.getPlusPayKey(orderSn, payKind, orderPayId);
        } else {
            if (!mPreArrivalSpecId) {
                disposable = basePresenter.getPayKey(orderSn, payKind, orderPayId);
            } else {
                disposable = basePresenter.getPaykeyPrearrival(orderSn, payKind, orderPayId);
            }
        }

        return disposable;
    }


    /**
     * 处理微信接口返回值
     */
    private void handleWXKeyResult(JSONObject jsonObject) {
        // A missing or null appid means the key came in the signed, encrypted RsaPayBean form;
        // with appid present the JSON is already the plain WeChat key.
        if (jsonObject.isNull("appid")) {
            String deInfo = verifyData(GsonUtil.jsonToObject(jsonObject.toString(), RsaPayBean.class));
            if (TextUtils.isEmpty(deInfo)) {
                SnackBarUtil.showSnackBar(this, "支付信息异常");
                LogUtil.d("解密异常");
                return;
            }
            // The decrypted text must itself be JSON for WXkeyResultBean; a null result means it
            // did not map.
            WXkeyResultBean wxkeyResultBean = GsonUtil.jsonToObject(deInfo, WXkeyResultBean.class);
            if (wxkeyResultBean != null) {
                sendPayReq(wxkeyResultBean);
            } else {
                SnackBarUtil.showSnackBar(this, "支付信息异常");
                LogUtil.d("WXkeyResultBean转换异常");

            }
        } else {
            // Plain path: no signature check is done, and the fields are copied into the PayReq as
            // they arrive.
            WXkeyResultBean wxkeyResultBean = GsonUtil.jsonToObject(jsonObject.toString(), WXkeyResultBean.class);
            if (wxkeyResultBean == null) {
                SnackBarUtil.showSnackBar(this, "支付信息异常");
                LogUtil.d("接口对象不匹配");
                return;
            }
            sendPayReq(wxkeyResultBean);
        }
    }

    /**
     * 处理支付宝接口返回值
     */
    private void handleAlipayKeyResult(JSONObject jsonObject) {
        // Alipay keys are always expected in the signed form; the decrypted text is the order
        // string handed to PayTask.payV2.
        RsaPayBean rsaPayBean = GsonUtil.jsonToObject(jsonObject.toString(), RsaPayBean.class);
        if (rsaPayBean == null) {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
            LogUtil.d("RsaPayBean转换异常");
            return;
        }
        // verifyData returns null when the signature fails or decryption throws, so an empty
        // result covers both cases.
        String deInfo = verifyData(rsaPayBean);
        if (!TextUtils.isEmpty(deInfo)) {
            startAlipay(deInfo);
        } else {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
            LogUtil.d("解密异常");
        }
    }

    /**
     * 处理Antom接口返回值
     */
    private void handleAntomKeyResul(JSONObject jsonObject) {
        // Antom keys are decrypted in two layers: the RsaPayBean yields JSON for AntomBean, whose
        // paymentSessionData is what the cashier component needs.
        RsaPayBean rsaPayBean = GsonUtil.jsonToObject(jsonObject.toString(), RsaPayBean.class);
        if (rsaPayBean == null) {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
            LogUtil.d("RsaPayBean转换异常");
            return;
        }
        // If verifyData returns null here, the AntomBean parse below is what catches it through
        // its null check.
        String paymentSessionData = verifyData(rsaPayBean);
        AntomBean antomBean = GsonUtil.jsonToObject(paymentSessionData, AntomBean.class);
        if (antomBean == null) {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
            return;
        }

        // An AntomBean without session data cannot start the component, so the same payment-info
        // error is shown.
        String paymentSessionDataAntom = antomBean.getPaymentSessionData();
        if (TextUtils.isEmpty(paymentSessionDataAntom)) {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
            return;
        }

        // Locale is fixed to Simplified Chinese, the SDK shows its own loading, runs against the
        // live environment, and does not redirect after completion, so this listener decides what
        // happens next.
        final AMSCashierPaymentConfiguration configuration = new AMSCashierPaymentConfiguration();
        //设置SDK语言
        configuration.setLocale(new Locale("zh", "CN"));
        //设置自定义属性
        configuration.setOption("showLoading", "true");
        //如果需要Sandbox支付环境，请添加该option
        configuration.setOption("sandbox", "false");
        configuration.setOption("notRedirectAfterComplete","true");
        //接收SDK事件及结果信息
        configuration.setOnCheckoutListener((event, result) -> {
            switch (event) {
                case "SDK_PAYMENT_SUCCESSFUL":
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_pay_success);
                    onPaySuccess(DataUtil.getPaySuccessUrl(orderId, orderSn, orderFlag, isVirtualOrder));
                    getSession().setPayOrderID(null);
                    // checkout is already assigned by the time the SDK fires an event, because the
                    // listener only runs after build and createComponent below.
                    checkout.onDestroy();
                    break;
                case "SDK_PAYMENT_CANCEL":
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_dia_continue);
                    checkout.onDestroy();
                    break;
                case "SDK_PAYMENT_FAIL":
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_pay_failure);
                    checkout.onDestroy();
                    break;
                // A still-processing payment is shown with the failure text and the component is
                // closed; the order's final state is not queried here.
                case "SDK_PAYMENT_PROCESSING":
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_pay_failure);
                    checkout.onDestroy();
                    break;
                case "SDK_PAYMENT_ERROR":
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_pay_error);
                    checkout.onDestroy();
                    break;
                case "SDK_FORM_VERIFICATION_FAILED":
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_pay_failure);
                    checkout.onDestroy();
            }
        });

        // Built after the listener is set on the configuration, so the component reports events
        // from its first one.
        checkout = new AMSCashierPayment.Builder(this, configuration).build();//初始化收银台
        checkout.createComponent(this, paymentSessionDataAntom);//拉起收银台组件
    }

    /**
     * 处理银联接口返回值
     */
    private void handleUnionKeyResult(JSONObject jsonObject) {
        // A null paySn means the encrypted form; a plain response carrying paySn is not used and
        // shows the payment-info error.
        if (jsonObject.isNull("paySn")) {
            String deInfo = verifyData(GsonUtil.jsonToObject(jsonObject.toString(), RsaPayBean.class));
            if (TextUtils.isEmpty(deInfo)) {
                SnackBarUtil.showSnackBar(this, "支付信息异常");
                LogUtil.d("解密异常");
                return;
            }
            handleUnion(deInfo);
        } else {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
        }
    }

    /**
     * 开始银联支付
     */
    private void handleUnion(String payInfo) {
        // The decrypted text is passed as the transaction number; the plugin reports back through
        // the last branch of onActivityResult as a pay_result extra.
        UPPayAssistEx.startPay(this, null, null, payInfo, "00");
    }

    @Override
    public void onResp(BaseResp resp) {
        // Called both on first launch and via onNewIntent once WeChat returns; only
        // COMMAND_PAY_BY_WX responses are acted on.
        LogUtil.e("onPayFinish, errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is success, ERR_USER_CANCEL shows the same continue prompt as an Alipay or
            // Antom cancel, and any other code is a failure.
            if (resp.errCode == 0) {
                LogUtil.d("支付----->成功");
                LogUtil.d("支付OrderId----->" + orderId);
                LogUtil.d("支付memberid----->" + getSession().getMemberId());
                //支付成功
                onPaySuccess(DataUtil.getPaySuccessUrl(orderId, orderSn, orderFlag, isVirtualOrder));
                getSession().setPayOrderID(null);
                HashMap<String, String> params = new HashMap<>(16);
                params.put("orderid", orderId);//订单ID
                // Logs the paid order id as a server event, the same call the Alipay and UnionPay
                // success branches make.
                ServerLogManager.get().onEvent(this, 16, 10, params);

            } else if (BaseResp.ErrCode.ERR_USER_CANCEL == resp.errCode) {
                //支付取消
                LogUtil.d("支付取消");
                SnackBarUtil.showSnackBar(this, R.string.pay_prompt_dia_continue);
            } else {
                //支付失败
                LogUtil.d("支付失败");
                SnackBarUtil.showSnackBar(this, R.string.pay_prompt_pay_failure);
            }
        }
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
        } else {
            LogUtil.d("未进入支付");
        }

    }

    /**
     * 发送支付请求
     */
    private void sendPayReq(WXkeyResultBean jResult) {
        // Each field is copied unchanged from the key result; WeChat checks them against sign, so
        // any change here invalidates the request.
        PayReq payReq = new PayReq();
        payReq.appId = jResult.getAppid();
        payReq.partnerId = jResult.getPartnerid();
        payReq.prepayId = jResult.getPrepayid();
        payReq.nonceStr = jResult.getNoncestr();
        payReq.timeStamp = jResult.getTimestamp();
        payReq.packageValue = jResult.getPackageValue();
        payReq.sign = jResult.getSign();
        LogUtil.d("返回的结果:" + payReq.toString());
        // sendReq switches to WeChat; the outcome arrives later through handleIntent and onResp,
        // not as a return value.
        api.sendReq(payReq);
    }


    /**
     * 解密信息
     */
    private String verifyData(RsaPayBean jResult) {
        // Returns null unless the signature matches and decryption succeeds; every caller treats
        // null or empty as bad payment info.
        String deInfo = null;
        try {
            // The signed text is timestamp, nonce and info, each followed by a newline; for
            // timestamp "123", nonce "ab" and info "XYZ" it is "123\nab\nXYZ\n".
            String signData = jResult.getTimestamp() + "\n" + jResult.getNoncestr() + "\n" + jResult.getInfo() + "\n";
            //验签
            boolean res = RsaUtils.verify(signData.getBytes(), jResult.getSign());
            // Only verified data is decrypted: info is Base64-decoded and decrypted with the
            // embedded public key, and the bytes become the returned string.
            if (res) {
                //解密
                deInfo = new String(RsaUtils.decryptByPublicKey(Base64.decode(jResult.getInfo(), Base64.DEFAULT), "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAs32zrNdpQn30PdsGVdwpKaGS6JTbjfMe4/BkoFNlAmfWpAYkD+S5aI4x2vmDXZjq0cWQMRFAnVBEumJprT08et0umQ67xQiYAWT/LTbm1eFCILp4m8BXMQhoWqLSVmaDZlKNvuloyoYAiXvHNJTwcbgyLAR5Utim+ucbMfe8qZgLWqYnXFMx3oFrYWAlWP5A5Mzr9PdyQiNUeK0Oclu7QJNKL9zd0hs/V4pyqZ/RFQSPpTQHbzl3DQIdblu7P1SzAElsYdhw/B7oqAyBE+MpVlifJ8Q7Yzf2WQAkxyPAvFHwh0MdPUBgVn9Jmr6cL2MxQhj1QCDCAcrNVe9W5kYPxwIDAQAB"));
            }
        } catch (Exception e) {
            // Any exception from verifying, decoding or decrypting leaves deInfo null, so it
            // reports the same way as a failed signature.
            e.printStackTrace();
        }
        return deInfo;
    }


    /**
     * 订单可使用支付方式
     * 处理接口返回结果
     */
    private void handleGetOrderPayInfoNew(GetOrderPayInfoResultBean getOrderPayInfoResultBean) {
        // Hidden first, so startPay and row clicks are allowed again even if this method then
        // finishes on empty data.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);

        List<GetOrderPayInfoResultBean.PaymentMethodBean> paymentMethodBeans = getOrderPayInfoResultBean.getPaymentMethods();

        // The payable amount comes from the launch extras, not from the pay info response.
        ViewUtil.setPriceFirstSmall(needPay, 20, dataBinding.txtPayableValue);

        // Server texts replace the local dialog title and content only when non-empty; if
        // cancelTimeTip is then true, this dialog is dropped and rebuilt later with local text.
        if (!TextUtils.isEmpty(getOrderPayInfoResultBean.getPayTitle())) {
            exitDialog.setTitle(getOrderPayInfoResultBean.getPayTitle());
        }
        if (!TextUtils.isEmpty(getOrderPayInfoResultBean.getPayRemind())) {
            exitDialog.setContent(getOrderPayInfoResultBean.getPayRemind());
        }

        // With no methods there is nothing to pay with, so the screen closes after the prompt.
        if (paymentMethodBeans == null || paymentMethodBeans.isEmpty()) {
            SnackBarUtil.showSnackBar(this, "数据异常，请稍后重试！");
            finish();
            return;
        }

        // Nulling the dialog forces onBackPressed to rebuild it with the bank-transfer message now
        // that cancelTimeTip is true.
        cancelTimeTip = getOrderPayInfoResultBean.isCancelTimeTip();
        if (cancelTimeTip)//支付倒计时，是否显示弹窗
            exitDialog = null;

        // Cleared before rebuilding so that a reload after the installment request does not
        // duplicate methods.
        payTypeResultBeans.clear();

        // The first method's id is the default; any later method with the same id is flagged as
        // default as well.
        int defChecked = paymentMethodBeans.get(0).getId();//默认选中方式

        for (GetOrderPayInfoResultBean.PaymentMethodBean pm :
                paymentMethodBeans) {
            int payTypeId = pm.getId();
            // Known ids get their brand icon; unknown ids skip the switch and get the generic icon
            // after it, so every method gets exactly one row.
            boolean isDefChecked = defChecked == payTypeId;
            String paymentName = pm.getPaymentName();
            switch (payTypeId) {
                case WEIXIN_30:
                case WEIXIN_33:
                case WEIXIN_36:
                    payTypeResultBeans.add(new PayTypeResultBean(payTypeId, R.drawable.wechat_pay_3x, paymentName, null, true, isDefChecked));
                    continue;
                case ALIPAY_3:
                case ALIPAY_31:
                    payTypeResultBeans.add(new PayTypeResultBean(payTypeId, R.drawable.zfb_pay_3x, paymentName, null, true, isDefChecked));
                    continue;
                case ALIPAY_37:
                    payTypeResultBeans.add(new PayTypeResultBean(payTypeId, R.drawable.zfb_pay_3x, paymentName, null, true, isDefChecked));
                    continue;
                case BANKTRANSFER_8:
                    payTypeResultBeans.add(new PayTypeResultBean(payTypeId, R.drawable.icon_bank_transfer, paymentName, null, true, isDefChecked));
                    continue;
                case UNIONPAY_14:
                    payTypeResultBeans.add(new PayTypeResultBean(payTypeId, R.drawable.unionpay_3x, paymentName, null, true, isDefChecked));
                    continue;
            }
            payTypeResultBeans.add(new PayTypeResultBean(payTypeId, R.drawable.other_pay_3x, paymentName, null, true, isDefChecked));
        }

        if (payTypeResultBeans.size() == 0) {
            SnackBarUtil.showSnackBar(this, "数据异常，请稍后重试！");
            finish();
            return;
        }

        // Re-enabled only after a non-empty list is built, matching the disabling done in
        // getOrderPayInfo.
        dataBinding.txtPayStart.setEnabled(true);
        dataBinding.linPayType.setEnabled(true);

        // Measured before the rows are rebuilt: an empty container means first load, where the
        // first method is selected; a reload keeps payTypeIndex.
        boolean isInit = dataBinding.linPayType.getChildCount() == 0;

        // On reload, payTypeIndex picks the checked row; if the new list is shorter, no row is
        // checked and payType keeps its earlier value.
        initOrRefreshPayTypeLayout(payTypeResultBeans, payTypeIndex, getOrderPayInfoResultBean);

        // Selecting index 0 also sets payType and the button text, which a first load needs before
        // startPay can pay.
        if (isInit) {
            initPayChecked();
        }
    }

    /**
     * 初始化或者刷新支付方式布局
     */
    private void initOrRefreshPayTypeLayout(List<PayTypeResultBean> payTypes, int checkedIndex, GetOrderPayInfoResultBean getOrderPayInfoResultBean) {

        // Rows are rebuilt from scratch each time, so their indices always match
        // payTypeResultBeans.
        if (dataBinding.linPayType.getChildCount() > 0) {
            dataBinding.linPayType.removeAllViews();
        }

        LayoutInflater inflater = getLayoutInflater();
        for (int position = 0; position < payTypes.size(); position++) {
            PayTypeResultBean pm = payTypes.get(position);
            // Inflated against linPayType without attaching, so the item's layout params apply,
            // then added explicitly at the end of the loop.
            View itemView = inflater.inflate(R.layout.item_pay_type, dataBinding.linPayType, false);

            LinearLayout linPayRoot = (LinearLayout) itemView.findViewById(R.id.lin_pay_root);
            RelativeLayout relPayRoot = (RelativeLayout) itemView.findViewById(R.id.rel_pay_root);
            ImageView imgPayLogo = (ImageView) itemView.findViewById(R.id.img_pay_logo);
            TextView txtPayName = (TextView) itemView.findViewById(R.id.txt_pay_name);
            TextView txtPayMsg = (TextView) itemView.findViewById(R.id.txt_pay_msg);
            TextView txtPayRecommand = (TextView) itemView.findViewById(R.id.txt_pay_recommend);
            CheckBox chkPayType = (CheckBox) itemView.findViewById(R.id.chk_pay_type);

            //选中状态由整行点击控制
            chkPayType.setClickable(false);

            // The checkbox is not clickable, so its state changes only through onPayTypeChecked
            // when the whole row is tapped.
            imgPayLogo.setImageResource(pm.getPayLogoDrawableRes());
            txtPayName.setText(pm.getPayName());

            if (TextUtils.isEmpty(pm.getPayMsg())) {
                txtPayMsg.setVisibility(View.GONE);
            } else {
                txtPayMsg.setVisibility(View.VISIBLE);
                txtPayMsg.setText(pm.getPayMsg());
            }
            txtPayRecommand.setVisibility(pm.isPayRecommend() ? View.VISIBLE : View.GONE);
            // Only the initial check state is set here; later changes go through onPayTypeChecked,
            // which walks every row.
            chkPayType.setChecked(position == checkedIndex);

            final int checkedPosition = position;
            relPayRoot.setOnClickListener(v -> {
                // Row taps are ignored while pay info is loading, the same guard startPay uses.
                if (dataBinding.layoutProgressBar.progressbarLayout.getVisibility() == View.VISIBLE)
                    return;
                onPayTypeChecked(checkedPosition);
            });

            //设置支付可行性，如果当前支付受限制，则禁用！
            txtPayName.setEnabled(pm.isPayEnabled());
            // A disabled row does not respond to taps, so a restricted method cannot be selected.
            chkPayType.setEnabled(pm.isPayEnabled());
            relPayRoot.setEnabled(pm.isPayEnabled());

            dataBinding.linPayType.addView(itemView);
        }
    }


    /**
     * Used only on first load; it always selects the first method regardless of which bean is
     * flagged as default.
     */
    private void initPayChecked() {
        onPayTypeChecked(0);
    }


    private void onPayTypeChecked(int checkedIndex) {
        // The index must be within payTypeResultBeans, which holds because rows and beans are
        // built from the same list.
        PayTypeResultBean pt = payTypeResultBeans.get(checkedIndex);
        payTypeIndex = checkedIndex;
        payType = pt.getPayType();

        // The loop reads a row's checkbox by id and checks only the row at payTypeIndex, so
        // exactly one row stays checked.
        for (int i = 0; i < dataBinding.linPayType.getChildCount(); ++i) {
            View v = dataBinding.linPayType.getChildAt(i);
            CheckBox payType = v.findViewById(R.id.chk_pay_type);
            payType.setChecked(i == payTypeIndex);
        }

        // The button reads the method name, two spaces, then whatever txtPayableValue currently
        // shows, so the amount must be set before the first selection, as handleGetOrderPayInfoNew
        // does.
        dataBinding.txtPayStart.setText(pt.getPayName() + "  " + dataBinding.txtPayableValue.getText().toString());
        Map<String, Object> eventProperties = new ArrayMap<>();
        eventProperties.put("支付方式", pt.getPayName());
        ZhuGeUtils.getInstance().customEvents("点击支付方式", eventProperties);
    }

    /**
     * 处理银行汇款提交成功结果
     */
    private void handleRemittancePayResult(BooleanResultBean booleanResultBean) {
        // The query parameters are appended with '&' straight after API_HOST_REMITTANCE_PAY;
        // orderid is left out when orderId is empty, while token and memberid are always added.
        if (booleanResultBean.isOk()) {
            StringBuilder url = new StringBuilder(ZpLuxuryApi.API_HOST_REMITTANCE_PAY);
            if (!TextUtils.isEmpty(orderId)) {
                url.append("&orderid=").append(orderId);
            }
            url.append("&token=").append(getSession().getToken())
                    .append("&memberid=").append(getSession().getMemberId());
            WebLaunchRoute.with(this)
                    .visitUrl(url.toString())
                    .isActivity(false)
                    .launch();
            // After a remittance is submitted the screen behaves like a timed bank-transfer order:
            // the next back press rebuilds the dialog with that message.
            if (!cancelTimeTip) {
                cancelTimeTip = true;
                exitDialog = null;
            }
        } else {
            SnackBarUtil.showSnackBar(this, R.string.pay_prompt_remittancepay_failure);
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is null after cancelTimeTip was set, so it is rebuilt here with the current
        // flags.
        if (exitDialog == null) {
            initExitDialog();//初始化退出提示对话框
        }
        // super.onBackPressed is never called, so back never leaves directly; leaving goes through
        // the dialog's exitPay.
        exitDialog.show();
    }

    /**
     * 销毁所有支付页面，并跳转到对应页面
     */
    private void exitPay() {
        // from 2 returns to the previous screen; any other value clears every activity except the
        // main one and shows the order list.
        if (from == 2) {
            finish();
        } else {
            ActivityStackManager.get().killAllActivityExceptMain();
            startActivity(OrderListActivity.class);
        }
    }


    /**
     * Bound to the main looper so that results posted from the Alipay worker thread update the UI
     * on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtil.d("支付宝支付----->成功");
                        LogUtil.d("支付宝支付OrderId----->" + orderId);
                        LogUtil.d("支付宝支付memberid----->" + getSession().getMemberId());
                        SnackBarUtil.showSnackBar(WXPayEntryActivity.this, R.string.pay_prompt_pay_success);
                        onPaySuccess(DataUtil.getPaySuccessUrl(orderId, orderSn,orderFlag, isVirtualOrder));
                        getSession().setPayOrderID(null);
                        HashMap<String, String> params = new HashMap<>(16);
                        params.put("orderid", orderId);//订单ID
                        ServerLogManager.get().onEvent(WXPayEntryActivity.this, 16, 10, params);

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        SnackBarUtil.showSnackBar(WXPayEntryActivity.this, R.string.pay_prompt_dia_continue);
                    } else {
                        SnackBarUtil.showSnackBar(WXPayEntryActivity.this, R.string.pay_prompt_pay_failure);
                    }
                    break;
                }
                // The authorization result counts as success only when status is "9000" and result
                // code is "200"; both outcomes show the auth code.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        SnackBarUtil.showSnackBar(WXPayEntryActivity.this, "授权成功\n"
                                + String.format("authCode:%s", authResult.getAuthCode()));

                    } else {
                        // 其他状态值则为授权失败
                        SnackBarUtil.showSnackBar(WXPayEntryActivity.this, "授权失败"
                                + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
            }
        }
    };

    /*
     * 调用支付宝进行支付
     */
    private void startAlipay(final String payInfo) {
        // payV2 blocks until the Alipay UI returns, so it runs on the ThreadManager pool and hands
        // its result to mHandler rather than touching views itself.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(WXPayEntryActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // A new Message with what SDK_PAY_FLAG selects the payment branch in mHandler.
            mHandler.sendMessage(msg);
        };

        // 在子线程中发起支付
        ThreadManager.getThreadPollProxy().execute(payRunnable);
    }

    private String mPaySuccessUrl;

    /**
     * 支付成功，方式入口。
     */
    public void onPaySuccess(String payUrl) {
        LogUtil.d("支付成功" + payUrl);
        // The URL is kept in a field because navigation happens later, in the paySensorMessage
        // callback, not here.
        mPaySuccessUrl = payUrl;
        // The presenter's answer arrives in paySensorMessage, which opens the stored URL, sets
        // RESULT_OK and finishes.
        basePresenter.paySensorMessage(orderSn);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the installment page with RESULT_OK reloads the pay info, which refreshes
        // the rows while keeping payTypeIndex.
        if (requestCode == REQUEST_CODE_INSTALLMENT_URL) {
            if (resultCode == RESULT_OK) {
                //分期订单请求成功
                getOrderPayInfo();
            }
        } else if (requestCode == REQUEST_CODE_BINDMOBILE) {
            //绑定手机号返回结果
            if (resultCode == RESULT_OK) {
                //1、跳转到设置交易密码页面
                Bundle returnBundle = data.getExtras();
                // The mobile-binding and code-check results both open UpdatePayPwdActivity to set
                // a password, forwarding validateCode when the result carries extras.
                Intent intent = new Intent();
                intent.setClass(this, UpdatePayPwdActivity.class);
                Bundle bundle = new Bundle();
                if (returnBundle != null) {
                    bundle.putString("validateCode", returnBundle.getString("validateCode"));
                }
                bundle.putInt("action", UpdatePayPwdActivity.ACTION_SET_PAY_PWD);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SET_PAYPWD);

            }
        } else if (requestCode == REQUEST_CODE_CHECK_VALIDATECODE_SET_PAYPWD) {
            //验证验证码设置交易密码返回的结果
            if (resultCode == RESULT_OK) {
                //1、跳转到设置交易密码页面
                Bundle returnBundle = data.getExtras();
                Intent intent = new Intent();
                intent.setClass(this, UpdatePayPwdActivity.class);
                Bundle bundle = new Bundle();
                if (returnBundle != null) {
                    bundle.putString("validateCode", returnBundle.getString("validateCode"));
                }
                bundle.putInt("action", UpdatePayPwdActivity.ACTION_SET_PAY_PWD);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SET_PAYPWD);

            }
        } else if (requestCode == REQUEST_CODE_SET_PAYPWD) {
            //设置交易密码返回的结果
            if (resultCode == RESULT_OK) {
                // Once a password is set the pay info is reloaded, so method availability reflects
                // the new state.
                getOrderPayInfo();//请求付款页需要的信息
            }
        } else if (requestCode == REQUEST_CODE_CHECK_VALIDATECODE_RESET_PAYPWD) {
            if (resultCode == RESULT_OK) {
                //重置交易密码,跳转到设置交易密码Activity
                Bundle returnBundle = data.getExtras();
                Intent intent = new Intent();
                intent.setClass(this, UpdatePayPwdActivity.class);
                Bundle bundle = new Bundle();
                if (returnBundle != null) {
                    bundle.putString("validateCode", returnBundle.getString("validateCode"));
                }
                bundle.putInt("action", UpdatePayPwdActivity.ACTION_RESET_PAY_PWD);
                intent.putExtras(bundle);
                // Reset is started without a request code, so its result never returns here.
                startActivity(intent);

            }
        } else {
            // Every code not matched above is treated as a payment plugin result, such as
            // UnionPay's, and closes the progress dialog first.
            dismissProgressDialog();
            /**
             * 银联等支付结果通过 onActivityResult 返回
             */

            if (data == null) {
                return;
            }
            if (data.getExtras() == null) {
                return;
            }

            // The pay_result extra is compared case-insensitively against success, fail, cancel
            // and destroy; any other value is only logged.
            String result = data.getExtras().getString("pay_result");

            if ("success".equalsIgnoreCase(result)) {
                //支付成功后，广播通知刷新状态
                onPaySuccess(DataUtil.getPaySuccessUrl(orderId, orderSn, orderFlag,isVirtualOrder));
                getSession().setPayOrderID(null);
                // The server event is only sent when orderId is non-empty, while the success flow
                // above runs either way.
                if (orderId != null && !"".equals(orderId)) {
                    HashMap<String, String> params = new HashMap<>(16);
                    params.put("orderid", orderId);//订单ID
                    ServerLogManager.get().onEvent(this, 16, 10, params);
                }
            } else if ("fail".equalsIgnoreCase(result)) {
                //支付失败
                SnackBarUtil.showSnackBar(this, "支付失败！");
            } else if ("cancel".equalsIgnoreCase(result) || "destroy".equalsIgnoreCase(result)) {
                //支付取消
                SnackBarUtil.showSnackBar(this, "你已取消了本次订单的支付！");
            } else {
                //其他结果
                LogUtil.d("支付取消失败");
            }
        }
    }


    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        int op = eventBean.getEvent();
        //收到该事件时查询支付状态
        switch (op) {
            // This bus event triggers a server status query for the order; the answer arrives in
            // PaymentStates.
            case 589826:
                basePresenter.getPaymentStatus(orderSn);
                break;
        }
    }

    /**
     * 打开新版支付流程，获取订单支付方式成功
     */
    @Override
    public void getPayInfoSuccess(GetOrderPayInfoResultBean getOrderPayInfoResultBean) {
        // Presenter callback for getOrderPayInfo; everything, including the empty-list exit,
        // happens in handleGetOrderPayInfoNew.
        handleGetOrderPayInfoNew(getOrderPayInfoResultBean);
    }

    /**
     * 订单支付获取订单支付方式失败
     */
    @Override
    public void getPayInfoError(String msg) {
        SnackBarUtil.showSnackBar(this, msg);
        // Re-enables the controls without building rows, so startPay may run with payType still 0
        // and reach its default branch.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
        dataBinding.txtPayStart.setEnabled(true);
        dataBinding.linPayType.setEnabled(true);
    }

    /**
     * 支付查询结果回调
     *
     * @param states 订单状态
     */
    @Override
    public void PaymentStates(int states) {
        // -1 is failure, 1 opens the success URL in a web view, 5 reports a duplicate payment;
        // other states do nothing.
        if (states == -1) {
            SnackBarUtil.showSnackBar(this, "支付失败");
            return;
        }
        if (states == 1) {
            /**
             * 支付成功
             */
            WebLaunchRoute.with(context)
                    .visitUrl(DataUtil.getPaySuccessUrl(orderId, orderSn, orderFlag, isVirtualOrder))
                    .isActivity(false)
                    .launch();
        }
        // Not an else-if, but since state 1 and state 5 exclude each other only one branch can
        // act.
        if (states == 5) {
            SnackBarUtil.showSnackBar(this, "重复支付");
        }
    }

    /**
     * 提示信息
     *
     * @param msg 信息内容
     */
    @Override
    public void ErrorMessage(String msg) {
        SnackBarUtil.showSnackBar(this, msg);
    }

    /**
     * 支付神策返回参数
     *
     * @param paySensorList 神策埋点属性
     */
    @Override
    public void paySensorMessage(List<HashMap<String, Object>> paySensorList) {
        if (paySensorList != null && paySensorList.size() > 0) {
            LogUtil.d("paySensorMessage: ");
        }

        // Reads the URL that onPaySuccess stored; this callback relies on onPaySuccess having run
        // first.
        toPaySuccessActivity(mPaySuccessUrl);//跳转到支付成功页面
        // RESULT_OK tells the launching activity that payment succeeded, before this screen
        // finishes.
        setResult(RESULT_OK);
        // Plus orders post one extra bus event, 8257, before the six events common to every order.
        BusUtils.putBus(plusOrder == 1 ? new int[]{8257, 8210, 8211,
                8212, 8215, 1048838, 1048839} : new int[]{8210, 8211, 8212, 8215, 1048838, 1048839});
        finish();
    }

    /**
     * 获取民生回调成功
     */
    @Override
    public void getMsH5Success(PayMsHtmlBean payMsHtmlBean) {
        // Dismissed before the null check so that a null result still closes the dialog.
        dismissProgressDialog();
        if (payMsHtmlBean == null) {
            return;
        }
        try {
            Map<String, String> header = new HashMap<>();
            header.put("Origin", payMsHtmlBean.getOrigin());
            WebViewHeaders webViewHeaders = new WebViewHeaders();
            webViewHeaders.setHeaders(header);
            // The encrypted payload is URL-encoded as UTF-8 and appended as _cryptDatas, sent with
            // the server's Origin header; for example "a+b=" becomes "a%2Bb%3D".
            WebLaunchRoute.with(context).visitUrl(payMsHtmlBean.getCmbcPayUrl() + "?_cryptDatas=" + URLEncoder.encode(payMsHtmlBean.getEncodeStr(), "UTF-8"))
                    .fromId(589824).webViewHeaders(webViewHeaders).isActivity(false).launch();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }


    /**
     * 获取民生回调失败
     */
    @Override
    public void getMsH5Error(int errCode, String msg) {
        dismissProgressDialog();
        // -610 gets the local installment failure text; any other code shows the server's message.
        if (errCode == -610) {
            SnackBarUtil.showSnackBar(this, R.string.pay_prompt_msInstalment_failure);
            return;
        }
        /**
         * 返回服务器错误信息
         */
        SnackBarUtil.showSnackBar(this, msg);

    }

    /**
     * 获取银行汇款回调
     *
     * @param booleanResultBean 返回结果
     */
    @Override
    public void getRemittancePaySuccess(BooleanResultBean booleanResultBean) {
        dismissProgressDialog();
        // Dismissed before handling so that the dialog closes whether the remittance succeeded or
        // not.
        handleRemittancePayResult(booleanResultBean);
    }

    @Override
    public void getRemittancePayError(int code, String msg) {
        dismissProgressDialog();
        // As with the other error callbacks, -610 means a local failure text, and any other code
        // shows the server's message.
        if (code == -610) {
            //提交银行汇款失败
            SnackBarUtil.showSnackBar(this, R.string.pay_prompt_remittancepay_failure);
            return;
        }
        SnackBarUtil.showSnackBar(this, msg);

    }

    @Override
    public void getPayKeySuccess(int payKind, Object resultObj) {
        dismissProgressDialog();//dialog消失
        // A null or empty key result stops here, before the session's pay order id is set.
        if (resultObj == null) {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
            LogUtil.d("返回结果为空异常");
            return;
        }
        // The presenter's object is serialized back to JSON so each pay kind can inspect raw
        // fields such as appid or paySn.
        String resultStr = GsonUtil.objectToJson(resultObj);
        if (TextUtils.isEmpty(resultStr)) {
            SnackBarUtil.showSnackBar(this, "支付信息异常");
            LogUtil.d("返回结果为空异常");
            return;
        }
        // Stored before dispatch; each SDK success path clears it to null again.
        getSession().setPayOrderID(orderId);

        try {
            JSONObject jsonObject = new JSONObject(resultStr);
            // A pay kind outside 1 to 4 matches no case and returns without any prompt.
            switch (payKind) {
                case 1: //微信
                    handleWXKeyResult(jsonObject);
                    return;
                case 2: //支付宝
                    handleAlipayKeyResult(jsonObject);
                    return;
                case 3: //银联
                    handleUnionKeyResult(jsonObject);
                    return;
                case 4: //Antom
                    handleAntomKeyResul(jsonObject);
                    return;
            }
        } catch (JSONException e) {
            // A plain Alipay order string serializes to a JSON string literal, not an object, so
            // JSONObject throws and the original string is paid with directly.
            if (payKind == 2) {
                LogUtil.d("开启旧版字符串支付宝支付方法");
                startAlipay((String) resultObj);
            } else {
                SnackBarUtil.showSnackBar(this, "支付信息异常");
            }
            LogUtil.d("JSONObject转换异常");
        }
    }


    /**
     * @param code    错误码
     * @param msg     错误信息
     * @param payKind 支付方式(1-微信/2-支付宝/3-银联/4-Antom)
     */
    @Override
    public void getPayKeyError(int code, String msg, int payKind) {
        dismissProgressDialog();
        // -610 picks a per-method failure text; a pay kind outside 1 to 4 shows nothing.
        if (code == -610) {
            switch (payKind) {
                case 1: //微信下单请求失败
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_weinxin_failure);
                    break;
                case 2: //支付宝下单请求失败
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_alipay_failure);
                    break;
                case 3: //银联下单请求失败
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_unionpay_failure);
                    break;
                case 4:
                    SnackBarUtil.showSnackBar(this, R.string.pay_prompt_antom_failure);
                    break;
            }
            return;
        }

        // Any other code shows the server's message as it is.
        SnackBarUtil.showSnackBar(this, msg);
    }


    private void toPaySuccessActivity(String url) {
        //包含团购处理，跳到团购详情页，等待成团
        if (StringUtil.isNotNull(productId) && StringUtil.isNotNull(teamId)) {
            // Group orders go to the group detail page with the product and team ids and the
            // source info instead of the web success page.
            Intent intent = new Intent();
            //传递一个参数，产品ID，团购ID
            Bundle buMsg = new Bundle();
            buMsg.putString("productId", productId);//产品ID
            buMsg.putString("teamId", teamId);//团购ID
            buMsg.putInt("fromid", fromId);
            buMsg.putString("fromtxt", fromTxt);
            intent.setClass(this, GroupsDetailActivity.class);
            intent.putExtras(buMsg);//参数传递
            startActivity(intent);
        } else {

            // returnUrl from the launch extras takes precedence over the computed pay-success URL.
            WebLaunchRoute.with(this)
                    .title("支付成功")
                    .visitUrl(StringUtil.isNotNull(returnUrl) ? returnUrl : url)
                    .isActivity(false)
                    .launch();
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }
}
