/*
 * Builds request parameters for live, cart, product and coupon calls and subscribes the resulting
 * Observables so results reach a ZpApiRequestListener on the main thread. One lazily created
 * instance, reached through get(), owns the LiveApiService built against the live base URL. Each
 * public method fills an ArrayMap, often reading the member or device id from Session, and passes
 * the service's Observable to getDisposable2 for ApiResult responses or to the inherited
 * getDisposable for the other hosts, returning a Disposable the caller can use to cancel.
 */
package com.mimezo.liveLib.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mimezo.base.net.ApiResult;
import com.mimezo.base.net.RetrofitManager;
import com.mimezo.base.net.ZpApiException;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.RxJavaUtil;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.LiveSquareBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class LiveRetrofitManager extends RetrofitManager {
    /**
     * Holder idiom: the nested class is loaded and INSTANCE created only on the first call to
     * get(), and JVM class initialization makes that creation happen once.
     */
    private static class SingleInstance {
        private static final LiveRetrofitManager INSTANCE = new LiveRetrofitManager();
    }

    private final LiveApiService userApiService;

    public static LiveRetrofitManager get() {
        return SingleInstance.INSTANCE;
    }

    /**
     * The URL given to RetrofitManager is the base that every relative path in LiveApiService
     * resolves under.
     */
    public LiveRetrofitManager() {
        super("https://live.store.example/live/");
        userApiService = getApiService(LiveApiService.class);
    }

    /**
     * Turns each ApiResult into its bare data or into a ZpApiException on the subscriber's error
     * path, then delivers either on the main thread.
     */
    protected <T> Disposable getDisposable2(Observable<ApiResult<T>> observable, ZpApiRequestListener listener) {
        ZpNetSubscriber<T> subscriber = new ZpNetSubscriber<>(listener);
        observable
                .map(r -> {
                    // Success needs both code 200 or 000000 and non-null data, so a 200 with null
                    // data is reported as an error with code 200, and 000000 with null data as
                    // code 0.
                    if ((r.getCode().equals("200") || r.getCode().equals("000000")) && r.getData() != null) {
                        return r.getData();
                    } else {
                        // A code that is not numeric makes parseInt throw NumberFormatException,
                        // which reaches the subscriber in place of a ZpApiException.
                        int code = Integer.parseInt(r.getCode());
                        throw new ZpApiException(code, r.getMessage());
                    }
                })
                .compose(RxJavaUtil.observableToMain())
                .subscribe(subscriber);
        return subscriber.getDisposable();
    }

    public Disposable getLivesForSquare(ZpApiRequestListener<LiveSquareBean> listener) {
        return getDisposable2(userApiService.getLivesForSquare(), listener);
    }

    /**
     * 查询直播当前可用性状态
     */
    public Disposable getLiveState(ZpApiRequestListener listener, int liveId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("liveId", liveId + "");
        return getDisposable2(userApiService.getLiveState(params), listener);
    }

    /**
     * 查询直播间信息
     */
    public Disposable getLivingInfo(ZpApiRequestListener<LiveDetailBean> listener, int liveId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("liveId", liveId + "");
        params.put("memberId", Session.get().getMemberId());
        return getDisposable2(userApiService.getLivingInfo(params), listener);
    }

    /**
     * 上报举报直播间信息
     */
    public Disposable sendReport(ZpApiRequestListener<String> listener, int liveId, String reportType, String remark) {
        Map<String, String> params = new ArrayMap<>();
        params.put("liveId", liveId + "");
        params.put("memberId", Session.get().getMemberId());
        params.put("reportType", reportType);
        params.put("remarks", remark);
        return getDisposable2(userApiService.sendReport(params), listener);
    }

    public Disposable getUserSig(ZpApiRequestListener<String> listener, String tucsonUnionId) {
        Map<String, String> params = new ArrayMap<>();
        // The union id argument is sent under the memberId key.
        params.put("memberId", tucsonUnionId);
        return getDisposable2(userApiService.genUserSig(params), listener);
    }

    public Disposable addToShopBag(ZpApiRequestListener listener, String productId, String quantity, int liveId) {
        Session session = Session.get();
        Map<String, String> params = new ArrayMap<>();
        // A guest with an empty member id is identified by device id under aliasid; otherwise
        // memberid is sent, and never both.
        if (TextUtils.isEmpty(session.getMemberId())) {
            params.put("aliasid", session.getDeviceId());
        } else {
            params.put("memberid", session.getMemberId());
        }
        params.put("productspecid", productId);
        // A liveId of 0 leaves the key out of the request entirely.
        if (liveId != 0) {
            params.put("liveId", liveId + "");
        }
        params.put("quantity", quantity);
        params.put("v", "3.0");
        return getDisposable(userApiService.addToShopBag(params), listener);
    }

    /**
     * 到货通知
     *
     * @param productSpecIds 商品规格ID
     */
    public Disposable getProductReStockNotice(ZpApiRequestListener listener, String productSpecIds) {
        Map<String, String> params = new ArrayMap<>();
        params.put("memberId", Session.get().getMemberId());
        params.put("productspecid", productSpecIds);
        return getDisposable(userApiService.getProductReStockNotice(params), listener);
    }

    /**
     * 获取颜色尺码
     *
     * @param productId 产品ID
     * @param type      查询类型
     */
    public Disposable getProductSize(ZpApiRequestListener listener, String productId, int type) {
        Map<String, String> params = new ArrayMap<>();
        params.put("pId", productId);
        // memberid is added only for a logged-in session with a non-empty member id; otherwise
        // just pId and type are sent.
        if (Session.get().isLogin()) {
            if (!TextUtils.isEmpty(Session.get().getMemberId())) {
                params.put("memberid", Session.get().getMemberId());
            }
        }
        params.put("type", String.valueOf(type));
        return getDisposable(userApiService.getProductSize(params), listener);
    }

    /**
     * 重新获取购物车数量
     */
    public Disposable updateCartNum(ZpApiRequestListener listener) {
        Map<String, String> params = new ArrayMap<>();
        Session session = Session.get();
        // This branches on isLogin, whereas addToShopBag checks for an empty member id, so the two
        // calls can choose different identifiers if those states disagree.
        if (session.isLogin()) {
            params.put("memberid", session.getMemberId());
        } else {
            params.put("aliasid", session.getDeviceId());
        }
        params.put("v", "3.0");
        return getDisposable(userApiService.updateCartNum(params), listener);
    }

    /**
     * 频道页优惠券
     *
     * @param liveId    直播id
     * @param liveTitle 直播标题
     */
    public Disposable chanelCoupon(ZpApiRequestListener listener, String liveId, String liveTitle) {
        Map<String, String> params = new ArrayMap<>();
        Session session = Session.get();
        // Each key is added only when present, so a guest with an empty liveId and title posts an
        // empty form.
        if (session.isLogin()) {
            params.put("memberId", session.getMemberId());
        }
        if (!TextUtils.isEmpty(liveId)) {
            params.put("liveId", liveId);
        }
        if (!TextUtils.isEmpty(liveTitle)) {
            params.put("liveTitle", liveTitle);
        }
        return getDisposable(userApiService.chanelCoupon(params), listener);
    }
}
