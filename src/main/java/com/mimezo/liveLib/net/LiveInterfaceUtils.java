/*
 * Static entry points that forward live-room calls to the shared LiveRetrofitManager and return
 * its Disposable so callers can cancel; only updateCartNum adds its own result handling.
 */
package com.mimezo.liveLib.net;

import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.liveLib.bean.LiveStatusBean;
import com.mimezo.mvplib.utils.LogUtil;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 访问网络接口入口类
 */
public class LiveInterfaceUtils {

    public static Disposable getLiveState(ZpApiRequestListener<LiveStatusBean> liveStatusBean, int liveId) {
        return LiveRetrofitManager.get().getLiveState(liveStatusBean, liveId);
    }

    public static Disposable updateCartNum() {
        return LiveRetrofitManager.get().updateCartNum(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object resultBean) {
                // The listener is raw, so the result arrives as Object and is cast to CartNumBean,
                // the payload the cart-count endpoint declares.
                CartNumBean cartNumBean = (CartNumBean) resultBean;
                int cartNum = cartNumBean.getCartNum();
                // The count is stored first and the bus event posted after it, so listeners read
                // the new value, for example 3 stored as "3".
                Session.get().setCartNum(cartNum + "");
                // 通知购物车数量已更新
                BusUtils.putBus(8228);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the stored count keeps its old value and no bus event is posted.
                LogUtil.e(msg);
            }
        });
    }

    public static Disposable getUserSig(ZpApiRequestListener<String> zpApiRequestListener, String tucsonUnionId) {
        return LiveRetrofitManager.get().getUserSig(zpApiRequestListener, tucsonUnionId);
    }
}
