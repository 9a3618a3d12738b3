/*
 * Launches the product list screen through a fluent builder. with(context) returns a LaunchManager
 * whose setters only store values. launch or launchForResult then runs initParams, which copies
 * those values into the shared SearchProductParams instance, and only after that calls
 * RouterHelper.toProductList. The SearchProductParams instance is the only state that outlives a
 * builder, so the last launch decides what it holds.
 */
package com.mimezo.base.productparams;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.StringUtil;

/**
 * 商品参数跳转
 */
public class ProductListRoute {

    /**
     * Each call makes a new builder, so values set on one launch never carry over to another
     * builder.
     */
    public static LaunchManager with(Context context) {
        return new LaunchManager(context);
    }

    public final static class LaunchManager {

        private Context context;
        /**
         * Stays -1 unless flags() is called and is passed to RouterHelper unchanged.
         */
        private int flags = -1;
        private int fromId;
        /**
         * Picks which switch case in initParams fills the from-source fields; the default 0
         * matches no case.
         */
        private int fromType;
        private int searchResultType;
        private String cId;
        private String brandId;
        private String gender;
        private String ctype;
        private String saleCid;
        private String filterBrand;
        private String searchText;
        private String title;

        private ShopInfoBean shopInfoBean;
        private String specialId;
        private String specialShareJumpUrl;
        private String promotionId;
        /**
         * A value of 0 is taken as unset by initParams and is not copied.
         */
        private int order; //默认为0
        private String searchType;
        private String zgFromKey;

        private String activityId;
        private String activityType;
        private String cartActivitySkuIds;

        private String goodsSn;
        private String excludeProductIds;
        private String couponProductIds;
        private String isZpSelf;
        private Bundle bundle;

        /**
         * Private, so builders come only from with(); a null context is accepted here, and
         * launchForResult then does nothing.
         */
        private LaunchManager(Context context) {
            this.context = context;
        }

        public LaunchManager fromId(int fromId) {
            this.fromId = fromId;
            return this;
        }

        public LaunchManager fromType(int fromType) {
            this.fromType = fromType;
            return this;
        }

        public LaunchManager searchResultType(int searchResultType) {
            this.searchResultType = searchResultType;
            return this;
        }

        public LaunchManager title(String title) {
            this.title = title;
            return this;
        }

        public LaunchManager shopInfoBean(ShopInfoBean shopInfoBean) {
            this.shopInfoBean = shopInfoBean;
            return this;
        }

        public LaunchManager cId(String cId) {
            this.cId = cId;
            return this;
        }

        public LaunchManager brandId(String brandId) {
            this.brandId = brandId;
            return this;
        }

        public LaunchManager zgFromKey(String zgFromKey) {
            this.zgFromKey = zgFromKey;
            return this;
        }

        public LaunchManager gender(String gender) {
            this.gender = gender;
            return this;
        }

        /**
         * The builder method is named cType but sets the field ctype.
         */
        public LaunchManager cType(String ctype) {
            this.ctype = ctype;
            return this;
        }

        public LaunchManager searchText(String searchText) {
            this.searchText = searchText;
            return this;
        }

        public LaunchManager saleCid(String saleCid) {
            this.saleCid = saleCid;
            return this;
        }

        public LaunchManager filterBrand(String filterBrand) {
            this.filterBrand = filterBrand;
            return this;
        }

        public LaunchManager specialId(String specialId) {
            this.specialId = specialId;
            return this;
        }

        public LaunchManager specialShareJumpUrl(String specialShareJumpUrl) {
            this.specialShareJumpUrl = specialShareJumpUrl;
            return this;
        }

        public LaunchManager promotionId(String promotionId) {
            this.promotionId = promotionId;
            return this;
        }

        public LaunchManager order(int order) {
            this.order = order;
            return this;
        }

        public LaunchManager searchType(String searchType) {
            this.searchType = searchType;
            return this;
        }

        public LaunchManager activityId(String activityId) {
            this.activityId = activityId;
            return this;
        }

        public LaunchManager activityType(String activityType) {
            this.activityType = activityType;
            return this;
        }

        public LaunchManager cartActivitySkuIds(String cartActivitySkuIds) {
            this.cartActivitySkuIds = cartActivitySkuIds;
            return this;
        }

        public LaunchManager goodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
            return this;
        }

        public LaunchManager excludeProductIds(String excludeProductIds) {
            this.excludeProductIds = excludeProductIds;
            return this;
        }

        public LaunchManager couponProductIds(String couponProductIds) {
            this.couponProductIds = couponProductIds;
            return this;
        }

        public LaunchManager bundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public LaunchManager flags(int flags) {
            this.flags = flags;
            return this;
        }

        public LaunchManager isZpSelf(String isZpSelf) {
            this.isZpSelf = isZpSelf;
            return this;
        }

        /**
         * Public, so it can fill SearchProductParams without routing. The static initParams() runs
         * before getInstance(), so every setter below writes to the instance as it stands after
         * that call.
         */
        public void initParams() {
            SearchProductParams.initParams();
            SearchProductParams searchProductParams = SearchProductParams.getInstance();
            // These four are copied even when 0 or null; most fields below are copied only when
            // set, so an unset field leaves the instance's current value in place.
            searchProductParams.setFromId(fromId);
            searchProductParams.setFromType(fromType);
            searchProductParams.setSearchResultType(searchResultType);

            searchProductParams.setShowTitle(title);

            // Example: fromType 3 with cId null and specialId "s1" gives a Categorypage sensor
            // string with fromTxt "s1". Case 5 stores only shopInfoBean, and other values such as
            // 0 or 4 set none of these fields.
            switch (fromType) {
                case 1:
                    searchProductParams.setFromSensorStr("searchresultspages");
                    searchProductParams.setFromTxt(searchText);
                    break;
                case 2:
                    searchProductParams.setFromSensorStr("Brandpage");
                    searchProductParams.setFromTxt(brandId);
                    break;
                case 3:
                    searchProductParams.setFromSensorStr("Categorypage");
                    searchProductParams.setFromTxt(TextUtils.isEmpty(cId) ? specialId : cId);
                    break;
                case 5:
                    // shopInfoBean is stored only when fromType is 5; set with any other fromType,
                    // it is ignored.
                    searchProductParams.setShopInfoBean(shopInfoBean);
                    break;
            }

            // cId and brandId are checked with StringUtil.isNotNull, while the other strings use
            // TextUtils.isEmpty, which is true for both null and "".
            if (StringUtil.isNotNull(cId)) {
                searchProductParams.setCid(cId);
            }

            if (StringUtil.isNotNull(brandId)) {
                searchProductParams.setBrandid(brandId);
            }

            if (!TextUtils.isEmpty(gender)) {
                searchProductParams.setGender(gender);
            }

            if (!TextUtils.isEmpty(ctype)) {
                searchProductParams.setCtype(ctype);
            }

            if (!TextUtils.isEmpty(saleCid)) {
                searchProductParams.setSaleCid(saleCid);
            }

            if (!TextUtils.isEmpty(filterBrand)) {
                searchProductParams.setFilterBrand(filterBrand);
            }

            if (!TextUtils.isEmpty(searchText)) {
                searchProductParams.setSearchtext(searchText);
            }

            if (!TextUtils.isEmpty(specialId)) {
                searchProductParams.setSpecialId(specialId);
            }

            if (!TextUtils.isEmpty(specialShareJumpUrl)) {
                searchProductParams.setSpecialShareJumpUrl(specialShareJumpUrl);
            }

            if (!TextUtils.isEmpty(promotionId)) {
                searchProductParams.setPromotionId(promotionId);
            }

            if (!TextUtils.isEmpty(searchType)) {
                searchProductParams.setSearchType(searchType);
            }

            if (!TextUtils.isEmpty(zgFromKey)) {
                searchProductParams.setZgFromKey(zgFromKey);
            }

            if (!TextUtils.isEmpty(activityId)) {
                searchProductParams.setActivityId(activityId);
            }

            if (!TextUtils.isEmpty(activityType)) {
                searchProductParams.setActivityType(activityType);
            }

            if (!TextUtils.isEmpty(cartActivitySkuIds)) {
                searchProductParams.setCartActivitySkuIds(cartActivitySkuIds);
            }

            if (!TextUtils.isEmpty(goodsSn)) {
                searchProductParams.setGoodsSn(goodsSn);
            }

            if (!TextUtils.isEmpty(excludeProductIds)) {
                searchProductParams.setExcludeProductIds(excludeProductIds);
            }

            if (!TextUtils.isEmpty(couponProductIds)){
                searchProductParams.setCouponProductIds(couponProductIds);
            }

            // Example: order(2) is copied, but order(0) or never calling order() leaves the
            // instance's order as it is, so the builder cannot write 0.
            if (order != 0) {
                searchProductParams.setOrder(order);
            }

            if (!TextUtils.isEmpty(isZpSelf)) {
                searchProductParams.setZpSelf(isZpSelf);
            }
        }

        /**
         * Passes -1 as the request code. With an Activity context it still goes to the overload
         * that takes a request code.
         */
        public void launch() {
            launchForResult(-1);
        }

        public void launchForResult(int requestCode) {
            // Returning before initParams means a null context leaves SearchProductParams
            // untouched as well as skipping navigation.
            if (context == null) {
                return;
            }
            // Runs before routing, so the shared parameters are filled when RouterHelper is
            // called.
            initParams();
            // Only an Activity context can carry a request code; for any other context,
            // requestCode is dropped and only flags and bundle are passed.
            if (context instanceof Activity) {
                RouterHelper.toProductList((Activity) context, requestCode, flags, bundle);
            } else {
                RouterHelper.toProductList(flags, bundle);
            }
        }
    }
}
