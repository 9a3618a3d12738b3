/*
 * Groups account figures into nested holder classes: one field for each kind of balance or reward,
 * a list of exchangeable coupons, an expiring-score entry, an advert and a sign-in flag. The outer
 * class and each nested class shown here implement Serializable so they can be serialized
 * together. ChangeQuanBean also implements Parcelable, so a single coupon can be passed in a
 * Parcel. All values are stored as received; no method here computes or checks them.
 */
package com.jalrirex.luxurystore.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested bean field is null until its setter runs; only hasSign has a default, false.
 */
public class MyWalletResultBean implements Serializable {
    /**
     * 真品豆
     */
    private ZpPeaBean zpBeans;
    /**
     * 账户余额
     */
    private BalanceBean balance;
    /**
     * 赏金
     */
    private BountyBean bounty;
    /**
     * 购物金
     */
    private CartCountBean cardCount;
    /**
     * 积分
     */
    private ScoreBean score;
    /**
     * 红包
     */
    private CardGiftBean gifts;
    /**
     * 可以兑换的券
     */
    private List<ChangeQuanBean> changeQuanList;
    /**
     * 即将过期积分
     */
    private ExpireScoreBean expireScore;
    /**
     * 广告
     */
    private AdvertBean advert;
    /**
     * 是否签到
     */
    private boolean hasSign = false;

    public ZpPeaBean getZpBeans() {
        return zpBeans;
    }

    public void setZpBeans(ZpPeaBean zpBeans) {
        this.zpBeans = zpBeans;
    }

    public BalanceBean getBalance() {
        return balance;
    }

    public void setBalance(BalanceBean balance) {
        this.balance = balance;
    }

    public CartCountBean getCardCount() {
        return cardCount;
    }

    public void setCardCount(CartCountBean cardCount) {
        this.cardCount = cardCount;
    }

    public BountyBean getBounty() {
        return bounty;
    }

    public void setBounty(BountyBean bounty) {
        this.bounty = bounty;
    }

    public ScoreBean getScore() {
        return score;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    public CardGiftBean getGifts() {
        return gifts;
    }

    public void setGifts(CardGiftBean gifts) {
        this.gifts = gifts;
    }

    /**
     * Returns the stored list reference, so callers that change it also change the list held here;
     * it may be null.
     */
    public List<ChangeQuanBean> getChangeQuanList() {
        return changeQuanList;
    }

    public void setChangeQuanList(List<ChangeQuanBean> changeQuanList) {
        this.changeQuanList = changeQuanList;
    }

    public ExpireScoreBean getExpireScore() {
        return expireScore;
    }

    public void setExpireScore(ExpireScoreBean expireScore) {
        this.expireScore = expireScore;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public void setAdvert(AdvertBean advert) {
        this.advert = advert;
    }

    public boolean isHasSign() {
        return hasSign;
    }

    public void setHasSign(boolean hasSign) {
        this.hasSign = hasSign;
    }

    /**
     * Keeps the amount as a String next to two link fields; nothing here parses the amount, so a
     * caller must convert it and handle null itself.
     */
    public static class ZpPeaBean implements Serializable {
        private String zpBeansWithUrl;
        private String zpBeans;
        private String zpBeansHelpUrl;

        public String getZpBeansWithUrl() {
            return zpBeansWithUrl;
        }

        public void setZpBeansWithUrl(String zpBeansWithUrl) {
            this.zpBeansWithUrl = zpBeansWithUrl;
        }

        public String getZpBeans() {
            return zpBeans;
        }

        public void setZpBeans(String zpBeans) {
            this.zpBeans = zpBeans;
        }

        public String getZpBeansHelpUrl() {
            return zpBeansHelpUrl;
        }

        public void setZpBeansHelpUrl(String zpBeansHelpUrl) {
            this.zpBeansHelpUrl = zpBeansHelpUrl;
        }
    }

    /**
     * Same shape as ZpPeaBean without the help link: one amount string and one link string,
     * neither parsed nor checked.
     */
    public static class BountyBean implements Serializable {
        private String bounty;
        private String bountyWithUrl;

        public String getBounty() {
            return bounty;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }

        public String getBountyWithUrl() {
            return bountyWithUrl;
        }

        public void setBountyWithUrl(String bountyWithUrl) {
            this.bountyWithUrl = bountyWithUrl;
        }
    }

    /**
     * Image and jump link pair; both are plain strings and stay null if the source gives no value.
     */
    public static class AdvertBean implements Serializable {

        private String imgurl;
        private String jumpurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }
    }

    /**
     * Implements both Serializable and Parcelable, and the two paths are separate: a field added
     * here must also go into writeToParcel and the Parcel constructor, in the same position.
     */
    public static class ChangeQuanBean implements Serializable, Parcelable {
        private String quan;
        private String score;
        /**
         * Kept as an int with no range check; it is written and read with writeInt and readInt, so
         * any int value survives a Parcel round trip.
         */
        private int isValid;

        public String getQuan() {
            return quan;
        }

        public void setQuan(String quan) {
            this.quan = quan;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.quan);
            dest.writeString(this.score);
            dest.writeInt(this.isValid);
        }

        public ChangeQuanBean() {
        }

        /**
         * Package-private, so CREATOR and other code in this package can build a coupon from a
         * Parcel; it must read the fields in the order writeToParcel wrote them.
         */
        ChangeQuanBean(Parcel in) {
            this.quan = in.readString();
            this.score = in.readString();
            this.isValid = in.readInt();
        }

        /**
         * Required by Parcelable; createFromParcel delegates to the Parcel constructor and
         * newArray returns an array of nulls.
         */
        public static final Parcelable.Creator<ChangeQuanBean> CREATOR = new Parcelable.Creator<ChangeQuanBean>() {
            public ChangeQuanBean createFromParcel(Parcel source) {
                return new ChangeQuanBean(source);
            }

            public ChangeQuanBean[] newArray(int size) {
                return new ChangeQuanBean[size];
            }
        };
    }

    /**
     * Score and expire time are both raw strings; nothing here parses, compares or formats the
     * time.
     */
    public static class ExpireScoreBean implements Serializable {
        private String score;
        private String expireTime;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }
}
