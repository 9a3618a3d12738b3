/*
 * Holds the data for one product evaluation: product and spec details, the user, the score with
 * its explanation, the shown text and images, a reply and a status. All fields are read-only
 * through getters, so values stay as they were set from outside this class.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class InitAddEvaluateBean implements Serializable {
    private String brandName;
    private String colorText;
    private String evalZpbeans;
    private String headImgUrl;
    private String imageSource;
    private String levelId;
    private String price;
    private String productId;
    private String productName;
    private String replyContent;
    /**
     * A float, so a value such as 4.5 keeps its fraction; it reads 0.0 when unset.
     */
    private float score;
    private String scoreExplain;
    private String showContent;
    /**
     * getShowImageList returns this list itself, not a copy, and gives null if it was never set.
     */
    private List<String> showImageList;
    private String specValue;
    /**
     * An int status that reads 0 when unset; this class gives its values no meaning.
     */
    private int status;
    private String username;
    private String xcProDetailUrl;
    private String xcSpecNo;

    public String getBrandName() {
        return brandName;
    }

    public String getColorText() {
        return colorText;
    }

    public String getEvalZpbeans() {
        return evalZpbeans;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getImageSource() {
        return imageSource;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public float getScore() {
        return score;
    }

    public String getScoreExplain() {
        return scoreExplain;
    }

    public String getShowContent() {
        return showContent;
    }

    public List<String> getShowImageList() {
        return showImageList;
    }

    public String getSpecValue() {
        return specValue;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public String getXcProDetailUrl() {
        return xcProDetailUrl;
    }

    public String getXcSpecNo() {
        return xcSpecNo;
    }
}
