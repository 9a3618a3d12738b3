/*
 * Runs both sign-in paths of the login screen. doLogin handles account and password login.
 * doLoginByThirdParty first authorises through ThirdPlatformLoginManager and then sends that
 * result to the server. While a server request runs, both paths show progress and disable the
 * login and third-party buttons, and each outcome re-enables them. Success fills the shared
 * Session, sends analytics events, posts bus events and starts follow-up syncs; returnIndex, set
 * from the constructor's Bundle, decides whether a password login also goes on to checkout. The
 * fields password and thirdPlatformLoginResult carry values from the request calls into the later
 * result handlers.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.utils.IMInitializeUtils;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.LoginResultBean;
import com.jalrirex.luxurystore.main.ppt.view.ILoginView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ThirdPlatformLoginManager;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import java.util.HashMap;

/**
 * 登录Presenter
 *
 */

public class LoginPresenter extends BaseMvpPresenter<ILoginView> {

    /**
     * 密码
     */
    private String password;
    /**
     * 从哪里来
     */
    public String from;
    // 0:直接打开登录界面
    // 3:从购物车返回
    // 4:从成长之路返回
    // 5:直接购买登录成功后跳转到结算界面
    // 6:获取AccessToken为空的时候通常底层不会跳转tologin但是少数页面会，如果有页面遇到这种情况，想获取结果结算后继续操作的，需要使用该sign
    public int returnIndex = 0;
    // 页面跳转属性
    public String url;
    /**
     * fromid, fromtxt and url are read from the Bundle only when from is "order", and are used
     * only by buyAtOnceFormLogin after a password login.
     */
    public int fromid;
    public String fromtxt;

    /**
     * Created on the first third-party login with that call's Activity, then reused.
     */
    private ThirdPlatformLoginManager thirdPlatformLoginManager;

    /**
     * Set only after an authorisation result passes the non-empty checks. It is read later for the
     * bind-mobile bundle, the Session open id and the success analytics, and it stays set from one
     * attempt to the next.
     */
    private ThirdPlatformLoginManager.ThirdPlatformLoginResult thirdPlatformLoginResult;

    /**
     * Maps the "from" extra onto returnIndex. For example, "order" gives 5 and also reads fromid,
     * fromtxt and url. A null Bundle, a missing from or an unknown value leaves returnIndex at 0,
     * and the literal-first equals calls never throw on a null from.
     */
    public LoginPresenter(Context context, ILoginView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (null != bundle) {
            from = bundle.getString("from");
            if ("shopbag".equals(from)) {
                returnIndex = 3;
            } else if ("myzhen".equals(from)) {
                returnIndex = 4;
            } else if ("order".equals(from)) {
                returnIndex = 5;
                fromid = bundle.getInt("fromid");
                fromtxt = bundle.getString("fromtxt");
                url = bundle.getString("url");
            } else if ("common_tologin_result".equals(from)) {
                returnIndex = 6;

            }
        }
    }

    /**
     * 用户登录
     *
     * @param username 用户名
     * @param password 密码
     */
    public void doLogin(String username, final String password) {
        // The identifier type is worked out before the request and sent along with it.
        int userType = matchUserName(username);
        // The buttons stay disabled until the success or error path re-enables them, which blocks
        // a second submission in the meantime.
        baseView.showProgressBar();
        baseView.setLoginBtnEnabled(false);
        baseView.setThirdPartLoginEnabled(false);

        addDisposable(AppRetrofitManager.getInstance().doLogin(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                // The password is stored only on success, just before handleLoginResult copies it
                // into Session, so a failed attempt never replaces it.
                LoginPresenter.this.password = password;
                handleLoginResult((LoginResultBean) obj);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // Exactly one message is shown: the generic failure text for CODE_FAILED, the
                // not-registered dialog for 10134, or otherwise the server's own errorMessage.
                if (ZpNetSubscriber.CODE_FAILED == statusCode) {
                    SnackBarUtil.showSnackBar((Activity) context, context.getString(R.string.login_prompt_failed));
                } else if (10134 == statusCode) {  //此手机未注册
                    baseView.showNotRegisterDialog();
                } else {
                    SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                }

                // The failure event is logged whatever the status code, and the UI is unlocked
                // last.
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                arrayMap.put("登录方式", "普通登录");
                ZhuGeUtils.getInstance().customEvents("登录失败", arrayMap);

                baseView.hideProgressBar();
                baseView.setLoginBtnEnabledByCheckEt();
                baseView.setThirdPartLoginEnabled(true);
            }
        }, username, password, userType));
    }

    /**
     * 匹配用户名大类
     *
     * @param userName 用户名
     * @return int 匹配到的大类
     */
    private int matchUserName(String userName) {
        // Email is tested first, so input that both checks accept is typed 2. Input that only the
        // mobile check accepts gives 3, and anything neither accepts gives 1.
        if (RegexUtil.isEmail(userName)) {
            return 2;
        } else if (RegexUtil.isMobile(userName)) {
            return 3;
        } else {
            return 1;
        }
    }

    /**
     * 处理登录结果
     *
     * @param loginResultBean 登录返回的结果
     */
    private void handleLoginResult(LoginResultBean loginResultBean) {
        // The UI is restored before Session is filled from the response. The nickname is set from
        // the username, not from a separate field.
        baseView.hideProgressBar();
        baseView.setLoginBtnEnabledByCheckEt();
        baseView.setThirdPartLoginEnabled(true);

        Session.get().setUserName(loginResultBean.getUsername());
        Session.get().setPassword(password);
        Session.get().setPhone(loginResultBean.getMobile());
        Session.get().setMemberId(loginResultBean.getMemberid());
        Session.get().setNickName(loginResultBean.getUsername());
        Session.get().setToken(loginResultBean.getAccess_token());
        Session.get().setBirthday(loginResultBean.getBirthday());
        Session.get().setGender(loginResultBean.getGender());
        Session.get().setHaveInstallmentPwd(loginResultBean.isHaveInstallmentPwd());
        Session.get().setHaveLoginPwd(loginResultBean.isHaveLoginPwd());

        // Both login flags are raised only once every profile field has been written.
        Session.get().setLogin(true);
        Session.get().setLoginStatusChange(true);
        ZhuGeUtils.getInstance().identifyUser();

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("登录方式", "普通登录");
        ZhuGeUtils.getInstance().customEvents("登录成功", arrayMap);

        SharePreUtil.saveStringData("userImage", CommonUtil.replaceUrl(loginResultBean.getImagesUrl(), "180_"));

        BusUtils.putBus(8248);

        // Only the buy-log sync is registered with addDisposable; the cart and recommendation
        // updates are called without keeping anything they return.
        addDisposable(ZhenInterfaceUtil.syncBuyLog());
        ZhenInterfaceUtil.updateCartNum();
        ZhenInterfaceUtil.getRecommendInfo();
        BusUtils.putBus(8230);

        /*登录成功后 初始化IM*/
        IMInitializeUtils.getInstance().initIM();

        //绑定feedback
        ZhenInterfaceUtil.bindFeedback("0");
        ZhenInterfaceUtil.addAlias(loginResultBean.getUsername());

        baseView.saveUserName();//保存用户名

        // Only a login that started from an order (returnIndex 5) goes on to the purchase, and the
        // screen is then finished with false in every case.
        if (returnIndex == 5) {
            baseView.buyAtOnceFormLogin(url, fromid, fromtxt);
        }

        baseView.finishActivity(false);
        ServerLogManager.get().onEvent(context, 8, 12);
    }

    /**
     * 第三方登录结果 处理
     *
     * @param loginResultBean
     */
    private void handleLoginByThirdParty(LoginResultBean loginResultBean) {
        // A server success either sends the user to bind a mobile or completes the login. The
        // screen is finished in both cases, with isNeedBind passed as the flag.
        baseView.hideProgressBar();
        baseView.setLoginBtnEnabledByCheckEt();
        baseView.setThirdPartLoginEnabled(true);

        //需要绑定手机号码
        if (loginResultBean.isNeedBind()) {
            // The bind screen receives isRegist true and, when one was stored, the authorisation
            // result. Session is not filled on this branch.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRegist", true);
            if (thirdPlatformLoginResult != null) {
                bundle.putParcelable("thirdPlatformLoginResult", thirdPlatformLoginResult);
            }
            baseView.skipToBindMobile(bundle);
        } else {
            onLoginByThirdPartySuccess(loginResultBean);
        }
        baseView.finishActivity(loginResultBean.isNeedBind());
    }

    /**
     * 第三方登录成功
     */
    private void onLoginByThirdPartySuccess(LoginResultBean loginResultBean) {

        Session.get().setUserName(loginResultBean.getUsername());
        // An empty password replaces any stored earlier, since no password was typed on this path.
        Session.get().setPassword("");

        // A mobile of "0" is treated as no bound phone. Session's phone is left as it is and the
        // username is saved instead; for example, mobile "0" with username "abc" saves "abc".
        if (!"0".equals(loginResultBean.getMobile())) {
            Session.get().setPhone(loginResultBean.getMobile());
            SharePreUtil.saveUserName(context, loginResultBean.getMobile());
        } else {
            SharePreUtil.saveUserName(context, loginResultBean.getUsername());
        }

        Session.get().setMemberId(loginResultBean.getMemberid());
        Session.get().setNickName(loginResultBean.getUsername());
        Session.get().setToken(loginResultBean.getAccess_token());
        Session.get().setBirthday(loginResultBean.getBirthday());
        Session.get().setGender(loginResultBean.getGender());
        // The open id comes from the union id of the authorisation result, not from the server
        // response.
        if (thirdPlatformLoginResult != null) {
            Session.get().setOpenId(thirdPlatformLoginResult.getUnionid());
        }
        Session.get().setHaveInstallmentPwd(loginResultBean.isHaveInstallmentPwd());
        Session.get().setHaveLoginPwd(loginResultBean.isHaveLoginPwd());

        Session.get().setLogin(true);
        Session.get().setLoginStatusChange(true);

        //bindfeedbacck
        ZhenInterfaceUtil.bindFeedback("0");

        SharePreUtil.saveStringData("userImage", CommonUtil.replaceUrl(loginResultBean.getImagesUrl(), "180_"));
        BusUtils.putBus(8248);

        ZhuGeUtils.getInstance().identifyUser();

        // Analytics, the syncs, bus event 8230 and server logging all run only when an
        // authorisation result is stored; a null one skips all of them.
        if (thirdPlatformLoginResult != null) {
            String source = thirdPlatformLoginResult.getSource();
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            // Only source "1" and "2" get a label. Any other source logs the success event with an
            // empty map.
            if ("1".equals(source)) {
                arrayMap.put("登录方式", "微信");
            } else if ("2".equals(source)) {
                arrayMap.put("登录方式", "QQ");
            }
            ZhuGeUtils.getInstance().customEvents("登录成功", arrayMap);

        /*同步购买记录*/
            addDisposable(ZhenInterfaceUtil.syncBuyLog());

        /*更新购物车数量*/
            ZhenInterfaceUtil.updateCartNum();

            ZhenInterfaceUtil.getRecommendInfo();

        /*通知我页面刷新消息未读状态*/
            BusUtils.putBus(8230);

            // A new registration logs event 23 with the source as thirdRegistType; an existing
            // account logs event 17 with no extras.
            if (loginResultBean.getIsRegist()) {
                HashMap<String, String> map = new HashMap<>(16);
                map.put("thirdRegistType", source);
                ServerLogManager.get().onEvent(context, 23, 12, map);
            } else {
                ServerLogManager.get().onEvent(context, 17, 12, null);
            }
        }
    }

    /**
     * 第三方登录
     */
    public void doLoginByThirdParty(final SHARE_MEDIA type, final Activity activity) {
        // The manager keeps the Activity of the first call, and later calls reuse it even if a
        // different Activity is passed.
        if (thirdPlatformLoginManager == null) {
            thirdPlatformLoginManager = new ThirdPlatformLoginManager(activity);
        }
        thirdPlatformLoginManager.doThirdPlatformLogin(type, new ThirdPlatformLoginManager.OnThirdPlatformLoginListener() {
            @Override
            public void onThirdPlatformLoginStart(SHARE_MEDIA who) {
                // 友盟授权登录前
            }

            // 友盟授权登录失败
            @Override
            public void onThirdPlatformLoginFailure(SHARE_MEDIA who, int errorCode) {
                // An authorisation failure unlocks the UI first. errorCode 0 shows only the
                // no-connection prompt and logs no analytics event.
                baseView.hideProgressBar();
                baseView.setLoginBtnEnabledByCheckEt();
                baseView.setThirdPartLoginEnabled(true);

                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                if (errorCode == 0) {
                    SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_connection_no);
                } else {
                    // For WEIXIN and QQ, codes 1 and 2 each show their own prompt, and any other
                    // code shows nothing but still logs the failure. Other platforms get only the
                    // UI unlock.
                    switch (who) {
                        case WEIXIN:
                            if (errorCode == 1) {
                                SnackBarUtil.showSnackBar((Activity) context, R.string.login_prompt_weixin_uninstall_error);
                            } else if (errorCode == 2) {
                                SnackBarUtil.showSnackBar((Activity) context, R.string.login_prompt_weixin_auth_error);
                            }
                            arrayMap.put("登录方式", "微信");
                            ZhuGeUtils.getInstance().customEvents("登录失败", arrayMap);
                            break;
                        case QQ:
                            if (errorCode == 1) {
                                SnackBarUtil.showSnackBar((Activity) context, R.string.login_prompt_qq_uninstall_error);
                            } else if (errorCode == 2) {
                                SnackBarUtil.showSnackBar((Activity) context, R.string.login_prompt_qq_auth_error);
                            }
                            arrayMap.put("登录方式", "QQ");
                            ZhuGeUtils.getInstance().customEvents("登录失败", arrayMap);
                            break;
                    }
                }
            }

            // 友盟授权登录成功 后台进行参数解析
            //这里需要将第三方传过来的参数作为参数传过去
            @Override
            public void onThirdPlatformLoginSuccess(SHARE_MEDIA who, ThirdPlatformLoginManager.ThirdPlatformLoginResult thirdPlatformLoginResult) {
                ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                // An authorisation result is usable only when union id, nickname and sex are all
                // non-empty. Otherwise it is never stored, and platforms other than WEIXIN and QQ
                // log the failure with an empty map and show no prompt.
                if (null == thirdPlatformLoginResult
                        || TextUtils.isEmpty(thirdPlatformLoginResult.getUnionid())
                        || TextUtils.isEmpty(thirdPlatformLoginResult.getNickname())
                        || TextUtils.isEmpty(thirdPlatformLoginResult.getSex())) {
                    baseView.hideProgressBar();
                    baseView.setLoginBtnEnabledByCheckEt();
                    baseView.setThirdPartLoginEnabled(true);

                    if (who == SHARE_MEDIA.WEIXIN) {
                        arrayMap.put("登录方式", "微信");
                        SnackBarUtil.showSnackBar((Activity) context, R.string.login_prompt_weixin_auth_error);
                    } else if (who == SHARE_MEDIA.QQ) {
                        arrayMap.put("登录方式", "QQ");
                        SnackBarUtil.showSnackBar((Activity) context, R.string.login_prompt_qq_auth_error);
                    }
                    ZhuGeUtils.getInstance().customEvents("登录失败", arrayMap);
                } else {
                    // Stored before the request because handleLoginByThirdParty and
                    // onLoginByThirdPartySuccess read this field, not the callback argument.
                    LoginPresenter.this.thirdPlatformLoginResult = thirdPlatformLoginResult;
                    baseView.showProgressBar();
                    baseView.setLoginBtnEnabledByCheckEt();
                    baseView.setThirdPartLoginEnabled(false);
                    addDisposable(AppRetrofitManager.getInstance().doLoginByThirdParty(new ZpApiRequestListener() {
                        @Override
                        public void onSuccess(Object obj) {
                            handleLoginByThirdParty((LoginResultBean) obj);
                        }

                        @Override
                        public void onError(int statusCode, String errorMessage) {
                            baseView.hideProgressBar();
                            baseView.setLoginBtnEnabledByCheckEt();
                            baseView.setThirdPartLoginEnabled(true);
                            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                            if (who == SHARE_MEDIA.WEIXIN) {
                                arrayMap.put("登录方式", "微信");
                            } else if (who == SHARE_MEDIA.QQ) {
                                arrayMap.put("登录方式", "QQ");
                            }
                            ZhuGeUtils.getInstance().customEvents("登录失败", arrayMap);

                            // CODE_FAILED shows the generic failure prompt and returns, so the
                            // server's message does not also appear.
                            if (ZpNetSubscriber.CODE_FAILED == statusCode) {
                                SnackBarUtil.showSnackBar((Activity) context, R.string.login_prompt_failed);
                                return;
                            }
                            SnackBarUtil.showSnackBar((Activity) context, errorMessage);
                        }
                    }, thirdPlatformLoginResult.getUnionid(), thirdPlatformLoginResult.getNickname(), thirdPlatformLoginResult.getSex(), thirdPlatformLoginResult.getSource(), ""));
                }
            }
        });
    }
}
