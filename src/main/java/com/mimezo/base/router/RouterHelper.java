/*
 * Static helpers that start screens through ARouter by path string: each builds a route for one
 * constant path, attaches flags, a Bundle or single extras, and calls navigation. The overloads
 * taking an Activity start the target for a result with the given request code. The extra keys
 * used here must match the ones the target screens read, and ARouter must be initialised before
 * any of these calls.
 */
package com.mimezo.base.router;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mimezo.base.beans.OrderInitParams;

/**
 * @className RouterHelper
 * @description 路由跳转工具类
 */
public class RouterHelper {


    /**
     * ARouter takes the first path segment (user, app, product, live) as the route group, so each
     * path starts with "/" and has at least two levels.
     */
    public static final String LOGIN_PATH = "/user/loginPath";
    public static final String SET_PATH = "/user/setPath";
    public static final String SELF_PATH = "/user/selfPath";
    public static final String MSG_MANAGER_PATH = "/user/selfPath";

    /**
     * Request code used when login is opened from the web flow, so the caller can tell this result
     * apart in onActivityResult.
     */
    public static final int COMMON_WEB_TO_LOGIN_RESULT = 40;
    public static final String SELF_USER = "/user/Self";

    public static final String DETAIL_PRODUCT = "/app/productDetail";
    public static final String WEB_CONTENT = "/app/weview";//web content
    public static final String MAIN_FOOT = "/app/foot";//footPrint
    public static final String APP_NOTIFICATION_UPDATE = "/app/notification";
    public static final String CONFIRM_PATH = "/app/confirm";
    public static final String SEARCH_PATH = "/app/search";

    public static final String PRODUCT_LIST_PATH = "/product/list";
    public static final String PRODUCT_CAMERA_SEARCH = "/product/cameraSearch";

    public static final String LIVE_ING = "/live/ing";
    public static final String LIVE_PLAN = "/live/plan";
    public static final String LIVE_SQUARE = "/live/square";
    /**
     * Extra keys shared with the target screens; renaming one here without changing the reader
     * loses the value.
     */
    public static final String LIVE_ID_KEY = "liveIdKey";
    public static final String LIVE_STATE_KEY = "liveStateKey";
    public static final String SELF_KEY = "userSelfKey";

    public static final String PRODUCT_BUNDLE_KEY = "productBundleKey";
    public static final String CONFIRM_BUNDLE_KEY = "confirmBundleKey";


    /**
     * flags are Intent flags applied to the launch; the bundle's entries become the product list's
     * extras.
     */
    public static void toProductList(int flags, Bundle bundle) {
        ARouter.getInstance().build(PRODUCT_LIST_PATH).withFlags(flags).with(bundle).navigation();
    }

    /**
     * Same as the overload above, but the result comes back to mContext under requestCode.
     */
    public static void toProductList(Activity mContext, int requestCode, int flags, Bundle bundle) {
        ARouter.getInstance().build(PRODUCT_LIST_PATH).withFlags(flags).with(bundle).navigation(mContext, requestCode);
    }

    public static void toSearchActivity() {
        // Always passes searchResultKey as 1 so the search screen can tell this entry point apart.
        ARouter.getInstance().build(SEARCH_PATH).withInt("searchResultKey", 1).navigation();
    }

    public static void toCameraProductSearch() {
        ARouter.getInstance().build(PRODUCT_CAMERA_SEARCH).navigation();
    }

    public static void toLoginActivity() {
        ARouter.getInstance().build(LOGIN_PATH).navigation();
    }

    public static void toLoginActivity(Bundle bundle) {
        ARouter.getInstance().build(LOGIN_PATH).with(bundle).navigation();
    }

    public static void toLoginActivity(Activity mContext, Bundle bundle) {
        // Started for a result with COMMON_WEB_TO_LOGIN_RESULT (40) as the request code.
        ARouter.getInstance().build(LOGIN_PATH).with(bundle).navigation(mContext, COMMON_WEB_TO_LOGIN_RESULT);
    }

    public static void toSettingActivity() {
        ARouter.getInstance().build(SET_PATH).navigation();
    }

    public static void toSelfInfoActivity() {
        ARouter.getInstance().build(SELF_USER).navigation();
    }

    public static void toMessageManagerActivity() {
        ARouter.getInstance().build(MSG_MANAGER_PATH).navigation();
    }

    public static void toLiveIngActivity(int liveId, int liveState) {
        ARouter.getInstance().build(LIVE_ING)
                .withInt(LIVE_ID_KEY, liveId)
                .withInt(LIVE_STATE_KEY, liveState)
                .navigation();
    }

    public static void toLiveSquareActivity() {
        ARouter.getInstance().build(LIVE_SQUARE).navigation();
    }

    public static void toLivePlanActivity(int liveId) {
        ARouter.getInstance().build(LIVE_PLAN)
                .withInt(LIVE_ID_KEY, liveId)
                .navigation();
    }


    /**
     * The play URL is stored under the key "playerUrl", not the parameter's name.
     */
    public static void toProductDetailActivity(boolean isStopState, int liveId, String productId, String playUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("liveId", liveId);
        bundle.putString("productId", productId);
        bundle.putString("playerUrl", playUrl);
        bundle.putBoolean("isStopState", isStopState);
        ARouter.getInstance().build(DETAIL_PRODUCT).with(bundle).navigation();
    }

    public static void toProductDetailActivity(String id, int fromid) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", id);
        // The source code goes under lower-case "fromid"; the other overloads leave it unset.
        bundle.putInt("fromid", fromid);
        ARouter.getInstance().build(DETAIL_PRODUCT).with(bundle).navigation();
    }

    public static void toProductDetailActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", id);
        ARouter.getInstance().build(DETAIL_PRODUCT).with(bundle).navigation();
    }

    public static void toWebActivity(String htmlUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("htmlurl", htmlUrl);
        // isActivity is fixed to false for every page opened this way.
        bundle.putBoolean("isActivity", false);
        ARouter.getInstance().build(WEB_CONTENT).with(bundle).navigation();
    }

    public static void toConfirmOrderActivity(Bundle bundle, OrderInitParams initParams) {
        // with(bundle) comes first, then the order parameters are added under CONFIRM_BUNDLE_KEY
        // on top of the caller's extras.
        ARouter.getInstance().build(CONFIRM_PATH).with(bundle).withSerializable(CONFIRM_BUNDLE_KEY, initParams).navigation();
    }

    public static void toFootPrintActivity() {
        ARouter.getInstance().build(MAIN_FOOT).navigation();
    }

    public static void toNotificationUpdate(boolean isForce) {
        ARouter.getInstance().build(APP_NOTIFICATION_UPDATE).withBoolean("isforce", isForce).navigation();
    }
}
