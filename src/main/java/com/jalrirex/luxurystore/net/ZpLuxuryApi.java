/*
 * Declares the HTTP endpoints that the store app calls for login, home, search, product detail,
 * cart, checkout, payment, orders, after-sales, invoices and member data, for Retrofit to turn
 * into a client. Every method except downloadFile returns an RxJava Observable of
 * ApiRequestResultBean that wraps the parsed payload type. With Retrofit's RxJava adapter, nothing
 * is sent until a caller subscribes. Each annotation holds a full URL, so Retrofit sends it as
 * written rather than joining it to the instance's base URL. Some endpoints appear under two
 * methods with different result types, such as pay.json, which is read as Object or as
 * PayMsHtmlBean.
 */
package com.jalrirex.luxurystore.net;

import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.beans.ChanelCouponResultBean;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.beans.ListResult;
import com.mimezo.base.beans.ProductReStockNoticeBean;
import com.mimezo.base.net.ApiRequestResultBean;
import com.mimezo.base.net.BaseApi;
import com.jalrirex.luxurystore.beans.ActivityCouponResultBean;
import com.jalrirex.luxurystore.beans.AddAddressResultBean;
import com.jalrirex.luxurystore.beans.AddChooserJsonRoot;
import com.jalrirex.luxurystore.beans.BindAccountResultBean;
import com.jalrirex.luxurystore.beans.BindMobileResultBean;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.BooleanResultBeanNew;
import com.jalrirex.luxurystore.beans.BrandPicRootResultBean;
import com.jalrirex.luxurystore.beans.BuyAgainResultBean;
import com.jalrirex.luxurystore.beans.CancelOrderResultBean;
import com.jalrirex.luxurystore.beans.CategoryRootResultBean;
import com.jalrirex.luxurystore.beans.EvalZpBeansBean;
import com.jalrirex.luxurystore.beans.ForgetPwdResultBean;
import com.jalrirex.luxurystore.beans.FourValidateResultBean;
import com.jalrirex.luxurystore.beans.FullGiftBean;
import com.jalrirex.luxurystore.beans.GetCancelReasonResultBean;
import com.jalrirex.luxurystore.beans.GetEvaluateResultBean;
import com.jalrirex.luxurystore.beans.GetHomeIconBean;
import com.jalrirex.luxurystore.beans.GetMemberInfoResultBean;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.beans.GetMyCollectionBrandResult;
import com.jalrirex.luxurystore.beans.GetMyCollectionResultBean;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultBeanNew;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultChildBean;
import com.jalrirex.luxurystore.beans.GetOrderPayInfoResultBean;
import com.jalrirex.luxurystore.beans.GetPresellGoodsInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;
import com.jalrirex.luxurystore.beans.GetUseableCouponResultBean;
import com.jalrirex.luxurystore.beans.GetWelcomeImgResultBean;
import com.jalrirex.luxurystore.beans.GiftCardBean;
import com.jalrirex.luxurystore.beans.GoodsBeans;
import com.jalrirex.luxurystore.beans.GroupsDetailResultBean;
import com.jalrirex.luxurystore.beans.HotWordRootResultBean;
import com.jalrirex.luxurystore.beans.InitAddEvaluateBean;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.beans.InvoiceApplyInfo;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;
import com.jalrirex.luxurystore.beans.InvoiceInfo;
import com.jalrirex.luxurystore.beans.LevelCategoryResultBean;
import com.jalrirex.luxurystore.beans.LoginResultBean;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.OrderDetailResultBean;
import com.jalrirex.luxurystore.beans.OrderInitResultBean;
import com.jalrirex.luxurystore.beans.OrderStatusNumResultBean;
import com.jalrirex.luxurystore.beans.OrderSuccessResultBean;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;
import com.jalrirex.luxurystore.beans.PriceApplyHistoryBean;
import com.jalrirex.luxurystore.beans.PriceApplyStateBean;
import com.jalrirex.luxurystore.beans.PriceProtectBean;
import com.jalrirex.luxurystore.beans.ProductCheckedListResultBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.beans.QuickChooseBean;
import com.jalrirex.luxurystore.beans.RecommendInfoBean;
import com.jalrirex.luxurystore.beans.RecommendationProductListResultBean;
import com.jalrirex.luxurystore.beans.RefundApply;
import com.jalrirex.luxurystore.beans.RefundApplyResult;
import com.jalrirex.luxurystore.beans.RefundChoice;
import com.jalrirex.luxurystore.beans.RefundDetailsItemResult;
import com.jalrirex.luxurystore.beans.RefundListResultBean;
import com.jalrirex.luxurystore.beans.RefundScheduleListResultBean;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.beans.SearchHotStyleBean;
import com.jalrirex.luxurystore.beans.SelectGiftResultBean;
import com.jalrirex.luxurystore.beans.ShopcartChooseBean;
import com.jalrirex.luxurystore.beans.SuggestWordRootResultBean;
import com.jalrirex.luxurystore.beans.ThirdBindBean;
import com.jalrirex.luxurystore.beans.UpdateMemberInfoResultBean;
import com.jalrirex.luxurystore.beans.UpdatePaymentPwdResult;
import com.jalrirex.luxurystore.beans.UpdateQingguanBean;
import com.jalrirex.luxurystore.beans.UploadImgResultBean;
import com.jalrirex.luxurystore.model.BrowsHistory;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.model.home.HomePersonalListBean;
import com.jalrirex.luxurystore.model.order.OrderConfirmInfo;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.model.pay.PayMsHtmlBean;
import com.jalrirex.luxurystore.model.pay.PaymentStatus;
import com.jalrirex.luxurystore.model.ppt.MemberCancelInfoBean;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartResultBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Requests use one of four shapes. FormUrlEncoded POSTs send a FieldMap as form fields, GETs send
 * a QueryMap as query parameters, and Multipart POSTs send a PartMap of RequestBody parts for
 * image and review uploads. Retrofit rejects a null key or value in these maps with an
 * IllegalArgumentException. getDiscoveryHotSearchWords and getAddFirstRegion take no parameters
 * and send none. downloadFile takes its whole URL at call time and is marked Streaming, so the
 * body is not buffered in memory, and the caller must read and close the ResponseBody it receives.
 */
public interface ZpLuxuryApi extends BaseApi {
    /**验证码登录**/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/onMsgLogin.json")
    Observable<ApiRequestResultBean<LoginResultBean>> doMsgLogin(@FieldMap Map<String, String> params);

    /**验证手机号是否存在**/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/isRegist.json")
    Observable<ApiRequestResultBean<ThirdBindBean>> isRegist(@FieldMap Map<String, String> params);

    /**密码登录**/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/onLogin.json")
    Observable<ApiRequestResultBean<LoginResultBean>> doLogin(@FieldMap Map<String, String> params);

    /**第三方登录**/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/onLoginByThirdParty.json")
    Observable<ApiRequestResultBean<LoginResultBean>> doLoginByThirdParty(@FieldMap Map<String, String> params);

    /**绑定手机号**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/gtMember/bongdingMobile.json")
    Observable<ApiRequestResultBean<BindMobileResultBean>> bindMobile(@FieldMap Map<String, String> params);

    /**未登录时绑定手机号**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/gtMobile/bongdingMobile.json")
    Observable<ApiRequestResultBean<BindMobileResultBean>> doBindMobilePhoneUnLogin(@FieldMap Map<String, String> params);

    /**第三方登录时输入手机号校验**/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/exitsMobileNumber.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> exitsMobileNumber(@FieldMap Map<String, String> params);

    /**绑定第三方账号：微信/微博/QQ**/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/bindAccount.json")
    Observable<ApiRequestResultBean<BindAccountResultBean>> bindAccount(@FieldMap Map<String, String> params);

    /**编辑联合会员信息**/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/union/editUnionMember.json")
    Observable<ApiRequestResultBean<String>> bindFeedback(@FieldMap Map<String, String> params);

    /**获取首页图片**/
    @FormUrlEncoded
    @POST("https://home.shop.example/home/newEditionHomePage/getHomeImg.json")
    Observable<ApiRequestResultBean<GetWelcomeImgResultBean>> getHomeImg(@FieldMap Map<String, String> params);

    /**获取首页数据**/
    @GET("https://home.shop.example/home/homePageV55/getHomePage55.json")
    Observable<ApiRequestResultBean<HomePageBean>> getHomePage(@QueryMap Map<String,String> params);

    /**首页个性化商品列表**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/homePageProducts.json")
    Observable<ApiRequestResultBean<HomePersonalListBean>> getHomePersonalList(@FieldMap Map<String, String> params);

    /**获取个人中心页面数据**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/initMyStoreNew.json")
    Observable<ApiRequestResultBean<InitMyJalriRexNewResultBean>> initPersonal(@FieldMap Map<String, String> params);

    /**查询购物车商品活动赠品**/
    @GET("https://cart.shop.example/cart/activity/queryCartProductActivity.json")
    Observable<ApiRequestResultBean<SelectGiftResultBean>> queryCartProductActivity(@QueryMap Map<String,String> params);

    /**payPlus支付**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/payPlus.json")
    Observable<ApiRequestResultBean<Object>> getPayPluskey(@FieldMap Map<String,String> params);

    /**支付链接**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/pay.json")
    Observable<ApiRequestResultBean<Object>> getPaykey(@FieldMap Map<String,String> params);

    /**远期支付跳转URL**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/payPreArrival.json ")
    Observable<ApiRequestResultBean<Object>> getPaykeyPrearrival(@FieldMap Map<String,String> params);

    /**支付埋点信息**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/paySensorMessage.json")
    Observable<ApiRequestResultBean<List<HashMap<String,Object>>>> paySensorMessage(@FieldMap Map<String,String> params);

    /**获取订单支付信息**/
    @GET("https://pay.shop.example/pay/payall/getOrderPaymentInfo.json")
    Observable<ApiRequestResultBean<GetOrderPayInfoResultBean>> getOrderPaymentInfo(@QueryMap Map<String,String> params);

    /**获取Native收银付款URL**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/pay.json")
    Observable<ApiRequestResultBean<PayMsHtmlBean>> getMSInstalment(@FieldMap Map<String,String> params);

    /**获取Native收银付款URL 远期订单**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/payPreArrival.json ")
    Observable<ApiRequestResultBean<PayMsHtmlBean>> getMSInstalmentOfPrearrival(@FieldMap Map<String,String> params);

    /**查询支付状态**/
    @GET("https://pay.shop.example/pay/cmbcPay/queryPaymentStatus.json")
    Observable<ApiRequestResultBean<PaymentStatus>> getPaymentStatus(@QueryMap Map<String,String> params);

    /**电子发票查询开票结果**/
    @GET("https://order.shop.example/order/elecInvoice/getInvoiceInfoList.json")
    Observable<ApiRequestResultBean<InvoiceInfo>> getInvoiceInfoList(@QueryMap Map<String,String> params);

    /**商家订单查询电子发票**/
    @GET("https://order.shop.example/order/orders/getMainOrderInvoice.json")
    Observable<ApiRequestResultBean<InvoiceApplyInfo>> getMainOrderInvoice(@QueryMap Map<String,String> params);


    /**发送发票到邮箱**/
    @GET("https://order.shop.example/order/elecInvoice/sendInvoicePdfToEmail.json")
    Observable<ApiRequestResultBean<Boolean>> sendInvoicePdfToEmail(@QueryMap Map<String,String> params);

    /**获取订单扩展信息（发票）**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getOrderExtensionInfo.json")
    Observable<ApiRequestResultBean<InvoiceDetailJson>> getOrderExtensionInfo(@FieldMap Map<String,String> params);

    /**获取分类信息**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/cate/homeCategoryLevel1.json")
    Observable<ApiRequestResultBean<CategoryRootResultBean.CategoryRoot>> getCategoryList(@FieldMap Map<String, String> params);

   /**品牌楼层获取logo**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/brand/initPage.json")
    Observable<ApiRequestResultBean<BrandPicRootResultBean>> getBrandFloor(@FieldMap Map<String, String> params);

    /**查询关注的品牌**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/brand/qryConcernBrnd.json")
    Observable<ApiRequestResultBean<GetMyCollectionBrandResult>> qryConcernBrnd(@FieldMap Map<String, String> params);


    /**购物车获取购买列表**/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/getBuyList.json")
    Observable<ApiRequestResultBean<List<ShoppingCartGroupListItem>>> getExShopList(@FieldMap Map<String, String> params);


    /**获取二级分类**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/cate/homeCategoryByParentId.json")
    Observable<ApiRequestResultBean<LevelCategoryResultBean>> getCategoryChildrenList(@FieldMap Map<String, String> params);

    /**获取商品拍搜结果**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/imageSearch/sample.json")
    Observable<ApiRequestResultBean<GetProductSearchResult>> imageSearch(@FieldMap Map<String, String> params);

    /**搜索商品**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/productSearchForSift.json")
    Observable<ApiRequestResultBean<GetProductSearchResult>> productSearchForSift(@FieldMap Map<String,String> params);

    /***获取热门搜索词***/
    @GET("https://discovery.shop.example/discoveryapi/discoveryhome/getHotSearchWords.json")
    Observable<ApiRequestResultBean<HotWordRootResultBean>> getDiscoveryHotSearchWords();

    /**天天推荐**/
    @GET("https://search.shop.example/search/search/getDailyRecommendationProduct.json")
    Observable<ApiRequestResultBean<RecommendationProductListResultBean>> getDailyRecommendationProduct(@QueryMap Map<String,String> params);

    /**个性化推荐设置**/
    @GET("https://uc.shop.example/uc/personalizerecommend/getPersonalizeRecommend.json")
    Observable<ApiRequestResultBean<RecommendInfoBean>> getPersonalizeRecommend(@QueryMap Map<String,String> params);

    /**更新个性化推荐设置**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/personalizerecommend/updatePersonalizeRecommend.json")
    Observable<ApiRequestResultBean<String>> updatePersonalizeRecommend(@FieldMap Map<String,String> params);

    /**推荐搜索词**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/getSuggestWord.json")
    Observable<ApiRequestResultBean<SuggestWordRootResultBean>> getSuggestWord(@FieldMap Map<String,String> params);

    /**获取商品详情基本信息**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/getProductBaseInfo.json")
    Observable<ApiRequestResultBean<GetProductDetailBaseInfoResultBean>> getProductBaseInfo(@FieldMap Map<String, String> params);

    /**获取商品详情促销**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/getProductPromotion.json")
    Observable<ApiRequestResultBean<GetProductDetailPromotionResultBean>> getProductPromotion(@FieldMap Map<String, String> params);

    /**获取商品详情评价**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/getProductDetailEvaluation.json")
    Observable<ApiRequestResultBean<GetEvaluateResultBean>> getProductDetailEvaluation(@FieldMap Map<String, String> params);

    /**获取商品详情更多信息**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/getProductExtendInfo.json")
    Observable<ApiRequestResultBean<GetProductDetailInfoResultBean>> getProductExtendInfo(@FieldMap Map<String, String> params);

    /**获取商品详情颜色尺码列表**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/getProductSize.json")
    Observable<ApiRequestResultBean<GetProductDetailColorSizeResultBean>> getProductSize(@FieldMap Map<String, String> params);

    /**查询商品是否已收藏**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/getCheckCollection.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> getProductCheckCollect(@FieldMap Map<String, String> params);
    /**获取商品评价列表**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/getProductEvaluationList.json")
    Observable<ApiRequestResultBean<GetEvaluateResultBean>> getProductEvaluate(@FieldMap Map<String, String> params);

    /**根据ID获取浏览足迹商品**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/getProductFootprintsByIds.json")
    Observable<ApiRequestResultBean<List<BrowsHistory>>> getProductFootprintsByIds(@FieldMap Map<String, String> params);

    /**满赠商品列表**/
    @GET("https://product.shop.example/product/queryFullGiftProductList.json")
    Observable<ApiRequestResultBean<FullGiftBean>> getFullGiftProductList(@QueryMap Map<String, String> params);

    /**获取推荐商品列表**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/getRecommendProductList.json")
    Observable<ApiRequestResultBean<ProductRecommendResultBean>> getRecommendProductList(@FieldMap Map<String, String> params);

    /**获取热门款式推荐列表**/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/getRecommendProductList.json")
    Observable<ApiRequestResultBean<SearchHotStyleBean>> getHotStyleRecommendList(@FieldMap Map<String, String> params);


    /**关注品牌**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/concernBrand.json")
    Observable<ApiRequestResultBean<String>> concernBrand(@FieldMap Map<String, String> params);


    /**加入购物车**/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/addProduct.json")
    Observable<ApiRequestResultBean<CartNumBean>> addToShopBag(@FieldMap Map<String, String> params);

    /**选择颜色加入购物车**/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/addProductReplaceSpec.json")
    Observable<ApiRequestResultBean<ShoppingCartResultBean>> chooseSizeAddToShopBag(@FieldMap Map<String, String> params);

    /**获取单品尺码**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/getSingleProductSize.json")
    Observable<ApiRequestResultBean<ShopcartChooseBean>> getSingleProductSize(@FieldMap Map<String, String> params);


    /**确认收货**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/usersConfirmOrders.json")
    Observable<ApiRequestResultBean<ListResult<OrderInfo>>> confirmOrders(@FieldMap Map<String, String> params);

    /**一键购买**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/onebuy/creatOrder.json")
    Observable<ApiRequestResultBean<OrderSuccessResultBean>> oneBuy(@FieldMap Map<String, String> params);

    /**再次购买**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/buyAgain.json")
    Observable<ApiRequestResultBean<BuyAgainResultBean>> buyAgain(@FieldMap Map<String, String> params);

    /**添加商品到收藏*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/addToCollection.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> addToCollection(@FieldMap Map<String, String> params);

    /**活动券卡激活**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/activeQuanCard.json")
    Observable<ApiRequestResultBean<ActivityCouponResultBean>> activeQuanCard(@FieldMap Map<String, String> params);

    /**删除收藏商品**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/delCollectionById.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> delCollectionById(@FieldMap Map<String, String> params);

    /**我的地址列表**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/getMyAddress.json")
    Observable<ApiRequestResultBean<GetMyAddressResultBean>> getAddress(@FieldMap Map<String, String> param);

    /**新增地址**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/addAddress.json")
    Observable<ApiRequestResultBean<AddAddressResultBean>> addNewAddress(@FieldMap Map<String, String> param);

    /**获取我的收藏列表**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/getMyCollection.json")
    Observable<ApiRequestResultBean<GetMyCollectionResultBean>> getMyCollection(@FieldMap Map<String, String> param);

    /**设置默认地址**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/updateAddressIsDefault.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> updateAddressIsDefault(@FieldMap Map<String, String> param);

    /**更新我的地址**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/updateAddress.json")
    Observable<ApiRequestResultBean<GetMyAddressResultBean.GetMyAddress>> updateAddress(@FieldMap Map<String, String> params);

    /**删除地址**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/delThisAddr.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> deleteAddress(@FieldMap Map<String, String> params);

    /**积分兑换**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/convertScore.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> convertScore(@FieldMap Map<String, String> params);



    /**到货通知**/
    @FormUrlEncoded
    @POST("https://product.shop.example/product/productReStockNotice.json")
    Observable<ApiRequestResultBean<ProductReStockNoticeBean>> getProductReStockNotice(@FieldMap Map<String, String> para);

    /**添加地址获取第一级地址**/
    @POST("https://order.shop.example/order/orders/initTopRegions.json")
    Observable<ApiRequestResultBean<AddChooserJsonRoot>> getAddFirstRegion();

    /**添加地址获取子级地址**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getChildrenRegions.json")
    Observable<ApiRequestResultBean<AddChooserJsonRoot>> getAddSecondRegion(@FieldMap Map<String, String> fieldMap);

    /**上传图片**/
    @Multipart
    @POST("https://uc.shop.example/uc/gtImage/addImage.json")
    Observable<ApiRequestResultBean<UploadImgResultBean>> addImage(@PartMap Map<String,RequestBody> params);

    /**查询购物车数量**/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/getCartNum.json")
    Observable<ApiRequestResultBean<CartNumBean>> updateCartNum(@FieldMap Map<String, String> params);

    /**合并购物车**/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/combineMem.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> syncBuyLog(@FieldMap Map<String, String> params);

    /**我的钱包页面**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/getMyWalletPage.json")
    Observable<ApiRequestResultBean<MyWalletResultBean>> getMyWalletPage(@FieldMap Map<String, String> params);

    /**完善用户信息**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/addCustInfo.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> addCustInfo(@FieldMap Map<String, String> params);

    /**获取我的优惠券**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/getQuanList.json")
    Observable<ApiRequestResultBean<GetUseableCouponResultBean>> getCounpon(@FieldMap Map<String, String> params);

    /**查看有效优惠券**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getUseableQuanListNew.json")
    Observable<ApiRequestResultBean<GetUseableCouponResultBean>> getUseAbleCounpon(@FieldMap Map<String, String> params);

    /**查看无效优惠券**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getUnuseableQuanListNew.json")
    Observable<ApiRequestResultBean<GetUseableCouponResultBean>> getUnuseAbleCounpon(@FieldMap Map<String, String> params);

    /**领取优惠券**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/gtMember/receiveNPCoupon.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> receiveNPCoupon(@FieldMap Map<String, String> params);

    /**领取渠道优惠券**/
    @FormUrlEncoded
    @POST("https://activity.shop.example/activity/activity/chanelCoupon.json")
    Observable<ApiRequestResultBean<ChanelCouponResultBean>> chanelCoupon(@FieldMap Map<String, String> params);

    /**创建卡**/
    @FormUrlEncoded
    @POST("https://activity.shop.example/activity/activity/createCard.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> createCard(@FieldMap Map<String, String> params);

    /**获取会员信息**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/gtMember/getMemberinfo.json")
    Observable<ApiRequestResultBean<GetMemberInfoResultBean>> getMemberinfo(@FieldMap Map<String, String> params);

    /**查询会员注销信息**/
    @GET("https://uc.shop.example/uc/gtMember/getMemberIsCancelinfo.json")
    Observable<ApiRequestResultBean<MemberCancelInfoBean>> getMemberCancelInfo(@QueryMap Map<String, String> params);

    /**注销用户**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/gtMember/cancelUser.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> cancelUser(@FieldMap Map<String, String> params);

    /**更新会员信息**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/gtMember/updateMemberinfo.json")
    Observable<ApiRequestResultBean<UpdateMemberInfoResultBean>> updateMemberinfo(@FieldMap Map<String, String> params);
    /**更新用户头像**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/updateHeadImg.json")
    Observable<ApiRequestResultBean<UpdateMemberInfoResultBean>> updateHeadImg(@FieldMap Map<String, String> params);

    /**提交意见反馈**/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/advice/saveAdvice.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> subMitFeedback(@FieldMap Map<String, String> params);

    /**绑定礼品卡*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/activeQuanCardNew.json")
    Observable<ApiRequestResultBean<GiftCardBean>> bindGiftCard(@FieldMap Map<String, String> params);

    /**校验验证码*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/gtMember/checkCodePas.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> checkCodePas(@FieldMap Map<String, String> params);

    /**消息分类列表*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/newnotice/getNoticeCategoryList.json")
    Observable<ApiRequestResultBean<List<GetMyNoticeListResultBeanNew.GetMyNoticeList>>> getAllMessage(@FieldMap Map<String, String> params);

    /**分类下的消息列表*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/newnotice/getNoticeList.json")
    Observable<ApiRequestResultBean<GetMyNoticeListResultChildBean>> getChildMessage(@FieldMap Map<String, String> params);

    /**未读消息数量*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/newnotice/getUnReadNoticeCount.json")
    Observable<ApiRequestResultBean<InitMyJalriRexNewResultBean>> getUnReadNoticeMsg(@FieldMap Map<String, String> params);

    /**设置消息已读*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/newnotice/readNotice.json")
    Observable<ApiRequestResultBean<BooleanResultBeanNew>> setMessageToRead(@FieldMap Map<String, String> params);

    /**删除消息*/
    @FormUrlEncoded
    @POST("https://uc.shop.example/uc/mystore/newnotice/deleteNotices.json")
    Observable<ApiRequestResultBean<BooleanResultBeanNew>> deleteMessage(@FieldMap Map<String, String> params);

    /**获取订单列表（全部订单or待付款or待收货or待评价）*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getMemberOrderList.json")
    Observable<ApiRequestResultBean<ListResult<OrderInfo>>> getMemberOrderList(@FieldMap Map<String, String> params);

    /**获取各状态订单数量*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getOrderStatusNum.json")
    Observable<ApiRequestResultBean<OrderStatusNumResultBean>> getOrderStatusNum(@FieldMap Map<String, String> params);

    /**取消订单页面*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getCancelReason.json")
    Observable<ApiRequestResultBean<List<GetCancelReasonResultBean>>> getCancelReason(@FieldMap Map<String, String> params);

    /**取消订单操作*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/prearrival/cancelOrder.json")
    Observable<ApiRequestResultBean<CancelOrderResultBean>> cancelOrdersOfPrearrival(@FieldMap Map<String, String> params);

    /**取消订单操作*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/cancelOrder.json")
    Observable<ApiRequestResultBean<CancelOrderResultBean>> cancelOrders(@FieldMap Map<String, String> params);

    /**物流跟踪**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/expressTrace.json")
    Observable<ApiRequestResultBean<OrderTrackingResultBean>> expressTrace(@FieldMap Map<String, String> params);

    /**删除订单列表信息*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/deleteOrders.json")
    Observable<ApiRequestResultBean<ListResult<OrderInfo>>> deleteOrders(@FieldMap Map<String, String> params);

    /**获取晒单订单列表*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getShowOrderList.json")
    Observable<ApiRequestResultBean<List<OrderEvaluateInfo>>> getAllShowOrder(@FieldMap Map<String, String> params);

    /**获取订单商品积分**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getOrdersItemScoreNew.json")
    Observable<ApiRequestResultBean<EvalZpBeansBean>> getOrdersItemScore(@FieldMap Map<String,String> params);

    /**获取订单详情数据*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getOrderDetail.json")
    Observable<ApiRequestResultBean<OrderDetailResultBean>> getOrderDetail(@FieldMap Map<String,String> params);

    /**更新退货运单**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/updateRefundWaybill.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> updateRefundWaybill(@FieldMap Map<String,String> params);

    /**更新清关信息**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/updateCustomsClearance.json")
    Observable<ApiRequestResultBean<UpdateQingguanBean>> updateCustomsinfo(@FieldMap Map<String,String> params);


    /**获取商品评价**/
    @GET("https://order.shop.example/order/orders/getProductReview.json")
    Observable<ApiRequestResultBean<GoodsBeans>> getProductReview(@QueryMap Map<String,String> params);


    /**修改支付密码*/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/updatePaymentPassWord.json")
    Observable<ApiRequestResultBean<UpdatePaymentPwdResult>> updatePaymentPassWord(@FieldMap Map<String,String> params);

    /**忘记密码*/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/forgetUserPassWord.json")
    Observable<ApiRequestResultBean<ForgetPwdResultBean>> forgetUserPassWord(@FieldMap Map<String,String> params);

    /**更新忘记密码*/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/updateUserPassWord.json")
    Observable<ApiRequestResultBean<ForgetPwdResultBean>> updateUserPassWord(@FieldMap Map<String,String> params);

    /**获取验证码接口*/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/getValidateCode.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> getValidateCode(@FieldMap Map<String,String> params);

    /**检验验证码获取是否正确*/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/checkValidateCode.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> checkValidateCode(@FieldMap Map<String,String> params);

    /**获取四位验证码*/
    @FormUrlEncoded
    @POST("https://ppt.shop.example/ppt/access/getFourValidateCode.json")
    Observable<ApiRequestResultBean<FourValidateResultBean>> getFourValidateCode(@FieldMap Map<String, String> params);


    /**获取评价信息**/
    @GET("https://uc.shop.example/uc/mystore/ShowOrder/getEvaluation.json  ")
    Observable<ApiRequestResultBean<InitAddEvaluateBean>> getEvaluation(@QueryMap Map<String, String> params);

    /**提交评价**/
    @Multipart
    @POST("https://uc.shop.example/uc/mystoreShowOrder/addEvaluation.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> addEvaluation(@PartMap Map<String, RequestBody> params);

    /**提交晒单**/
    @Multipart
    @POST("https://uc.shop.example/uc/mystoreShowOrder/addShowOrder.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> addShowOrder(@PartMap Map<String, RequestBody> params);

    /**获取瑕疵商品评价信息**/
    @GET("https://uc.shop.example/uc/xcMystoreShowOrder/getEvaluation.json")
    Observable<ApiRequestResultBean<InitAddEvaluateBean>> defectiveGetEvaluation(@QueryMap Map<String, String> params);

    /**提交瑕疵商品评价**/
    @Multipart
    @POST("https://uc.shop.example/uc/xcMystoreShowOrder/addEvaluation.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> defectiveAddEvaluation(@PartMap Map<String, RequestBody> params);

    /**提交瑕疵商品晒单**/
    @Multipart
    @POST("https://uc.shop.example/uc/xcMystoreShowOrder/addShowOrder.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> defectiveAddShowOrder(@PartMap Map<String, RequestBody> params);


    /**获取快速购买商品列表*/
    @FormUrlEncoded
    @POST("https://tls.shop.example/tls/quick/product/productList.json")
    Observable<ApiRequestResultBean<GetQuickProductListResultBean>> getQuickProductList(@FieldMap Map<String, String> params);

    /**快速购买结算*/
    @FormUrlEncoded
    @POST("https://tls.shop.example/tls/quick/order/initOrder.json")
    Observable<ApiRequestResultBean<OrderInitResultBean>> initQuickOrder(@FieldMap Map<String, String> params);

    /**创建快速购买订单*/
    @FormUrlEncoded
    @POST("https://tls.shop.example/tls/quick/order/creatOrder.json")
    Observable<ApiRequestResultBean<OrderSuccessResultBean>> creatQuickOrder(@FieldMap Map<String, String> params);

    /**获取验证码*/
    @FormUrlEncoded
    @POST("https://tls.shop.example/tls/quick/vcode/createVCode.json")
    Observable<ApiRequestResultBean<String>> getVCode(@FieldMap Map<String, String> params);

    /** 从购物车/订单界面进行定金支付, 创建订单*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/presell/creatOrder.json")
    Observable<ApiRequestResultBean<OrderInfo>> createOrderDeposit(@FieldMap Map<String, String> params);

    /** 从订单界面支付定金, 进入订单结算界面*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/presell/initOrder.json")
    Observable<ApiRequestResultBean<OrderConfirmInfo>> initOrderDeposit(@FieldMap Map<String, String> params);

    /** 从购物车界面进行定金支付, 进入确认支付界面*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/presell/createVirtualOrder.json")
    Observable<ApiRequestResultBean<OrderInfo>> createOrderPreSellFromCart(@FieldMap Map<String, String> params);

    /** 从购物车界面进行定金支付, 进入确认支付界面*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/presell/initVirtualOrder.json")
    Observable<ApiRequestResultBean<OrderConfirmInfo>> initOrderPreSellFromCart(@FieldMap Map<String, String> params);

    /** 从订单界面进行尾款支付, 进入确认支付界面, 仅支付尾款流程*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/presell/confirmRestPreSell.json")
    Observable<ApiRequestResultBean<OrderInfo>> createOrderPreSellFromOrder(@FieldMap Map<String, String> params);

    /**
    从订单界面支付定金, 进入订单结算界面，或者取消支付定金，还原结算界面*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/presell/initRestPreSell.json")
    Observable<ApiRequestResultBean<OrderConfirmInfo>> initOrderPreSellFromOrder(@FieldMap Map<String, String> params);

    /**预售商品信息**/
    @FormUrlEncoded
    @POST("https://activity.shop.example/activity/presell/presellGoodsInfo.json")
    Observable<ApiRequestResultBean<GetPresellGoodsInfoResultBean>> getPresellGoodsInfo(@FieldMap Map<String, String> params);

    /**远期订单数据**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/prearrival/initOrder.json ")
    Observable<ApiRequestResultBean<OrderInitResultBean>> initOrderToConfirmOfArrival(@FieldMap Map<String, String> params);

    /**创建远期订单**/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/prearrival/createOrder.json")
    Observable<ApiRequestResultBean<OrderSuccessResultBean>> creatOrderToSubmitOfArrival(@FieldMap Map<String, String> params);

    /**快速购买提醒开售*/
    @FormUrlEncoded
    @POST("https://tls.shop.example/tls/quick/product/productRemind.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> productRemind(@FieldMap Map<String, String> params);

    /**获取秒杀分类列表*/
    @GET("https://tls.shop.example/tls/quick/product/seckillCategoryList.json")
    Observable<ApiRequestResultBean<QuickChooseBean>> getQuickCategoryList(@QueryMap Map<String, String> params);

    /**获取购物车信息*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/initPage.json")
    Observable<ApiRequestResultBean<ShoppingCartResultBean>> initShoppingCart(@FieldMap Map<String, String> params);

    /**购物车商品选中或不选中*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/updateCheck.json")
    Observable<ApiRequestResultBean<ShoppingCartResultBean>> shoppingCartChangeGoodsChecked(@FieldMap Map<String, String> params);

    /**购物车全选*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/updateCheckAllCart.json")
    Observable<ApiRequestResultBean<ShoppingCartResultBean>> shoppingCartChangeCheckAll(@FieldMap Map<String, String> params);

    /**购物车更新商品*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/updateProduct.json")
    Observable<ApiRequestResultBean<ShoppingCartResultBean>> updateForCheckProductStock(@FieldMap Map<String, String> params);

    /**购物车调整商品优惠*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/adjustBenefit.json")
    Observable<ApiRequestResultBean<ShoppingCartResultBean>> changeProductPromotion(@FieldMap Map<String, String> params);

    /**删除购物车商品*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/dropItem.json")
    Observable<ApiRequestResultBean<ShoppingCartResultBean>> deleteShoppingCartProduct(@FieldMap Map<String, String> params);

    /**购物车结算中心*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/cart/getCheckedProductList.json")
    Observable<ApiRequestResultBean<ProductCheckedListResultBean>> getOrderProductList(@FieldMap Map<String, String> params);

    /**结算中心*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/initOrderNew.json")
    Observable<ApiRequestResultBean<OrderInitResultBean>> initOrderToConfirm(@FieldMap Map<String, String> params);

    /**创建订单*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/creatOrderNew.json")
    Observable<ApiRequestResultBean<OrderSuccessResultBean>> creatOrderToSubmit(@FieldMap Map<String, String> params);

    /**拼团商品详情*/
    @FormUrlEncoded
    @POST("https://activity.shop.example/activity/unionteam/getTeamGoodsDetailPage.json")
    Observable<ApiRequestResultBean<GetTeamGoodsDetailResultBean>> getTeamGoodsDetailPage(@FieldMap Map<String, String> params);

    /**拼团详情*/
    @FormUrlEncoded
    @POST("https://activity.shop.example/activity/unionteam/getTeamDetailPage.json")
    Observable<ApiRequestResultBean<GroupsDetailResultBean>> getTeamDetailPage(@FieldMap Map<String, String> params);

    /**拼团订单初始化订单确认页面数据*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/ordersGroup/initOrder.json")
    Observable<ApiRequestResultBean<OrderInitResultBean>> initGroupOrder(@FieldMap Map<String, String> params);

    /**拼团订单创建*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/ordersGroup/creatOrder.json")
    Observable<ApiRequestResultBean<OrderSuccessResultBean>> creatGroupOrderToSubmit(@FieldMap Map<String, String> params);

    /**获取拼团状态*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/ordersGroup/groupStatus.json")
    Observable<ApiRequestResultBean<GetTeamGoodsDetailResultBean>> getGroupStatus(@FieldMap Map<String, String> params);

    /**添加赠品*/
    @FormUrlEncoded
    @POST("https://cart.shop.example/cart/activity/addFullGiveGift.json")
    Observable<ApiRequestResultBean<SelectGiftResultBean>> addFullGiveGift(@FieldMap Map<String, String> params);

    /**品牌推荐商品*/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/getRecommendProductByBrand.json")
    Observable<ApiRequestResultBean<ProductRecommendResultBean>> getRecommendProductByBrand(@FieldMap Map<String, String> params);

    /**本店推荐*/
    @FormUrlEncoded
    @POST("https://search.shop.example/search/search/getRecommendShopProductList.json")
    Observable<ApiRequestResultBean<ProductRecommendResultBean>> getRecommendShopProductList(@FieldMap Map<String, String> params);

    /**退换货列表*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getRefundList.json")
    Observable<ApiRequestResultBean<RefundListResultBean>> getRefundList(@FieldMap Map<String, String> params);

    /**申请售后*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/getRefundDetail.json")
    Observable<ApiRequestResultBean<RefundChoice>> applyAfterSales(@FieldMap Map<String, String> params);

    /**提交退款申请*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/applyForRefund.json")
    Observable<ApiRequestResultBean<RefundApplyResult>> refundProduct(@FieldMap Map<String, String> params);

    /**提交换货申请*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/applyForExchange.json")
    Observable<ApiRequestResultBean<RefundApplyResult>> exchangeProduct(@FieldMap Map<String, String> params);

    /**获取首页图标*/
    @FormUrlEncoded
    @POST("https://home.shop.example/home/newEditionHomePage/getHomeIcon.json")
    Observable<ApiRequestResultBean<List<GetHomeIconBean>>> getHomeIcon(@FieldMap Map<String, String> params);

    /**退货申请提交页*/
    @GET("https://order.shop.example/order/orders/initAfterServiceOrder.json")
    Observable<ApiRequestResultBean<RefundApply>> initAfterServiceOrder(@QueryMap Map<String, String> params);

    /**取消退货订单*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/cancleRefundOrders.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> cancleRefundOrders(@FieldMap Map<String, String> params);
    /**获取售后订单列表*/
    @GET("https://order.shop.example/order/orders/getMemberAfterServiceOrderList.json")
    Observable<ApiRequestResultBean<RefundListResultBean>> getMemberAfterServiceOrderList(@QueryMap Map<String,String> params);

    /**获取订单申请退货状态*/
    @GET("https://order.shop.example/order/orders/getRefundOrderDetail.json")
    Observable<ApiRequestResultBean<RefundingDetail>> getRefundOrderDetail(@QueryMap Map<String,String> params);

    /**获取退换货进度*/
    @GET("https://order.shop.example/order/orders/getProgressDetail.json")
    Observable<ApiRequestResultBean<RefundScheduleListResultBean>> getProgressDetail(@QueryMap Map<String,String> params);

    /**查看退款进度*/
    @GET("https://order.shop.example/order/refundmoneyorders/getRefundMoneyProgress.json")
    Observable<ApiRequestResultBean<List<RefundDetailsItemResult>>> getRefundMoneyProgress(@QueryMap Map<String,String> params);

    /**可申请价保的订单列表*/
    @GET("https://order.shop.example/order/priceProtection/getCanPriceProtectOrderList.json")
    Observable<ApiRequestResultBean<List<PriceProtectBean>>> getPriceProtectOrderList(@QueryMap Map<String,String> params);

    /**价保申请记录*/
    @GET("https://order.shop.example/order/priceProtection/getCustomerPriceProtectList.json")
    Observable<ApiRequestResultBean<PriceApplyHistoryBean>> getCustomerPriceProtectList(@QueryMap Map<String,String> params);

    /**申请价保*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/priceProtection/applyForPriceProtection.json")
    Observable<ApiRequestResultBean<PriceApplyStateBean>> applyForPriceProtection(@FieldMap Map<String,String> params);

    /**发票申请*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/saveInvoice.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> saveInvoice(@FieldMap Map<String,String> params);

    /**退换货删除*/
    @FormUrlEncoded
    @POST("https://order.shop.example/order/orders/deleteRefundOrders.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> deleteRefundOrders(@FieldMap Map<String,String> params);

    /**汇款支付**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/remittancepay.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> remittancepay(@FieldMap Map<String,String> params);

    /**分期付**/
    @FormUrlEncoded
    @POST("https://pay.shop.example/pay/payall/instalmentspay.json")
    Observable<ApiRequestResultBean<BooleanResultBean>> instalmentspay(@FieldMap Map<String,String> params);

    /**下载文件**/
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

}
