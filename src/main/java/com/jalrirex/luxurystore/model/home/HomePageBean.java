/*
 * Holds the home page payload: each field of the outer class is one section of the page, either a
 * single bean or a list, and the nested static classes describe the entries of those sections. The
 * outer class has getters only, so a section keeps whatever it was filled with, and a section
 * never filled stays null, or 0 for isGrey. Some nested classes add setters for some fields so
 * entries can also be built or edited in code. Every class implements Serializable, so each field
 * type, including the imported ones, must be serializable for the payload to travel in an Intent
 * or Bundle.
 */
package com.jalrirex.luxurystore.model.home;

import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable {
    /**
     * A single advertising entry, not a list; null unless filled.
     */
    private HomeAdvertisingBean active;
    /**
     * Its type comes from the shared beans package rather than being nested here.
     */
    private GetQuickProductListResultBean appSecKillGroup;
    private HomeCouponReceivedBean couponReceived;
    /**
     * Entries carry a brand, an image and two prices, all as strings.
     */
    private List<DailyRecommendBean> dailyRecommendationGroup;
    /**
     * dataList, exclusiveSinglePicList, quanModeList and quanpicList all hold ChildChannelBean, so
     * one entry type with many optional fields serves all four sections.
     */
    private List<HomePageBean.ChildChannelBean> dataList;
    /**
     * Holds a search word and a mapping word as two strings.
     */
    private DefaultWordBean defaultWord;
    private List<HomePageBean.ChildChannelBean> exclusiveSinglePicList;
    /**
     * One address string for the whole page, null unless filled.
     */
    private String generalUrl;
    /**
     * A single floating entry, not a list.
     */
    private HomeHoveringBean homeHovering;
    /**
     * IconListBean is also the entry type of ChildChannelBean.details, so a change to it affects
     * both places.
     */
    private List<IconListBean> homeIcon;
    /**
     * A single string kept beside the homeIcon list, not part of any icon entry.
     */
    private String homeIconBackground;
    /**
     * An int, not a boolean; 0 unless filled.
     */
    private int isGrey;
    /**
     * Entries of NewPeopleListBean, which keeps its picture sizes under homePagePic names rather
     * than the left and right names of ChildChannelBean.
     */
    private List<HomePageBean.NewPeopleListBean> newPepleList;
    private NotifyMessage notifyMessage;
    /**
     * Each ChannelPageBean names one channel with an int id and an int isShow.
     */
    private List<ChannelPageBean> pageList;
    private List<HomePageBean.ChildChannelBean> quanModeList;
    private List<HomePageBean.ChildChannelBean> quanpicList;
    /**
     * Entries of TopListBean, with brand, category and special ids and names as strings.
     */
    private List<TopListBean> toplst;
    // The home page's live rooms, shown by HomeLiveViewHolder with its entry to the live square.
    private List<HomeLiveEnterBean> liveList;

    public List<HomeLiveEnterBean> getLiveList() {
        return liveList;
    }

    public HomeAdvertisingBean getActive() {
        return active;
    }

    public GetQuickProductListResultBean getAppSecKillGroup() {
        return appSecKillGroup;
    }

    public HomeCouponReceivedBean getCouponReceived() {
        return couponReceived;
    }

    public List<DailyRecommendBean> getDailyRecommendationGroup() {
        return dailyRecommendationGroup;
    }

    public List<HomePageBean.ChildChannelBean> getDataList() {
        return dataList;
    }

    public DefaultWordBean getDefaultWord() {
        return defaultWord;
    }

    public List<HomePageBean.ChildChannelBean> getExclusiveSinglePicList() {
        return exclusiveSinglePicList;
    }

    public String getGeneralUrl() {
        return generalUrl;
    }

    public HomeHoveringBean getHomeHovering() {
        return homeHovering;
    }

    public List<IconListBean> getHomeIcon() {
        return homeIcon;
    }

    public String getHomeIconBackground() {
        return homeIconBackground;
    }

    public int getIsGrey() {
        return isGrey;
    }

    public List<HomePageBean.NewPeopleListBean> getNewPepleList() {
        return newPepleList;
    }

    public NotifyMessage getNotifyMessage() {
        return notifyMessage;
    }

    public List<ChannelPageBean> getPageList() {
        return pageList;
    }

    public List<HomePageBean.ChildChannelBean> getQuanModeList() {
        return quanModeList;
    }

    public List<HomePageBean.ChildChannelBean> getQuanpicList() {
        return quanpicList;
    }

    public List<TopListBean> getToplst() {
        return toplst;
    }

    /**
     * One channel: a name, an int id and an int isShow. It is the only class in this file with a
     * setter for every field, so it can be built in code as well as filled from the payload.
     */
    public static class ChannelPageBean implements Serializable {
        private String channelName;
        private int id;
        private int isShow;

        public String getChannelName() {
            return channelName;
        }

        public int getId() {
            return id;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }
    }

    /**
     * One entry of the ChildChannelBean sections, a wide bag of optional strings: the plain fields
     * describe the entry itself, while the bg, left and right groups each carry their own picture,
     * ids, page title and jump address.
     */
    public static class ChildChannelBean implements Serializable {
        private String activityName;
        private String activityNameLeft;
        private String activityNameRight;
        /**
         * Entries of the same type, so an entry can nest further entries; the type sets no limit
         * on depth, so code walking it must handle any nesting and a null list.
         */
        private List<ChildChannelBean> advertisementList;
        private String bgBrandId;
        private String bgJumpPageTitle;
        private String bgJumpUrl;
        private String bgPicture;
        private String bgProductId;
        private String bgSaleId;
        private String bgSpecialId;
        private String brandId;
        private String brandName;
        private String categoryId;
        private String categoryName;
        private String contentId;
        private String contentMode;
        private String contextName;
        private String couponIdLeft;
        private String couponIdRight;
        /**
         * Icon entries of IconListBean, the same type as the homeIcon section.
         */
        private List<HomePageBean.IconListBean> details;
        private String detailsPic;
        /**
         * Start and end times are kept as raw strings, in whatever format the payload sends.
         */
        private String endTime;
        private String groupId;
        private String homePagePic;
        private String img;
        /**
         * Picture sizes are strings here and in the left and right groups, so callers must parse
         * them and cope with null or non-numeric text.
         */
        private String imgHeight;
        private String imgWidth;
        private String jumpPageTitle;
        private String jumpUrl;
        private String leftBrandId;
        private String leftCategoryId;
        private String leftJumpPageTitle;
        private String leftJumpUrl;
        private String leftPicture;
        private String leftPictureHeight;
        private String leftPictureWidth;
        private String leftSpecialId;
        private String modelId;
        private String modelSort;
        /**
         * The only int among these fields; 0 unless filled.
         */
        private int picNum;
        private String productId;
        private String rightBrandId;
        private String rightCategoryId;
        private String rightJumpPageTitle;
        private String rightJumpUrl;
        private String rightPicture;
        private String rightPictureHeight;
        private String rightPictureWidth;
        private String rightSpecialId;
        private String specialId;
        private String specialName;
        private String startTime;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNameLeft() {
            return activityNameLeft;
        }

        public String getActivityNameRight() {
            return activityNameRight;
        }

        public List<ChildChannelBean> getAdvertisementList() {
            return advertisementList;
        }

        public String getBgBrandId() {
            return bgBrandId;
        }

        public String getBgJumpPageTitle() {
            return bgJumpPageTitle;
        }

        public String getBgJumpUrl() {
            return bgJumpUrl;
        }

        public String getBgPicture() {
            return bgPicture;
        }

        public String getBgProductId() {
            return bgProductId;
        }

        public String getBgSaleId() {
            return bgSaleId;
        }

        public String getBgSpecialId() {
            return bgSpecialId;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getContentId() {
            return contentId;
        }

        public String getContentMode() {
            return contentMode;
        }

        public String getContextName() {
            return contextName;
        }

        public String getCouponIdLeft() {
            return couponIdLeft;
        }

        public String getCouponIdRight() {
            return couponIdRight;
        }

        public List<HomePageBean.IconListBean> getDetails() {
            return details;
        }

        public String getDetailsPic() {
            return detailsPic;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getHomePagePic() {
            return homePagePic;
        }

        public String getImg() {
            return img;
        }

        public String getImgHeight() {
            return imgHeight;
        }

        public String getImgWidth() {
            return imgWidth;
        }

        public String getJumpPageTitle() {
            return jumpPageTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getLeftBrandId() {
            return leftBrandId;
        }

        public String getLeftCategoryId() {
            return leftCategoryId;
        }

        public String getLeftJumpPageTitle() {
            return leftJumpPageTitle;
        }

        public String getLeftJumpUrl() {
            return leftJumpUrl;
        }

        public String getLeftPicture() {
            return leftPicture;
        }

        public String getLeftPictureHeight() {
            return leftPictureHeight;
        }

        public String getLeftPictureWidth() {
            return leftPictureWidth;
        }

        public String getLeftSpecialId() {
            return leftSpecialId;
        }

        public String getModelId() {
            return modelId;
        }

        public String getModelSort() {
            return modelSort;
        }

        public int getPicNum() {
            return picNum;
        }

        public String getProductId() {
            return productId;
        }

        public String getRightBrandId() {
            return rightBrandId;
        }

        public String getRightCategoryId() {
            return rightCategoryId;
        }

        public String getRightJumpPageTitle() {
            return rightJumpPageTitle;
        }

        public String getRightJumpUrl() {
            return rightJumpUrl;
        }

        public String getRightPicture() {
            return rightPicture;
        }

        public String getRightPictureHeight() {
            return rightPictureHeight;
        }

        public String getRightPictureWidth() {
            return rightPictureWidth;
        }

        public String getRightSpecialId() {
            return rightSpecialId;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Setters cover only some fields; none exist for the bg fields, the left and right
         * pictures and jump addresses, the right picture sizes or couponIdRight, which keep the
         * values the entry was filled with.
         */
        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAdvertisementList(List<ChildChannelBean> advertisementList) {
            this.advertisementList = advertisementList;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCouponIdLeft(String couponIdLeft) {
            this.couponIdLeft = couponIdLeft;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJumpPageTitle(String jumpPageTitle) {
            this.jumpPageTitle = jumpPageTitle;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLeftJumpPageTitle(String leftJumpPageTitle) {
            this.leftJumpPageTitle = leftJumpPageTitle;
        }

        public void setLeftPictureHeight(String leftPictureHeight) {
            this.leftPictureHeight = leftPictureHeight;
        }

        public void setLeftPictureWidth(String leftPictureWidth) {
            this.leftPictureWidth = leftPictureWidth;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRightJumpPageTitle(String rightJumpPageTitle) {
            this.rightJumpPageTitle = rightJumpPageTitle;
        }

        public void setSpecialId(String specialId) {
            this.specialId = specialId;
        }

        public void setSpecialName(String specialName) {
            this.specialName = specialName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * A daily recommendation: brand, image and two prices, all strings with getters only, so the
     * prices must be parsed before any arithmetic.
     */
    public static class DailyRecommendBean implements Serializable {
        private String brandName;
        private String discountPrice;
        private String imageSource;
        private String price;

        public String getBrandName() {
            return brandName;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getImageSource() {
            return imageSource;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * A pair of search and mapping words, both strings with getters only.
     */
    public static class DefaultWordBean implements Serializable {
        private String mappingWords;
        private String searchWords;

        public String getMappingWords() {
            return mappingWords;
        }

        public String getSearchWords() {
            return searchWords;
        }
    }

    /**
     * A single advertising entry with a picture, a target address and a share address; adShow is a
     * string, not a boolean, so callers compare its text.
     */
    public static class HomeAdvertisingBean implements Serializable {
        private String adShow;
        private String picUrl;
        private String shareUrl;
        private String url;

        public String getAdShow() {
            return adShow;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * isReceived is an int rather than a boolean, 0 unless filled; the entry also carries an
     * activity name and a popup image.
     */
    public static class HomeCouponReceivedBean implements Serializable {
        private String activityName;
        private int isReceived;
        private String popupImage;

        public String getActivityName() {
            return activityName;
        }

        public int getIsReceived() {
            return isReceived;
        }

        public String getPopupImage() {
            return popupImage;
        }
    }

    /**
     * A floating entry: one image with the page title and address it jumps to.
     */
    public static class HomeHoveringBean implements Serializable {
        private String imgUrl;
        private String jumpPageTitle;
        private String jumpUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpPageTitle() {
            return jumpPageTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /**
     * An icon or link entry used both by homeIcon and by ChildChannelBean.details. url is the only
     * field with a setter, so it can be replaced in code while everything else keeps its filled
     * value; share and jumpType are strings, not booleans or enums.
     */
    public static class IconListBean implements Serializable {
        private String brandId;
        private String brandName;
        private String categoryId;
        private String fontColor;
        private String img;
        private String jumpPageTitle;
        private String jumpType;
        private String jumpUrl;
        private String name;
        private String productId;
        private String share;
        private String specialId;
        private String title;
        private String url;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getImg() {
            return img;
        }

        public String getJumpPageTitle() {
            return jumpPageTitle;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }

        public String getShare() {
            return share;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A new-user entry: the picture sizes are strings with getters only, while the setters cover
     * the ids, pictures, page title and sort value so an entry can be built in code.
     */
    public static class NewPeopleListBean implements Serializable {
        private String contentId;
        private String detailsPic;
        private String groupId;
        private String homePagePic;
        /**
         * Height and width of homePagePic, as strings that must be parsed before use.
         */
        private String homePagePicHeight;
        private String homePagePicWidth;
        private String jumpPageTitle;
        private String modelId;
        private String modelSort;
        private String specialId;

        public String getDetailsPic() {
            return detailsPic;
        }

        public String getHomePagePic() {
            return homePagePic;
        }

        public String getHomePagePicHeight() {
            return homePagePicHeight;
        }

        public String getHomePagePicWidth() {
            return homePagePicWidth;
        }

        public String getJumpPageTitle() {
            return jumpPageTitle;
        }

        public String getModelId() {
            return modelId;
        }

        public String getSpecialId() {
            return specialId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setDetailsPic(String detailsPic) {
            this.detailsPic = detailsPic;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setHomePagePic(String homePagePic) {
            this.homePagePic = homePagePic;
        }

        public void setJumpPageTitle(String jumpPageTitle) {
            this.jumpPageTitle = jumpPageTitle;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setModelSort(String modelSort) {
            this.modelSort = modelSort;
        }

        public void setSpecialId(String specialId) {
            this.specialId = specialId;
        }
    }

    /**
     * A notice with a message, an image, an address and several ids; announcementType is an int, 0
     * unless filled, and every field has a getter only.
     */
    public static class NotifyMessage implements Serializable {
        private int announcementType;
        private String brandId;
        private String categoryId;
        private String img;
        private String jumpPageTitle;
        private String message;
        private String productId;
        private String specialId;
        private String url;

        public int getAnnouncementType() {
            return announcementType;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getImg() {
            return img;
        }

        public String getJumpPageTitle() {
            return jumpPageTitle;
        }

        public String getMessage() {
            return message;
        }

        public String getProductId() {
            return productId;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A top-list entry with brand, category and special ids and names, a name, a jump address and
     * an image address, all strings with getters only.
     */
    public static class TopListBean implements Serializable {
        private String brandId;
        private String brandName;
        private String categoryId;
        private String categoryName;
        private String imgUrlNew;
        private String jumpUrl;
        private String name;
        private String specialId;
        private String specialName;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImgUrlNew() {
            return imgUrlNew;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getName() {
            return name;
        }

        public String getSpecialId() {
            return specialId;
        }

        public String getSpecialName() {
            return specialName;
        }
    }
}
