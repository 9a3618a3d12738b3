/*
 * Static wrappers around AppRetrofitManager requests and the Umeng PushAgent. Each request method
 * returns the Disposable so the caller can cancel it. The success callbacks write results into
 * shared state: the cart count into Session, followed by a bus event, and the recommendation flag
 * into SharePreUtil. The feedback helpers read the pending feedback values held in App's static
 * fields and clear them when a bind request is sent.
 */
package com.jalrirex.luxurystore.utils;

import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.beans.RecommendInfoBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

public class ZhenInterfaceUtil {

    //添加收藏
    public static io.reactivex.rxjava3.disposables.Disposable addToCollection(String collid) {
        return AppRetrofitManager.getInstance().addToCollection(null, collid);
    }


    public static io.reactivex.rxjava3.disposables.Disposable delCollectionById(String ids) {
        return AppRetrofitManager.getInstance().delCollectionById(null, ids);
    }

    /**
     * 更新购物车数量接口
     */
    public static io.reactivex.rxjava3.disposables.Disposable updateCartNum() {

        // On success the cart count is stored in Session as a string, then bus event 8228 is
        // posted. The data must be a CartNumBean, or the cast throws.
        return AppRetrofitManager.getInstance().updateCartNum(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object data) {
                int gotoCart_cnt = ((CartNumBean) data).getCartNum();
                Session.get().setCartNum("" + gotoCart_cnt);
                BusUtils.putBus(8228);
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(message);
            }
        });
    }

    public static io.reactivex.rxjava3.disposables.Disposable getRecommendInfo() {
        // Stores true only when the flag equals "1". On error nothing is written, so the saved
        // status stays as it was.
        return AppRetrofitManager.getInstance().getPersonalizeRecommend(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object data) {
                RecommendInfoBean infoBean = (RecommendInfoBean) data;
                boolean isrecmm = infoBean.getIsPersonalizeRecommend().equals("1");
                SharePreUtil.saveRecmmStatus(App.getInstance(), isrecmm);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    //同步购买记录接口
    public static io.reactivex.rxjava3.disposables.Disposable syncBuyLog() {
        // A success needs no handling; only error messages are logged.
        return AppRetrofitManager.getInstance().syncBuyLog(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(message);
            }
        });
    }


    /**
     * The App feedback fields are cleared before the request is sent, so a stored feedback is
     * bound at most once, whether the request succeeds or fails.
     */
    public static io.reactivex.rxjava3.disposables.Disposable bindFeedback(String responseid, String url, String time, String isnewuser) {
        App.mFeedback = "";
        App.mFeedbackurl = "";
        App.mFeedbackTime = "";

        return AppRetrofitManager.getInstance().bindFeedback(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.d("feedback", "绑定feedback返回值== " + (String) data);
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.d("feedback", "绑定feedback请求失败== " + message);
            }
        }, responseid, url, time, isnewuser);
    }

    /**
     * Sends only when both the feedback id and its URL are non-empty. The time may be empty.
     */
    public static void bindFeedback(String isnewuser) {
        //绑定feedback
        if (!TextUtils.isEmpty(App.mFeedback) && !TextUtils.isEmpty(App.mFeedbackurl)) {
            ZhenInterfaceUtil.bindFeedback(App.mFeedback, App.mFeedbackurl, App.mFeedbackTime, isnewuser);
        }
    }


    //友盟push添加别名
    public static void addAlias(String username) {
        // Registers the user name as an alias of type "ZP_UserName". The result callback ignores
        // whether it succeeded.
        PushAgent.getInstance(App.getInstance()).addAlias(username, "ZP_UserName", (isSuccess, message) -> {
        });
    }


    //友盟push删除别名
    public static void deleteAlias(String username) {
        // Removes the alias registered by addAlias under the same type; the outcome is ignored as
        // well.
        PushAgent.getInstance(App.getInstance()).deleteAlias(username, "ZP_UserName", (isSuccess, message) -> {
        });
    }
}
