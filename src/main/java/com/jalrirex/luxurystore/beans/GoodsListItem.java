/*
 * Represents one goods line for a return, carrying product, spec and order item ids, prices as
 * strings, quantity, images, stock, button text, refund and change flags and a status code. It
 * travels between Android components as a Parcelable: writeToParcel writes the fields in a fixed
 * order, and CREATOR hands the Parcel to the constructor, which reads them back in that same
 * order. The two lists must stay in step field by field, since a Parcel carries no field names and
 * any shift makes every later value land in the wrong field.
 */
package com.jalrirex.luxurystore.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 退货商品
 *
 */

public class GoodsListItem implements Parcelable {

    private String productId;
    private String productSpecId;
    private String orderItemId;
    private String productName;
    /**
     * Prices are kept as strings, so no parsing, rounding or arithmetic happens in this class.
     */
    private String zpPrice;
    private String price;
    private int quantity;
    private String sourceImg;
    private String imageSource;
    private String colorText;
    private String specValue;
    private int stock;
    private String buttonInfo;
    private boolean canRefund;
    private boolean canChange;

    private int goodsStatus;

    /**
     * The only constructor, so instances are built from a Parcel, normally through CREATOR; there
     * is no no-arg constructor for making one by hand.
     */
    protected GoodsListItem(Parcel in) {
        productId = in.readString();
        productSpecId = in.readString();
        orderItemId = in.readString();
        productName = in.readString();
        zpPrice = in.readString();
        price = in.readString();
        quantity = in.readInt();
        sourceImg = in.readString();
        imageSource = in.readString();
        colorText = in.readString();
        specValue = in.readString();
        stock = in.readInt();
        buttonInfo = in.readString();
        // Booleans travel as one byte: true is written as 1 and any non-zero byte reads back as
        // true, so canRefund true becomes byte 1 and then true again.
        canRefund = in.readByte() != 0;
        canChange = false;
        canChange = in.readByte() != 0;
        // goodsStatus is the last value written, so it must also be the last one read.
        goodsStatus = in.readInt();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances; newArray only allocates an
     * array of the given size whose slots are null.
     */
    public static final Creator<GoodsListItem> CREATOR = new Creator<GoodsListItem>() {
        @Override
        public GoodsListItem createFromParcel(Parcel in) {
            return new GoodsListItem(in);
        }

        @Override
        public GoodsListItem[] newArray(int size) {
            return new GoodsListItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: Parcel.writeString records a null and readString returns it as
        // null, so unset string fields survive the round trip.
        dest.writeString(productId);
        dest.writeString(productSpecId);
        dest.writeString(orderItemId);
        dest.writeString(productName);
        dest.writeString(zpPrice);
        dest.writeString(price);
        // quantity and stock go over as raw ints; nothing here checks them for zero or negative
        // values.
        dest.writeInt(quantity);
        dest.writeString(sourceImg);
        dest.writeString(imageSource);
        dest.writeString(colorText);
        dest.writeString(specValue);
        dest.writeInt(stock);
        dest.writeString(buttonInfo);
        dest.writeByte((byte) (canRefund ? 1 : 0));
        dest.writeByte((byte) (canChange ? 1 : 0));
        dest.writeInt(goodsStatus);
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

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getZpPrice() {
        return zpPrice;
    }

    public void setZpPrice(String zpPrice) {
        this.zpPrice = zpPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }
}
