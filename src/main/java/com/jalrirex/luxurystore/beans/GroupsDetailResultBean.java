/*
 * Describes one team: its countdown, remaining number, share link, team id and status, the product
 * in a GoodsBean, and the members as TeamersBean entries. Everything is read-only through this
 * class. Nested beans and the list are returned as stored references and may be null.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GroupsDetailResultBean implements Serializable {
    /**
     * A long that reads 0 when unset. This class neither counts it down nor relates it to
     * teamStatus.
     */
    private long endCountDownTime;
    private GoodsBean goods;
    private int remainNum;
    private String shareUrl;
    private String teamId;
    private int teamStatus;
    /**
     * getTeamers returns this list itself, so a caller that edits it changes the bean.
     */
    private List<TeamersBean> teamers;

    public long getEndCountDownTime() {
        return endCountDownTime;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    public List<TeamersBean> getTeamers() {
        return teamers;
    }

    /**
     * Pairs an int button code with its title. The code reads 0 when unset, and this class defines
     * no meanings for its values.
     */
    public static class ButtonBean implements Serializable {
        private int button;
        private String buttonTitle;

        public int getButton() {
            return button;
        }

        public String getButtonTitle() {
            return buttonTitle;
        }
    }

    public static class GoodsBean implements Serializable {
        private ButtonBean button;
        private String id;
        private String imageSource;
        private int isThesea;
        /**
         * Both prices are Strings, so comparing or subtracting them needs parsing first;
         * pinTuanQuota, by contrast, is an int.
         */
        private String normalPrice;
        private String pinTuanPrice;
        private int pinTuanQuota;
        private String productId;
        private String productName;
        private String productSpecId;

        public ButtonBean getButton() {
            return button;
        }

        public String getId() {
            return id;
        }

        public String getImageSource() {
            return imageSource;
        }

        public int getIsThesea() {
            return isThesea;
        }

        public String getNormalPrice() {
            return normalPrice;
        }

        public String getPinTuanPrice() {
            return pinTuanPrice;
        }

        public int getPinTuanQuota() {
            return pinTuanQuota;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSpecId() {
            return productSpecId;
        }
    }

    public static class TeamersBean implements Serializable {
        /**
         * An int flag, 0 when unset; only its raw value is exposed.
         */
        private int isTop;
        private String teamerUrl;
        private String teamerUsername;

        public int getIsTop() {
            return isTop;
        }

        public String getTeamerUrl() {
            return teamerUrl;
        }

        public String getTeamerUsername() {
            return teamerUsername;
        }
    }
}
