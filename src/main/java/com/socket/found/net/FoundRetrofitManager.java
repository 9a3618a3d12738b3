/*
 * Builds the parameter map for each discovery request, sends it through one shared FoundApi proxy,
 * and hands the result to a ZpApiRequestListener as a JSON string or as a ZpApiException.
 * getInstance gives the lazily created single instance. Each request method fills a map from its
 * arguments and the current Session member id, calls the matching FoundApi method, and passes the
 * Observable to getDisposable2, which unwraps the server envelope. Each request method returns the
 * resulting Disposable, so the caller can cancel the request.
 */
package com.socket.found.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.mimezo.base.beans.ErrorBean;
import com.mimezo.base.net.RetrofitManager;
import com.mimezo.base.net.ZpApiException;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.RxJavaUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FoundRetrofitManager extends RetrofitManager {
    public FoundRetrofitManager() {
        super("https://discovery.service.example/discoveryapi/");
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
     * class initialization makes that creation happen once, even across threads.
     */
    private static class SingleInstance {
        private static final FoundRetrofitManager INSTANCE = new FoundRetrofitManager();
    }

    public static FoundRetrofitManager getInstance() {
        return FoundRetrofitManager.SingleInstance.INSTANCE;
    }

    /**
     * Field initializers run after the super constructor, so the base URL is already set when this
     * service proxy is created.
     */
    private final FoundApi foundService = getApiService(FoundApi.class);

    public <T> Disposable getDisposable2(Observable<ApiResultBean<T>> observable, ZpApiRequestListener listener) {
        ZpNetSubscriber<String> subscriber = new ZpNetSubscriber<>(listener);
        // Turns the envelope into a String: a non-200 code becomes an exception that reaches the
        // subscriber's error path, null data becomes the literal "success", and any other data is
        // re-serialized to JSON for the listener to parse.
        observable.map(tApiResultBean -> {
            if (tApiResultBean.getCode() != 200) {
                int errorCode = tApiResultBean.getCode();

                // Error details are read by round-tripping the untyped data through JSON into
                // ErrorBean. A nonzero errorCode replaces the envelope code, and an empty errorMsg
                // falls back to the envelope msg. For example, code 500 with data {errorCode: 0,
                // errorMsg: ""} throws code 500 with the envelope's msg.
                String json = GsonUtil.objectToJson(tApiResultBean.getData());
                ErrorBean errorBean = GsonUtil.jsonToObject(json, ErrorBean.class);
                if (errorBean.getErrorCode() != 0) {
                    errorCode = errorBean.getErrorCode();
                }
                String reasonMsg = TextUtils.isEmpty(errorBean.getErrorMsg()) ? tApiResultBean.getMsg() : errorBean.getErrorMsg();
                throw new ZpApiException(errorCode, reasonMsg);
            }
            if (tApiResultBean.getData() == null) return "success";
            return GsonUtil.objectToJson(tApiResultBean.getData());
        }).compose(RxJavaUtil.observableToMain()).subscribe(subscriber);
        // subscribe(Observer) returns nothing, so the disposable is taken from the subscriber;
        // disposing it cancels this request.
        return subscriber.getDisposable();
    }

    /**
     * 发现信息流
     *
     * @param listener   回调
     * @param type       类型，为空时不传
     * @param order      排序，为空时不传
     * @param isFinally  是否是最后一页
     * @param pageSize   每页数量
     * @param pageNumber 页码
     * @param cTimestamp 时间戳，为空时不传
     */
    public Disposable getDiscoverHomePage(ZpApiRequestListener listener, String type, String order, String isFinally, String pageSize, String pageNumber, String cTimestamp, String subChannelFlag, String searchWords) {
        final Map<String, String> map = new ArrayMap<>();
        // memberId is sent only when the session id is non-empty, so read requests can go out
        // without it.
        if (!TextUtils.isEmpty(Session.get().getMemberId())) {
            map.put("memberId", Session.get().getMemberId());
        }
        // The paging values, version and isFinally are always put, even when empty; only the
        // optional filters are skipped when empty.
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageNumber);
        if (!TextUtils.isEmpty(searchWords)) {
            map.put("searchWords", searchWords);
        }
        if (!TextUtils.isEmpty(cTimestamp)) {
            map.put("cTimestamp", cTimestamp);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(order)) {
            map.put("order", order);
        }
        if (!TextUtils.isEmpty(subChannelFlag)) {
            map.put("subChannelFlag", subChannelFlag);
        }
        map.put("version", CommonUtil.getVersionName());
        map.put("isFinally", isFinally);
        return getDisposable2(foundService.getDiscoverHomePage(map), listener);

    }

    /**
     * 探索页面数据
     */
    public Disposable getSubDiscoverPage(ZpApiRequestListener listener, String pageSize, String pageNumber) {
        final Map<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(Session.get().getMemberId())) {
            map.put("memberId", Session.get().getMemberId());
        }
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageNumber);
        map.put("version", CommonUtil.getVersionName());

        return getDisposable2(foundService.getSubDiscoverHomePage(map), listener);
    }

    /**
     * 获取发现详情
     *
     * @param listener    回调
     * @param discoveryId 编号
     */
    public Disposable getDiscoveryInfo(ZpApiRequestListener listener, String discoveryId) {
        final Map<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(Session.get().getMemberId())) {
            map.put("memberId", Session.get().getMemberId());
        }
        map.put("discoveryId", discoveryId);
        return getDisposable2(foundService.getDiscoveryInfo(map), listener);
    }

    /**
     * 评论信息流
     *
     * @param listener 回调
     */
    public Disposable getCommentList(ZpApiRequestListener listener, String pageSize, String pageNumber, String discoveryInfoId, int commentId) {
        final Map<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(Session.get().getMemberId())) {
            map.put("memberId", Session.get().getMemberId());
        }
        // These paging keys are all lowercase, while the feed requests use camel-case pageSize and
        // pageNumber, so keep each spelling when editing.
        map.put("pagesize", pageSize);
        map.put("pagenumber", pageNumber);
        map.put("discoveryInfoId", discoveryInfoId);
        // commentId is optional: 0 or a negative value leaves it out of the query.
        if (commentId > 0) {
            map.put("commentId", "" + commentId);
        }
        return getDisposable2(foundService.getCommentList(map), listener);
    }

    /**
     * 发表评论
     *
     * @param listener    回调
     * @param discoveryId 编号
     * @param level       等级判断
     * @param superiorId  父评论id
     * @param replyId     评论id
     * @param content     内容
     */
    public Disposable addComment(ZpApiRequestListener listener, String discoveryId, String level, int superiorId, int replyId, String content) {
        final Map<String, String> map = new ArrayMap<>();
        map.put("discoveryInfoId", discoveryId);
        // Write requests put the session member id without the empty check used by the reads.
        map.put("memberId", Session.get().getMemberId());
        // Only positive ids are sent. For example, passing 0 for both superiorId and replyId sends
        // neither key.
        if (replyId > 0) {
            map.put("replyId", "" + replyId);
        }
        if (superiorId > 0) {
            map.put("superiorId", "" + superiorId);
        }
        map.put("level", level);
        map.put("content", content);
        return getDisposable2(foundService.addComment(map), listener);
    }

    /**
     * 删除评论
     *
     * @param listener    回调
     * @param discoveryId 发现id
     * @param commentId   编号
     */
    public Disposable deleteComment(ZpApiRequestListener listener, String discoveryId, String commentId) {
        final Map<String, String> map = new ArrayMap<>();
        map.put("memberId", Session.get().getMemberId());
        map.put("commentId", commentId);
        map.put("discoveryInfoId", discoveryId);
        return getDisposable2(foundService.deleteComment(map), listener);
    }

    /**
     * 发现点赞
     *
     * @param listener    回调
     * @param discoveryId 编号
     * @param flag        为1时传"2"，否则传"1"
     */
    public Disposable isDiscoverLike(ZpApiRequestListener listener, String discoveryId, int flag) {
        final Map<String, String> map = new ArrayMap<>();
        map.put("memberId", Session.get().getMemberId());
        map.put("discoveryId", discoveryId);
        // Unlike doSupportLuck, which sends its flag unchanged, this request maps the flag first.
        map.put("flag", flag == 1 ? "2" : "1");
        return getDisposable2(foundService.isDiscoverLike(map), listener);
    }

    /**
     * 评论点赞
     *
     * @param listener    回调
     * @param discoveryId 编号
     * @param commentId   评论id
     * @param flag        标志
     */
    public Disposable doSupportLuck(ZpApiRequestListener listener, String discoveryId, String commentId, int flag) {
        final Map<String, String> map = new ArrayMap<>();
        map.put("memberId", Session.get().getMemberId());
        map.put("discoveryId", discoveryId);
        map.put("commentId", commentId);
        map.put("flag", "" + flag);

        return getDisposable2(foundService.doSupportLuck(map), listener);
    }

    /**
     * 举报发现或评论，isDiscovery 为 false 时 discoveryInfoId 作为评论id上传
     */
    public Disposable doReportDiscovery(ZpApiRequestListener listener, String discoveryInfoId, String content, List<String> paths, String displayReason, boolean isDiscovery) {
        Map<String, RequestBody> map = new ArrayMap<>();
        // Text fields go as text/plain parts.
        map.put("memberId", RequestBody.create(MediaType.parse("text/plain"), Session.get().getMemberId()));
        map.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        map.put("displayReason", RequestBody.create(MediaType.parse("text/plain"), displayReason));
        // Each path becomes an image/jpg part; an empty list sends no images.
        for (int index = 0; index < paths.size(); index++) {
            File file = new File(paths.get(index));
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            map.put("reportImages\"; filename=\"" + file.getName(), fileBody);
        }
        // The same id is sent as discoveryInfoId to the discovery report endpoint, or as commentId
        // to the comment report endpoint.
        if (isDiscovery) {
            map.put("discoveryInfoId", RequestBody.create(MediaType.parse("text/plain"), discoveryInfoId));
            return getDisposable2(foundService.doReportDiscovery(map), listener);
        } else {
            map.put("commentId", RequestBody.create(MediaType.parse("text/plain"), discoveryInfoId));
            return getDisposable2(foundService.doReportComment(map), listener);
        }
    }
}
