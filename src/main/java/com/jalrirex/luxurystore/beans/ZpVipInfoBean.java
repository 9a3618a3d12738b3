/*
 * Holds plus-membership flags and the texts and image shown with them. The membership flag is
 * stored as an int but read back as a boolean.
 */
package com.jalrirex.luxurystore.beans;

public class ZpVipInfoBean {

    /**
     * 是否是plus用户，0代表不是，1代表是
     */
    private int isPlus;
    private String plusDiscountDesc;
    private String plusUseDesc;
    /**
     * Kept as a raw int and returned unchanged; the code gives no meaning to its values.
     */
    private int supportPlus;
    private String plusDiscountImg;

    public String getPlusDiscountImg() {
        return plusDiscountImg;
    }

    public void setPlusDiscountImg(String plusDiscountImg) {
        this.plusDiscountImg = plusDiscountImg;
    }

    /**
     * True only when the stored value is exactly 1; 0, 2 or -1 all give false.
     */
    public boolean isPlus() {
        return isPlus == 1;
    }

    /**
     * Takes the raw int, so setPlus(1) makes isPlus() return true and setPlus(2) makes it return
     * false.
     */
    public void setPlus(int plus) {
        isPlus = plus;
    }

    public String getPlusDiscountDesc() {
        return plusDiscountDesc;
    }

    public void setPlusDiscountDesc(String plusDiscountDesc) {
        this.plusDiscountDesc = plusDiscountDesc;
    }

    public String getPlusUseDesc() {
        return plusUseDesc;
    }

    public void setPlusUseDesc(String plusUseDesc) {
        this.plusUseDesc = plusUseDesc;
    }

    public int getSupportPlus() {
        return supportPlus;
    }

    public void setSupportPlus(int supportPlus) {
        this.supportPlus = supportPlus;
    }
}
