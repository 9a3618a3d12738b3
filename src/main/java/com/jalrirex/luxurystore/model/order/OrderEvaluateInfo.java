/*
 * Serializable data for one order item as shown for evaluation: order and item ids, product, spec,
 * price, brand and image, plus a score, text, a list of image paths and three button flags. The
 * nine-argument constructor fills the order and product fields. mscore, showContent, bmpDirs and
 * xcSpecNo are set afterwards through their setters. The button flags, scoreExplain and
 * evalZpbeans have no setter, so this class's own code never changes them from what construction
 * or deserialization leaves.
 */
package com.jalrirex.luxurystore.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderEvaluateInfo implements Serializable {
    private boolean addEvalButton;
    private List<String> bmpDirs;
    private String brandname;
    private String evalZpbeans;
    private boolean evaluateButton;
    private String imageSource;
    private String mscore;
    private String orderId;
    private String orderItemId;
    private int orderType;
    private String price;
    private String productId;
    private String productName;
    private String productSpecId;
    private String scoreExplain;
    private String showContent;
    private boolean viewEvalButton;
    private String xcSpecNo;

    public boolean isAddEvalButton() {
        return addEvalButton;
    }

    public List<String> getBmpDirs() {
        return bmpDirs;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getEvalZpbeans() {
        return evalZpbeans;
    }

    public boolean isEvaluateButton() {
        return evaluateButton;
    }

    public String getImageSource() {
        return imageSource;
    }

    public String getMscore() {
        return mscore;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public int getOrderType() {
        return orderType;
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

    public String getProductSpecId() {
        return productSpecId;
    }

    public String getScoreExplain() {
        return scoreExplain;
    }

    public String getShowContent() {
        return showContent;
    }

    public boolean isViewEvalButton() {
        return viewEvalButton;
    }

    public String getXcSpecNo() {
        return xcSpecNo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getBmpDirs.
     */
    public void setBmpDirs(List<String> bmpDirs) {
        this.bmpDirs = bmpDirs;
    }

    public void setMscore(String mscore) {
        this.mscore = mscore;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setXcSpecNo(String xcSpecNo) {
        this.xcSpecNo = xcSpecNo;
    }

    /**
     * Leaves every field at its default: null references, false flags and orderType 0.
     */
    public OrderEvaluateInfo() {
    }

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * list. Every field not named here keeps its default until a setter runs.
     */
    public OrderEvaluateInfo(String orderId, String orderItemId, int orderType, String productName, String productId, String productSpecId, String price, String brandname, String imageSource) {
        this.orderId = orderId;
        this.orderItemId = orderItemId;
        this.orderType = orderType;
        this.productName = productName;
        this.productId = productId;
        this.productSpecId = productSpecId;
        this.price = price;
        this.brandname = brandname;
        this.imageSource = imageSource;
    }
}
