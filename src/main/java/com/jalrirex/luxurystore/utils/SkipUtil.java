/*
 * Sends the user from deep links, home-page banners, icons, channel backgrounds, grid items, cart
 * and order screens to product lists, product details, web pages and other activities. Most click
 * handlers follow one pattern. They read the IDs on a data bean, pick the first non-empty target
 * in a fixed order, and launch it through ProductListRoute, WebLaunchRoute or RouterHelper,
 * usually with fromId 22 and fromType 3 for special, category and native lists, or fromType 2 for
 * brands. Sign-in URLs containing "fromzp=sign" need a logged-in Session, and get memberId and
 * token appended when opened as web pages in the icon handlers. Deep links may carry an encoded
 * "ads" payload, which bindFeedbackTool either binds at once or stores in static App fields while
 * the user is logged out.
 */
package com.jalrirex.luxurystore.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.Base64;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.UrlUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.main.home.activity.MainTabActivity;
import com.jalrirex.luxurystore.main.home.activity.QuickBuyActivity;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.product.activity.GroupsDetailActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.shopcart.activity.ExShopProductActivity;
import com.jalrirex.luxurystore.main.shopcart.activity.ShopCartActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.model.order.OrderInfo;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartResultBean;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 跳转页面工具类
 */

public class SkipUtil {

    /**
     * deep link 跳转
     *
     */
    public static void deepLinkSkip(Context context, Intent intent) {
        // Only ACTION_VIEW intents are routed; a null or empty action, or any other action, makes
        // the call a no-op.
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if(Intent.ACTION_VIEW.equals(action)){
            // 获取到跳转数据
            Uri data = intent.getData();
            if(data==null){
                return;
            }
            // Only the URI path picks the branch, and scheme and host play no part in it; a link
            // ending in /productDetail?productId=12 opens the detail page for id 12.
            String path = data.getPath();
            if(TextUtils.isEmpty(path)){
                return;
            }
            // One Intent and Bundle are prepared for every path, but only productDetail and
            // seckillList use intentDetail, and only productDetail fills the bundle.
            Intent intentDetail = new Intent();
            Bundle bundle = new Bundle();
            // Paths are matched exactly and case-sensitively, so "/productDetail/" or any unlisted
            // path falls through the switch and nothing opens.
            switch (path){
                case "/productDetail":
                    String productId = data.getQueryParameter("productId");
                    // productId is the only required parameter; groupId, diffSource, shareTeamId
                    // and activityId may be absent and then go into the bundle as null.
                    if(TextUtils.isEmpty(productId))return;
                    String groupId = data.getQueryParameter("groupId");
                    // The query key "diffSource" is read into activeDataSource and passed on under
                    // the same "diffSource" key.
                    String activeDataSource = data.getQueryParameter("diffSource");
                    String shareTeamId = data.getQueryParameter("shareTeamId");
                    String activityId = data.getQueryParameter("activityId");
                    String ads = data.getQueryParameter("ads");
                    LogUtil.d("feedback", "ads== "+ads);
                    // The ads payload is handled before the detail page starts; bindFeedbackTool
                    // swallows its own exceptions, so a bad payload does not block navigation.
                    bindFeedbackTool(ads);
                    intentDetail.setClass(context, ProductDetailActivity.class);
                    bundle.putString("productId", productId);
                    bundle.putString("groupId", groupId);
                    bundle.putString("diffSource", activeDataSource);
                    bundle.putString("shareTeamId", shareTeamId);
                    bundle.putString("activityId", activityId);
                    intentDetail.putExtras(bundle);
                    context.startActivity(intentDetail);
                    break;
                case "/cartList":
                    //购物车
                    context.startActivity(new Intent(context, ShopCartActivity.class));
                    break;
                case "/webPage":
                    String url = data.getQueryParameter("loadUrl");
                    // The loadUrl must be non-empty and accepted by WebViewUtil.isOwnPage,
                    // otherwise the link is dropped; the same URL is then used both to load and to
                    // share.
                    if (TextUtils.isEmpty(url) || !WebViewUtil.isOwnPage(url)) return;
                    // ads is the variable declared in the productDetail case; all cases of a
                    // switch share one scope, so it is assigned here and not declared again.
                    ads = data.getQueryParameter("ads");
                    bindFeedbackTool(ads);
                    WebLaunchRoute.with(context).visitUrl(url).shareUrl(url).launch();
                    break;
                case "/seckillList":
                    intentDetail.setClass(context, QuickBuyActivity.class);
                    // Here the activity starts before the ads payload is read, the reverse of the
                    // other two branches; the list opens whatever the payload holds.
                    context.startActivity(intentDetail);
                    ads = data.getQueryParameter("ads");
                    bindFeedbackTool(ads);
                    break;
            }
        }
    }

    /**
     * Decodes a Base64 JSON payload with keys "f" (feedback), "t" (target) and "c" (time) and
     * binds it to the user; for example {"f":"fb1","t":"page","c":"100"} binds fb1, page and 100
     * with flag "0" when logged in.
     */
    private static void bindFeedbackTool(String ads) {
        if (TextUtils.isEmpty(ads)){
            return;
        }
        try {
            byte[] decode = Base64.decode(ads);
            // A null decode result counts as nothing to bind.
            if (decode == null) {
                return;
            }

            // The bytes are turned into text with the platform default charset before being parsed
            // as JSON.
            String decodeStr = new String(decode);
            LogUtil.d("feedback", "ads== "+decodeStr);
            JSONObject adsJson = new JSONObject(decodeStr);
            // "f" is read with getString, which throws JSONException when the key is missing, so
            // the catch below ends the call; "t" and "c" use optString and become "" when absent.
            String feedback = adsJson.getString("f");
            String url = adsJson.optString("t");
            String time = adsJson.optString("c");
            LogUtil.d("feedback", "feedback== "+feedback);
            LogUtil.d("feedback", "url== "+url);
            LogUtil.d("feedback", "time== "+time);
            // Feedback and target must both be non-empty; an empty time is allowed and passed on
            // as "".
            if (TextUtils.isEmpty(feedback)) {
                return;
            }
            if (TextUtils.isEmpty(url)){
                return;
            }
            // Logged-in users bind at once; otherwise the three values are written to static App
            // fields, and each later payload replaces the earlier one, so only the latest is kept.
            if (Session.get().isLogin()) {
                ZhenInterfaceUtil.bindFeedback(feedback, url, time, "0");
            } else {
                App.mFeedback = feedback;
                App.mFeedbackurl = url;
                App.mFeedbackTime = time;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页轮播图点击
     *
     * @param context
     * @param data
     */
    public static void onHomeBannerClick(Context context, HomePageBean.ChannelPageBean pageBean, HomePageBean.TopListBean data) {
        // Only the banner data is read; the channel page argument plays no part in routing.
        if (context == null || data == null)
            return;
        // Order is special, then category, then brand, then jump URL; a banner with specialId "7"
        // and brandId "9" opens special 7, and only that branch passes the jump URL as the share
        // link. With none of these set, nothing opens.
        String specialId = data.getSpecialId();
        String cId = data.getCategoryId();
        String brandId = data.getBrandId();
        if (!TextUtils.isEmpty(specialId)) {
            //专场ID 不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(data.getSpecialName())
                    .specialId(specialId)
                    .specialShareJumpUrl(data.getJumpUrl())
                    .zgFromKey("轮播图")
                    .launch();
        } else if (!TextUtils.isEmpty(cId)) {
            //分类ID不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(data.getCategoryName())
                    .cId(cId)
                    .zgFromKey("轮播图")
                    .launch();
        } else if (!TextUtils.isEmpty(brandId)) {
            //品牌ID不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(2)
                    .title(data.getBrandName())
                    .brandId(brandId)
                    .zgFromKey("轮播图")
                    .launch();
        } else if (!TextUtils.isEmpty(data.getJumpUrl())) {
            // The web fallback uses the jump URL as both the loaded page and the share URL.
            WebLaunchRoute.with(context).visitUrl(data.getJumpUrl()).zgFromKey("轮播图").shareUrl(data.getJumpUrl()).launch();
        }
    }

    /**
     * 首页 ICON 点击以及打点
     *
     * @param context 上下文
     * @param index   位置
     * @param data    数据
     */
    public static void onHomeIconClick(Context context, int index, HomePageBean.IconListBean data) {
        // Icons are routed by one of two schemes: with no jumpType the URL text and specialId
        // decide, otherwise numbered jump types "1" to "5" each need their matching field.
        if (context == null || data == null)
            return;

        String specialId = data.getSpecialId();//专场ID
        String categoryId = data.getCategoryId();//分类ID
        String brandId = data.getBrandId();//品牌ID
        String productId = data.getProductId();//产品ID

        if (TextUtils.isEmpty(data.getJumpType())) {
            // Only entered when a URL or specialId is present; an icon with just a category, brand
            // or product id and no jumpType does nothing.
            if (!TextUtils.isEmpty(data.getUrl()) || !TextUtils.isEmpty(specialId)) {
                // A null URL becomes "" so the contains checks below don't meet null and the
                // specialId branch can still run.
                final String url = TextUtils.isEmpty(data.getUrl()) ? "" : data.getUrl();
                // The parsed URL is used only for its "cid" query value in the native list
                // branches.
                final UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
                // A logged-out user tapping a sign-in link goes to login, returns early, and no
                // click events are logged.
                if (url.contains("fromzp=sign")) {
                    if (!Session.get().isLogin()) {
                        RouterHelper.toLoginActivity();
                        return;
                    }
                }
                //链接点击打点
                HashMap<String, String> map = new HashMap<>(16);
                map.put("url", url);
                ServerLogManager.get().onEvent(context, 100, 1, map);

                //广告位点击打点
                HashMap<String, String> adParams = new HashMap<>(16);
                adParams.put("index", "1");
                adParams.put("key", "5");
                // (index + 1) is added as a number first and then joined to the title or, if
                // empty, the name; index 2 with title "Sale" gives "3Sale".
                adParams.put("value", (index + 1) + (TextUtils.isEmpty(data.getTitle()) ? data.getName() : data.getTitle()));
                ServerLogManager.get().onEvent(context, 48, 1, adParams);


                // Native list keywords are matched as substrings anywhere in the URL, tested in
                // the order worldwide, newPro, selfPro; the first match wins.
                if (url.contains("y=native_worldwide")) {//全球购
                    ProductListRoute.with(context)
                            .title(TextUtils.isEmpty(data.getTitle()) ? data.getName() : data.getTitle())
                            .cId(urlEntity.params.get("cid"))
                            .fromId(22)
                            .fromType(3)
                            .searchType("worldwide")
                            .zgFromKey("首页icon")
                            .launch();
                } else if (url.contains("y=native_newPro")) {//新品上市
                    // Substring matching means "isSelf=10" also counts as self-run; any URL
                    // without "isSelf=1" passes "".
                    boolean isSelf = url.contains("isSelf=1");//是否是自营
                    ProductListRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? data.getName() : data.getTitle())
                            .cId(urlEntity.params.get("cid"))
                            .fromId(22)
                            .fromType(3)
                            .searchType("newPro")
                            .zgFromKey("首页icon")
                            .isZpSelf(isSelf ? "1" : "")//新品上市只区分自营和全部，全部不传值
                            .launch();
                } else if (url.contains("y=native_selfPro")) {//自营
                    ProductListRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? data.getName() : data.getTitle())
                            .cId(urlEntity.params.get("cid"))
                            .fromId(22)
                            .fromType(3)
                            .searchType("selfPro")
                            .zgFromKey("首页icon")
                            .launch();
                } else if (!TextUtils.isEmpty(specialId)) {
                    // A specialId is used only when the URL holds none of the native keywords; the
                    // icon's share field goes in as the special's share URL.
                    ProductListRoute.with(context)
                            .fromId(22)
                            .fromType(3)
                            .title(TextUtils.isEmpty(data.getTitle()) ? data.getName() : data.getTitle())
                            .specialId(specialId + "")
                            .zgFromKey("首页icon")
                            .specialShareJumpUrl(data.getShare())
                            .launch();
                } else if (!TextUtils.isEmpty(url)) {
                    if (url.contains("fromzp=sign")) {//签到链接需要添加 memberId和token
                        if (Session.get().isLogin()) {
                            // memberId and token are joined with "&" if the URL already has "?",
                            // else with "?"; "page?a=1" becomes "page?a=1&memberId=5&token=t" for
                            // member 5 with token t.
                            String url2 = url + (url.contains("?") ? "&" : "?") + "memberId=" + Session.get().getMemberId() + "&token=" + Session.get().getToken();
                            WebLaunchRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? data.getName() : data.getTitle()).visitUrl(url2)
                                    .zgFromKey("首页icon")
                                    .shareUrl(data.getShare())
                                    .launch();
                        }
                    } else {
                        WebLaunchRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? data.getName() : data.getTitle()).visitUrl(url)
                                .zgFromKey("首页icon")
                                .shareUrl(data.getShare())
                                .launch();
                    }
                }
            }
        } else {
            // jumpType "1" repeats the native keyword routing, but titles fall back to "" instead
            // of the name, no click events are logged, and web pages open without a share URL.
            if ("1".equals(data.getJumpType()) && !TextUtils.isEmpty(data.getUrl())) {
                final String url = data.getUrl();
                final UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
                if (url.contains("fromzp=sign")) {
                    if (!Session.get().isLogin()) {
                        RouterHelper.toLoginActivity();
                        return;
                    }
                }
                if (url.contains("y=native_worldwide")) {//全球购
                    ProductListRoute.with(context)
                            .title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                            .cId(urlEntity.params.get("cid"))
                            .fromId(22)
                            .fromType(3)
                            .searchType("worldwide")
                            .zgFromKey("首页icon")
                            .launch();
                    return;
                } else if (url.contains("y=native_newPro")) {//新品上市
                    boolean isSelf = url.contains("isSelf=1");
                    ProductListRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                            .cId(urlEntity.params.get("cid"))
                            .fromId(22)
                            .fromType(3)
                            .searchType("newPro")
                            .zgFromKey("首页icon")
                            .isZpSelf(isSelf ? "1" : "")//新品上市只区分自营和全部，全部不传值
                            .launch();
                    return;
                } else if (url.contains("y=native_selfPro")) {//自营
                    ProductListRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                            .cId(urlEntity.params.get("cid"))
                            .fromId(22)
                            .fromType(3)
                            .searchType("selfPro")
                            .zgFromKey("首页icon")
                            .launch();
                    return;
                } else {
                    // Logged-out users already returned at the login redirect above, so a sign-in
                    // link here always opens with memberId and token appended and returns.
                    if (url.contains("fromzp=sign")) {
                        if (Session.get().isLogin()) {
                            String url2 = url + (url.contains("?") ? "&" : "?") + "memberId=" + Session.get().getMemberId() + "&token=" + Session.get().getToken();
                            WebLaunchRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle()).visitUrl(url2)
                                    .zgFromKey("首页icon")
                                    .launch();
                            return;
                        }
                    }
                    // Reached only for URLs without "fromzp=sign" and without any native list
                    // keyword.
                    WebLaunchRoute.with(context).title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle()).visitUrl(url)
                            .zgFromKey("首页icon")
                            .launch();
                    return;
                }
            } else if ("2".equals(data.getJumpType()) && !TextUtils.isEmpty(categoryId)) {
                //分类ID不为空
                ProductListRoute.with(context)
                        .fromId(22)
                        .fromType(3)
                        .title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                        .zgFromKey("首页icon")
                        .cId(categoryId)
                        .launch();
                return;
            } else if ("3".equals(data.getJumpType()) && !TextUtils.isEmpty(brandId)) {//品牌ID 不为空
                ProductListRoute.with(context)
                        .fromId(22)
                        .fromType(2)
                        .title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                        .brandId(brandId)
                        .zgFromKey("首页icon")
                        .launch();
                return;
            } else if ("4".equals(data.getJumpType()) && !TextUtils.isEmpty(specialId)) {
                // 专场ID 不为空
                ProductListRoute.with(context)
                        .fromId(22)
                        .fromType(3)
                        .title(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                        .zgFromKey("首页icon")
                        .specialId(specialId + "")
                        .specialShareJumpUrl(data.getShare())
                        .launch();
                return;
            } else if ("5".equals(data.getJumpType()) && !TextUtils.isEmpty(productId) && !productId.equals("0")) {
                RouterHelper.toProductDetailActivity(productId);
            }

        }

    }

    /**
     * 二级频道 背景产品点击
     *
     * @param context       上下文
     * @param childChanneBg 数据
     */
    public static void onBgProductClick(Context context, HomePageBean.ChildChannelBean childChanneBg) {
        if (childChanneBg == null)
            return;
        // Order here is jump URL, then category, then brand, then special, then product, unlike
        // the banner handler where special comes first.
        String specialId = childChanneBg.getBgSpecialId();
        String cId = childChanneBg.getBgSaleId();//分类ID
        String brandId = childChanneBg.getBgBrandId();//品牌ID
        String productId = childChanneBg.getBgProductId();//产品ID
        // Every route below gets a non-null title because an empty or null page title becomes "".
        String pageTitle = TextUtils.isEmpty(childChanneBg.getBgJumpPageTitle()) ? "" : childChanneBg.getBgJumpPageTitle();
        // A jump URL wins over all IDs: after the native keyword checks, any other URL opens as a
        // web page with itself as share URL, and the method returns without looking at the IDs.
        if (!TextUtils.isEmpty(childChanneBg.getBgJumpUrl())) {
            final String url = childChanneBg.getBgJumpUrl();
            final UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
            if (url.contains("fromzp=sign")) {
                if (!Session.get().isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
            }
            if (url.contains("y=native_worldwide")) {//全球购
                ProductListRoute.with(context)
                        .title(pageTitle)
                        .cId(urlEntity.params.get("cid"))
                        .fromId(22)
                        .fromType(3)
                        .searchType("worldwide")
                        .zgFromKey("首页推荐")
                        .launch();
                return;
            }
            if (url.contains("y=native_newPro")) {//新品上市
                boolean isSelf = url.contains("isSelf=1");
                ProductListRoute.with(context).title(pageTitle)
                        .cId(urlEntity.params.get("cid"))
                        .fromId(22)
                        .fromType(3)
                        .searchType("newPro")
                        .zgFromKey("首页推荐")
                        .isZpSelf(isSelf ? "1" : "")//新品上市只区分自营和全部，全部不传值
                        .launch();
                return;
            }
            if (url.contains("y=native_selfPro")) {//自营
                ProductListRoute.with(context).title(pageTitle)
                        .cId(urlEntity.params.get("cid"))
                        .fromId(22)
                        .fromType(3)
                        .searchType("selfPro")
                        .zgFromKey("首页推荐")
                        .launch();
                return;
            } else
                WebLaunchRoute.with(context).title(pageTitle).visitUrl(url).shareUrl(url).zgFromKey("首页推荐").launch();
            return;
        } else if (!TextUtils.isEmpty(cId)) {
            //分类ID不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(pageTitle)
                    .zgFromKey("首页推荐")
                    .cId(cId)
                    .launch();

        } else if (!TextUtils.isEmpty(brandId)) {
            //品牌ID不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(2)
                    .title(pageTitle)
                    .brandId(brandId)
                    .zgFromKey("首页推荐")
                    .launch();

        } else if (!TextUtils.isEmpty(specialId)) {
            //专场ID 不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(pageTitle)
                    .specialId(specialId + "")
                    .zgFromKey("首页推荐")
                    .launch();
        } else if (!TextUtils.isEmpty(productId) && !productId.equals("0")) {
            //直接传递产品ID
            RouterHelper.toProductDetailActivity(productId);
        }
    }

    /**
     * 二级页面 ICON 点击以及打点
     *
     * @param context 上下文
     * @param index   位置
     * @param data    数据
     */
    public static void onChildIconClick(Context context, int index, HomePageBean.IconListBean data) {
        // Clicks are logged only when a URL is set; a URL with no native keyword falls through to
        // the ID checks below.
        if (context == null || data == null)
            return;
        String specialId = data.getSpecialId();//专场ID
        String cId = data.getCategoryId();//分类ID
        String brandId = data.getBrandId();//品牌ID
        String productId = data.getProductId();//产品ID
        if (!TextUtils.isEmpty(data.getUrl())) {
            final String url = data.getUrl();
            final UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
            if (url.contains("fromzp=sign")) {
                if (!Session.get().isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
            }

            //链接点击打点
            HashMap<String, String> map = new HashMap<>(16);
            map.put("url", url);
            ServerLogManager.get().onEvent(context, 100, 1, map);

            //广告位点击打点
            HashMap<String, String> adParams = new HashMap<>(16);
            adParams.put("index", "1");
            adParams.put("key", "5");
            // Unlike the home icon handler, the value joins the 1-based position with the name
            // only; index 0 and name "Bags" give "1Bags".
            adParams.put("value", (index + 1) + data.getName());
            ServerLogManager.get().onEvent(context, 48, 1, adParams);
            if (url.contains("y=native_worldwide")) {//全球购
                ProductListRoute.with(context)
                        .title(data.getJumpPageTitle())
                        .cId(urlEntity.params.get("cid"))
                        .fromId(22)
                        .fromType(3)
                        .searchType("worldwide")
                        .zgFromKey("首页icon")
                        .launch();
                return;
            }
            if (url.contains("y=native_newPro")) {//新品上市
                boolean isSelf = url.contains("isSelf=1");//是否是自营
                ProductListRoute.with(context)
                        .title(data.getJumpPageTitle())
                        .cId(urlEntity.params.get("cid"))
                        .fromId(22)
                        .fromType(3)
                        .searchType("newPro")
                        .zgFromKey("首页icon")
                        .isZpSelf(isSelf ? "1" : "")//新品上市只区分自营和全部，全部不传值
                        .launch();
                return;
            }
            if (url.contains("y=native_selfPro")) {//自营
                ProductListRoute.with(context).title(data.getJumpPageTitle())
                        .cId(urlEntity.params.get("cid"))
                        .fromId(22)
                        .fromType(3)
                        .searchType("selfPro")
                        .zgFromKey("首页icon")
                        .launch();
                return;
            }
        }
        // After the URL checks, order is special, category, brand, then product (ignored when
        // "0"); the plain web page opens only when all of these are empty.
        if (!TextUtils.isEmpty(specialId)) {
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(data.getJumpPageTitle())
                    .specialId(specialId + "")
                    .zgFromKey("首页icon")
                    .specialShareJumpUrl(data.getShare())
                    .launch();
            return;
        }
        if (!TextUtils.isEmpty(cId)) {
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(data.getJumpPageTitle())
                    .zgFromKey("首页icon")
                    .cId(cId)
                    .launch();
            return;
        }
        if (!TextUtils.isEmpty(brandId)) {//品牌ID 不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(2)
                    .title(data.getJumpPageTitle())
                    .brandId(brandId)
                    .zgFromKey("首页icon")
                    .launch();
            return;
        }
        if (!TextUtils.isEmpty(productId) && !productId.equals("0")) {
            RouterHelper.toProductDetailActivity(productId);
            return;
        }
        // The URL is read again because the earlier one is scoped to the block above; logged-out
        // sign-in links already returned there, so the login check below holds whenever a sign-in
        // URL gets here.
        String url = data.getUrl();
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("fromzp=sign")) {//签到链接需要添加 memberId和token
                if (Session.get().isLogin()) {
                    String url2 = url + (url.contains("?") ? "&" : "?") + "memberId=" + Session.get().getMemberId() + "&token=" + Session.get().getToken();
                    WebLaunchRoute.with(context).title(data.getJumpPageTitle()).visitUrl(url2)
                            .zgFromKey("首页icon")
                            .shareUrl(data.getShare())
                            .launch();
                }
            } else {
                WebLaunchRoute.with(context).title(data.getJumpPageTitle()).visitUrl(url)
                        .zgFromKey("首页icon")
                        .shareUrl(data.getShare())
                        .launch();
            }
        }
    }

    /**
     * 二级页面 Grid Item 点击
     *
     * @param context  上下文
     * @param data     数据
     * @param otherKey 打点来源key，如 banner「轮播图」、icon「首页icon」
     * @param fromType 大于0时作为来源传给商品详情页
     */
    public static void onHomeDataClick(Context context, HomePageBean.ChildChannelBean data, String otherKey, int fromType) {
        // Order is special, category, brand, product (not "0"), then jump URL; otherKey is passed
        // on as the source key and the jump URL doubles as the special's share URL.
        if (context == null || data == null)
            return;
        String specialId = data.getSpecialId();//专场ID
        String cId = data.getCategoryId();//分类ID
        String brandId = data.getBrandId();//品牌ID
        String productId = data.getProductId();//产品ID
        if (!TextUtils.isEmpty(specialId)) {//专场ID
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(data.getJumpPageTitle())
                    .specialId(specialId + "")
                    .zgFromKey(otherKey)
                    .specialShareJumpUrl(data.getJumpUrl())
                    .launch();
        } else if (!TextUtils.isEmpty(cId)) {
            //分类ID不为空

            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(3)
                    .title(data.getJumpPageTitle())
                    .cId(cId)
                    .zgFromKey(otherKey)
                    .launch();

        } else if (!TextUtils.isEmpty(brandId)) {
            //品牌ID不为空
            ProductListRoute.with(context)
                    .fromId(22)
                    .fromType(2)
                    .title(data.getJumpPageTitle())
                    .brandId(brandId)
                    .zgFromKey(otherKey)
                    .launch();

        } else if (!TextUtils.isEmpty(productId) && !productId.equals("0")) {
            //直接传递产品ID
            if (fromType > 0) {
                RouterHelper.toProductDetailActivity(productId, fromType);
            } else {
                RouterHelper.toProductDetailActivity(productId);
            }
        } else if (!TextUtils.isEmpty(data.getJumpUrl())) {
            WebLaunchRoute.with(context).title(data.getJumpPageTitle()).visitUrl(data.getJumpUrl()).zgFromKey(otherKey).shareUrl(data.getJumpUrl()).launch();
        }

    }

    /**
     * 跳转首页
     */
    public static void goToHome(Context context, int position) {
        // position goes to MainTabActivity as the int extra "destination" and is not range-checked
        // here.
        Intent intent = new Intent(context, MainTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("destination", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转至兑换
     */
    public static void goToExchange(Context context, ShoppingCartResultBean bean, ShoppingCartGoodsListItem checkedExPro) {
        // bean must be non-null; checkedExPro is optional and is left out of the bundle when null.
        Intent intent = new Intent(context, ExShopProductActivity.class);
        Bundle bundle = new Bundle();
        // The non-overseas amount becomes text through string concatenation, so a value such as
        // 99.5 travels as "99.5".
        bundle.putString("totalPrice", bean.getNoOverSeaAmount() + "");
        bundle.putString("addPrcThreshold", bean.getAddPrcThreshold());
        if (checkedExPro != null) {
            bundle.putSerializable("checkedExPro", checkedExPro);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 打开支付结果页
     *
     * @param context
     * @param gotoUrl
     */
    public static void goToPaySuccess(Context context, String gotoUrl) {
        // Opens gotoUrl under a fixed title with isActivity(false); the URL is not checked for
        // empty or null here.
        WebLaunchRoute.with(context).title("支付结果")
                .visitUrl(gotoUrl)
                .isActivity(false)
                .launch();
    }

    /**
     * 去到订单详情
     *
     * @param context
     * @param orderInfo
     */
    public static void goToOrderDetail(Context context, OrderInfo orderInfo) {
        // A null order is ignored; context is used without a check.
        if (orderInfo == null)
            return;

        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderInfo.getOrderId());
        bundle.putString("orderSn", orderInfo.getOrderSn());
        bundle.putInt("status", orderInfo.getStatus());
        bundle.putString("orderFlag", orderInfo.getOrderFlag());

        // teamId and productId are added only when the team id passes StringUtil.isNotNull and an
        // image list exists; the product id comes from the list's first item.
        if (StringUtil.isNotNull(orderInfo.getTeamId()) && orderInfo.getImgList() != null) {
            bundle.putString("teamId", orderInfo.getTeamId());
            bundle.putString("productId", orderInfo.getImgList().get(0).getProductId());
        }

        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * 去到拼团详情
     *
     * @param context
     * @param orderInfo
     */
    public static void goToGroupsDetail(Context context, OrderInfo orderInfo) {
        if (orderInfo == null)
            return;
        Intent intent = new Intent(context, GroupsDetailActivity.class);
        Bundle bundle = new Bundle();
        // fromid is always 24 for this entry point; teamId and the first image's productId
        // identify the group.
        bundle.putInt("fromid", 24);
        bundle.putString("teamId", orderInfo.getTeamId());
        bundle.putString("productId", orderInfo.getImgList().get(0).getProductId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 打开小程序
     *
     * @param mContext
     */
    public static void openMiniProgram(Context mContext) {
        // Each call creates a new API instance and sends one request to open the release build of
        // the mini program at the qrCode page path; the return value of sendReq is not checked.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/qrCode/index";  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
