/*
 * Gathers the base API address, the H5 page addresses and the two calls shared by all clients as a
 * Retrofit interface, plus static helpers that point app-host URLs at another server. The two
 * calls carry absolute URLs in @POST, which Retrofit uses in place of the base URL. The upload
 * call sends its parts as multipart and adds sign and nowTime to the query string. toServer reads
 * the system property on each call, so setting or clearing it takes effect on the next request.
 */
package com.mimezo.base.net;

import com.mimezo.base.beans.ServerConfiguration;
import com.mimezo.base.beans.UpLoadUserActionResultBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Hosts, H5 pages and the calls every client shares. The app's API interfaces extend it.
 * <p>
 * The system property {@code store.server} (e.g. http://127.0.0.1:8080), when set, sends every URL
 * on *.shop.example, *.store.example, *.service.example to that server, path and query kept
 * ({@link #toServer(String)}; HeaderInterceptor applies it to each request).
 */
public interface BaseApi {

    /**
     * toServer reads this through System.getProperty. When it is unset or empty, every URL stays
     * as written.
     */
    String SERVER_PROPERTY = "store.server";

    String API_BASE_URL = "https://api.shop.example/";
    String API_HOST_H5_URL = "https://m.shop.example";

    String API_PLUS_URL = "https://m.shop.example/h5/plus";
    String API_HOST_CANCEL_USER = "https://m.shop.example/h5/cancelUser";
    String API_HOST_RECOMMENDATION_SHARE = "https://m.shop.example/h5/recommendation";
    String API_BOUNTY_HRL_URL = "https://m.shop.example/h5/bountyHelp";
    /**
     * Addresses ending in = or ? are prefixes that callers complete with an id or query, e.g. a
     * brand id after brandId=.
     */
    String API_HOST_BRAND = "https://m.shop.example/h5/brand?brandId=";
    String API_HOST_CERTIFICATE_INFO = "https://m.shop.example/h5/certificateInfo";
    String API_HOST_DEFECTIVE_GOODS = "https://m.shop.example/h5/defectiveGoods";
    String API_HOST_GROUPHELP = "https://m.shop.example/h5/groupHelp";
    String API_HOST_GROUPLAUNCH = "https://m.shop.example/h5/groupLaunch?productId=";
    String API_HOST_GROUPLIST = "https://m.shop.example/h5/groupList";
    String API_HOST_GROUPSHARE = "https://m.shop.example/h5/groupShare?";
    String API_HOST_HELPCENTER = "https://m.shop.example/h5/helpCenter";
    String API_HOST_IMAGE_SEARCH_HELP = "https://m.shop.example/h5/imageSearchHelp";
    String API_HOST_INVOICE_HELP = "https://m.shop.example/h5/invoiceHelp";
    String API_HOST_MEMBERCENTER = "https://m.shop.example/h5/memberCenter";
    String API_HOST_MS_PAY_URL = "https://m.shop.example/h5/msPay";
    String API_HOST_NATIVEAPPPAY = "https://m.shop.example/h5/paySuccess?from=app";
    String API_HOST_OVERSEAS_PROTOCOL = "https://m.shop.example/h5/overseasProtocol";
    String API_HOST_PICTXTTAIL = "https://m.shop.example/h5/productGraphic?productId=";
    String API_HOST_PRESELL_PROTOCOL = "https://m.shop.example/h5/presellProtocol";
    String API_HOST_PRICE_PROTECT_HELP = "https://m.shop.example/h5/priceProtectHelp";
    String API_HOST_PRODUCTSHARE = "https://m.shop.example/h5/product?productId=here";
    String API_HOST_QUICK_PRODUCT_SHARE = "https://m.shop.example/h5/quickProduct?from=share";
    String API_HOST_REGISTER_PRIVACY = "https://m.shop.example/h5/privacy";
    String API_HOST_REGISTE_PROTOCOL = "https://m.shop.example/h5/registerProtocol";
    String API_HOST_REMITTANCE_PAY = "https://m.shop.example/h5/remittancePay?from=app";
    String API_HOST_SCORE_DETAIL = "https://m.shop.example/h5/scoreDetail?from=app";
    String API_HOST_SCORE_HELP = "https://m.shop.example/h5/scoreHelp";
    String API_HOST_ZP_MEMBER_HELP = "https://m.shop.example/h5/memberHelp";

    /**服务器配置**/
    @FormUrlEncoded
    @POST("https://home.shop.example/home/config/getServerConfig.json")
    Observable<ApiRequestResultBean<ServerConfiguration>> getServerConfig(@FieldMap Map<String, String> params);

    /**上传用户行为日志**/
    @Multipart
    @POST("https://uc.shop.example/uc/userAction/upLoadUserAction.json")
    Observable<ApiRequestResultBean<UpLoadUserActionResultBean>> upLoadUserAction(@PartMap Map<String, RequestBody> params,
                                                                                  @Query("sign") String sign,
                                                                                  @Query("nowTime") String nowTime);

    /**
     * The URL to call: when {@code store.server} is set and the URL is on one of the app's hosts,
     * the same path and query on that server; else the URL as it is.
     */
    static String toServer(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // A null URL comes back as null.
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        // HttpUrl.parse returns null for text that is not an http or https URL. Such text, and
        // URLs on other hosts, pass through unchanged.
        if (parsed == null || !isAppHost(parsed.host())) {
            return url;
        }
        // One trailing slash is dropped because encodedPath always begins with /. With server S/,
        // URL path /a/b.json and query x=1, the result is S/a/b.json?x=1. Scheme, host and port
        // all come from the property.
        String target = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        // encodedQuery is null when the URL has no ?, and then no ? is added. Any fragment is not
        // carried over.
        String query = parsed.encodedQuery();
        return target + parsed.encodedPath() + (query != null ? "?" + query : "");
    }

    static boolean isAppHost(String host) {
        // The suffixes include the leading dot, so a subdomain such as api. matches but the bare
        // domain does not.
        return host.endsWith(".shop.example") || host.endsWith(".store.example") || host.endsWith(".service.example");
    }
}
