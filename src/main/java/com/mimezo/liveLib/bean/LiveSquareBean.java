/*
 * Holds the live square's data: a billboard image URL and three lists of LivingListBean for lives
 * that are on now, planned or in replay. Each entry carries an ID, title, cover, preview tag and
 * products, reusing LiveDetailBean's product record. The getters return the stored lists directly.
 */
package com.mimezo.liveLib.bean;

import java.util.List;

/**
 * The live square (getLivesForSquare.json): a billboard image and the living, planned and replay lists.
 */
public class LiveSquareBean {
    private String billImgUrl;
    /**
     * All three lists share one element type, so an entry fits any of them; each list is null if
     * never set.
     */
    private List<LivingListBean> livingList;
    private List<LivingListBean> planList;
    private List<LivingListBean> replayList;

    public String getBillImgUrl() {
        return billImgUrl;
    }

    public void setBillImgUrl(String billImgUrl) {
        this.billImgUrl = billImgUrl;
    }

    public List<LivingListBean> getLivingList() {
        return livingList;
    }

    public void setLivingList(List<LivingListBean> livingList) {
        this.livingList = livingList;
    }

    public List<LivingListBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<LivingListBean> planList) {
        this.planList = planList;
    }

    public List<LivingListBean> getReplayList() {
        return replayList;
    }

    public void setReplayList(List<LivingListBean> replayList) {
        this.replayList = replayList;
    }

    /**
     * A smaller record than LiveDetailBean, with no stream URLs, state or coupons. Unlike that
     * class it is not Serializable, so putting it inside a serialized object would fail.
     */
    public static class LivingListBean {
        private int liveId;
        private String title;
        private String coverImgUrl;
        private String previewTag;
        private List<LiveDetailBean.LiveProductsBean> liveProducts;

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getPreviewTag() {
            return previewTag;
        }

        public void setPreviewTag(String previewTag) {
            this.previewTag = previewTag;
        }

        public List<LiveDetailBean.LiveProductsBean> getLiveProducts() {
            return liveProducts;
        }

        public void setLiveProducts(List<LiveDetailBean.LiveProductsBean> liveProducts) {
            this.liveProducts = liveProducts;
        }
}
}
