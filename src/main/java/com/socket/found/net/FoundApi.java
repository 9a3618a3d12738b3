/*
 * Retrofit declaration of the discovery endpoints: the home feed and sub-channel cards, one item's
 * detail and its comment pages, adding and deleting comments, liking an item or a comment, and
 * reporting an item or a comment. Each annotation holds an absolute URL, which Retrofit uses in
 * place of the base URL. GET methods send the map as query parameters, @FormUrlEncoded POSTs send
 * it as form fields, and @Multipart POSTs send each RequestBody as its own part.
 * FoundRetrofitManager builds every map and passes each returned Observable through its response
 * unwrapping.
 */
package com.socket.found.net;

import com.mimezo.base.net.BaseApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Every method returns the ApiResultBean wrapper with untyped data, because callers never read the
 * payload from here: getDisposable2 checks the code and turns the data back into a JSON string.
 */
public interface FoundApi extends BaseApi {
    /**
     * 发现首页数据
     * @param map 参数
     */
    @GET("https://discovery.service.example/discoveryapi/discoveryhome/getDiscoverHomePage.json ")
    Observable<ApiResultBean<Object>> getDiscoverHomePage(@QueryMap Map<String, String> map);

    /**
     * 发现探索频道卡片数据
     * @param map 参数
     */
    @GET("https://discovery.service.example/discoveryapi/discoveryhome/getSubChannelDiscoverPage.json ")
    Observable<ApiResultBean<Object>> getSubDiscoverHomePage(@QueryMap Map<String, String> map);

    /**
     * 发现详情信息
     * @param map 参数
     */
    @GET("https://discovery.service.example/discoveryapi/discoveryhome/getDiscoveryInfo.json ")
    Observable<ApiResultBean<Object>> getDiscoveryInfo(@QueryMap Map<String, String> map);

    /**
     * 获取评论列表
     * @param map 参数
     */
    @GET("https://discovery.service.example/discoveryapi/discoveryhome/getDiscoveryCommentsPage.json")
    Observable<ApiResultBean<Object>> getCommentList(@QueryMap Map<String, String> map);

    /**
     * 发布评论接口
     * @param map 参数
     */
    @FormUrlEncoded
    @POST("https://discovery.service.example/discoveryapi/discoveryhome/addDiscoveryComment.json")
    Observable<ApiResultBean<Object>> addComment(@FieldMap Map<String, String> map);

    /**
     * 删除评论接口
     * @param map 参数
     */
    @FormUrlEncoded
    @POST("https://discovery.service.example/discoveryapi/discoveryhome/delDiscoveryComment.json")
    Observable<ApiResultBean<Object>> deleteComment(@FieldMap Map<String, String> map);

    /**
     * 点赞发现接口
     * @param map 参数
     */
    @FormUrlEncoded
    @POST("https://discovery.service.example/discoveryapi/discoveryhome/isDiscoverLike.json")
    Observable<ApiResultBean<Object>> isDiscoverLike(@FieldMap Map<String, String> map);

    /**
     * 评论点赞接口
     * @param map 参数
     */
    @FormUrlEncoded
    @POST("https://discovery.service.example/discoveryapi/discoveryhome/commentIsLike.json")
    Observable<ApiResultBean<Object>> doSupportLuck(@FieldMap Map<String, String> map);

    /**
     * 举报评论接口
     * @param map 参数
     */
    @Multipart
    @POST("https://discovery.service.example/discoveryapi/discoveryhome/reportComment.json")
    Observable<ApiResultBean<Object>> doReportComment(@PartMap Map<String, RequestBody> map);

    /**
     * 举报发现接口
     * @param map 参数
     */
    @Multipart
    @POST("https://discovery.service.example/discoveryapi/discoveryhome/reportDiscovery.json")
    Observable<ApiResultBean<Object>> doReportDiscovery(@PartMap Map<String, RequestBody> map);


}
