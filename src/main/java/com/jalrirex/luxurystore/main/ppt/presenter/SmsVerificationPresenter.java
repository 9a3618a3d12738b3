/*
 * Handles logging in with an SMS code. It reads the mobile and the typed code from the view, sends
 * them to the message-login endpoint, and returns the LoginResultBean or the error message to the
 * view. The verification-code callbacks from AbstractVcodePresenter go to the view unchanged.
 * getUnReadMsgNumber caches the unread notice count. update starts the follow-up sync requests and
 * posts a bus event.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SharePreUtil;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.LoginResultBean;
import com.jalrirex.luxurystore.main.ppt.view.ISmsVerificationView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

public class SmsVerificationPresenter extends AbstractVcodePresenter<ISmsVerificationView> {
    protected String mobile;

    public SmsVerificationPresenter(Context context, ISmsVerificationView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    @Override
    void setVCodeEnable(boolean enable) {
        baseView.setVCodeEnable(enable);
    }

    @Override
    void onGetFourVCodeSuccess() {
        baseView.onGetFourVCodeSuccess();
    }

    @Override
    void onGetFourVCodeFailure(int errorCode, String errorMsg) {
        baseView.onGetFourVCodeFailure(errorCode, errorMsg);
    }

    @Override
    public void showNotRegisterDialog(boolean isInternationalMobile) {
        baseView.showNotRegisterDialog(isInternationalMobile);
    }

    /**
     * 校验短信验证码并登录
     */
    public void doCheckValidateCode() {
        // The mobile comes from the view at call time, not from the bundle, and is kept in the
        // field.
        mobile = baseView.getMobile();
        //按钮不可点击
        baseView.setVCodeEnable(false);
        String userInputValidateCode = baseView.getUserInputValidateCode();


        // The code button stays disabled until either callback turns it back on, so a second login
        // cannot start while one is running.
        addDisposable(AppRetrofitManager.getInstance().doMsgLogin(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object bean) {
                //按钮可以点击
                baseView.setVCodeEnable(true);
                baseView.onCheckValidateCodeSuccess((LoginResultBean) bean);
            }

            @Override
            public void onError(int code, String message) {
                //按钮可以点击
                baseView.setVCodeEnable(true);
                baseView.onCheckValidateCodeFailure(message);
            }
        }, userInputValidateCode, mobile));
    }



    /**
     * 获取未读通知消息
     */
    public void getUnReadMsgNumber() {

        addDisposable(AppRetrofitManager.getInstance().getUnReadNoticeMsg(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object bean) {
                InitMyJalriRexNewResultBean initMyJalriRexResultBean = (InitMyJalriRexNewResultBean) bean;
                // Only a non-empty count is parsed, saved under userUnreadNum and reported, e.g.
                // "3" saves 3. A null or empty count, or an error, leaves both the saved value and
                // the view untouched.
                if (initMyJalriRexResultBean.getUnreadCount() != null && !TextUtils.isEmpty(initMyJalriRexResultBean.getUnreadCount())) {
                    SharePreUtil.saveIntData("userUnreadNum", Integer.parseInt(initMyJalriRexResultBean.getUnreadCount()));
                    baseView.getUnReadMessageNum(initMyJalriRexResultBean);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        }));
    }

    /**
     * 登录成功后同步浏览记录、购物车数量和推荐信息
     */
    public void update() {
        // Starts three requests, each registered through addDisposable. The bus event below is
        // posted straight after these calls and does not depend on their results.
        addDisposable(ZhenInterfaceUtil.syncBuyLog());
        addDisposable(ZhenInterfaceUtil.updateCartNum());
        addDisposable(ZhenInterfaceUtil.getRecommendInfo());

        BusUtils.putBus(8230);
    }

}
