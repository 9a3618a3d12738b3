/*
 * Holds the result of a team-goods detail lookup as plain data: a goods section with its button
 * state, a promotion appendix, plus-member info and a list of teams. GoodsBean and TeamsBean are
 * nested holders for the per-goods and per-team values, and ButtonBean sits inside GoodsBean. No
 * member computes anything, so each getter returns exactly what its setter last stored, or null, 0
 * or false if nothing was set.
 */
package com.jalrirex.luxurystore.beans;

import java.math.BigDecimal;
import java.util.List;

public class GetTeamGoodsDetailResultBean {

    /**
     * The four reference fields start null, so a caller that reads goods, appendix, plusInfo or
     * teams before the matching setter runs must handle null.
     */
    private GoodsBean goods;
    private GetProductDetailPromotionResultBean appendix;
    private ZpVipInfoBean plusInfo;
    private List<TeamsBean> teams;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }


    public List<TeamsBean> getTeams() {
        return teams;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later edits to that list show
     * through getTeams.
     */
    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    public GetProductDetailPromotionResultBean getAppendix() {
        return appendix;
    }

    public void setAppendix(GetProductDetailPromotionResultBean appendix) {
        this.appendix = appendix;
    }

    public ZpVipInfoBean getPlusInfo() {
        return plusInfo;
    }

    public void setPlusInfo(ZpVipInfoBean plusInfo) {
        this.plusInfo = plusInfo;
    }

    /**
     * Static nested, so it can be created without an outer GetTeamGoodsDetailResultBean instance.
     */
    public static class GoodsBean {

        private ButtonBean button;
        private String activityId;
        private BigDecimal pinTuanPrice;
        private int pinTuanQuota;
        /**
         * countDownTime and intervalTime are held as long, while their setters take an int.
         */
        private long countDownTime;
        private long intervalTime;
        /**
         * Plain int with no range check; the class gives no meaning to its values.
         */
        private int countDownStartEnd;
        private boolean delivery;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public BigDecimal getPinTuanPrice() {
            return pinTuanPrice;
        }

        public void setPinTuanPrice(BigDecimal pinTuanPrice) {
            this.pinTuanPrice = pinTuanPrice;
        }

        public boolean isDelivery() {
            return delivery;
        }

        public void setDelivery(boolean delivery) {
            this.delivery = delivery;
        }

        public int getCountDownStartEnd() {
            return countDownStartEnd;
        }

        public void setCountDownStartEnd(int countDownStartEnd) {
            this.countDownStartEnd = countDownStartEnd;
        }

        public long getCountDownTime() {
            return countDownTime;
        }

        /**
         * Takes an int and widens it into the long field, so values stored through here stay
         * within int range; for example 86400000 is stored and read back as 86400000L.
         */
        public void setCountDownTime(int countDownTime) {
            this.countDownTime = countDownTime;
        }

        public long getIntervalTime() {
            return intervalTime;
        }

        /**
         * Same widening as setCountDownTime: an int argument becomes the long field, so
         * getIntervalTime never returns more than an int can hold when only this setter has been
         * used.
         */
        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public int getPinTuanQuota() {
            return pinTuanQuota;
        }

        public void setPinTuanQuota(int pinTuanQuota) {
            this.pinTuanQuota = pinTuanQuota;
        }

        public ButtonBean getButton() {
            return button;
        }

        public void setButton(ButtonBean button) {
            this.button = button;
        }

        /**
         * Pairs a display title with the integer code listed beside the field; nothing checks that
         * the code is one of those values, so any int is stored.
         */
        public static class ButtonBean {

            private String buttonTitle;
            private int button;  //0:不能参团 1:参团  2:开团  3:没货

            public String getButtonTitle() {
                return buttonTitle;
            }

            public void setButtonTitle(String buttonTitle) {
                this.buttonTitle = buttonTitle;
            }

            public int getButton() {
                return button;
            }

            public void setButton(int button) {
                this.button = button;
            }
        }
    }

    /**
     * One team entry with its ids, stock, status, leader details, a remaining count and a not-paid
     * flag.
     */
    public static class TeamsBean {

        private String id;
        /**
         * activityId appears both here and on GoodsBean; the two are stored separately and nothing
         * here checks that they agree.
         */
        private String activityId;
        private String productId;
        private String productSpecId;
        private int groupStock;
        private int status;
        private String teamerUrl;
        private String teamerUsername;
        private int remain;
        /**
         * Explicit false matches the boolean default, so a TeamsBean that never gets setNotpay
         * reports isNotpay as false.
         */
        private boolean notpay = false;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductSpecId() {
            return productSpecId;
        }

        public void setProductSpecId(String productSpecId) {
            this.productSpecId = productSpecId;
        }

        public int getGroupStock() {
            return groupStock;
        }

        public void setGroupStock(int groupStock) {
            this.groupStock = groupStock;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTeamerUrl() {
            return teamerUrl;
        }

        public void setTeamerUrl(String teamerUrl) {
            this.teamerUrl = teamerUrl;
        }

        public String getTeamerUsername() {
            return teamerUsername;
        }

        public void setTeamerUsername(String teamerUsername) {
            this.teamerUsername = teamerUsername;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public boolean isNotpay() {
            return notpay;
        }

        public void setNotpay(boolean notpay) {
            this.notpay = notpay;
        }
    }
}
