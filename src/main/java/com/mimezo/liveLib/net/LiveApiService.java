/*
 * Declares the Retrofit endpoints the live module calls, each returning an RxJava Observable that
 * performs the request once subscribed. Relative paths resolve against the live base URL that
 * LiveRetrofitManager passes to its superclass, while the cart, product and activity endpoints
 * give full URLs that Retrofit uses instead of that base. Endpoints on the live host wrap their
 * payload in ApiResult and are unwrapped through getDisposable2; the others return
 * ApiRequestResultBean and go through the inherited getDisposable. Callers build the parameter
 * maps, so key spellings such as memberid versus memberId must match what each server expects.
 */
package com.mimezo.liveLib.net;

import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.beans.ChanelCouponResultBean;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.beans.ProductReStockNoticeBean;
import com.mimezo.base.net.ApiRequestResultBean;
import com.mimezo.base.net.ApiResult;
import com.mimezo.base.net.BaseApi;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.LiveSquareBean;
import com.mimezo.liveLib.bean.LiveStatusBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * GET methods send their map entries as query parameters through QueryMap, while each POST is
 * marked FormUrlEncoded because Retrofit accepts a FieldMap only on form-encoded requests, so
 * turning a GET into a POST or back means changing both annotations together.
 */
public interface LiveApiService extends BaseApi {

    /**
     * 查询广播直播列表
     */
    @GET("liveControl/getLivesForSquare.json")
    Observable<ApiResult<LiveSquareBean>> getLivesForSquare();

    /**
     * 查询直播当前可用性状态
     *
     * @param params liveId
     */
    @GET("liveControl/getLiveStatus.json")
    Observable<ApiResult<LiveStatusBean>> getLiveState(@QueryMap Map<String, String> params);

    /**
     * 查询直播间信息
     *
     * @param params liveId，memberId
     */
    @GET("liveControl/getLivingInfo.json")
    Observable<ApiResult<LiveDetailBean>> getLivingInfo(@QueryMap Map<String, String> params);

    /**
     * 上报举报直播间信息
     *
     * @param params liveId，memberId，reportType，remarks(举报描述)
     */
    @FormUrlEncoded
    @POST("liveControl/reportLive.json")
    Observable<ApiResult<String>> sendReport(@FieldMap Map<String, String> params);

    /**
     * 获取IM Sig
     *
     * @param params memberId
     */
    @GET("allocation/genUserSig.json")
    Observable<ApiResult<String>> genUserSig(@QueryMap Map<String, String> params);

    /**
     * 加入购物袋
     *
     * @param params memberid/aliasid，productspecid，liveId，quantity，v
     */
    @FormUrlEncoded
    @POST("https://cart.store.example/cart/cart/addProduct.json")
    Observable<ApiRequestResultBean<CartNumBean>> addToShopBag(@FieldMap Map<String, String> params);

    /**
     * 到货通知
     *
     * @param params memberId，productspecid
     */
    @FormUrlEncoded
    @POST("https://product.store.example/product/productReStockNotice.json")
    Observable<ApiRequestResultBean<ProductReStockNoticeBean>> getProductReStockNotice(@FieldMap Map<String, String> params);

    /**
     * 获取颜色尺码
     *
     * @param params pId，memberid，type
     */
    @FormUrlEncoded
    @POST("https://product.store.example/product/getProductSize.json")
    Observable<ApiRequestResultBean<GetProductDetailColorSizeResultBean>> getProductSize(@FieldMap Map<String, String> params);

    /**
     * 更新购物车数量
     *
     * @param params aliasid/memberid
     */
    @FormUrlEncoded
    @POST("https://cart.store.example/cart/cart/getCartNum.json")
    Observable<ApiRequestResultBean<CartNumBean>> updateCartNum(@FieldMap Map<String, String> params);

    /**
     * 频道页优惠券
     *
     * @param params memberId，liveId，liveTitle
     */
    @FormUrlEncoded
    @POST("https://activity.store.example/activity/activity/receiveLiveCoupon.json")
    Observable<ApiRequestResultBean<ChanelCouponResultBean>> chanelCoupon(@FieldMap Map<String, String> params);
}
