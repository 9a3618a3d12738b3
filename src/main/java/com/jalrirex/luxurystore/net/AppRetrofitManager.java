/*
 * Builds the request parameters for the shopping app's server calls and starts each call through
 * the base class's getDisposable. Each public method reads the member id, token and device id from
 * one cached Session, adds its own arguments under the key names the server expects, and passes
 * the matching ZpLuxuryApi call plus the caller's listener to getDisposable. The returned
 * Disposable lets the caller cancel the request. A few methods return null without sending
 * anything when no user is logged in. The upload methods build multipart parts as OkHttp
 * RequestBody values instead of plain strings. The class is used as one shared instance.
 */
package com.jalrirex.luxurystore.net;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.beans.ProductPromotionInfo;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.net.RetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.beans.SearchHotStyleBean;
import com.jalrirex.luxurystore.model.BrowsHistory;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.utils.ThirdPlatformLoginManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppRetrofitManager extends RetrofitManager {

    /******************************************APP接口服务，请求统一交由RetrofitManager的getDisposable方法处理***********************************************/
    private final ZpLuxuryApi AppApiService;
    /**
     * Holds the session after the first getSession call. It is null until then. Once set it is
     * never reassigned in this class, so every later getSession call returns that same object.
     */
    private Session mSession;

    /**
     * Runs once for the shared instance, through the holder class below. Any other direct
     * construction builds a second, separate service object.
     */
    public AppRetrofitManager() {
        // The base URL goes to RetrofitManager first, because getApiService in the next line
        // builds its service on the base class's setup.
        super(BaseApi.API_BASE_URL);
        // Created once and final. Every request method in this class calls through this one
        // service object.
        AppApiService = getApiService(ZpLuxuryApi.class);
    }

    /**
     * 静态内部类实现单例模式
     */
    private static class SingleInstance {
        /**
         * The JVM initialises this holder class only when getInstance first touches it. That makes
         * the instance lazy, and class initialisation guarantees it is built exactly once.
         */
        private static final AppRetrofitManager INSTANCE = new AppRetrofitManager();
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static AppRetrofitManager getInstance() {
        // The first call triggers loading of the holder class and runs the constructor. Every
        // later call returns the same object.
        return SingleInstance.INSTANCE;
    }

    /**
     * Lazily caches Session.get(). Methods below call getSession() for every field they read, so
     * all of them see this one cached object. Some methods also call Session.get() directly.
     */
    public Session getSession() {
        if (mSession == null) {
            mSession = Session.get();
        }
        return mSession;
    }

    /**
     * 获取开机屏图片
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getHomeImg(ZpApiRequestListener handler, String resolutionRatio) {
        // A null resolutionRatio is stored as a null value in the map, because ArrayMap accepts
        // null values. The network type is computed fresh on each call from the application
        // instance.
        Map<String, String> param = new ArrayMap<>();
        param.put("resolutionRatio", resolutionRatio);
        param.put("networkType", CommonUtil.getNetworkType(App.getInstance()));
        return getDisposable(AppApiService.getHomeImg(param), handler);
    }

    /**
     * 获取首页个性化频道
     *
     * @param channelPage
     * @param handler     请求回调
     * @return
     */
    public Disposable getHomePersonalList(int channelPage, ZpApiRequestListener handler) {
        // The member id is added only for a logged-in session. A guest request carries just the
        // channel page.
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
        }
        // Concatenating with an empty string turns the page number into text. For example,
        // channelPage 2 is sent as "2".
        param.put("channelPage", channelPage + "");
        return getDisposable(AppApiService.getHomePersonalList(param), handler);
    }

    /**
     * 获取首页频道
     *
     * @param channelPage
     * @param handler     请求回调
     * @return
     */
    public Disposable getHomePage(int channelPage, ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
        }
        param.put("channelPage", channelPage + "");
        // The fixed showType of "1" is one of the differences between this call and getHomeIcon,
        // which sends "3" to its own endpoint.
        param.put("showType", "1");
        return getDisposable(AppApiService.getHomePage(param), handler);

    }

    /**
     * 获取首页icon
     *
     * @param handler
     * @return
     */
    public Disposable getHomeIcon(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            // The member id is stored under both "memberId" and "memberid". ArrayMap keys are
            // case-sensitive, so both entries are sent as separate parameters.
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        param.put("showType", "3");
        return getDisposable(AppApiService.getHomeIcon(param), handler);

    }

    /**
     * 获取分类列表
     *
     * @param handler
     * @return
     */
    public Disposable getCategoryList(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The level is always the fixed text "3". The caller cannot choose another depth.
        param.put("level", "3");
        return getDisposable(AppApiService.getCategoryList(param), handler);
    }

    /**
     * 获取子分类
     *
     * @param parentcateId
     * @param handler      请求回调
     * @return
     */
    public Disposable getCategoryChildrenList(ZpApiRequestListener handler, String parentcateId) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The key uses the capitalisation "parentCateID", which is not the same as the argument
        // name. A null parent id is stored as a null value.
        param.put("parentCateID", parentcateId);
        // The version marker "2.0" is sent with every child-category request.
        param.put("v", "2.0");
        return getDisposable(AppApiService.getCategoryChildrenList(param), handler);
    }

    /**
     * 商城-获取品牌
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getBrandFloor(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The fixed source "3" and count "18" go with every request. The letter list in the next
        // lines is sent as one comma-separated string, A through Z.
        param.put("source", "3");
        param.put("num", "18");
        param.put("charactergroup", "A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z");
        return getDisposable(AppApiService.getBrandFloor(param), handler);
    }

    /**
     * 获取推荐商品列表
     *
     * @param handler   请求回调
     * @param productId
     * @param brandId
     * @param cateIds
     * @return
     */
    public Disposable getRecommendProductList(ZpApiRequestListener handler, String productId,
                                              String brandId, String cateIds) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The three ids are added even when null. cateIds travels under the key "categoryId".
        param.put("productId", productId);
        param.put("brandId", brandId);
        param.put("categoryId", cateIds);
        return getDisposable(AppApiService.getRecommendProductList(param), handler);
    }

    /**
     * 按类型获取推荐商品列表
     *
     * @param handler     请求回调
     * @param popularType
     * @return
     */
    public Disposable getRecommendProductList2(ZpApiRequestListener handler, int popularType) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
        }
        // This method calls the same service method as getRecommendProductList, but sends only
        // popularType plus an optional member id. For example, popularType 5 is sent as "5".
        param.put("popularType", popularType + "");
        return getDisposable(AppApiService.getRecommendProductList(param), handler);
    }

    /**
     * 获取店铺推荐商品列表
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getRecommendShopProductList(ZpApiRequestListener handler, String shopId) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The shop id is sent under the key "providerId".
        param.put("providerId", shopId);
        return getDisposable(AppApiService.getRecommendShopProductList(param), handler);
    }

    /**
     * 商品-推荐
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getRecommendProductByBrand(ZpApiRequestListener handler, String productId, String brandId) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // Both ids are put unconditionally, so a null argument becomes a null map value rather
        // than a missing key.
        param.put("productId", productId);
        param.put("brandId", brandId);
        return getDisposable(AppApiService.getRecommendProductByBrand(param), handler);
    }

    /**
     * 搜索-热门风格列表查询
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getHotStyleRecommendList(ZpApiRequestListener<SearchHotStyleBean> handler) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
        }
        // Both popularType "5" and recommendWord "1" are fixed. Only the member id changes between
        // calls.
        param.put("popularType", "5");
        param.put("recommendWord", "1");
        return getDisposable(AppApiService.getHotStyleRecommendList(param), handler);
    }

    /**
     * 查询商品评论
     *
     * @param handler    请求回调
     * @param pagenumber
     * @param productId
     * @return
     */
    public Disposable getProductDetailEvaluation(ZpApiRequestListener handler, int pagenumber, String productId) {
        Map<String, String> param = new ArrayMap();
        // The page number is always sent as text. The product id is sent under "productCode" only
        // when it is not null; an empty string is still sent.
        param.put("pagenumber", pagenumber + "");
        if (productId != null) {
            param.put("productCode", productId);
        }
        return getDisposable(AppApiService.getProductDetailEvaluation(param), handler);
    }

    /**
     * 查询商品评论
     *
     * @param handler    请求回调
     * @param pagenumber
     * @param isList
     * @return
     */
    public Disposable getProductEvaluate(ZpApiRequestListener handler, int pagenumber, String productId, String isList) {
        Map<String, String> param = new ArrayMap();
        param.put("pagenumber", pagenumber + "");
        if (productId != null) {
            param.put("productCode", productId);
        }
        // isList is forwarded as given. A null value leaves the key out, while an empty string is
        // still sent.
        if (isList != null) {
            param.put("isList", isList);
        }
        return getDisposable(AppApiService.getProductEvaluate(param), handler);
    }

    /**
     * 查询搜索联想词
     *
     * @param handler    请求回调
     * @param searchWord
     * @return
     */
    public Disposable getSuggestWord(ZpApiRequestListener handler, String searchWord) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The search word is sent as given, even when empty or null. The member id goes in under
        // both spellings only when logged in.
        param.put("searchWord", searchWord);
        return getDisposable(AppApiService.getSuggestWord(param), handler);
    }

    /**
     * 搜索热词
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getHotSearchWords(ZpApiRequestListener handler) {
        // This request carries no parameters, so the result does not depend on the session.
        return getDisposable(AppApiService.getDiscoveryHotSearchWords(), handler);
    }

    /**
     * 筛选商品
     *
     * @return
     */
    public Disposable productSearchForSift(ZpApiRequestListener handler, int page, boolean isTopBrand, boolean isSuggest,
                                           SearchProductParams params, String body, String pageSize) {

        // The map is declared without type parameters, so any value type could be stored. All
        // values put here are Strings.
        Map param = new ArrayMap();//参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // The page is sent as given, with no change from 0 to 1, unlike qryConcernBrnd.
        param.put("pagenumber", String.valueOf(page));//请求页数
        // An empty or null pageSize falls back to "20". Any non-empty text is sent as it is, for
        // example "40".
        if (TextUtils.isEmpty(pageSize))
            param.put("pagesize", "20");//请求页大小
        else
            param.put("pagesize", pageSize);//请求页大小

        // params must be non-null: its getters are called with no check. Every optional field
        // below is added only when its text is non-empty.
        if (!TextUtils.isEmpty(params.isZpSelf())) {//是否自营
            param.put("isSelf", params.isZpSelf());
        }
        // Each boolean flag becomes "1" for true and "0" for false. Both keys are always present
        // in the request.
        param.put("showTopBrand", isTopBrand ? "1" : "0");//是否显示顶部品牌
        param.put("suggest", isSuggest ? "1" : "0");//是否显示联想词
        // The sort order is always sent. String.valueOf turns whatever getOrder returns into text.
        param.put("order", String.valueOf(params.getOrder()));//排序

        if (!TextUtils.isEmpty(params.getPricestart())) {//起始价格
            param.put("pricestart", params.getPricestart());
        }
        // The shop filter needs both a non-null shop bean and a non-empty provider id. Otherwise
        // the key is left out.
        if (params.getShopInfoBean() != null && !TextUtils.isEmpty(params.getShopInfoBean().getProviderId())) {//店铺
            param.put("providerId", params.getShopInfoBean().getProviderId());
        }
        if (!TextUtils.isEmpty(params.getPriceend())) {//截至价格
            param.put("priceend", params.getPriceend());
        }
        if (!TextUtils.isEmpty(params.getSearchtext())) {//搜索关键字
            param.put("searchtext", params.getSearchtext());
        }
        if (!TextUtils.isEmpty(params.getFilterBrand())) {//筛选品牌
            param.put("filterBrand", params.getFilterBrand());
        }
        if (!TextUtils.isEmpty(params.getSaleCid())) {//销售分类ＩＤ
            param.put("saleCid", params.getSaleCid());
        }
        if (!TextUtils.isEmpty(params.getCid())) {//分类ＩＤ
            param.put("cid", params.getCid());
        }
        if (!TextUtils.isEmpty(params.getSpecialId())) {//专题ＩＤ
            param.put("specialId", params.getSpecialId());
        }
        if (!TextUtils.isEmpty(params.getCtype())) {
            param.put("ctype", params.getCtype());
        }
        if (!TextUtils.isEmpty(params.getSearchType())) {//搜索类型
            param.put("searchType", params.getSearchType());
        }
        if (!TextUtils.isEmpty(params.getActivityId())) {//活动id
            param.put("activityId", params.getActivityId());
        }
        if (!TextUtils.isEmpty(params.getActivityType())) {//活动类型
            param.put("activityType", params.getActivityType());
        }
        if (!TextUtils.isEmpty(params.getCartActivitySkuIds())) {
            param.put("cartActivitySkuIds", params.getCartActivitySkuIds());
        }
        if (!TextUtils.isEmpty(params.getGoodsSn())) {//货号
            param.put("goodsSn", params.getGoodsSn());
        }
        if (!TextUtils.isEmpty(params.getExcludeProductIds())) {//要排除的商品
            param.put("excludeProductIds", params.getExcludeProductIds());
        }
        if (!TextUtils.isEmpty(params.getCouponProductIds())) {
            param.put("couponProductIds", params.getCouponProductIds());
        }
        // The body text is dropped when it is empty, null or exactly "{}". Any other text, even
        // whitespace, is forwarded.
        if (!TextUtils.isEmpty(body) && !"{}".equals(body)) {
            param.put("body", body);
        }

        return getDisposable(AppApiService.productSearchForSift(param), handler);
    }

    /**
     * 获取赠品信息列表
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getFullGiftProductList(ZpApiRequestListener handler, String productActivityId) {

        Map<String, String> param = new ArrayMap();
        // The branch tests whether the member id is empty rather than calling isLogin. Exactly one
        // of memberid or deviceid is sent, never both.
        if (!TextUtils.isEmpty(Session.get().getMemberId())) {//登录
            param.put("memberid", Session.get().getMemberId());
        } else {
            param.put("deviceid", getSession().getDeviceId());
        }
        param.put("activityId", productActivityId);
        return getDisposable(AppApiService.getFullGiftProductList(param), handler);
    }

    /**
     * 获取会员关注品牌列表
     *
     * @param handler  请求回调
     * @param pagenumber
     * @return
     */
    public Disposable qryConcernBrnd(ZpApiRequestListener handler, int pagenumber) {
        // The member id is sent without a login check, so a guest sends whatever the session holds
        // for it.
        Map param = new ArrayMap();//参数容器
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("pagesize", "20");//请求页大小
        // A page of 0 is changed to 1, and any other value is sent unchanged. For example, 0
        // becomes "1", 3 stays "3" and -1 stays "-1".
        int startPage = pagenumber;
        if (pagenumber == 0) {
            startPage = 1;
        }
        param.put("pagenumber", startPage + "");//请求页数
        return getDisposable(AppApiService.qryConcernBrnd(param), handler);
    }

    /**
     * 以图搜图
     *
     * @return
     */
    public Disposable imageSearch(ZpApiRequestListener handler, String searchTarget) {

        Map<String, String> param = new ArrayMap();//参数容器

        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // searchTarget is sent under "image" as given. The member id goes in only for a logged-in
        // session.
        param.put("image", searchTarget);
        return getDisposable(AppApiService.imageSearch(param), handler);
    }

    /**
     * 领取优惠券
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable receiveNPCoupon(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();//参数容器

        // Only the camel-case "memberId" key is sent, with no login check.
        param.put("memberId", getSession().getMemberId());
        return getDisposable(AppApiService.receiveNPCoupon(param), handler);
    }

    /**
     * 添加到我的喜欢
     *
     * @param handler   请求回调
     * @param productId
     * @return
     */
    public Disposable addToCollection(ZpApiRequestListener handler, String productId) {
        Map<String, String> param = new ArrayMap();
        // The member id, token and device id are all read without a login check. The fixed isbuy
        // "0" and version "3.0" go with every add.
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("productid", productId);//商品id
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("isbuy", "0");
        param.put("v", "3.0");
        return getDisposable(AppApiService.addToCollection(param), handler);
    }

    /**
     * 我的喜欢删除项目
     *
     * @param handler   请求回调
     * @param productId
     * @return
     */
    public Disposable delCollectionById(ZpApiRequestListener handler, String productId) {
        Map<String, String> param = new ArrayMap();
        // Unlike addToCollection, this sends version "2.0" and no isbuy field.
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("productid", productId);//商品id
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("v", "2.0");
        return getDisposable(AppApiService.delCollectionById(param), handler);
    }

    /**
     * 获取我的喜欢
     *
     * @param handler  请求回调
     * @param page
     * @param keywords
     * @return
     */
    public Disposable getMyCollection(ZpApiRequestListener handler, int page, String keywords) {
        Map param = new ArrayMap();//参数容器
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("pagesize", "20");//请求页大小
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());

        // A page of 0 becomes 1 here too. The keywords are sent as "productName" only when
        // non-empty.
        int startPage = page;
        if (page == 0) {
            startPage = 1;
        }
        if (!TextUtils.isEmpty(keywords)) {
            param.put("productName", keywords);
        }
        param.put("pagenumber", startPage + "");//请求页数
        param.put("v", "2.1");
        return getDisposable(AppApiService.getMyCollection(param), handler);
    }

    /**
     * 关注品牌
     *
     * @param handler 请求回调
     * @param brandId
     * @param ifLike
     * @return
     */
    public Disposable concernBrand(ZpApiRequestListener handler, String brandId, int ifLike) {
        Map<String, String> param = new ArrayMap();//参数容器

        // The member and session fields are sent only when logged in. brandid and operate are
        // always sent.
        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());//会员ID
            param.put("memberId", getSession().getMemberId());//会员ID
            param.put("deviceid", getSession().getDeviceId());
            param.put("access_token", getSession().getToken());
        }
        param.put("brandid", brandId);//品牌ID
        // The integer ifLike is sent as text. For example, 1 becomes "1" and 0 becomes "0".
        param.put("operate", String.valueOf(ifLike));//操作
        return getDisposable(AppApiService.concernBrand(param), handler);
    }

    /**
     * 获取会员的个人信息
     *
     * @return
     */
    public Disposable initPersonal(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        // All identity fields are read without a login check. "p" is the fixed text "4".
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("p", "4");
        return getDisposable(AppApiService.initPersonal(param), handler);
    }

    /**
     * 获取会员的未读消息
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getUnReadNoticeMsg(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();

        // Only the camel-case "memberId" key is used here, together with the token and device id.
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        return getDisposable(AppApiService.getUnReadNoticeMsg(param), handler);
    }

    /**
     * 获取地址
     *
     * @param handler    请求回调
     * @param selectedId
     * @return
     */
    public Disposable getAddress(ZpApiRequestListener handler, String selectedId) {
        Map<String, String> param = new ArrayMap();//参数容器

        // The member fields need a login. The device id is always sent. A null selectedId leaves
        // its key out.
        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        if (selectedId != null) {
            param.put("selectedId", selectedId);
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("v", "2.0");
        return getDisposable(AppApiService.getAddress(param), handler);
    }

    /**
     * 删除地址
     *
     * @param handler 请求回调
     * @param addid   地址id
     * @return
     */
    public Disposable deleteAddress(ZpApiRequestListener handler, String addid) {
        Map<String, String> param = new ArrayMap();//参数容器

        // Same identity rules as getAddress. The address id is sent under the key "addrid".
        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("addrid", addid);
        param.put("v", "2.0");
        return getDisposable(AppApiService.deleteAddress(param), handler);
    }

    /**
     * 获取钱包
     *
     * @param handler    请求回调
     * @param walletType 钱包类型
     * @return
     */
    public Disposable getMyWalletPage(ZpApiRequestListener handler, int walletType) {
        Map param = new ArrayMap();//参数容器
        // A guest returns null before any request, so callers must handle a null Disposable. The
        // map built on the line above is then discarded.
        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        } else {
            return null;
        }
        param.put("deviceid", getSession().getDeviceId());
        // walletType is sent as text. For example, 2 becomes "2".
        param.put("type", walletType + "");
        param.put("v", "2.0");
        return getDisposable(AppApiService.getMyWalletPage(param), handler);
    }

    /**
     * 添加评论详情
     *
     * @param orderEvaluateInfo
     * @return
     */
    public Disposable addShowOrder(ZpApiRequestListener handler, OrderEvaluateInfo orderEvaluateInfo) {
        // Every value is a RequestBody so text fields and image files can travel in one multipart
        // request. The capacity of 14 only presizes the map.
        Map<String, RequestBody> param = new ArrayMap<>(14);
        // Each text field becomes a "text/plain" part. The member id, token and device id are read
        // without a login check.
        param.put("memberid", RequestBody.create(MediaType.parse("text/plain"), getSession().getMemberId()));
        param.put("access_token", RequestBody.create(MediaType.parse("text/plain"), getSession().getToken()));
        param.put("deviceid", RequestBody.create(MediaType.parse("text/plain"), getSession().getDeviceId()));
        // The four id fields are added only when non-null. Score and content below are always
        // added.
        if (orderEvaluateInfo.getOrderId() != null) {
            param.put("orderid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getOrderId()));
        }
        if (orderEvaluateInfo.getOrderItemId() != null) {
            param.put("orderitemid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getOrderItemId()));
        }
        if (orderEvaluateInfo.getProductId() != null) {
            param.put("productid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getProductId()));
        }
        if (orderEvaluateInfo.getProductSpecId() != null) {
            param.put("productspecid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getProductSpecId()));
        }
        // The score and the show content are always added as text parts, so orderEvaluateInfo must
        // supply both.
        param.put("score", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getMscore()));
        param.put("v", RequestBody.create(MediaType.parse("text/plain"), "2.0"));
        param.put("showcontent", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getShowContent()));
        // Images are optional here: a null or empty path list adds no file parts, and null entries
        // inside the list are skipped.
        if (orderEvaluateInfo.getBmpDirs() != null && orderEvaluateInfo.getBmpDirs().size() > 0) {
            for (int i = 0; i < orderEvaluateInfo.getBmpDirs().size(); i++) {
                if (orderEvaluateInfo.getBmpDirs().get(i) != null) {
                    File file = new File(orderEvaluateInfo.getBmpDirs().get(i));
                    // OkHttp's file body reads the file when the request is written, not here. A
                    // missing or unreadable file therefore fails at send time.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    // The key closes the part name and adds a filename attribute. Written into a
                    // form-data name="..." header, a part reads name="showimages";
                    // filename="a.jpg". Two paths with the same file name share one key, and the
                    // later one replaces the earlier.
                    param.put("showimages\"; filename=\"" + file.getName(), requestBody);
                }
            }
        }
        return getDisposable(AppApiService.addShowOrder(param), handler);
    }

    /**
     * 添加残次品评论详情
     *
     * @param orderEvaluateInfo
     * @return
     */
    public Disposable defectiveAddShowOrder(ZpApiRequestListener handler, OrderEvaluateInfo orderEvaluateInfo) {
        // Builds the same text fields as addShowOrder, plus "xcspecno".
        Map<String, RequestBody> param = new ArrayMap<>(14);
        param.put("memberid",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getMemberId()));
        param.put("access_token",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getToken()));
        param.put("deviceid",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getDeviceId()));
        if (orderEvaluateInfo.getOrderId() != null) {
            param.put("orderid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getOrderId()));
        }
        if (orderEvaluateInfo.getOrderItemId() != null) {
            param.put("orderitemid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getOrderItemId()));
        }
        if (orderEvaluateInfo.getProductId() != null) {
            param.put("productid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getProductId()));
        }
        if (orderEvaluateInfo.getProductSpecId() != null) {
            param.put("productspecid", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getProductSpecId()));
        }
        param.put("score", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getMscore()));
        param.put("v", RequestBody.create(MediaType.parse("text/plain"), "2.0"));
        param.put("showcontent", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getShowContent()));
        // The spec number is always added as a text part.
        param.put("xcspecno", RequestBody.create(MediaType.parse("text/plain"), orderEvaluateInfo.getXcSpecNo()));
        //文件
        for (int i = 0; i < orderEvaluateInfo.getBmpDirs().size(); i++) {
            File file = new File(orderEvaluateInfo.getBmpDirs().get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            param.put("showimages\"; filename=\"" + file.getName(), requestBody);
        }
        return getDisposable(AppApiService.defectiveAddShowOrder(param), handler);
    }

    /**
     * 查询评论详情
     *
     * @param handler       请求回调
     * @param orderItemId
     * @param productSpecId
     * @return
     */
    public Disposable getEvaluation(ZpApiRequestListener handler, String orderItemId, String productSpecId) {
        Map<String, String> param = new ArrayMap<>(14);
        // All five values are sent as given, with no login or null checks.
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("orderItemId", orderItemId);
        param.put("productSpecId", productSpecId);
        return getDisposable(AppApiService.getEvaluation(param), handler);
    }

    /**
     * 查询残次品评论详情
     *
     * @param handler
     * @param orderItemId
     * @param productSpecId
     * @return
     */
    public Disposable defectiveGetEvaluation(ZpApiRequestListener handler, String orderItemId, String productSpecId) {
        Map<String, String> param = new ArrayMap<>(14);
        // Same fields as getEvaluation; only the service call differs.
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("orderItemId", orderItemId);
        param.put("productSpecId", productSpecId);
        return getDisposable(AppApiService.defectiveGetEvaluation(param), handler);
    }

    /**
     * 添加评论详情
     *
     * @param handler       请求回调
     * @param orderItemId
     * @param bmpDirs
     * @param productSpecId
     * @return
     */
    public Disposable addEvaluation(ZpApiRequestListener handler, String orderItemId, List<String> bmpDirs, String productSpecId) {
        // The key spellings here are "memberId", "orderItemId" and "productSpecId", not the
        // lower-case forms used by addShowOrder.
        Map<String, RequestBody> param = new ArrayMap<>(14);
        param.put("memberId",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getMemberId()));
        param.put("access_token",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getToken()));
        param.put("deviceid",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getDeviceId()));
        param.put("orderItemId",
                RequestBody.create(MediaType.parse("text/plain"), orderItemId));
        param.put("productSpecId",
                RequestBody.create(MediaType.parse("text/plain"), productSpecId));
        //文件
        for (int i = 0; i < bmpDirs.size(); i++) {
            File file = new File(bmpDirs.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            param.put("showimages\"; filename=\"" + file.getName(), requestBody);
        }
        return getDisposable(AppApiService.addEvaluation(param), handler);
    }

    /**
     * 添加残次品评论详情
     *
     * @param handler       请求回调
     * @param orderItemId
     * @param bmpDirs
     * @param productSpecId
     * @return
     */
    public Disposable defectiveAddEvaluation(ZpApiRequestListener handler, String orderItemId, List<String> bmpDirs, String productSpecId, String xcSpecNo) {
        Map<String, RequestBody> param = new ArrayMap<>(14);
        param.put("memberId",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getMemberId()));
        param.put("access_token",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getToken()));
        param.put("deviceid",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getDeviceId()));
        param.put("orderItemId",
                RequestBody.create(MediaType.parse("text/plain"), orderItemId));
        param.put("productSpecId",
                RequestBody.create(MediaType.parse("text/plain"), productSpecId));
        // The spec number is sent as its own text part under "xcSpecNo". Here the capitalisation
        // differs from the "xcspecno" key in defectiveAddShowOrder.
        param.put("xcSpecNo",
                RequestBody.create(MediaType.parse("text/plain"), xcSpecNo));
        //文件
        for (int i = 0; i < bmpDirs.size(); i++) {
            File file = new File(bmpDirs.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            param.put("showimages\"; filename=\"" + file.getName(), requestBody);
        }
        return getDisposable(AppApiService.defectiveAddEvaluation(param), handler);
    }

    /**
     * 上传图片
     *
     * @param handler 请求回调
     * @param bmpDirs
     * @return
     */
    public Disposable addImage(ZpApiRequestListener handler, List<String> bmpDirs) {
        Map<String, RequestBody> param = new ArrayMap<>();
        // This upload sends only identity fields and images.
        param.put("memberid",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getMemberId()));
        param.put("access_token",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getToken()));
        param.put("deviceid",
                RequestBody.create(MediaType.parse("text/plain"), getSession().getDeviceId()));
        //文件
        for (int i = 0; i < bmpDirs.size(); i++) {
            File file = new File(bmpDirs.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // Files are sent under the part name "images" rather than "showimages". Duplicate file
            // names overwrite each other in the map, as in the other uploads.
            param.put("images\"; filename=\"" + file.getName(), requestBody);
        }
        return getDisposable(AppApiService.addImage(param), handler);
    }

    /**
     * 设置头像
     *
     * @param handler 请求回调
     * @param images
     * @return
     */
    public Disposable updateHeadImg(ZpApiRequestListener handler, String images) {
        Map<String, String> param = new ArrayMap<>();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // The image location is sent under "url", together with version "2.0".
        param.put("url", images);
        param.put("v", "2.0");
        return getDisposable(AppApiService.updateHeadImg(param), handler);
    }

    /**
     * 积分兑换
     *
     * @param handler 请求回调
     * @param point
     * @return
     */
    public Disposable convertScore(ZpApiRequestListener handler, String point) {
        Map<String, String> param = new ArrayMap<>();//参数容器

        // The identity fields need a login. The third-party id is added only when the session's
        // openId is non-empty.
        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            if (!TextUtils.isEmpty(getSession().getOpenId())) {
                param.put("thirdpartyid", getSession().getOpenId());
            }
            param.put("access_token", getSession().getToken());
            param.put("deviceid", getSession().getDeviceId());
        }
        // An empty or null point value leaves "score" out of the request.
        if (!TextUtils.isEmpty(point)) {
            param.put("score", point);//积分
        }
        return getDisposable(AppApiService.convertScore(param), handler);
    }

    /**
     * 会员个人信息
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getMemberinfo(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap<>();

        // All four identity fields are read without a login check.
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());

        return getDisposable(AppApiService.getMemberinfo(param), handler);
    }

    /**
     * 修改用户信息
     *
     * @param handler  请求回调
     * @param userName
     * @param gender
     * @param birthday
     * @param wechat
     * @return
     */
    public Disposable updateMemberinfo(ZpApiRequestListener handler, String userName, String gender, String birthday, String wechat) {
        Map<String, String> param = new ArrayMap<>();

        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // Each profile field is sent only when non-empty, so an empty argument leaves its key out
        // rather than sending a blank value.
        if (!TextUtils.isEmpty(userName)) {
            param.put("userName", userName);
        }
        if (!TextUtils.isEmpty(gender)) {
            param.put("gender", gender);//性别
        }
        if (!TextUtils.isEmpty(birthday)) {
            param.put("birthday", birthday);//生日
        }
        // The wechat argument travels under the key "weixin".
        if (!TextUtils.isEmpty(wechat)) {
            param.put("weixin", wechat);//微信
        }
        return getDisposable(AppApiService.updateMemberinfo(param), handler);
    }

    /**
     * 绑定手机号
     *
     * @return
     */
    public Disposable bindMobile(ZpApiRequestListener handler, String mobile, String validateCode, String oldmobile, String oldvalidateCode, ThirdPlatformLoginManager.ThirdPlatformLoginResult thirdPlatformLoginResult) {
        Map<String, String> param = new ArrayMap<>();
        // The member id and the token are each checked for emptiness on their own, rather than
        // through isLogin. A session with an id but no token therefore sends only the id.
        if (!TextUtils.isEmpty(getSession().getMemberId())) {//登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        if (!TextUtils.isEmpty(getSession().getToken())) {//登录
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        if (!TextUtils.isEmpty(mobile)) {//手机号
            param.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(validateCode)) {//手机验证码
            param.put("validateCode", validateCode);
        }
        if (!TextUtils.isEmpty(oldmobile)) {//原手机号
            param.put("oldMobile", oldmobile);
        }
        if (!TextUtils.isEmpty(oldvalidateCode)) {//原手机验证码
            param.put("oldValidateCode", oldvalidateCode);
        }
        // Third-party data is optional. When present, the unionid is sent as "openid" and the sex
        // value as "gender", each only when non-empty.
        if (thirdPlatformLoginResult != null) {
            if (!TextUtils.isEmpty(thirdPlatformLoginResult.getUnionid())) {
                param.put("openid", thirdPlatformLoginResult.getUnionid());
            }
            if (!TextUtils.isEmpty(thirdPlatformLoginResult.getNickname())) {
                param.put("nickname", thirdPlatformLoginResult.getNickname());
            }
            if (!TextUtils.isEmpty(thirdPlatformLoginResult.getSex())) {
                param.put("gender", thirdPlatformLoginResult.getSex());
            }
            if (!TextUtils.isEmpty(thirdPlatformLoginResult.getSource())) {
                param.put("source", thirdPlatformLoginResult.getSource());
            }
        }
        // The fixed channel value "4" is also sent by doLogin and the other account-binding calls.
        param.put("channel", "4");
        return getDisposable(AppApiService.bindMobile(param), handler);
    }

    /**
     * 快速购页面查询接口
     *
     * @param handler 请求回调
     * @param groupId
     * @param cateId
     * @return
     */
    public Disposable getQuickProductList(ZpApiRequestListener handler, String groupId, String cateId) {
        Map<String, String> param = new ArrayMap<>();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
        }
        // groupId is tested only for null, so an empty string is still sent. cateId is tested for
        // emptiness instead.
        if (groupId != null) {
            param.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(cateId)) {
            param.put("cateId", cateId);
        }
        // "p" is the fixed text "4", as in initPersonal.
        param.put("p", "4");
        return getDisposable(AppApiService.getQuickProductList(param), handler);
    }

    /**
     * 获取每日推荐商品
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getDailyRecommendationProduct(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap<>();
        // Only the optional member id is sent. A guest request has an empty map.
        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        return getDisposable(AppApiService.getDailyRecommendationProduct(param), handler);
    }

    /**
     * 获取快速购分类
     *
     * @return
     */
    public Disposable getQuickCategoryList(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap<>();
        // The map stays empty for a guest, as in getDailyRecommendationProduct.
        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        return getDisposable(AppApiService.getQuickCategoryList(param), handler);
    }

    /**
     * 商品提醒
     *
     * @param handler      请求回调
     * @param remindStatus
     * @param groupId
     * @param productId
     * @return
     */
    public Disposable productRemind(ZpApiRequestListener handler, int remindStatus, String groupId, String productId) {
        Map param = new ArrayMap();
        // The device token is sent only together with a login. groupId, productId and the status
        // are always present.
        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
            param.put("deviceToken", getSession().getDeviceToken());
        }
        param.put("groupId", groupId);
        param.put("productId", productId);
        // remindStatus is sent as text. For example, 1 becomes "1".
        param.put("remindStatus", remindStatus + "");
        return getDisposable(AppApiService.productRemind(param), handler);
    }

    /**
     * 获取各状态订单数量，未登录时不请求
     *
     * @return
     */
    public Disposable getOrderStatusNum(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        //没登录不获取
        if (!getSession().isLogin()) {
            // A guest gets null and no request is made. Callers must check the result before
            // disposing it.
            return null;
        }
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());

        return getDisposable(AppApiService.getOrderStatusNum(param), handler);
    }

    /**
     * 获取保价页面
     *
     * @param handler
     * @param searchWord
     * @return
     */
    public Disposable getPriceProtectOrderList(ZpApiRequestListener handler, String searchWord) {
        // The map is built before the login check. A guest returns null with no request.
        Map<String, String> param = new ArrayMap();
        //没登录不能去
        if (!getSession().isLogin())
            return null;

        param.put("access_token", getSession().getToken());
        param.put("memberId", getSession().getMemberId());
        // The search word is sent as "searchText" only when non-empty.
        if (!TextUtils.isEmpty(searchWord)) {
            param.put("searchText", searchWord);
        }

        return getDisposable(AppApiService.getPriceProtectOrderList(param), handler);
    }

    /**
     * 申请历史列表
     *
     * @param handler
     * @param searchText
     * @param pageNumber
     * @return
     */
    public Disposable getApplyHistoryList(ZpApiRequestListener handler, String searchText, int pageNumber) {
        // Uses the camel-case paging keys "pageSize" and "pageNum", with a fixed page size of 20.
        // A page of 0 is sent as "0", because there is no change to 1 here.
        Map param = new ArrayMap();
        //没登录不能去
        if (!getSession().isLogin())
            return null;

        param.put("memberId", getSession().getMemberId());
        param.put("pageSize", "20");
        param.put("pageNum", pageNumber + "");
        if (!TextUtils.isEmpty(searchText)) {
            param.put("searchText", searchText);
        }

        // This method calls the getCustomerPriceProtectList service method, not one named after
        // this method.
        return getDisposable(AppApiService.getCustomerPriceProtectList(param), handler);
    }

    /**
     * 申请价保
     *
     * @param handler
     * @param ordersn
     * @param specId
     * @param quanitity
     * @return
     */
    public Disposable applyForPriceProtection(ZpApiRequestListener handler, String ordersn, String specId, String quanitity) {
        // A guest returns null. Otherwise all four values are sent as given, with the quantity
        // text under "quantity".
        Map<String, String> param = new ArrayMap();
        //没登录不能去
        if (!getSession().isLogin())
            return null;
        param.put("memberId", getSession().getMemberId());
        param.put("orderSn", ordersn);
        param.put("productSpecId", specId);
        param.put("quantity", quanitity);

        return getDisposable(AppApiService.applyForPriceProtection(param), handler);
    }

    /**
     * 购物车
     * 初始化
     *
     * @param handler
     * @return
     */
    public Disposable initShoppingCart(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        // Cart calls identify the owner either by member id when logged in or by the device id
        // under "aliasid" when not. They never send both.
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {
            param.put("aliasid", getSession().getDeviceId());
        }
        // Cart requests send version "3.0".
        param.put("v", "3.0");
        return getDisposable(AppApiService.initShoppingCart(param), handler);
    }

    /**
     * 购物车-更换商品促销
     *
     * @param handler              请求回调
     * @param productPromotionInfo 促销信息
     * @param productSpecId        商品规格id
     * @return
     */
    public Disposable changeProductPromotion(ZpApiRequestListener handler, ProductPromotionInfo productPromotionInfo, String productSpecId) {
        // productPromotionInfo must be non-null. The activity id and type are turned into text by
        // concatenation, whatever their declared types.
        Map param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {
            param.put("aliasid", getSession().getDeviceId());
        }
        param.put("productSpecId", productSpecId);//产品规格
        param.put("activityId", productPromotionInfo.getActivityid() + "");//参加的活动ID
        param.put("activityType", productPromotionInfo.getActivityType() + "");//活动类型
        return getDisposable(AppApiService.changeProductPromotion(param), handler);
    }

    /**
     * 查询兑换商品列表
     *
     * @param handler 请求回调
     * @param total
     * @return
     */
    public Disposable getExShopList(ZpApiRequestListener handler, String total) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The total is sent as given under "totalprice".
        param.put("totalprice", total);
        param.put("v", "3.0");
        return getDisposable(AppApiService.getExShopList(param), handler);
    }

    /**
     * 购物车-商品是否选中
     */

    public Disposable shoppingCartChangeGoodsChecked(ZpApiRequestListener handler, String productspecid) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {
            param.put("aliasid", getSession().getDeviceId());
        }
        // The spec id travels under "specid", while the other cart calls use "productspecid".
        param.put("specid", productspecid);
        param.put("v", "3.0");
        return getDisposable(AppApiService.shoppingCartChangeGoodsChecked(param), handler);
    }


    /**
     * 购物车-更改商品数量
     */
    public Disposable updateForCheckProductStock(ZpApiRequestListener handler, int quantity, ShoppingCartGoodsListItem shoppingCartGoodsListItem) {
        // shoppingCartGoodsListItem must be non-null: its spec id is read with no check.
        Map param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {
            param.put("aliasid", getSession().getDeviceId());
        }

        param.put("productspecid", shoppingCartGoodsListItem.getProductspecid());
        // The new quantity is sent as text. For example, 3 becomes "3".
        param.put("quantity", quantity + "");
        // The "activitywinningflg" key is added only when the item's flag is exactly 1. Any other
        // value leaves it out.
        if (shoppingCartGoodsListItem.getActivityWinningFlg() == 1) {
            param.put("activitywinningflg", "1");
        }
        param.put("v", "3.0");
        return getDisposable(AppApiService.updateForCheckProductStock(param), handler);
    }

    /**
     * 购物车-删除商品
     *
     * @return
     */
    public Disposable deleteShoppingCartProduct(ZpApiRequestListener handler, String productspecid) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {
            param.put("aliasid", getSession().getDeviceId());
        }
        // Same owner rules as the other cart calls. The spec id is sent under "productspecid".
        param.put("productspecid", productspecid);
        param.put("v", "3.0");
        return getDisposable(AppApiService.deleteShoppingCartProduct(param), handler);
    }

    /**
     * 购物车-商品都是否选中 0/1
     *
     * @return
     */
    public Disposable shoppingCartChangeCheckAll(ZpApiRequestListener handler, int checked) {
        Map param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {
            param.put("aliasid", getSession().getDeviceId());
        }
        // checked is sent as text, so 1 becomes "1" and 0 becomes "0".
        param.put("checked", checked + "");
        param.put("v", "3.0");
        return getDisposable(AppApiService.shoppingCartChangeCheckAll(param), handler);
    }

    /**
     * 添加满赠赠品
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable addFullGiveGift(ZpApiRequestListener handler, String productActivityId, String productSpecId) {

        Map<String, String> param = new ArrayMap();

        // The member id is sent without a login check, and there is no device-id fallback.
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("activityId", productActivityId);//当前产品的促销活动id
        param.put("productSpecId", productSpecId);//选择的满赠产品

        return getDisposable(AppApiService.addFullGiveGift(param), handler);
    }

    /**
     * 检查购物车中某个商品促销是否已经结束
     *
     * @return
     */
    public Disposable queryCartProductActivity(ZpApiRequestListener handler, String activityId, String activityType) {
        Map<String, String> param = new ArrayMap();
        // The branch tests Session.get() directly for a non-empty member id. The same value is
        // then also read through getSession().
        if (!TextUtils.isEmpty(Session.get().getMemberId())) {
            param.put("memberid", Session.get().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {//未登录
            param.put("aliasid", getSession().getDeviceId());
        }
        param.put("activityId", activityId);
        param.put("activityType", activityType);
        return getDisposable(AppApiService.queryCartProductActivity(param), handler);
    }

    /**
     * 同步购物车记录
     *
     * @return
     */
    public Disposable syncBuyLog(ZpApiRequestListener handler) {
        // Unlike the other cart calls, this sends the member id and the device alias together in
        // one request.
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("aliasid", getSession().getDeviceId());
        param.put("v", "3.0");
        return getDisposable(AppApiService.syncBuyLog(param), handler);
    }

    /**
     * 获取购物车数量并显示
     *
     * @return
     */
    public Disposable updateCartNum(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        // Uses the same owner rules as initShoppingCart: member id when logged in, device alias
        // otherwise.
        if (getSession().isLogin()) {//登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        } else {//未登录
            param.put("aliasid", getSession().getDeviceId());
        }
        param.put("v", "3.0");
        return getDisposable(AppApiService.updateCartNum(param), handler);
    }

    /****************分类--单品加入购物车**********************/

    /**
     * 加入购物车
     *
     * @param handler       请求回调
     * @param productSpecId
     * @param quntity       数量
     * @param sourceId      直播间ID
     * @return
     */
    public Disposable addToShopBag(ZpApiRequestListener handler, String productSpecId, String quntity, int sourceId) {
        Map param = new ArrayMap();
        // The test is on an empty member id rather than isLogin, so a logged-in session with no id
        // is treated as a guest.
        if (TextUtils.isEmpty(getSession().getMemberId())) {//注意，参数memberid、aliasid必须要传一个
            param.put("aliasid", getSession().getDeviceId());
        } else {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // A sourceId of 0 leaves liveId out. Any other value is sent as text, for example 15
        // becomes "15".
        if (sourceId != 0) {
            param.put("liveId", sourceId + "");
        }
        param.put("productspecid", productSpecId);//商品规格ID
        param.put("quantity", quntity);//商品数量
        param.put("v", "3.0");
        return getDisposable(AppApiService.addToShopBag(param), handler);

    }

    /**
     * 申请售后
     * 退款详情
     *
     * @param handler 请求回调
     * @param ordersn
     */
    public Disposable getRefundMoneyProgress(ZpApiRequestListener handler, String ordersn) {
        Map<String, String> param = new ArrayMap();
        // The order number is always sent. The member id is added only for a logged-in session.
        param.put("orderSn", ordersn);
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        return getDisposable(AppApiService.getRefundMoneyProgress(param), handler);
    }

    /**
     * 单品-加入购物车
     * 再次选尺码
     *
     * @param handler   请求回调
     * @param specId
     * @param delSpecId
     * @param quntity
     * @return
     */
    public Disposable chooseSizeAddToShopBag(ZpApiRequestListener handler, String specId,
                                             String delSpecId, String quntity) {
        Map<String, String> param = new ArrayMap<>();
        // Owner rules are the same as addToShopBag. delSpecId and the new spec id are both sent as
        // given.
        if (TextUtils.isEmpty(getSession().getMemberId())) {//注意，参数memberid、aliasid必须要传一个
            param.put("aliasid", getSession().getDeviceId());
        } else {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        param.put("delSpecId", delSpecId);
        param.put("productspecid", specId);//商品规格ID
        param.put("quantity", quntity);//商品数量
        param.put("v", "3.0");
        return getDisposable(AppApiService.chooseSizeAddToShopBag(param), handler);
    }

    /**
     * 会员登录
     *
     * @param handler   请求回调
     * @param userName
     * @param passWord
     * @param loginType 对应参数isuname
     * @return
     */
    public Disposable doLogin(ZpApiRequestListener handler, String userName, String passWord, int loginType) {
        Map<String, String> param = new ArrayMap<>();

        param.put("username", userName);
        // The password is never sent as typed. CommonUtil.getMD5 produces the value sent.
        param.put("password", CommonUtil.getMD5(passWord));
        param.put("channel", "4");
        // loginType is sent as text under "isuname". For example, 1 becomes "1".
        param.put("isuname", String.valueOf(loginType));
        // This call only fills the cached mSession. The device id on the next line is read through
        // Session.get() directly.
        getSession();
        param.put("deviceid", Session.get().getDeviceId());
        return getDisposable(AppApiService.doLogin(param), handler);
    }

    public Disposable doLoginByThirdParty(ZpApiRequestListener handler, String openId, String nickname, String sex, String source, String loginIp) {
        // All third-party values are put unconditionally, so null arguments become null map
        // values.
        Map param = new ArrayMap<>();
        param.put("openid", openId);
        param.put("nickname", nickname);
        param.put("gender", sex);
        param.put("source", source);
        param.put("channel", "4");
        param.put("loginip", loginIp);
        getSession();
        param.put("deviceid", Session.get().getDeviceId());
        // Version "2.0" is sent with every third-party login.
        param.put("v", "2.0");

        return getDisposable(AppApiService.doLoginByThirdParty(param), handler);
    }

    /**
     * 获取所有晒单
     *
     * @param handler 请求回调
     * @param orderid
     * @return
     */
    public Disposable getAllShowOrder(ZpApiRequestListener handler, String orderid) {
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("v", "2.0");
        // The order id is added only when StringUtil.isNotNull accepts it. All identity fields are
        // read without a login check.
        if (StringUtil.isNotNull(orderid))
            param.put("orderId", orderid);

        return getDisposable(AppApiService.getAllShowOrder(param), handler);
    }

    /**
     * 第三方登录后绑定手机号
     *
     * @param mobile
     * @param validateCode
     * @param weChatLoginResult
     * @return
     */
    public Disposable doBindMobilePhoneUnLogin(ZpApiRequestListener handler, String mobile, String validateCode, ThirdPlatformLoginManager.ThirdPlatformLoginResult weChatLoginResult) {
        // No member id or token is sent here. The device id, the phone fields and the third-party
        // data identify the caller.
        Map<String, String> param = new ArrayMap<>();
        param.put("deviceid", getSession().getDeviceId());
        if (!TextUtils.isEmpty(mobile)) {//手机号
            param.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(validateCode)) {//手机验证码
            param.put("validateCode", validateCode);
        }
        // Each third-party field is copied only when non-empty. The unionid travels as "openid",
        // as in bindMobile.
        if (weChatLoginResult != null) {
            if (!TextUtils.isEmpty(weChatLoginResult.getUnionid())) {
                param.put("openid", weChatLoginResult.getUnionid());
            }
            if (!TextUtils.isEmpty(weChatLoginResult.getNickname())) {
                param.put("nickname", weChatLoginResult.getNickname());
            }
            if (!TextUtils.isEmpty(weChatLoginResult.getSex())) {
                param.put("gender", weChatLoginResult.getSex());
            }
            if (!TextUtils.isEmpty(weChatLoginResult.getSource())) {
                param.put("source", weChatLoginResult.getSource());
            }
        }
        param.put("channel", "4");
        return getDisposable(AppApiService.doBindMobilePhoneUnLogin(param), handler);
    }

    /**
     * 手机号是否已注册
     *
     * @return
     */
    public Disposable exitsMobileNumber(ZpApiRequestListener handler, String phone) {
        Map<String, String> param = new ArrayMap();
        // Only the phone number and version "2.0" are sent.
        param.put("mobile", phone);
        param.put("v", "2.0");
        return getDisposable(AppApiService.exitsMobileNumber(param), handler);
    }

    /**
     * 是否已注册
     * （根据来源和openId判断）
     */
    public Disposable isRegist(ZpApiRequestListener handler, String source, String openId) {
        Map<String, String> param = new ArrayMap();
        // source and openId are sent as given, with no session data.
        param.put("source", source);
        param.put("openid", openId);
        return getDisposable(AppApiService.isRegist(param), handler);
    }

    /**
     * 绑定第三方账号
     *
     * @return
     */
    public Disposable bindAccount(ZpApiRequestListener handler, String source, String openid) {
        Map<String, String> param = new ArrayMap();
        // The identity fields are read without a login check. The source and openid are forwarded
        // unchanged.
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("source", source);
        param.put("openid", openid);
        return getDisposable(AppApiService.bindAccount(param), handler);
    }

    /**
     * 获取短信验证码
     *
     * @param handler 请求回调
     * @param mobile
     * @param flage   true 发送短信
     * @return
     */
    public Disposable getValidateCode(ZpApiRequestListener handler, String mobile, boolean flage) {
        Map<String, String> param = new ArrayMap();
        param.put("mobile", mobile);
        // isSendCode is "1" only when flage is true. When flage is false the key is absent rather
        // than "0".
        if (flage) {
            param.put("isSendCode", "1");
        }
        return getDisposable(AppApiService.getValidateCode(param), handler);
    }

    /**
     * 按类型获取短信验证码
     *
     * @param handler 请求回调
     * @param mobile
     * @param flage   true 发送短信
     * @return
     */
    public Disposable getFourValidateCode(ZpApiRequestListener handler, String type, String mobile, boolean flage) {
        Map<String, String> param = new ArrayMap();
        param.put("mobile", mobile);
        // Adds the caller's type to the same phone and flag rules as getValidateCode.
        param.put("type", type);
        if (flage) {
            param.put("isSendCode", "1");
        }
        return getDisposable(AppApiService.getFourValidateCode(param), handler);
    }

    /**
     * 校验短信验证码
     *
     * @param handler      请求回调
     * @param mobile
     * @param validateCode
     * @return
     */
    public Disposable checkValidateCode(ZpApiRequestListener handler, String mobile, String validateCode) {
        Map<String, String> param = new ArrayMap();
        // The phone number and the code are sent as given.
        param.put("mobile", mobile);
        param.put("validateCode", validateCode);
        return getDisposable(AppApiService.checkValidateCode(param), handler);
    }

    /**
     * 商品-基础信息
     *
     * @param handler    请求回调
     * @param productId  产品id
     * @param groupId
     * @param diffSource
     * @param activityId
     * @param liveId     直播间ID
     * @return
     */
    public Disposable getProductBaseInfo(ZpApiRequestListener handler, String productId, String groupId, String diffSource, String activityId, int liveId) {
        Map param = new ArrayMap();
        param.put("pId", productId);
        // The member id is added only when the session is logged in and the id is non-empty. Both
        // spellings are used.
        getSession();
        if (Session.get().isLogin()) {//是否登录
            if (!TextUtils.isEmpty(Session.get().getMemberId())) {
                param.put("memberid", Session.get().getMemberId());
                param.put("memberId", getSession().getMemberId());
            }
        }
        // Each optional id is left out when null, but an empty string is still sent.
        if (groupId != null) {
            param.put("groupId", groupId);
        }
        if (diffSource != null) {
            param.put("diffSource", diffSource);
        }
        if (activityId != null) {
            param.put("activityId", activityId);
        }
        // A liveId of 0 means no live room, and the key is left out.
        if (liveId != 0) {
            param.put("liveId", liveId + "");
        }
        return getDisposable(AppApiService.getProductBaseInfo(param), handler);
    }

    /**
     * 查产品尺码
     *
     * @param handler   请求回调
     * @param productId
     * @param goodsId
     * @param groupId
     * @param type
     * @return
     */
    public Disposable getProductSize(ZpApiRequestListener handler, String productId, String goodsId, String groupId, int type) {
        Map<String, String> param = new ArrayMap();
        param.put("pId", productId);
        getSession();
        if (Session.get().isLogin()) {//是否登录
            if (!TextUtils.isEmpty(Session.get().getMemberId())) {
                param.put("memberid", Session.get().getMemberId());
                param.put("memberId", getSession().getMemberId());
            }
        }
        // goodsId is always sent, even when null. type is turned into text, so 2 becomes "2".
        param.put("goodsId", goodsId);
        if (groupId != null) {
            param.put("groupId", groupId);
        }
        param.put("type", String.valueOf(type));
        return getDisposable(AppApiService.getProductSize(param), handler);
    }

    /**
     * 商品-获取单品尺码信息
     *
     * @param handler 请求回调
     * @param proid   产品id
     * @return
     */
    public Disposable getSingleProductSize(ZpApiRequestListener handler, String proid) {
        Map<String, String> param = new ArrayMap();
        param.put("pId", proid);
        getSession();
        // Falls back to the device id under "aliasid" in two cases: a logged-out session, or a
        // logged-in one whose member id is empty. So exactly one form of identity is sent.
        if (Session.get().isLogin()) {//是否登录
            if (!TextUtils.isEmpty(Session.get().getMemberId())) {
                param.put("memberid", Session.get().getMemberId());
                param.put("memberId", getSession().getMemberId());
            } else {
                param.put("aliasid", Session.get().getDeviceId());//设备id
            }
        } else {//未登录
            param.put("aliasid", Session.get().getDeviceId());
        }
        return getDisposable(AppApiService.getSingleProductSize(param), handler);
    }

    /**
     * 商品-获取产品足迹
     *
     * @param handler 请求回调
     * @param idS     idS（使用逗号隔开）
     * @return
     */
    public Disposable getProductFootprintsByIds(ZpApiRequestListener<List<BrowsHistory>> handler, String idS) {
        Map param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // idS is forwarded unchanged as one comma-separated string, for example "11,12,13".
        param.put("productIds", idS);
        return getDisposable(AppApiService.getProductFootprintsByIds(param), handler);
    }

    /**
     * 商品-获取促销信息
     *
     * @param handler   请求回调
     * @param productId
     * @param groupId
     * @return
     */
    public Disposable getProductPromotion(ZpApiRequestListener handler, String productId, String groupId) {
        Map<String, String> param = new ArrayMap();
        // Only the camel-case member key is sent here. A null groupId is left out.
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
        }
        param.put("pId", productId);
        if (groupId != null) {
            param.put("groupId", groupId);
        }
        return getDisposable(AppApiService.getProductPromotion(param), handler);
    }

    /**
     * 商品-补货通知
     *
     * @param handler 请求回调
     * @param specId  specId
     * @return
     */
    public Disposable getProductReStockNotice(ZpApiRequestListener handler, String specId) {
        Map<String, String> param = new ArrayMap();
        // The member id is read without a login check. The spec id is sent as "productspecid".
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("productspecid", specId);
        return getDisposable(AppApiService.getProductReStockNotice(param), handler);
    }

    /**
     * 商品-扩展信息
     *
     * @param handler 请求回调
     * @param proid   产品id
     * @return
     */
    public Disposable getProductExtendInfo(ZpApiRequestListener handler, String proid) {
        Map param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The product id is sent as "pId", the same key as the other product-detail calls.
        param.put("pId", proid);
        return getDisposable(AppApiService.getProductExtendInfo(param), handler);
    }

    /**
     * 获取收藏信息
     *
     * @param handler   请求回调
     * @param productId
     * @return
     */
    public Disposable getProductCheckCollect(ZpApiRequestListener handler, String productId) {
        Map param = new ArrayMap();
        // Only the camel-case member key is sent, with no login check.
        param.put("memberId", getSession().getMemberId());
        param.put("productId", productId);
        return getDisposable(AppApiService.getProductCheckCollect(param), handler);
    }

    /**
     * 申请售后
     * 查询退换
     *
     * @param handler    请求回调
     * @param pagenumber
     * @return
     */
    public Disposable getRefundList(ZpApiRequestListener handler, int pagenumber, String orderSn) {
        Map param = new ArrayMap();//参数容器
        // Prefixing "" makes the lower-case key carry the text "null" when the session value is
        // null. The camel-case key is put without the prefix and so would hold a real null.
        param.put("memberid", "" + getSession().getMemberId());//会员
        param.put("memberId", getSession().getMemberId());//会员
        param.put("access_token", "" + getSession().getToken());
        param.put("deviceid", "" + getSession().getDeviceId());
        param.put("v", "2.0");
        // Fixed page size of 20. The page number is sent as given, with no change from 0 to 1.
        param.put("pagesize", "20");//请求页大小
        param.put("pagenumber", "" + pagenumber);//请求页数
        // The order number filter is added only when non-empty.
        if (!TextUtils.isEmpty(orderSn)) {
            param.put("orderSn", orderSn);
        }
        return getDisposable(AppApiService.getRefundList(param), handler);
    }

    /**
     * 取消订单
     *
     * @param handler        请求回调
     * @param orderId
     * @param ordersn
     * @param cancelReasonId
     * @param cancelReason
     * @param orderFlag
     * @return
     */
    public Disposable cancelOrders(ZpApiRequestListener handler, String orderId, String ordersn, String cancelReasonId, String cancelReason, String orderFlag) {
        // Optional fields are added only when non-empty. The "" prefix on them only converts to
        // text.
        Map param = new ArrayMap();//参数容器
        param.put("memberid", "" + getSession().getMemberId());//客户编号
        param.put("memberId", getSession().getMemberId());//客户编号
        param.put("access_token", "" + getSession().getToken());
        param.put("deviceid", "" + getSession().getDeviceId());
        if (!TextUtils.isEmpty(orderId)) {
            param.put("orderId", "" + orderId);
        }
        if (!TextUtils.isEmpty(ordersn)) {
            param.put("orderSn", "" + ordersn);//订单sn
        }
        if (!TextUtils.isEmpty(cancelReasonId)) {
            param.put("cancelReasonId", cancelReasonId);//取消原因Id
        }
        if (!TextUtils.isEmpty(cancelReason)) {
            param.put("cancelReason", "" + cancelReason);//取消原因
        }
        if (!TextUtils.isEmpty(orderFlag)) {
            param.put("orderFlag", "" + orderFlag);
        }
        // Every cancel sends source "4" and version "3.0".
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.cancelOrders(param), handler);
    }

    /**
     * 订单取消-预到货
     *
     * @param handler
     * @param orderId
     * @param ordersn
     * @param cancelReasonId
     * @param cancelReason
     * @param orderFlag
     * @return
     */
    public Disposable cancelOrdersOfPrearrival(ZpApiRequestListener handler, String orderId, String ordersn, String cancelReasonId, String cancelReason, String orderFlag) {
        // Builds exactly the same parameters as cancelOrders. Only the service call differs.
        Map param = new ArrayMap();//参数容器
        param.put("memberid", "" + getSession().getMemberId());//客户编号
        param.put("memberId", getSession().getMemberId());//客户编号
        param.put("access_token", "" + getSession().getToken());
        param.put("deviceid", "" + getSession().getDeviceId());
        if (!TextUtils.isEmpty(orderId)) {
            param.put("orderId", "" + orderId);
        }
        if (!TextUtils.isEmpty(ordersn)) {
            param.put("orderSn", "" + ordersn);//订单sn
        }
        if (!TextUtils.isEmpty(cancelReasonId)) {
            param.put("cancelReasonId", cancelReasonId);//取消原因Id
        }
        if (!TextUtils.isEmpty(cancelReason)) {
            param.put("cancelReason", "" + cancelReason);//取消原因
        }
        if (!TextUtils.isEmpty(orderFlag)) {
            param.put("orderFlag", "" + orderFlag);
        }
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.cancelOrdersOfPrearrival(param), handler);
    }

    /**
     * 查询取消订单原因
     *
     * @param handler 请求回调
     * @param type
     * @return
     */
    public Disposable getCancelReason(ZpApiRequestListener handler, String type) {
        Map param = new ArrayMap();
        // The cancel-reason type is always sent. The member id is added only when logged in.
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        param.put("type", type);
        param.put("v", "3.0");
        return getDisposable(AppApiService.getCancelReason(param), handler);
    }

    /**
     * 获取客户订单
     *
     * @param handler
     * @param page       请求页数
     * @param status     所处状态
     * @param payStatus  支付状态
     * @param payTypeId
     * @param searchName 搜索关键字
     * @return
     */
    public Disposable getMemberOrderList(ZpApiRequestListener handler, int page, String status, String payStatus, String payTypeId, String searchName) {
        Map param = new ArrayMap();//参数容器
        param.put("memberid", getSession().getMemberId());//客户编号
        param.put("memberId", getSession().getMemberId());//客户编号
        param.put("pagesize", "20");//请求页大小
        // A page of 0 becomes 1, and other values pass through unchanged.
        int startPage = page;
        if (page == 0) {
            startPage = 1;
        }
        param.put("pagenumber", "" + startPage);//请求页数
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // Each filter is added only when non-empty. searchName travels as "productName".
        if (!TextUtils.isEmpty(status)) {
            param.put("status", status);
        }
        if (!TextUtils.isEmpty(searchName)) {
            param.put("productName", searchName);//搜索关键字
        }
        if (!TextUtils.isEmpty(payStatus)) {
            param.put("payStatus", payStatus);
        }
        if (!TextUtils.isEmpty(payTypeId)) {
            param.put("payTypeId", payTypeId);
        }
        return getDisposable(AppApiService.getMemberOrderList(param), handler);
    }

    /**
     * 删除订单
     *
     * @param handler   请求回调
     * @param ordersn   订单号
     * @param orderFlag
     * @return
     */
    public Disposable deleteOrders(ZpApiRequestListener handler, String ordersn, String orderFlag) {
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // The order number is sent as "ordersn". A fixed page size of 20 and page number of 1 are
        // sent along with it.
        param.put("ordersn", ordersn);
        param.put("pagesize", "20");//请求页大小
        param.put("pagenumber", "1");//请求页数
        param.put("orderFlag", orderFlag);
        return getDisposable(AppApiService.deleteOrders(param), handler);
    }

    /**
     * 确认收货
     *
     * @param handler   请求回调
     * @param ordersn   订单号
     * @param orderFlag
     * @return
     */
    public Disposable confirmOrders(ZpApiRequestListener handler, String ordersn, String orderFlag) {
        Map<String, String> param = new ArrayMap();

        // Same fields and fixed paging values as deleteOrders, sent to the confirm endpoint.
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("ordersn", ordersn);
        param.put("pagesize", "20");//请求页大小
        param.put("pagenumber", "1");//请求页数
        param.put("orderFlag", orderFlag);
        return getDisposable(AppApiService.confirmOrders(param), handler);
    }

    /**
     * 获取客户订单详情接口
     *
     * @param handler   请求回调
     * @param id        id
     * @param orderFlag
     * @param orderSn   订单单号
     * @return
     */
    public Disposable getOrderDetail(ZpApiRequestListener handler, String id, String orderFlag, String orderSn) {
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // The order id, flag and order number are all sent as given, with version "3.2".
        param.put("orderid", id);
        param.put("v", "3.2");
        param.put("orderFlag", orderFlag);
        param.put("orderSn", orderSn);
        return getDisposable(AppApiService.getOrderDetail(param), handler);
    }

    /**
     * 订单-快速购-初始化
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable initQuickOrder(ZpApiRequestListener handler, OrderInitParams initParam) {
        // initParam must be non-null. Its text fields are added only when non-empty, while the two
        // boolean flags are always sent as "1" or "0".
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        if (!TextUtils.isEmpty(initParam.getProductId())) {
            param.put("productId", initParam.getProductId());
        }
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        if (!TextUtils.isEmpty(initParam.getGroupId())) {
            param.put("groupId", initParam.getGroupId());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");//是否海外订单
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.initQuickOrder(param), handler);
    }

    /**
     * 订单-快速购-提交订单
     *
     * @return
     */
    public Disposable createQuickOrder(ZpApiRequestListener handler, OrderInitParams initParam, String invoiceStatu) {
        // Unlike creatOrderToSubmit, getPaytypeMode() is dereferenced without a check, so it must
        // be non-null here.
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        if (!TextUtils.isEmpty(initParam.getProductId())) {
            param.put("productId", initParam.getProductId());
        }
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        if (!TextUtils.isEmpty(initParam.getGroupId())) {
            param.put("groupId", initParam.getGroupId());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");
        param.put("paytypeid", initParam.getPaytypeMode().getId() + "");
        // The total, the amount to pay and the address id are always put, even when null.
        param.put("totalamount", initParam.getTotalamount());
        param.put("needpay", initParam.getNeedpay());
        param.put("addressid", initParam.getAddressid());
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        // Invoice fields are sent only when an invoice model is attached. A null model sends no
        // invoice keys at all.
        InvoiceChoiceModel model = initParam.getInvoiceModel();
        if (model != null) {
            int invoiceTypeIndex = model.getInvoicetype();
            param.put("invoicetype", invoiceTypeIndex + "");
            param.put("invoiceitem", model.getInvoiceitem() + "");
            param.put("invoicetitle", model.getInvoicetitle());
            param.put("invoiceStatus", invoiceStatu);//发票状态
            // An invoice id of 0 means none, and the key is left out.
            if (model.getInvoiceId() != 0) {
                param.put("invoiceId", model.getInvoiceId() + "");
            }

            // Invoice types 1 and 3 add nothing beyond the common fields. Type 2 adds the taxpayer
            // number. Type 4 adds the number plus address, phone, bank and account. Type 5 adds
            // the email and, only if non-empty, the number. Any other value adds nothing.
            switch (invoiceTypeIndex) {
                case 1:
                    break;
                case 2:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    break;
                case 3:
                    break;
                case 4:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    param.put("invoiceAddress", model.getInvoiceAddress());
                    param.put("invoiceTelephone", model.getInvoiceTelephone());
                    param.put("invoiceBankName", model.getInvoiceBankName());
                    param.put("invoiceBankAccount", model.getInvoiceBankAccount());
                    break;
                case 5:
                    if (!TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                        param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    }
                    param.put("invoiceEmail", model.getInvoiceEmail());
                    break;
            }
        }
        if (!TextUtils.isEmpty(initParam.getOrdermemo())) {
            param.put("ordermemo", initParam.getOrdermemo());
        }
        param.put("source", "4");
        param.put("v", "3.0");
        // The service method here is spelled creatQuickOrder.
        return getDisposable(AppApiService.creatQuickOrder(param), handler);
    }

    /**
     * 订单-拼团-初始化
     *
     * @param handler   请求回调
     * @param initParam 参数
     * @param first     是否首次
     * @return
     */
    public Disposable initGroupOrder(ZpApiRequestListener handler, OrderInitParams initParam, boolean first, String teamCode, String teamId) {
        // initParam must be non-null. Text fields are added only when non-empty.
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());

        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        if (!TextUtils.isEmpty(initParam.getActivityId())) {
            param.put("activityId", initParam.getActivityId());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");//是否海外订单

        // On the first call the point and discount-card fields are not sent. Later calls add each
        // one when non-empty.
        if (!first) {
            if (!TextUtils.isEmpty(initParam.getPointNum())) {
                param.put("userpointnum", initParam.getPointNum());
            }
            if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
                param.put("discountcardnum", initParam.getDiscountCardNum());
            }
            if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
                param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
            }
        }
        // Group fields are sent only when teamCode is non-null. In that case groupId is always
        // present, as teamId or the fixed "0".
        if (teamCode != null) {
            param.put("groupType", teamCode);
            if (teamId != null) {
                param.put("groupId", teamId);
            } else {
                // 固定传0
                param.put("groupId", "0");
            }
        }
        // Bean use is sent as "1" or "0", followed by the fixed source "4" and version "3.0".
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.initGroupOrder(param), handler);
    }

    /**
     * 订单-拼团-提交订单
     *
     * @return
     */
    public Disposable creatGroupOrderToSubmit(ZpApiRequestListener handler, OrderInitParams initParam, String groupType, String groupId, String invoiceStatu) {
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        //直播间ID
        if (initParam.getLiveId() != 0) {
            param.put("liveId", initParam.getLiveId() + "");
        }
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        if (!TextUtils.isEmpty(initParam.getActivityId())) {
            param.put("activityId", initParam.getActivityId());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");//是否海外订单

        // getPaytypeMode() is dereferenced without a check, so it must be non-null.
        param.put("paytypeid", initParam.getPaytypeMode().getId() + "");
        param.put("totalamount", initParam.getTotalamount());
        param.put("addressid", initParam.getAddressid());
        //积分和电子卡
        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        InvoiceChoiceModel model = initParam.getInvoiceModel();
        if (model != null) {
            int invoiceTypeIndex = model.getInvoicetype();
            param.put("invoicetype", invoiceTypeIndex + "");
            param.put("invoiceitem", model.getInvoiceitem() + "");
            param.put("invoicetitle", model.getInvoicetitle());
            param.put("invoiceStatus", invoiceStatu);//发票状态
            if (model.getInvoiceId() != 0) {
                param.put("invoiceId", model.getInvoiceId() + "");
            }
            switch (invoiceTypeIndex) {
                case 1:
                    break;
                case 2:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    break;
                case 3:
                    break;
                case 4:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    param.put("invoiceAddress", model.getInvoiceAddress());
                    param.put("invoiceTelephone", model.getInvoiceTelephone());
                    param.put("invoiceBankName", model.getInvoiceBankName());
                    param.put("invoiceBankAccount", model.getInvoiceBankAccount());
                    break;
                case 5:
                    if (!TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                        param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    }
                    param.put("invoiceEmail", model.getInvoiceEmail());
                    break;
            }
        }
        if (!TextUtils.isEmpty(initParam.getOrdermemo())) {
            param.put("ordermemo", initParam.getOrdermemo());
        }
        // Uses the same rule as initGroupOrder: with a groupType present, groupId is the given id
        // or "0".
        if (groupType != null) {
            param.put("groupType", groupType);
            if (groupId != null) {
                param.put("groupId", groupId);
            } else {
                // 固定传0
                param.put("groupId", "0");
            }
        }
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.creatGroupOrderToSubmit(param), handler);
    }

    /**
     * 订单-初始化
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable initOrderToConfirm(ZpApiRequestListener handler, OrderInitParams initParam, String outStockToken) {
        // outStockToken is a separate argument, not part of initParam.
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");//是否海外订单
        // A promotion, when present, adds both its activity id and its type. Neither key is sent
        // otherwise.
        if (initParam.getProductPromotionInfo() != null) {
            param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
            param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
        }
        if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
            param.put("unCommendCard", initParam.getUnCommendCard());
        }
        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        // The coupon task ids are passed through as one comma-separated string, for example "5,9".
        if (!TextUtils.isEmpty(initParam.getCacheCouponTaskIds())) {// 优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", initParam.getCacheCouponTaskIds());
        }
        // The bounty flag is always sent, next to the bean flag.
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        param.put("source", "4");
        param.put("v", "3.0");
        // A non-empty token adds both "removeOutStock" "1" and the token. An empty or null one
        // sends neither key.
        if (!TextUtils.isEmpty(outStockToken)) {
            param.put("removeOutStock", "1");
            param.put("outStockToken", outStockToken);
        }
        return getDisposable(AppApiService.initOrderToConfirm(param), handler);
    }

    /**
     * 订单-预到货-初始化
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable initOrderToConfirmOfArrival(ZpApiRequestListener handler, OrderInitParams initParam) {
        // Same fields as initOrderToConfirm, plus the pre-arrival spec id, and without any
        // out-of-stock handling.
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // The pre-arrival spec id is put unconditionally, so a null value is stored as null.
        param.put("preArrivalSpecId", initParam.getPreArrivalSpecId());
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");//是否海外订单
        if (initParam.getProductPromotionInfo() != null) {
            param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
            param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
        }
        if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
            param.put("unCommendCard", initParam.getUnCommendCard());
        }
        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getCacheCouponTaskIds())) {// 优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", initParam.getCacheCouponTaskIds());
        }
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.initOrderToConfirmOfArrival(param), handler);
    }

    /**
     * 订单-提交订单
     *
     * @return
     */
    public Disposable creatOrderToSubmit(ZpApiRequestListener handler, OrderInitParams initParam, String invoiceStatu, String fullGiftProductSpeIds, String outStockToken) {
        // initParam must be non-null. The parameters mirror initOrderToConfirm, plus payment,
        // address, invoice and memo fields.
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        if (initParam.getLiveId() != 0) {
            param.put("liveId", initParam.getLiveId() + "");//直播间ID
        }
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");
        // The payment type is the one value here guarded by a null check. When there is no pay
        // mode, "paytypeid" is left out.
        if (initParam.getPaytypeMode() != null) {
            param.put("paytypeid", initParam.getPaytypeMode().getId() + "");
        }
        param.put("totalamount", initParam.getTotalamount());
        param.put("addressid", initParam.getAddressid());
        if (initParam.getProductPromotionInfo() != null) {
            param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
            param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
        }
        if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
            param.put("unCommendCard", initParam.getUnCommendCard());
        }
        if (!TextUtils.isEmpty(initParam.getCacheCouponTaskIds())) {// 优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", initParam.getCacheCouponTaskIds());
        }

        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        InvoiceChoiceModel model = initParam.getInvoiceModel();
        if (model != null) {
            int invoiceTypeIndex = model.getInvoicetype();
            param.put("invoicetype", invoiceTypeIndex + "");
            param.put("invoiceitem", model.getInvoiceitem() + "");
            param.put("invoicetitle", model.getInvoicetitle());
            param.put("invoiceStatus", invoiceStatu);//发票状态
            if (model.getInvoiceId() != 0) {
                param.put("invoiceId", model.getInvoiceId() + "");
            }
            switch (invoiceTypeIndex) {
                case 1:
                    break;
                case 2:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    break;
                case 3:
                    break;
                case 4:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    param.put("invoiceAddress", model.getInvoiceAddress());
                    param.put("invoiceTelephone", model.getInvoiceTelephone());
                    param.put("invoiceBankName", model.getInvoiceBankName());
                    param.put("invoiceBankAccount", model.getInvoiceBankAccount());
                    break;
                case 5:
                    if (!TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                        param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    }
                    param.put("invoiceEmail", model.getInvoiceEmail());
                    break;
            }
        }
        if (!TextUtils.isEmpty(initParam.getOrdermemo())) {
            param.put("ordermemo", initParam.getOrdermemo());
        }
        // The amount to pay is always put. Order of insertion does not matter, because the map
        // only collects keys.
        param.put("needpay", initParam.getNeedpay());

        // The full-gift spec ids are added only when non-empty.
        if (!TextUtils.isEmpty(fullGiftProductSpeIds)) {
            param.put("fullGiftProductSpeIds", fullGiftProductSpeIds);
        }
        // A non-empty token sends both the token and "removeOutStock" "1", as in
        // initOrderToConfirm.
        if (!TextUtils.isEmpty(outStockToken)) {
            param.put("outStockToken", outStockToken);
            param.put("removeOutStock", "1");
        }
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.creatOrderToSubmit(param), handler);
    }

    /**
     * 订单-预到货-提交订单
     *
     * @return
     */
    public Disposable creatOrderToSubmitOfArrival(ZpApiRequestListener handler, OrderInitParams initParam, String invoiceStatu) {
        // Mirrors creatOrderToSubmit, with the pre-arrival spec id added. It has no full-gift or
        // out-of-stock fields.
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // The pre-arrival spec id is put unconditionally.
        param.put("preArrivalSpecId", initParam.getPreArrivalSpecId());
        if (initParam.getLiveId() != 0) {
            param.put("liveId", initParam.getLiveId() + "");//直播间ID
        }
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");
        if (initParam.getPaytypeMode() != null) {
            param.put("paytypeid", initParam.getPaytypeMode().getId() + "");
        }
        param.put("totalamount", initParam.getTotalamount());
        param.put("addressid", initParam.getAddressid());
        if (initParam.getProductPromotionInfo() != null) {
            param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
            param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
        }
        if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
            param.put("unCommendCard", initParam.getUnCommendCard());
        }
        if (!TextUtils.isEmpty(initParam.getCacheCouponTaskIds())) {// 优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", initParam.getCacheCouponTaskIds());
        }

        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        InvoiceChoiceModel model = initParam.getInvoiceModel();
        if (model != null) {
            int invoiceTypeIndex = model.getInvoicetype();
            param.put("invoicetype", invoiceTypeIndex + "");
            param.put("invoiceitem", model.getInvoiceitem() + "");
            param.put("invoicetitle", model.getInvoicetitle());
            param.put("invoiceStatus", invoiceStatu);//发票状态
            if (model.getInvoiceId() != 0) {
                param.put("invoiceId", model.getInvoiceId() + "");
            }
            switch (invoiceTypeIndex) {
                case 1:
                    break;
                case 2:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    break;
                case 3:
                    break;
                case 4:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    param.put("invoiceAddress", model.getInvoiceAddress());
                    param.put("invoiceTelephone", model.getInvoiceTelephone());
                    param.put("invoiceBankName", model.getInvoiceBankName());
                    param.put("invoiceBankAccount", model.getInvoiceBankAccount());
                    break;
                case 5:
                    if (!TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                        param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    }
                    param.put("invoiceEmail", model.getInvoiceEmail());
                    break;
            }
        }
        if (!TextUtils.isEmpty(initParam.getOrdermemo())) {
            param.put("ordermemo", initParam.getOrdermemo());
        }
        param.put("needpay", initParam.getNeedpay());

        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.creatOrderToSubmitOfArrival(param), handler);
    }

    /**
     * 订单-订金商品初始化
     *
     * @return
     */
    public Disposable initOrderDeposit(ZpApiRequestListener handler, OrderInitParams initParam, String outStockToken) {
        // Deposit orders send a fixed "type" of "1" along with the usual quick-order fields.
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        if (!TextUtils.isEmpty(initParam.getActivityId())) {
            param.put("activityId", initParam.getActivityId());
        }
        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");//是否海外订单
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        param.put("source", "4");
        param.put("v", "3.0");
        param.put("type", "1");
        // A non-empty token adds both the token and "removeOutStock" "1".
        if (!TextUtils.isEmpty(outStockToken)) {
            param.put("outStockToken", outStockToken);
            param.put("removeOutStock", "1");
        }
        return getDisposable(AppApiService.initOrderDeposit(param), handler);
    }

    /**
     * 订单-订金商品提交订单
     *
     * @return
     */
    public Disposable createOrderDeposit(ZpApiRequestListener handler, OrderInitParams initParam, String mobile, String invoiceStatu, String fullGiftProductSpeIds, String outStockToken) {
        // getPaytypeMode() is dereferenced without a check, so it must be non-null for deposit
        // submits.
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        if (initParam.getLiveId() != 0) {
            param.put("liveId", initParam.getLiveId() + "");//直播间ID
        }

        if (!TextUtils.isEmpty(initParam.getProductspcid())) {
            param.put("productspcid", initParam.getProductspcid());
        }
        if (!TextUtils.isEmpty(initParam.getQuantity())) {
            param.put("quantity", initParam.getQuantity());
        }
        if (!TextUtils.isEmpty(initParam.getActivityId())) {
            param.put("activityId", initParam.getActivityId());
        }

        param.put("isThesea", initParam.isOverSeas() ? "1" : "0");//是否海外订单
        param.put("paytypeid", initParam.getPaytypeMode().getId() + "");
        param.put("totalamount", initParam.getTotalamount());
        param.put("addressid", initParam.getAddressid());

        if (!TextUtils.isEmpty(initParam.getOrdermemo())) {
            param.put("ordermemo", initParam.getOrdermemo());
        }
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        InvoiceChoiceModel model = initParam.getInvoiceModel();
        if (model != null) {
            int invoiceTypeIndex = model.getInvoicetype();
            param.put("invoicetype", invoiceTypeIndex + "");
            param.put("invoiceitem", model.getInvoiceitem() + "");
            param.put("invoicetitle", model.getInvoicetitle());
            param.put("invoiceStatus", invoiceStatu);//发票状态
            if (model.getInvoiceId() != 0) {
                param.put("invoiceId", model.getInvoiceId() + "");
            }
            switch (invoiceTypeIndex) {
                case 1:
                    break;
                case 2:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    break;
                case 3:
                    break;
                case 4:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    param.put("invoiceAddress", model.getInvoiceAddress());
                    param.put("invoiceTelephone", model.getInvoiceTelephone());
                    param.put("invoiceBankName", model.getInvoiceBankName());
                    param.put("invoiceBankAccount", model.getInvoiceBankAccount());
                    break;
                case 5:
                    if (!TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                        param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    }
                    param.put("invoiceEmail", model.getInvoiceEmail());
                    break;
            }
        }
        // The notice phone is sent only when StringUtil.isNotNull accepts it.
        if (StringUtil.isNotNull(mobile)) {//通知手机号
            param.put("noticeMobile", mobile);
        }
        param.put("needpay", initParam.getNeedpay());
        param.put("source", "4");
        param.put("v", "3.0");
        // The full-gift ids and the out-of-stock token follow the same non-empty rules as
        // creatOrderToSubmit.
        if (!TextUtils.isEmpty(fullGiftProductSpeIds)) {
            param.put("fullGiftProductSpeIds", fullGiftProductSpeIds);
        }
        if (!TextUtils.isEmpty(outStockToken)) {
            param.put("outStockToken", outStockToken);
            param.put("removeOutStock", "1");
        }
        return getDisposable(AppApiService.createOrderDeposit(param), handler);
    }

    /**
     * 订单-预售商品初始化
     * @return
     */
    public Disposable initOrderPreSellFromOrder(ZpApiRequestListener handler, OrderInitParams initParam, boolean isFirst) {
        // Sends no token or device id. The member id is read through both Session.get() and
        // getSession().
        Map param = new ArrayMap();
        getSession();
        param.put("memberid", Session.get().getMemberId());
        param.put("memberId", getSession().getMemberId());
        if (!TextUtils.isEmpty(initParam.getOrdersn())) {
            param.put("ordersn", initParam.getOrdersn());
        }

        // A first call sends "init" "1" and skips the promotion, card and bean fields. Later calls
        // send those fields instead of init. The bounty flag is sent in both cases.
        if (isFirst) {//是否首次初始化订单
            param.put("init", "1");
        } else {
            if (initParam.getProductPromotionInfo() != null) {
                param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
                param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
            }
            if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
                param.put("unCommendCard", initParam.getUnCommendCard());
            }
            if (!TextUtils.isEmpty(initParam.getPointNum())) {
                param.put("userpointnum", initParam.getPointNum());
            }
            if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
                param.put("discountcardnum", initParam.getDiscountCardNum());
            }
            if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
                param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
            }
            param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        }
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("source", "4");
        return getDisposable(AppApiService.initOrderPreSellFromOrder(param), handler);
    }

    /**
     * 预售商品提交订单
     *
     * @return
     */
    public Disposable createOrderPreSellFromOrder(ZpApiRequestListener handler, OrderInitParams initParam, String invoiceStatu) {
        // Presale submit carries no version key, like its init call.
        Map param = new ArrayMap();
        getSession();
        param.put("memberid", Session.get().getMemberId());
        param.put("memberId",getSession().getMemberId());
        if (!TextUtils.isEmpty(initParam.getOrdersn())) {
            param.put("ordersn", initParam.getOrdersn());
        }

        // "ordermemo" is always present. An empty or null memo is sent as an empty string.
        if (TextUtils.isEmpty(initParam.getOrdermemo())) {
            param.put("ordermemo", "");
        } else {
            param.put("ordermemo", initParam.getOrdermemo());
        }
        if (initParam.getProductPromotionInfo() != null) {
            param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
            param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
        }
        if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
            param.put("unCommendCard", initParam.getUnCommendCard());
        }
        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        InvoiceChoiceModel model = initParam.getInvoiceModel();
        // Invoice rules are the same as the other submit methods; an invoice id of 0 leaves the
        // key out.
        if (model != null) {
            int invoiceTypeIndex = model.getInvoicetype();
            param.put("invoicetype", invoiceTypeIndex + "");
            param.put("invoiceitem", model.getInvoiceitem() + "");
            param.put("invoicetitle", model.getInvoicetitle());
            param.put("invoiceStatus", invoiceStatu);//发票状态
            if (model.getInvoiceId() != 0) {
                param.put("invoiceId", model.getInvoiceId() + "");
            }
            switch (invoiceTypeIndex) {
                case 1:
                    break;
                case 2:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    break;
                case 3:
                    break;
                case 4:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    param.put("invoiceAddress", model.getInvoiceAddress());
                    param.put("invoiceTelephone", model.getInvoiceTelephone());
                    param.put("invoiceBankName", model.getInvoiceBankName());
                    param.put("invoiceBankAccount", model.getInvoiceBankAccount());
                    break;
                case 5:
                    if (!TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                        param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    }
                    param.put("invoiceEmail", model.getInvoiceEmail());
                    break;
            }
        }
        param.put("needpay", initParam.getNeedpay());
        param.put("source", "4");
        return getDisposable(AppApiService.createOrderPreSellFromOrder(param), handler);
    }

    /**
     * 订单-购物车预售商品初始化
     * @return
     */
    public Disposable initOrderPreSellFromCart(ZpApiRequestListener handler, OrderInitParams initParam, String outStockToken) {
        // The pre-order memo is added only when non-empty. Like the presale-from-order init, no
        // token or device id is sent.
        Map param = new ArrayMap();
        getSession();
        param.put("memberid", Session.get().getMemberId());
        param.put("memberId", getSession().getMemberId());
        if (!TextUtils.isEmpty(initParam.getPreOrderMemo())) {
            param.put("preOrderMemo", initParam.getPreOrderMemo());
        }

        if (initParam.getProductPromotionInfo() != null) {
            param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
            param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
        }
        if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
            param.put("unCommendCard", initParam.getUnCommendCard());
        }
        if (!TextUtils.isEmpty(initParam.getCacheCouponTaskIds())) {// 优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", initParam.getCacheCouponTaskIds());
        }
        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");
        param.put("source", "4");
        // A non-empty token adds both the token and "removeOutStock" "1".
        if (!TextUtils.isEmpty(outStockToken)) {
            param.put("outStockToken", outStockToken);
            param.put("removeOutStock", "1");
        }
        return getDisposable(AppApiService.initOrderPreSellFromCart(param), handler);
    }

    /**
     * 订单-购物车预售商品提交
     *
     * @return
     */
    public Disposable createOrderPreSellFromCart(ZpApiRequestListener handler, OrderInitParams initParam, String invoiceStatu, String fullGiftProductSpeIds, String outStockToken) {
        // getPaytypeMode() is dereferenced without a check, so it must be non-null.
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("paytypeid", initParam.getPaytypeMode().getId() + "");
        param.put("totalamount", initParam.getTotalamount());
        // Unlike the other submit methods, the address id here is added only when non-empty.
        if (!TextUtils.isEmpty(initParam.getAddressid())) {
            param.put("addressid", initParam.getAddressid());
        }
        if (!TextUtils.isEmpty(initParam.getOrdermemo())) {
            param.put("ordermemo", initParam.getOrdermemo());
        }
        if (!TextUtils.isEmpty(initParam.getPreOrderMemo())) {
            param.put("preOrderMemo", initParam.getPreOrderMemo());
        }
        if (initParam.getProductPromotionInfo() != null) {
            param.put("activityId", initParam.getProductPromotionInfo().getActivityid());
            param.put("activityType", initParam.getProductPromotionInfo().getActivityType());
        }
        if (!TextUtils.isEmpty(initParam.getCacheCouponTaskIds())) {// 优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", initParam.getCacheCouponTaskIds());
        }
        if (!TextUtils.isEmpty(initParam.getUnCommendCard())) {
            param.put("unCommendCard", initParam.getUnCommendCard());
        }

        if (!TextUtils.isEmpty(initParam.getPointNum())) {
            param.put("userpointnum", initParam.getPointNum());
        }
        if (!TextUtils.isEmpty(initParam.getDiscountCardNum())) {
            param.put("discountcardnum", initParam.getDiscountCardNum());
        }
        if (!TextUtils.isEmpty(initParam.getRealDiscountCardNum())) {
            param.put("realdiscountcardnum", initParam.getRealDiscountCardNum());
        }
        param.put("isusebounty", initParam.isUseBounty() ? "1" : "0");
        param.put("isUseBeans", initParam.isUseBeans() ? "1" : "0");

        InvoiceChoiceModel model = initParam.getInvoiceModel();
        if (model != null) {
            int invoiceTypeIndex = model.getInvoicetype();
            param.put("invoicetype", invoiceTypeIndex + "");
            param.put("invoiceitem", model.getInvoiceitem() + "");
            param.put("invoicetitle", model.getInvoicetitle());
            param.put("invoiceStatus", invoiceStatu);//发票状态
            if (model.getInvoiceId() != 0) {
                param.put("invoiceId", model.getInvoiceId() + "");
            }
            switch (invoiceTypeIndex) {
                case 1:
                    break;
                case 2:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    break;
                case 3:
                    break;
                case 4:
                    param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    param.put("invoiceAddress", model.getInvoiceAddress());
                    param.put("invoiceTelephone", model.getInvoiceTelephone());
                    param.put("invoiceBankName", model.getInvoiceBankName());
                    param.put("invoiceBankAccount", model.getInvoiceBankAccount());
                    break;
                case 5:
                    if (!TextUtils.isEmpty(model.getInvoiceCompanyNum())) {
                        param.put("taxpayerNum", model.getInvoiceCompanyNum());
                    }
                    param.put("invoiceEmail", model.getInvoiceEmail());
                    break;
            }
        }
        if (!TextUtils.isEmpty(fullGiftProductSpeIds)) {
            param.put("fullGiftProductSpeIds", fullGiftProductSpeIds);
        }
        if (!TextUtils.isEmpty(outStockToken)) {
            param.put("outStockToken", outStockToken);
            param.put("removeOutStock", "1");
        }
        param.put("needpay", initParam.getNeedpay());
        param.put("source", "4");
        param.put("v", "3.0");
        return getDisposable(AppApiService.createOrderPreSellFromCart(param), handler);
    }

    /**
     * 查询快递跟踪
     *
     * @return
     */
    public Disposable expressTrace(ZpApiRequestListener handler, String orderId, String orderSn, String orderFlag) {
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        // All three order values are sent as given; orderId goes under the lower-case key
        // "orderid".
        param.put("orderid", orderId);
        param.put("orderSn", orderSn);
        param.put("orderFlag", orderFlag);
        return getDisposable(AppApiService.expressTrace(param), handler);
    }

    /**
     * 提交身份信息
     *
     * @param handler
     * @param idcard   身份证
     * @param realname 真实姓名
     * @return
     */
    public Disposable addCustInfo(ZpApiRequestListener handler, String idcard, String realname) {
        Map param = new ArrayMap();//参数容器

        // The identity fields are read without a login check. The id card number and name are sent
        // as given, with version "2.0".
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());

        param.put("idcard", idcard);//身份证
        param.put("realname", realname);//真实姓名
        param.put("v", "2.0");

        return getDisposable(AppApiService.addCustInfo(param), handler);
    }

    /**
     * 修改海关信息
     *
     * @param handler
     * @param idcard      身份证
     * @param realname    真实姓名
     * @param sendOrderSn
     * @return
     */
    public Disposable updateCustomsinfo(ZpApiRequestListener handler, String idcard, String realname, String sendOrderSn) {
        Map param = new ArrayMap();//参数容器

        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // The id card goes under "idCard" and the name under "payerName". actionType is the fixed
        // text "MODIFY".
        param.put("idCard", idcard);//身份证
        param.put("payerName", realname);//真实姓名
        param.put("actionType", "MODIFY");
        param.put("sendOrderSn", sendOrderSn);
        // opName is the session's user name, read without a login check.
        param.put("opName", getSession().getUserName());

        return getDisposable(AppApiService.updateCustomsinfo(param), handler);
    }

    /**
     * 获取订单商品列表
     *
     * @param handler
     * @param isThesea              是否跨境购
     * @param isUseBeans
     * @param isUsebounty
     * @param cacheCouponTaskIds    优惠券任务Id，多个用逗号分隔
     * @param productspcid
     * @param quantity
     * @param fullGiftProductSpeIds
     * @param outStockToken
     * @return
     */
    public Disposable getOrderProductList(ZpApiRequestListener handler, boolean isThesea, boolean isUseBeans, boolean isUsebounty, String cacheCouponTaskIds, String productspcid, String quantity, String fullGiftProductSpeIds, String outStockToken) {
        Map param = new ArrayMap();//参数容器
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        // Each boolean flag becomes "1" or "0" and is always sent. The "isUsebounty" spelling here
        // differs from "isusebounty" in the order-init calls.
        param.put("isThesea", isThesea ? "1" : "0");//是否跨境购
        param.put("isUseBeans", isUseBeans ? "1" : "0");
        param.put("isUsebounty", isUsebounty ? "1" : "0");

        if (!TextUtils.isEmpty(productspcid)) {
            param.put("productspcid", productspcid);
        }
        if (!TextUtils.isEmpty(cacheCouponTaskIds)) {
            param.put("cacheCouponTaskIds", cacheCouponTaskIds);
        }
        if (!TextUtils.isEmpty(quantity)) {
            param.put("quantity", quantity);//产品数量
        }
        if (!TextUtils.isEmpty(fullGiftProductSpeIds)) {
            param.put("fullGiftProductSpeIds", fullGiftProductSpeIds);
        }
        // Unlike the order-init calls, "removeOutStock" is always present here: "1" with a
        // non-empty token, otherwise "0".
        if (!TextUtils.isEmpty(outStockToken)) {
            param.put("outStockToken", outStockToken);
            param.put("removeOutStock", "1");
        } else {
            param.put("removeOutStock", "0");
        }

        return getDisposable(AppApiService.getOrderProductList(param), handler);
    }

    /**
     * 订单-初始化-扩展项
     * @return
     */
    public Disposable getOrderExtensionInfo(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap();
        // Only the optional member id is sent.
        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        return getDisposable(AppApiService.getOrderExtensionInfo(param), handler);
    }

    /**
     * 获取订单发票信息
     * @return
     */
    public Disposable getMainOrderInvoice(ZpApiRequestListener handler, String orderId, String orderSn, int orderFlag) {
        Map param = new ArrayMap();
        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
        }
        param.put("orderId", orderId);
        param.put("orderSn", orderSn);
        // The int orderFlag is sent as text under "type". For example, 2 becomes "2".
        param.put("type", orderFlag + "");
        return getDisposable(AppApiService.getMainOrderInvoice(param), handler);
    }

    /**
     * 保存发票信息
     * @return
     */
    public Disposable saveInvoice(ZpApiRequestListener handler, String orderId, int invoiceStatus, InvoiceChoiceModel inVoice) {
        // inVoice must be non-null. The keys use camel case ("invoiceType", "invoiceItem",
        // "invoiceTitle"), unlike the lower-case keys in the order submits.
        Map param = new ArrayMap();
        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
        }
        param.put("orderId", orderId);

        int invoiceTypeIndex = inVoice.getInvoicetype();
        param.put("invoiceType", invoiceTypeIndex + "");
        param.put("invoiceItem", inVoice.getInvoiceitem() + "");
        param.put("invoiceTitle", inVoice.getInvoicetitle());
        // The int status is sent as text, for example 1 becomes "1".
        param.put("invoiceStatus", invoiceStatus + "");//发票状态
        if (inVoice.getInvoiceId() != 0) {
            param.put("invoiceId", inVoice.getInvoiceId() + "");
        }
        // Only types 4 and 5 add extra fields here. Every other type, including 2, sends just the
        // common fields.
        switch (invoiceTypeIndex) {
            case 4:
                param.put("taxpayerNum", inVoice.getInvoiceCompanyNum());
                param.put("invoiceAddress", inVoice.getInvoiceAddress());
                param.put("invoiceTelephone", inVoice.getInvoiceTelephone());
                param.put("invoiceBankName", inVoice.getInvoiceBankName());
                param.put("invoiceBankAccount", inVoice.getInvoiceBankAccount());
                break;
            case 5:
                if (!TextUtils.isEmpty(inVoice.getInvoiceCompanyNum())) {
                    param.put("taxpayerNum", inVoice.getInvoiceCompanyNum());
                }
                param.put("invoiceEmail", inVoice.getInvoiceEmail());
                break;
        }
        return getDisposable(AppApiService.saveInvoice(param), handler);
    }

    /**
     * 获取发票信息列表
     * @return
     */
    public Disposable getInvoiceInfoList(ZpApiRequestListener handler, String orderId, String orderSn) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // An empty or null id is sent as an empty string, so both keys are always present.
        param.put("orderId", TextUtils.isEmpty(orderId)?"":orderId);
        param.put("orderSn", TextUtils.isEmpty(orderSn)?"":orderSn);
        return getDisposable(AppApiService.getInvoiceInfoList(param), handler);
    }

    /**
     * 发票信息发送到指定邮箱
     * @return
     */
    public Disposable sendInvoicePdfToEmail(ZpApiRequestListener handler, String receiver, String orderSn) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
            param.put("memberid", getSession().getMemberId());
        }
        // Uses the same rule as getInvoiceInfoList: empty or null values become empty strings, so
        // both keys always exist.
        param.put("receiver",TextUtils.isEmpty(receiver)?"":receiver);
        param.put("orderSn",TextUtils.isEmpty(orderSn)?"":orderSn);
        return getDisposable(AppApiService.sendInvoicePdfToEmail(param), handler);
    }

    /**
     * 获取验证码
     * @return
     */
    public Disposable getVCode(ZpApiRequestListener handler) {
        Map param = new ArrayMap();
        // The key is the member id and the device id joined as text. If either is null, string
        // concatenation inserts the text "null" in its place.
        param.put("key", getSession().getMemberId() + getSession().getDeviceId());
        // Asks for a code of fixed length "4".
        param.put("codeLength", "4");//验证码的长度
        return getDisposable(AppApiService.getVCode(param), handler);
    }

    /**
     * 获取优惠券列表
     *
     * @param handler
     * @param status
     * @param pagenum
     * @return
     */
    public Disposable getCounpon(ZpApiRequestListener handler, int status, int pagenum) {
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // Status and page are sent as text. Coupon calls use version "8.0.1".
        param.put("status", status + "");
        param.put("pagenumber", pagenum + "");
        param.put("v", "8.0.1");
        return getDisposable(AppApiService.getCounpon(param), handler);
    }

    /**
     * 获取可以使用的优惠券列表
     *
     * @param handler
     * @param productspcid
     * @param premiumprice
     * @param pagenum
     * @return
     */
    public Disposable getUseAbleCounpon(ZpApiRequestListener handler, String productspcid, String premiumprice, Boolean onlyCount, Boolean isThesea, String quantity, int pagenum, String activityMoney, String cacheCouponTaskIds) {
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // quantity, productspcid, premiumprice and cacheCouponTaskIds are each left out when empty
        // or null.
        if (!TextUtils.isEmpty(quantity)) {
            param.put("quantity", quantity);
        }
        if (!TextUtils.isEmpty(productspcid)) {
            param.put("productspcid", productspcid);
        }
        if (!TextUtils.isEmpty(premiumprice))
            param.put("premiumprice", premiumprice);
        if (!TextUtils.isEmpty(cacheCouponTaskIds)) {//优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", cacheCouponTaskIds);
        }
        // onlyCount and isThesea are Boolean objects and are unboxed here, so passing null throws
        // NullPointerException.
        if (onlyCount) {
            param.put("onlyCount", "1");
        }
        // isThesea is always sent, as "1" or "0". onlyCount is sent only when true.
        if (isThesea) {
            param.put("isThesea", "1");
        } else {
            param.put("isThesea", "0");
        }
        param.put("pagenumber", pagenum + "");
        param.put("source", "4");
        param.put("v", "8.0.1");
        // activityMoney is added only when non-empty.
        if (!TextUtils.isEmpty(activityMoney)) {
            param.put("activityMoney", activityMoney);
        }
        return getDisposable(AppApiService.getUseAbleCounpon(param), handler);
    }

    /**
     * 获取不可用的优惠券列表
     *
     * @param handler
     * @param productspcid
     * @param premiumprice
     * @param pagenum
     * @return
     */
    public Disposable getUnuseAbleCounpon(ZpApiRequestListener handler, String productspcid, String premiumprice, Boolean onlyCount, Boolean isThesea, String quantity, int pagenum, String activityMoney, String cacheCouponTaskIds) {
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // This method checks only for null, so empty strings are still sent, unlike
        // getUseAbleCounpon.
        if (quantity != null) {
            param.put("quantity", quantity);
        }
        if (productspcid != null) {
            param.put("productspcid", productspcid);
        }
        if (premiumprice != null)
            param.put("premiumprice", premiumprice);
        // The Boolean arguments are unboxed here and must not be null.
        if (onlyCount) {
            param.put("onlyCount", "1");
        }
        if (isThesea) {
            param.put("isThesea", "1");
        } else {
            param.put("isThesea", "0");
        }
        if (!TextUtils.isEmpty(cacheCouponTaskIds)) {//优惠券任务Id，多个用逗号分隔
            param.put("cacheCouponTaskIds", cacheCouponTaskIds);
        }
        param.put("pagenumber", pagenum + "");
        param.put("source", "4");
        param.put("v", "8.0.1");
        // A null check only, so an empty activityMoney is sent.
        if (activityMoney != null) {
            param.put("activityMoney", activityMoney);
        }
        return getDisposable(AppApiService.getUnuseAbleCounpon(param), handler);
    }

    /**
     * 兑换代金券
     * @return
     */
    public Disposable activeQuanCard(ZpApiRequestListener handler, String cardnum) {
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // The card number is sent as given. bindGiftCard builds the same map for its own endpoint.
        param.put("cardnum", cardnum);
        return getDisposable(AppApiService.activeQuanCard(param), handler);
    }

    /**
     * 绑定礼物卡
     * @return
     */
    public Disposable bindGiftCard(ZpApiRequestListener handler, String cardnum) {
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("cardnum", cardnum);
        return getDisposable(AppApiService.bindGiftCard(param), handler);
    }

    /**
     * 修改密码
     * @return
     */
    public Disposable updateUserPassWord(ZpApiRequestListener handler, String mobile, String password, String validateCode) {
        Map<String, String> param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("mobile", mobile);
        param.put("validateCode", validateCode);
        // Only the MD5 of the new password is sent, next to the phone number and code.
        param.put("password", CommonUtil.getMD5(password));
        return getDisposable(AppApiService.updateUserPassWord(param), handler);
    }

    /**
     * 忘记密码-修改密码
     * @return
     */
    public Disposable forgetUserPassWord(ZpApiRequestListener handler, String mobile, String password, String validateCode) {
        // A logged-out path: no member id or token, only the phone, hashed password, code, a fixed
        // key and the device id.
        Map<String, String> param = new ArrayMap();
        param.put("mobile", mobile);
        param.put("password", CommonUtil.getMD5(password));
        param.put("key", "YOUR_API_KEY");
        param.put("validateCode", validateCode);
        param.put("deviceid", getSession().getDeviceId());
        return getDisposable(AppApiService.forgetUserPassWord(param), handler);
    }

    /*******************************消息模块**********************************************/
    /**
     * 获取所有消息
     * @return
     */
    public Disposable getAllMessage(ZpApiRequestListener handler, int pagecount, boolean isAllMsg, int noticeCategroy) {
        Map<String, String> param = new ArrayMap();
        // The request carries only the identity fields and version "2.0".
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        param.put("v", "2.0");
        return getDisposable(AppApiService.getAllMessage(param), handler);
    }

    /**
     * 获取二级消息
     * @return
     */
    public Disposable getChildMessage(ZpApiRequestListener handler, int pagecount, int noticeCategroy) {
        Map param = new ArrayMap();
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // Uses camel-case paging keys with a fixed size of 20. A page of 0 becomes 1.
        param.put("pageSize", "20");//请求页大小
        int startPage = pagecount;
        if (pagecount == 0) {
            startPage = 1;
        }
        param.put("pageNumber", startPage + "");//请求页数
        param.put("v", "2.0");
        // The category number is sent as text, for example 3 becomes "3".
        param.put("categoryId", noticeCategroy + "");
        return getDisposable(AppApiService.getChildMessage(param), handler);
    }

    /**
     * 标记消息为已读
     * @return
     */
    public Disposable setMessageToRead(ZpApiRequestListener handler, String noticeCategroy, String noticesid) {
        Map<String, String> param = new ArrayMap();
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // The category and the notice ids are each added only when non-empty. A call with neither
        // sends only identity fields.
        if (!TextUtils.isEmpty(noticeCategroy)) {
            param.put("categoryId", noticeCategroy);
        }
        if (!TextUtils.isEmpty(noticesid)) {
            param.put("noticeIds", noticesid);
        }
        param.put("v", "2.0");
        return getDisposable(AppApiService.setMessageToRead(param), handler);
    }

    /**
     * 删除消息
     * @return
     */
    public Disposable deleteMessage(ZpApiRequestListener handler, String noticeCategroy, String noticesid) {
        Map param = new ArrayMap();
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        // Here the test is for null only, so empty strings are still sent, unlike
        // setMessageToRead.
        if (noticeCategroy != null) {
            param.put("categoryId", noticeCategroy);
        }
        if (noticesid != null) {
            param.put("noticeIds", noticesid);
        }
        param.put("v", "2.0");
        return getDisposable(AppApiService.deleteMessage(param), handler);
    }

    /*
     * 设置-意见反馈-接口
     */
    public Disposable subMitFeedback(ZpApiRequestListener handler, String mail, String content) {
        Map<String, String> param = new ArrayMap<>();

        // The member fields need a login. The device id, email and content are always sent.
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("email", mail);
        param.put("content", content);
        param.put("v", "2.0");
        return getDisposable(AppApiService.subMitFeedback(param), handler);
    }

    /*
     * 账户注销-获取条件接口
     */
    public Disposable getMemberCancelInfo(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap<>();
        // Only the camel-case member id and the token are sent.
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());

        return getDisposable(AppApiService.getMemberCancelInfo(param), handler);
    }

    /*
     * 账户注销-验证码检验
     */
    public Disposable checkCodePas1(ZpApiRequestListener handler, String mobile, String validateCode) {
        Map param = new ArrayMap<>();//参数容器

        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        // Type "1" selects phone-and-code checking on the shared checkCodePas service method.
        // checkCodePas2 sends type "2" to the same method.
        param.put("type", "1");
        param.put("mobile", mobile);
        param.put("validateCode", validateCode);
        return getDisposable(AppApiService.checkCodePas(param), handler);
    }

    /*
     * 账户注销-账户检验
     */
    public Disposable checkCodePas2(ZpApiRequestListener handler, String userName, String password) {
        Map param = new ArrayMap<>();//参数容器

        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("type", "2");
        param.put("userName", userName);
        // The password is sent as its MD5 digest, next to the user name.
        param.put("password", CommonUtil.getMD5(password));
        return getDisposable(AppApiService.checkCodePas(param), handler);
    }

    /*
     * 账户注销-确认强制注销
     */
    public Disposable cancelUser(ZpApiRequestListener handler) {
        Map param = new ArrayMap<>();//参数容器
        // Sends only the member id and the token.
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());

        return getDisposable(AppApiService.cancelUser(param), handler);
    }
/************************************售后模块************************************/
    /**
     *  获取商品评价
     * 	@param handler 请求回调
     * 	@param id
     * 	@return
     */
    public Disposable getProductReview(ZpApiRequestListener handler, String id) {
        Map param = new ArrayMap<>();//参数容器
        // The member id and the token are added only when logged in. The id argument travels as
        // "orderId".
        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("orderId", id);
        return getDisposable(AppApiService.getProductReview(param), handler);
    }

    /**
     * 申请售后
     * @param handler 请求回调
     * @param ordersn 订单号
     * @return
     */
    public Disposable applyAfterSales(ZpApiRequestListener handler,String ordersn) {
        Map<String, String> param = new ArrayMap<>();//参数容器

        if (getSession().isLogin()) {//登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        // The device id and the order number are always sent. The member fields are added only
        // when logged in.
        param.put("deviceid", getSession().getDeviceId());
        param.put("ordersn", ordersn);
        return getDisposable(AppApiService.applyAfterSales(param), handler);
    }

    /**
     * 地址编辑-获取一级地址
     *
     * @param handler 请求回调
     * @return
     */
    public Disposable getAddFirstRegion(ZpApiRequestListener handler) {
        // The first-level list needs no parameters.
        return getDisposable(AppApiService.getAddFirstRegion(), handler);
    }

    /**
     * 地址编辑-获取二级地址
     *
     * @param handler 请求回调
     * @param subId
     * @return
     */
    public Disposable getAddSecondRegion(ZpApiRequestListener handler, String subId) {
        Map<String, String> param = new ArrayMap<>();//参数容器

        // subId is sent as the parent region id "regionpid".
        param.put("regionpid", subId);
        return getDisposable(AppApiService.getAddSecondRegion(param), handler);
    }

    /**
     * 添加新地址
     *
     * @return
     */
    public Disposable addNewAddress(ZpApiRequestListener handler, String name, String provinID, String cityID, String districtID,
                                    String address, String phoneNum, String cellphoneNum, String postcode, Boolean isdefault) {
        // isdefault is a Boolean object and is unboxed below, so null throws NullPointerException.
        Map<String, String> param = new ArrayMap<>();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());

        param.put("receiver", name);
        param.put("provinceRegionId", provinID);
        param.put("cityRegionId", cityID);
        param.put("townRegionId", districtID);
        param.put("address", address);
        // phoneNum travels under "mobile" and cellphoneNum under "phone", the opposite of what the
        // names suggest.
        param.put("mobile", phoneNum);
        param.put("phone", cellphoneNum);
        param.put("postcode", postcode);
        param.put("isDefault", isdefault ? "1" : "0");// 0-非默认地址 / 1-默认地址

        return getDisposable(AppApiService.addNewAddress(param), handler);
    }

    /**
     * 修改地址
     *
     * @return
     */
    public Disposable updateAddress(ZpApiRequestListener handler, String reciverId, String name, String provinID, String cityID, String districtID,
                                    String address, String phoneNum, String cellphoneNum, String postcode, Boolean isdefault) {
        // Same fields as addNewAddress plus "addrId". isdefault must not be null.
        Map<String, String> param = new ArrayMap<>();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());

        param.put("addrId", reciverId);//收货地址id
        param.put("receiver", name);
        param.put("provinceRegionId", provinID);
        param.put("cityRegionId", cityID);
        param.put("townRegionId", districtID);
        param.put("address", address);
        param.put("mobile", phoneNum);
        param.put("phone", cellphoneNum);
        param.put("postcode", postcode);
        param.put("isDefault", isdefault ? "1" : "0");// 0-非默认地址 / 1-默认地址

        return getDisposable(AppApiService.updateAddress(param), handler);
    }

    /**
     * 修改收货地址是否默认
     *
     * @param handler 请求回调
     * @param id
     * @return
     */
    public Disposable updateAddressIsDefault(ZpApiRequestListener handler, String id) {
        // Only the address id and the optional member fields are sent.
        Map<String, String> param = new ArrayMap<>();//参数容器
        if (getSession().isLogin()) {//登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("addrId", id);

        return getDisposable(AppApiService.updateAddressIsDefault(param), handler);
    }

    /**
     * 申请退款
     *
     * @param quantity
     * @param url
     * @param reason
     * @param quId
     * @param ordersn
     * @param itemId
     * @param specid
     * @return
     */
    public Disposable refundProduct(ZpApiRequestListener handler, String quantity, String url, String reason, String quId, String ordersn, String itemId, String specid) {
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("quantity", quantity);
        // The image url is left out when null. All other refund fields are put as given.
        if (url != null) {
            param.put("image", url);
        }
        param.put("reason", reason);
        param.put("reasonId", quId);
        param.put("orderSn", ordersn);
        param.put("ordersItemId", itemId);
        param.put("productSpecId", specid);

        return getDisposable(AppApiService.refundProduct(param), handler);
    }

    /**
     * 申请换货
     *
     * @param quantity
     * @param url
     * @param reason
     * @param quId
     * @param itemId
     * @param specid
     * @return
     */
    public Disposable exchangeProduct(ZpApiRequestListener handler, String quantity, String url, String reason, String quId, String itemId, String specid) {
        // Same fields as refundProduct, except that there is no order number.
        Map<String, String> param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("quantity", quantity);
        if (url != null) {
            param.put("image", url);
        }
        param.put("reason", reason);
        param.put("reasonId", quId);
        param.put("ordersItemId", itemId);
        param.put("productSpecId", specid);

        return getDisposable(AppApiService.exchangeProduct(param), handler);
    }
/**********************************支付模块********************************************/

    /**
     * 订单支付，获取支付参数
     * @param ordersn 订单号
     * @param value   为1时请求微信支付参数
     * @return
     */
    public Disposable getPaykey(ZpApiRequestListener handler, String ordersn, int value, int mId) {
        // mId is sent as "payTypeId". The order number travels as "orderSn", with channel "4".
        Map param = new ArrayMap<>();//参数容器

        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("payTypeId", "" + mId);
        param.put("channel", "4");
        param.put("orderSn", ordersn);//订单编号

        // The "key" entry is added only when value is exactly 1. Any other value sends no key.
        if (value == 1) {
            param.put("key", "wxNewGtParams");//与微信支付相关的标识
        }

        return getDisposable(AppApiService.getPaykey(param), handler);
    }

    /**
     * 预到货订单获取支付参数
     *
     * @param handler   请求回调
     * @param orderId
     * @param flage
     * @param payTypeId
     * @return
     */
    public Disposable getPaykeyPrearrival(ZpApiRequestListener handler, String orderId, int flage, int payTypeId) {
        // orderId is sent under "orderSn". "key" is added only when flage is 1.
        Map param = new ArrayMap<>();//参数容器

        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("payTypeId", "" + payTypeId);
        param.put("channel", "4");
        param.put("orderSn", orderId);//订单编号

        if (flage == 1) {
            param.put("key", "wxNewGtParams");//与微信支付相关的标识
        }

        return getDisposable(AppApiService.getPaykeyPrearrival(param), handler);
    }

    /**
     * 获取支付参数
     * @param orderId 订单号
     * @param flage 是否为微信支付
     * @return
     */
    public Disposable getPayPluskey(ZpApiRequestListener handler, String orderId, int flage, int payType) {
        // Builds the same fields as getPaykey for its own endpoint. "key" is added only when flage
        // is 1.
        Map param = new ArrayMap<>();//参数容器

        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("payTypeId", "" + payType);
        param.put("channel", "4");
        param.put("orderSn", orderId);//订单编号

        if (flage == 1) {
            param.put("key", "wxNewGtParams");//与微信支付相关的标识
        }

        return getDisposable(AppApiService.getPayPluskey(param), handler);
    }

    /**
     * 获取分期信息列表
     * @param orderSn
     * @param payTypeId
     * @param term
     * @param stageProCode
     * @param realyOrderAmt
     * @return
     */
    public Disposable getMSInstalment(ZpApiRequestListener handler, String orderSn, String payTypeId, String term, String stageProCode, String realyOrderAmt) {
        // term is sent as "stageNum". All installment values go through as given, even when null.
        Map<String,String> param = new ArrayMap<>();//参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("channel", "4");
        param.put("payTypeId", payTypeId);
        param.put("orderSn", orderSn);//订单编号
        param.put("stageNum", term);
        param.put("stageProCode", stageProCode);
        param.put("realyOrderAmt", realyOrderAmt);
        return getDisposable(AppApiService.getMSInstalment(param), handler);
    }

    /**
     * 预到货订单获取分期信息列表
     *
     * @param handler 请求回调
     * @param orderId
     * @param payTypeId
     * @param term
     * @param stageProCode
     * @param realyOrderAmt
     * @return
     */
    public Disposable getMSInstalmentOfPrearrival(ZpApiRequestListener handler, String orderId, String payTypeId, String term, String stageProCode, String realyOrderAmt) {
        // Builds the same fields as getMSInstalment for the pre-arrival endpoint.
        Map param = new ArrayMap<>();//参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("channel", "4");
        param.put("payTypeId", payTypeId);
        param.put("orderSn", orderId);//订单编号
        param.put("stageNum", term);
        param.put("stageProCode", stageProCode);
        param.put("realyOrderAmt", realyOrderAmt);
        return getDisposable(AppApiService.getMSInstalmentOfPrearrival(param), handler);
    }

    /**
     * 分期平台支付
     * @param orderSn
     * @param mobilePwd 明文密码
     * @param insPerMoney
     * @param isInsTerm
     * @param insInterestFreeFlg
     * @return
     */
    public Disposable instalmentspay(ZpApiRequestListener handler, String orderSn, String mobilePwd, String insPerMoney, String isInsTerm, boolean insInterestFreeFlg) {
        // The openId is added only when logged in and non-empty.
        Map<String,String> param = new ArrayMap<>();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
            if (!TextUtils.isEmpty(getSession().getOpenId())) {
                param.put("openId", getSession().getOpenId());
            }
        }
        param.put("deviceid", getSession().getDeviceId());
        // The payment type here is the fixed text "34".
        param.put("payTypeId", "34");
        param.put("channel", "4");
        param.put("orderSn", orderSn);
        // The password is never sent as typed; only its MD5 is sent.
        param.put("password", CommonUtil.getMD5(mobilePwd));
        param.put("insPerMoney", insPerMoney);
        param.put("term", isInsTerm);
        // The boolean becomes "1" or "0", as the trailing comment states.
        param.put("insInterestFreeFlg", insInterestFreeFlg ? "1" : "0");// 免息:1 不免息:0
        param.put("networkType", CommonUtil.getNetworkType(App.getInstance()));
        param.put("appOs", "Android");
        // The OS version comes from Build.VERSION.RELEASE on the running device.
        param.put("appOsVersion", Build.VERSION.RELEASE);
        return getDisposable(AppApiService.instalmentspay(param), handler);
    }

    /**
     * 汇款支付
     * @param ordersn
     * @param value
     * @return
     */
    public Disposable remittancepay(ZpApiRequestListener handler, String ordersn, String value) {
        // value is sent as the payment type id. The openId follows the same rule as
        // instalmentspay.
        Map<String, String> param = new ArrayMap<>();

        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
            if (!TextUtils.isEmpty(getSession().getOpenId())) {
                param.put("openId", getSession().getOpenId());
            }
        }
        param.put("deviceid", getSession().getDeviceId());
        param.put("payTypeId", value);
        param.put("channel", "4");
        param.put("orderSn", ordersn);//订单编号
        return getDisposable(AppApiService.remittancepay(param), handler);
    }

    /**
     *　获取支付状态
     *@param ordersn 订单sn
     *
     *@return
     */
    public Disposable getPaymentStatus(ZpApiRequestListener handler, String ordersn){
        Map<String, String> param = new ArrayMap<>();//参数容器

        // Only the order number is sent for a guest.
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
            param.put("access_token", getSession().getToken());
        }
        param.put("orderSn", ordersn);
        return getDisposable(AppApiService.getPaymentStatus(param), handler);
    }

    /**
     * 获取拼团进度页
     */
    public Disposable getTeamDetailPage(ZpApiRequestListener handler, String teamId, String productId) {
        Map<String, String> param = new ArrayMap();//参数容器
        // The team id is added only when StringUtil.isNotNull accepts it. The product id is always
        // sent.
        if (getSession().isLogin()) {
            param.put("memberId", getSession().getMemberId());
        }
        if (StringUtil.isNotNull(teamId)) {
            param.put("teamId", teamId);
        }
        param.put("productId", productId);

        return getDisposable(AppApiService.getTeamDetailPage(param), handler);
    }

    /**
     *商品-查询拼团商品详情
     */
    public Disposable getTeamGoodsDetailPage(ZpApiRequestListener handler, String productId, String diffSource, String activityId, String shareTeamId) {
        Map param = new ArrayMap();//参数容器
        param.put("productId", productId);//商品ID
        getSession();
        // The login test and the member id both come from Session.get(). diffSource, activityId
        // and shareTeamId are each left out when null.
        if (Session.get().isLogin()) {//客户编号
            param.put("memberId", Session.get().getMemberId());
        }
        if (diffSource != null) {
            param.put("diffSource", diffSource);
        }
        if (activityId != null) {
            param.put("activityId", activityId);//活动ID
        }
        if (shareTeamId != null) {
            param.put("shareTeamId", shareTeamId);
        }
        return getDisposable(AppApiService.getTeamGoodsDetailPage(param), handler);
    }

    /**
     * 评论-根据订单项ID查询评分项
     */
    public Disposable getOrdersItemScore(ZpApiRequestListener handler, String id) {
        Map<String, String> param = new ArrayMap();//参数容器
        // A null id gives an empty map.
        if (id != null) {
            param.put("itemId", id);
        }
        return getDisposable(AppApiService.getOrdersItemScore(param), handler);
    }

    /**
     * 拼团-开团/跟团
     */
    public Disposable getGroupStatus(ZpApiRequestListener handler, String productSpecId, boolean isThesea, String quantity, int groupType, String activityId, String teamId) {

        // The identity fields are read without a login check. groupType is sent as text.
        Map param = new ArrayMap();
        param.put("memberid", getSession().getMemberId());
        param.put("memberId", getSession().getMemberId());
        param.put("access_token", getSession().getToken());
        param.put("deviceid", getSession().getDeviceId());
        if (productSpecId != null) {
            param.put("productspcid", productSpecId);
        }
        if (quantity != null) {
            param.put("quantity", quantity);
        }
        param.put("groupType", groupType + "");
        if (activityId != null) {//活动ID
            param.put("activityId", activityId);
        }
        // groupId is put unconditionally, so a null teamId becomes a null value. isThesea is
        // always "1" or "0".
        param.put("groupId", teamId);
        //是否跨境
        if (isThesea) {
            param.put("isThesea", "1");
        } else {
            param.put("isThesea", "0");
        }
        param.put("source", "4");//来源
        param.put("v", "3.0");
        return getDisposable(AppApiService.getGroupStatus(param), handler);
    }

    /**
     * 商品-预售详情
     */
    public Disposable getPresellGoodsInfo(ZpApiRequestListener handler, String productId) {
        Map<String, String> param = new ArrayMap<>();

        // The product id is always sent. The member id is added only for a logged-in session.
        param.put("productId", productId);//商品ID
        getSession();
        if (Session.get().isLogin()) {//客户编号
            param.put("memberId", Session.get().getMemberId());
        }
        return getDisposable(AppApiService.getPresellGoodsInfo(param), handler);

    }

    /**
     * 会员-领取权益卡
     *
     * @param taskId
     * @param type
     * @return
     */
    public Disposable createCard(ZpApiRequestListener handler, String taskId, String type) {
        Map param = new ArrayMap();//参数容器
        // taskId and type are each left out when null.
        if (taskId != null) {
            param.put("taskId", taskId);
        }
        if (type != null) {
            param.put("type", type);
        }
        getSession();
        if (Session.get().isLogin()) {
            param.put("memberid", Session.get().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        return getDisposable(AppApiService.createCard(param), handler);
    }

    /**
     * 渠道-优惠券活动
     *
     * @param value 活动名称
     * @return
     */
    public Disposable chanelCoupon(ZpApiRequestListener handler, String value) {
        Map<String, String> param = new ArrayMap<>();//参数容器

        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // The activity name is added only when non-empty.
        if (!TextUtils.isEmpty(value)) {
            param.put("activityname", value);
        }
        return getDisposable(AppApiService.chanelCoupon(param), handler);
    }

    /**
     * 神策-支付数据
     *
     * @param ordersn 订单sn
     * @return
     */
    public Disposable paySensorMessage(ZpApiRequestListener handler, String ordersn) {
        Map param = new ArrayMap();//参数容器
        // A guest call with an empty order number sends an empty map.
        if (!TextUtils.isEmpty(ordersn)) {
            param.put("orderSn", ordersn);//订单编号
        }
        return getDisposable(AppApiService.paySensorMessage(param), handler);
    }

    /**
     * 修改支付密码
     * @param code 手机验证码
     * @param oPassWord 老密码
     * @param fPassWord 新密码
     * @param sPassWord 确认密码
     * @return
     */
    public Disposable updatePaymentPassWord(ZpApiRequestListener handler, String code, String oPassWord, String fPassWord, String sPassWord) {
        Map param = new ArrayMap();
        // The phone number comes from the session, not from an argument, and is sent only when
        // StringUtil.isNotNull accepts it.
        if (StringUtil.isNotNull(getSession().getPhone())) {
            param.put("mobile", getSession().getPhone());
        }
        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        if (!TextUtils.isEmpty(code)) {
            param.put("validateCode", code);
        }
        // Each password is hashed on its own and sent only when non-empty, so the same method
        // serves partial updates.
        if (!TextUtils.isEmpty(oPassWord)) {
            param.put("originPwd", CommonUtil.getMD5(oPassWord));
        }
        if (!TextUtils.isEmpty(fPassWord)) {
            param.put("firstPwd", CommonUtil.getMD5(fPassWord));
        }
        if (!TextUtils.isEmpty(sPassWord)) {
            param.put("secondPwd", CommonUtil.getMD5(sPassWord));
        }
        return getDisposable(AppApiService.updatePaymentPassWord(param), handler);
    }

    /**
     * 校验支付密码
     * @param oPassWord
     * @return
     */
    public Disposable checkPaymentPassWord(ZpApiRequestListener handler, String oPassWord) {
        // Sends the member id and the hashed original password through the same
        // updatePaymentPassWord service method, with no validate code or new passwords.
        Map param = new ArrayMap();
        if (getSession().isLogin()) {//已经登录
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        if (!TextUtils.isEmpty(oPassWord)) {
            param.put("originPwd", CommonUtil.getMD5(oPassWord));
        }
        return getDisposable(AppApiService.updatePaymentPassWord(param), handler);
    }

    /**
     * 订单支付信息
     * @param orderSn
     * @param paymentSceneType
     * @return
     */
    public Disposable getOrderPaymentInfo(ZpApiRequestListener handler, String orderSn, String paymentSceneType) {
        Map param = new ArrayMap();//参数容器
        if (!TextUtils.isEmpty(orderSn)) {
            param.put("orderSn", orderSn);//订单编号
        }
        // paymentSceneType is put unconditionally. The device number and OS fields are added for
        // every call.
        param.put("paymentSceneType", paymentSceneType);
        getSession();
        param.put("deviceNo", Session.get().getDeviceId());
        param.put("networkType", CommonUtil.getNetworkType(App.getInstance()));
        param.put("os", "Android");
        param.put("osVersion", Build.VERSION.RELEASE);
        return getDisposable(AppApiService.getOrderPaymentInfo(param), handler);
    }

    /************************************订单售后*********************************/
    /**
     * 获取售后订单列表
     * 
     * @param handler
     * @param pageNumber
     * @return
     */
    public Disposable getMemberAfterServiceOrderList(ZpApiRequestListener handler, int pageNumber) {
        // The page number is sent as given, with a fixed page size of 20; there is no change from
        // 0 to 1.
        Map param = new ArrayMap<>();// 参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        param.put("pagesize", "20");//请求页大小
        param.put("pagenumber", pageNumber + "");// 请求页数
        return getDisposable(AppApiService.getMemberAfterServiceOrderList(param), handler);
    }

    /**
     * 申请售后初始化接口，获取产品信息
     * 
     * @param handler
     * @param type        售后类型
     * @param orderItemId
     * @return
     */
    public Disposable initAfterServiceOrder(ZpApiRequestListener handler, int type, String orderItemId) {
        Map param = new ArrayMap();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // The type is sent as text, for example 1 becomes "1".
        param.put("type", type + "");
        param.put("orderItemId", orderItemId);
        return getDisposable(AppApiService.initAfterServiceOrder(param), handler);
    }

    /**
     * 退货单详情
     * 
     * @param handler
     * @param orderId
     * @return
     */
    public Disposable getRefundOrderDetail(ZpApiRequestListener handler, String orderId) {
        Map<String, String> param = new ArrayMap<>();
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // The orderId argument travels as "refundOrderId".
        param.put("refundOrderId", orderId);
        return getDisposable(AppApiService.getRefundOrderDetail(param), handler);
    }

    /**
     * 填写运单号
     * 
     * @param handler
     * @param ordersn
     * @param expressId
     * @param expressName
     * @param postId
     * @return
     */
    public Disposable updateRefundWaybill(ZpApiRequestListener handler, String ordersn, String expressId, String expressName,
            String postId) {
        Map<String, String> param = new ArrayMap<>();// 参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // postId becomes "wayBill", and "isAdd" is always "1".
        param.put("refundOrderId", ordersn);
        param.put("expressId", expressId);
        param.put("expressName", expressName);
        param.put("wayBill", postId);
        param.put("isAdd", "1");
        return getDisposable(AppApiService.updateRefundWaybill(param), handler);
    }

    /**
     * 查询售后进度
     * 
     * @param handler
     * @param ordersn
     * @return
     */
    public Disposable getProgressDetail(ZpApiRequestListener handler, String ordersn) {
        Map param = new ArrayMap<>();// 参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // The ordersn argument is sent as "refundOrderId". The next two methods do the same.
        param.put("refundOrderId", ordersn);
        return getDisposable(AppApiService.getProgressDetail(param), handler);
    }

    /**
     * 取消售后单
     * 
     * @param handler
     * @param ordersn
     * @return
     */
    public Disposable cancleRefundOrders(ZpApiRequestListener handler, String ordersn) {
        Map param = new ArrayMap<>();// 参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // Only the refund order id and the optional member fields are sent.
        param.put("refundOrderId", ordersn);
        return getDisposable(AppApiService.cancleRefundOrders(param), handler);
    }

    /**
     * 删除售后单
     * 
     * @param handler
     * @param ordersn
     * @return
     */
    public Disposable deleteRefundOrders(ZpApiRequestListener handler, String ordersn) {
        Map param = new ArrayMap<>();// 参数容器
        if (getSession().isLogin()) {
            param.put("memberid", getSession().getMemberId());
            param.put("memberId", getSession().getMemberId());
        }
        // Builds the same map as cancleRefundOrders for the delete endpoint.
        param.put("refundOrderId", ordersn);
        return getDisposable(AppApiService.deleteRefundOrders(param), handler);
    }

    /**
     * 再次购买
     * 
     * @param handler
     * @param ordersn
     * @param productspecids
     * @return
     */
    public Disposable buyAgain(ZpApiRequestListener handler, String ordersn, String productspecids) {
        Map<String, String> param = new ArrayMap<>();//参数容器

        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
        }
        param.put("ordersn", ordersn);//订单号
        // The spec ids are sent only when non-empty, as one string.
        if (!TextUtils.isEmpty(productspecids)) {//多个规格ID
            param.put("productspecids", productspecids);
        }
        return getDisposable(AppApiService.buyAgain(param), handler);
    }

    /**
     * 使用动态码登陆
     * @param handler 请求回调
     * @param validateCode 验证码
     * @param mobile
     * @return
     */
    public Disposable doMsgLogin(ZpApiRequestListener handler, String validateCode, String mobile) {
        Map<String, String> param = new ArrayMap<>();

        param.put("validateCode", validateCode);
        param.put("mobile", mobile);
        // This call only fills the cached mSession. The device id is then read through
        // Session.get() directly.
        getSession();
        param.put("deviceid", Session.get().getDeviceId());
        return getDisposable(AppApiService.doMsgLogin(param), handler);

    }

    /**
     * 绑定反馈
     * @param feedbackStr 反馈字符串
     * @param interviewUrl
     * @param interviewTime
     * @param isNewMember
     */
    public Disposable bindFeedback(ZpApiRequestListener handler,String feedbackStr,String interviewUrl,String interviewTime,String isNewMember){
        Map<String, String> params = new ArrayMap();
        // The member id is read without a login check. The optional interview fields are sent only
        // when non-empty.
        params.put("memberId", getSession().getMemberId());
        params.put("feedback", feedbackStr);
        if (!TextUtils.isEmpty(interviewUrl))
            params.put("interviewUrl", interviewUrl);
        if (!TextUtils.isEmpty(interviewTime))
            params.put("interviewTime", interviewTime);
        // isNewMember travels under the key "isNewRegisted".
        params.put("isNewRegisted", isNewMember);

        return getDisposable(AppApiService.bindFeedback(params),handler);
    }

    /**
     * 一键购买
     * @param handler
     * @param productspecid 产品规格ID
     * @param quantity 数量
     * @param needPay 需支付金额
     * @return
     */
    public Disposable oneBuy(ZpApiRequestListener handler, String productspecid, String quantity, String needPay) {
        Map<String, String> param = new ArrayMap<>();

        if (getSession().isLogin()) {//登录
            param.put("memberId", getSession().getMemberId());
        }
        // The spec id, quantity and amount to pay are all sent as given, with source "4".
        param.put("productspecid", productspecid);//产品规格ID
        param.put("quantity", quantity);//数量
        param.put("needPay", needPay);//需支付金额
        param.put("source", "4");
        return getDisposable(AppApiService.oneBuy(param), handler);
    }

    public Disposable getPersonalizeRecommend(ZpApiRequestListener handler) {
        Map<String, String> param = new ArrayMap<>();
        // Sends only the member id, read without a login check.
        param.put("memberId", getSession().getMemberId());

        return getDisposable(AppApiService.getPersonalizeRecommend(param), handler);
    }

    public Disposable updatePersonalizeRecommend(ZpApiRequestListener handler, boolean isFlag) {
        Map<String, String> param = new ArrayMap<>();
        param.put("memberId", getSession().getMemberId());
        // The boolean becomes "1" or "0" under "isPersonalizeRecommend".
        param.put("isPersonalizeRecommend", isFlag ? "1" : "0");

        return getDisposable(AppApiService.updatePersonalizeRecommend(param), handler);
    }
}
