/*
 * Runs a payment-password screen through the set, change and reset flows, chosen by the bundle's
 * action value. Each completed entry goes to onInputFinish, which counts entries in inputNum and
 * moves the view between steps. A new password must pass the repeated or sequential digit check
 * and then be typed a second time to match. In the change flow, the first entry is the current
 * password and is checked with the server before a new one is taken. doNextStep sends the stored
 * values in one request and, on success, marks the Session as having a payment password.
 */
package com.jalrirex.luxurystore.main.ppt.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.main.ppt.view.IUpdatePayPwdView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class UpdatePayPwdPresenter extends BaseMvpPresenter<IUpdatePayPwdView> {

    /**
     * The cases treat 0 as set, 1 as change and 2 as reset. It is 0 when no bundle is passed, and
     * any other value makes every switch below do nothing.
     */
    private int action;
    /**
     * Counts completed entries in the current flow, up to 2 for set and reset and 3 for change. A
     * failed check steps it back so the same step is entered again.
     */
    private int inputNum;//输入密码的次数
    private String firstPwd;//第一次输入的密码
    private String lastPwd;//第二次输入的密码
    private String validateCode;//验证码
    private String originPwd;//原密码


    public UpdatePayPwdPresenter(Context context, IUpdatePayPwdView baseView, Bundle bundle) {
        super(context, baseView, bundle);
        if (bundle != null) {
            action = bundle.getInt("action");
            validateCode = bundle.getString("validateCode");
        }
    }

    /**
     * 输完密码后，保存返回的密码值
     */
    public void onInputFinish(String password) {
        switch (action) {
            case 0://设置密码
                // The increment is capped at 2, so a further entry after a matching confirmation
                // stays at step 2 and is compared with firstPwd again.
                if (inputNum < 2) {
                    inputNum++;
                }
                if (inputNum == 1) {
                    // A rejected first entry takes the count back to 0 and clears the input, so
                    // the next entry counts as the first again.
                    if (StringUtil.isSameNumber(password) || StringUtil.isSerialNumber(password)) {
                        SnackBarUtil.showSnackBar((Activity) context, "支付密码不能是重复、连续的数字");
                        baseView.clearPasswordInput();
                        inputNum--;
                        return;
                    }
                    firstPwd = password;//记录第一次密码输入
                    baseView.updateSetPwdViewStep2();
                } else if (inputNum == 2) {
                    // Entering A and then the same A enables the next button and stores lastPwd.
                    // Entering A and then B resets the count to 0 and returns the view to step
                    // one; firstPwd keeps A until the next first entry overwrites it.
                    if (firstPwd.equals(password)) {
                        baseView.setNextStepBtnEnabled(true);
                        lastPwd = password;
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, "两次输入密码不一致，请重新输入");
                        inputNum = 0;
                        baseView.updateSetPwdViewStep1();
                    }
                }
                break;
            // Same as the set flow, except that a mismatch returns the view to the reset layout's
            // first step.
            case 2://重置密码
                if (inputNum < 2) {
                    inputNum++;
                }
                if (inputNum == 1) {
                    if (StringUtil.isSameNumber(password) || StringUtil.isSerialNumber(password)) {
                        SnackBarUtil.showSnackBar((Activity) context, "支付密码不能是重复、连续的数字");
                        baseView.clearPasswordInput();
                        inputNum--;
                        return;
                    }
                    firstPwd = password;//记录第一次密码输入
                    baseView.updateSetPwdViewStep2();
                } else if (inputNum == 2) {
                    if (firstPwd.equals(password)) {
                        baseView.setNextStepBtnEnabled(true);
                        lastPwd = password;
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, "两次输入密码不一致，请重新输入");
                        inputNum = 0;
                        baseView.updateResetPwdViewStep1();
                    }
                }
                break;
            case 1://修改密码
                if (inputNum < 3) {
                    inputNum++;
                }
                // inputNum is already 1 while the server check runs. The view moves to step two
                // only when that check succeeds, and the error callback sets the count back to 0.
                if (inputNum == 1) {
                    originPwd = password;
                    checkPaymentPassWord(password);
                } else if (inputNum == 2) {
                    if (StringUtil.isSameNumber(password) || StringUtil.isSerialNumber(password)) {
                        SnackBarUtil.showSnackBar((Activity) context, "支付密码不能是重复、连续的数字");
                        baseView.clearPasswordInput();
                        inputNum--;
                        return;
                    }
                    firstPwd = password;//记录第一次密码输入
                    baseView.updateChangePwdViewStep3();
                } else if (inputNum == 3) {
                    if (firstPwd.equals(password)) {
                        baseView.setNextStepBtnEnabled(true);
                        lastPwd = password;
                    } else {
                        SnackBarUtil.showSnackBar((Activity) context, "两次输入密码不一致，请重新输入");
                        inputNum = 1;
                        baseView.updateChangePwdViewStep2();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 输入框监听删除事件
     */
    public void onPasswordDelete() {
        switch (action) {
            case 0:
                // Deleting a digit disables the next button only on the confirmation step (2 for
                // set and reset, 3 for change), because that is the only step where a match
                // enables it.
                if (inputNum == 2) {
                    baseView.setNextStepBtnEnabled(false);
                }
                break;
            case 2:
                if (inputNum == 2) {
                    baseView.setNextStepBtnEnabled(false);
                }
                break;
            case 1:
                if (inputNum == 3) {
                    baseView.setNextStepBtnEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set and reset send no original password; change sends the one checked on its first step.
     * Fields that were never filled are passed as null.
     */
    public void doNextStep() {
        switch (action) {
            case 0:
                updatePaymentPassWord(validateCode, null, firstPwd, lastPwd);
                break;
            case 2:
                updatePaymentPassWord(validateCode, null, firstPwd, lastPwd);
                break;
            case 1:
                updatePaymentPassWord(validateCode, originPwd, firstPwd, lastPwd);
                break;
            default:
                break;
        }
    }

    private void updatePaymentPassWord(String validateCode, String originPwd, String firstPwd, String secondPwd) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().updatePaymentPassWord(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object bean) {
                baseView.dismissProgressBar();
                // Records in the Session that a payment password now exists, then notifies the
                // view.
                Session.get().setHaveInstallmentPwd(true);
                baseView.onUpdateOrSetPwdSuccess();
            }

            @Override
            public void onError(int code, String message) {
                baseView.dismissProgressBar();
                // The progress bar is dismissed on both paths. A failure leaves inputNum as it is,
                // so pressing next sends the same values again.
                SnackBarUtil.showSnackBar((Activity) context, message);
            }
        }, validateCode, originPwd, firstPwd, secondPwd));
    }

    /**
     * 验证原支付密码
     */
    private void checkPaymentPassWord(String originPwd) {
        baseView.showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().checkPaymentPassWord(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object bean) {
                baseView.dismissProgressBar();
                baseView.updateChangePwdViewStep2();
            }

            @Override
            public void onError(int code, String message) {
                baseView.dismissProgressBar();
                SnackBarUtil.showSnackBar((Activity) context, message);
                baseView.clearPasswordInput();
                // Resets the count so the next entry is treated as the original password again.
                inputNum = 0;
            }
        }, originPwd));
    }

}
