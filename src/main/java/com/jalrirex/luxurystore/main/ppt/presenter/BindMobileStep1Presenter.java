/*
 * Handles the first step of binding a phone number, once the base class has verified the SMS code.
 * The constructor reads the launch bundle, and its isRegist flag picks the path. If isRegist is
 * set, the number is bound for a user coming from third-party login, and the returned account data
 * fills the Session. Otherwise the number is bound for the current user, together with the old
 * mobile and code passed in. Both paths end in handleBindPhoneResult, which sets the activity
 * result and closes the screen two seconds later.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BindMobileResultBean;
import com.jalrirex.luxurystore.main.ppt.activity.BindMobileStep2Activity;
import com.jalrirex.luxurystore.main.ppt.activity.ChangeBindMobileStep2Activity;
import com.jalrirex.luxurystore.main.ppt.view.IBindMobileStep1View;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ThirdPlatformLoginManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号第一步presenter
 */
public class BindMobileStep1Presenter extends BaseCheckValidateCodePresenter<IBindMobileStep1View> {

    /**
     * These fields are separate from the base class's private fields of the same names.
     * doBindMobile sets them, and handleBindPhoneResult reads them.
     */
    private String mobile;

    private String validateCode;

    /**
     * True selects the third-party login path, both in doBindMobile and in handleBindPhoneResult.
     */
    private boolean isRegist;

    private ThirdPlatformLoginManager.ThirdPlatformLoginResult thirdPlatformLoginResult;

    /**
     * Class name of the launching screen; initData compares it to change the title.
     */
    private String from;

    private String oldMobile;

    private String oldValidateCode;

    public BindMobileStep1Presenter(Context context, IBindMobileStep1View baseView, Bundle bundle) {
        super(context, baseView, bundle);

        // With a null bundle, isRegist stays false and the other fields stay null.
        if (bundle != null) {
            isRegist = bundle.getBoolean("isRegist", false);
            thirdPlatformLoginResult = bundle.getParcelable("thirdPlatformLoginResult");

            this.from = bundle.getString("from");
            this.oldMobile = bundle.getString("oldMobile");
            this.oldValidateCode = bundle.getString("oldValidateCode");

            // The page-entry event is recorded only on the third-party path. Source "1" or "2"
            // adds a login-method label; any other value records the event without one.
            if (isRegist && thirdPlatformLoginResult != null) {
                Map<String, Object> map = new ArrayMap<>();
                if (thirdPlatformLoginResult.getSource().equals("1")) {
                    map.put("登录方式", "微信");
                } else if (thirdPlatformLoginResult.getSource().equals("2")) {
                    map.put("登录方式", "QQ");
                }
                ZhuGeUtils.getInstance().customEvents("进入绑定手机页", map);
            }
        }
    }

    public void initData() {
        // Only when launched from ChangeBindMobileStep2Activity are the title and hint replaced.
        if (ChangeBindMobileStep2Activity.class.getName().equals(from)) {
            baseView.setTitleText("绑定新手机");
            baseView.setMobileEditText("绑定新手机号");
        }
    }

    @Override
    public void onCheckValidateCodeSuccess(String mobile, String validateCode) {
        // The old mobile and code come from the launch bundle, not from the check that just
        // passed.
        doBindMobile(mobile, validateCode, oldMobile,oldValidateCode);
    }

    /**
     * 绑定手机号
     */
    private void doBindMobile(String newMobile, String newValidateCode, String oldMobile,String oldValidateCode) {
        // The base class dismissed the progress before calling onCheckValidateCodeSuccess, so it
        // is shown again for the bind request.
        baseView.showProgress();
        baseView.setDoNextBtnEnable(false);
        baseView.setUserInputEnable(false);

        // Stored for handleBindPhoneResult, which puts them into the Session and the result
        // bundle.
        this.mobile = newMobile;
        this.validateCode = newValidateCode;

        if (isRegist) {
            doBindMobilePhoneUnLogin(mobile, validateCode);
        } else {
            doBindMobilePhone(newMobile, newValidateCode, oldMobile, oldValidateCode);
        }
    }

    /**
     * 绑定新手机号
     */
    private void doBindMobilePhone(String mobile, String newValidateCode, String oldMobile, String oldValidateCode) {
        // Sends both the new and old number/code pairs, plus the third-party login result, which
        // may be null.
        addDisposable(AppRetrofitManager.getInstance().bindMobile(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object t) {
                baseView.dismissProgress();
                SnackBarUtil.showSnackBar((Activity) context, "绑定新手机成功");

                BindMobileResultBean bindMobileResultBean = (BindMobileResultBean) t;
                if (bindMobileResultBean != null) {
                    handleBindPhoneResult(bindMobileResultBean);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                // Every error re-enables the controls. CODE_FAILED shows the generic bind-failure
                // string; other errors show the server message.
                baseView.dismissProgress();
                baseView.setDoNextBtnEnable(true);
                baseView.setUserInputEnable(true);

                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                }
            }
        }, mobile, newValidateCode, oldMobile, oldValidateCode, thirdPlatformLoginResult));

    }

    /**
     * 第三方登录 绑定手机号
     */
    private void doBindMobilePhoneUnLogin(String mobile, String validateCode) {
        // The third-party path sends only the new mobile and code with the login result.
        addDisposable(AppRetrofitManager.getInstance().doBindMobilePhoneUnLogin(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object t) {
                baseView.dismissProgress();
                handleBindPhoneResult((BindMobileResultBean) t);

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                baseView.dismissProgress();
                baseView.setDoNextBtnEnable(true);
                baseView.setUserInputEnable(true);

                if (errorCode == ZpNetSubscriber.CODE_FAILED) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.bindmobile_prompt_failure);
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMsg);
                    // The failure event is recorded only for server-reported errors, not for
                    // CODE_FAILED.
                    ZhuGeUtils.getInstance().customEvents("绑定失败");
                }
            }
        }, mobile, validateCode, thirdPlatformLoginResult));

    }

    private void handleBindPhoneResult(BindMobileResultBean resultBean) {
        baseView.setDoNextBtnEnable(true);
        baseView.setUserInputEnable(true);
        // The bound number is written to the Session on both paths.
        Session.get().setPhone(mobile);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // The third-party path first fills the Session from the response. If resetPw is set, it
        // opens BindMobileStep2Activity with the mobile and code, then sets RESULT_OK without
        // data.
        if (isRegist) {
            onLoginByThirdPartySuccess(resultBean);

            if (resultBean.isResetPw()) {
                bundle.putString("mobile", mobile);
                bundle.putString("validateCode", validateCode);
                intent.setClass(context, BindMobileStep2Activity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            ((Activity) context).setResult(Activity.RESULT_OK);
        } else {
            // The change-number path records a success event, returns the code in the result
            // intent, and flags a login-status change.
            if (resultBean != null) {
                Map<String, Object> map = new ArrayMap<>();
                map.put("新注册用户", resultBean.getRegist() ? "是" : "否");
                ZhuGeUtils.getInstance().customEvents("绑定成功", map);
            }
            bundle.putString("validateCode", validateCode);
            intent.putExtras(bundle);

            ((Activity) context).setResult(Activity.RESULT_OK, intent);

            Session.get().setLoginStatusChange(true);
        }

        // The activity is finished 2000 ms later on both paths.
        new Handler().postDelayed(() -> ((Activity) context).finish(), 2 * 1000);
    }

    /**
     * 第三方登录成功
     */
    private void onLoginByThirdPartySuccess(BindMobileResultBean bindMobileResultBean) {
        // A null response leaves the Session untouched.
        if (bindMobileResultBean == null) {
            return;
        }

        Session session = Session.get();
        session.setUserName(bindMobileResultBean.getUsername());
        session.setPassword("");
        // When the returned mobile is "0", the Session phone is not overwritten and the username
        // is saved instead of the mobile.
        if (!"0".equals(bindMobileResultBean.getMobile())) {
            session.setPhone(bindMobileResultBean.getMobile());
            SharePreUtil.saveUserName(context, bindMobileResultBean.getMobile());
        } else {
            SharePreUtil.saveUserName(context, bindMobileResultBean.getUsername());
        }
        session.setMemberId(bindMobileResultBean.getMemberid());
        session.setNickName(bindMobileResultBean.getUsername());
        session.setToken(bindMobileResultBean.getAccess_token());
        session.setBirthday(bindMobileResultBean.getBirthday());
        session.setGender(bindMobileResultBean.getGender());
        session.setHaveInstallmentPwd(bindMobileResultBean.isHaveInstallmentPwd());
        session.setHaveLoginPwd(bindMobileResultBean.isHaveLoginPwd());
        session.setLogin(true);
        session.setLoginStatusChange(true);

        //初始化IM
        IMInitializeUtils.getInstance().initIM();

        //设置反馈账号
        ZhenInterfaceUtil.bindFeedback("0");
        // Only when a third-party login result is present are the open id, success events, cart
        // and recommendation refresh and server logs handled.
        if (thirdPlatformLoginResult != null) {
            session.setOpenId(thirdPlatformLoginResult.getUnionid());

            // An empty source becomes 0; otherwise it is parsed, e.g. "2" becomes 2 and gets the
            // QQ label below.
            int source = TextUtils.isEmpty(thirdPlatformLoginResult.getSource()) ? 0
                    : Integer.parseInt(thirdPlatformLoginResult.getSource());
            ZhuGeUtils.getInstance().identifyUser();

            Map<String, Object> map = new ArrayMap<>();
            map.put("新注册用户", bindMobileResultBean.getRegist() ? "是" : "否");
            ZhuGeUtils.getInstance().customEvents("绑定成功", map);

            Map<String, Object> map1 = new ArrayMap<>();
            if (source == 1) {
                map1.put("登录方式", "微信");
            } else if (source == 2) {
                map1.put("登录方式", "QQ");
            }
            ZhuGeUtils.getInstance().customEvents("登录成功", map1);
            addDisposable(ZhenInterfaceUtil.syncBuyLog());

            //更新喜购车数量
            ZhenInterfaceUtil.updateCartNum();
            ZhenInterfaceUtil.getRecommendInfo();
            BusUtils.putBus(8230);
            // Newly registered and existing users send different server log events. Only
            // registration carries the source as thirdRegistType.
            if (bindMobileResultBean.getRegist()) {
                HashMap<String, String> attributes = new HashMap<>(16);
                attributes.put("thirdRegistType", source + "");
                ServerLogManager.get().onEvent(context, 23, 12, attributes);
            } else {
                ServerLogManager.get().onEvent(context, 17, 12, null);
            }

        }
    }

}
