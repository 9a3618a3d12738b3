/*
 * Wraps the whole cart: a total count and amount, an oversea flag, the list of groups, and a
 * second group list with over-limit information. The fields are independent, and the class never
 * recomputes num or amount from items or derives aboveQuotaList from them.
 */
package com.jalrirex.luxurystore.model.shoppingcart;

import java.io.Serializable;
import java.util.List;

/**
 * Description:购物车包装类
 *
 */

public class ShoppingCartGroupList implements Serializable {
    //所有分组商品数量
    private int num;

    /**
     * The amount is an int, unlike the string prices on rows, so summing rows into it needs a
     * conversion.
     */
    private int amount;
    private boolean isOversea;

    private List<ShoppingCartGroupListItem> items;


    /**
     * 超限提示语
     */
    private String aboveQuotaStr;
    /**
     * 超限商品标记
     */
    private int aboveQuotaFlag;

    /**
     * 除掉超限商品后的list
     */
    private List<ShoppingCartGroupListItem> aboveQuotaList;

    public boolean isOversea() {
        return isOversea;
    }

    public void setOversea(boolean oversea) {
        isOversea = oversea;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ShoppingCartGroupListItem> getItems() {
        return items;
    }

    public void setItems(List<ShoppingCartGroupListItem> items) {
        this.items = items;
    }

    public String getAboveQuotaStr() {
        return aboveQuotaStr;
    }

    public void setAboveQuotaStr(String aboveQuotaStr) {
        this.aboveQuotaStr = aboveQuotaStr;
    }

    /**
     * The flag is a plain int; this class attaches no meaning to its values.
     */
    public int getAboveQuotaFlag() {
        return aboveQuotaFlag;
    }

    public void setAboveQuotaFlag(int aboveQuotaFlag) {
        this.aboveQuotaFlag = aboveQuotaFlag;
    }

    public List<ShoppingCartGroupListItem> getAboveQuotaList() {
        return aboveQuotaList;
    }

    public void setAboveQuotaList(List<ShoppingCartGroupListItem> aboveQuotaList) {
        this.aboveQuotaList = aboveQuotaList;
    }
}
