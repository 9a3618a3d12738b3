/*
 * Carries one page of coupon results with a has-next-page flag and two counts, plus separate lists
 * of usable and unusable coupons, all as plain Serializable data.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.beans.CouponJson;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean needs each CouponJson held in its lists to be Serializable as
 * well.
 */
public class GetUseableCouponResultBean implements Serializable {
    /**
     * Defaults to false, so a bean that never gets setHasNextPage reports no further page.
     */
    private boolean hasNextPage = false;
    private List<CouponJson> result;
    /**
     * The counts are stored apart from the lists; nothing here keeps them in step with any list's
     * size.
     */
    private int disabledCount;
    private int totalCount;
    private List<CouponJson> useableQuanList;
    private List<CouponJson> unUseableQuanList;

    public List<CouponJson> getResult() {
        return result;
    }

    public void setResult(List<CouponJson> result) {
        this.result = result;
    }

    public int getDisabledCount() {
        return disabledCount;
    }

    public void setDisabledCount(int disabledCount) {
        this.disabledCount = disabledCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<CouponJson> getUseableQuanList() {
        return useableQuanList;
    }

    public void setUseableQuanList(List<CouponJson> useableQuanList) {
        this.useableQuanList = useableQuanList;
    }

    public List<CouponJson> getUnUseableQuanList() {
        return unUseableQuanList;
    }

    public void setUnUseableQuanList(List<CouponJson> unUseableQuanList) {
        this.unUseableQuanList = unUseableQuanList;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

}
