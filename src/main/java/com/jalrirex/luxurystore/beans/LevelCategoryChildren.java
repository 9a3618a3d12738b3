/*
 * Plain data holder for one category group: a sale category id, a show flag, a group name, a list
 * of B_levelgtCategoryChildren entries and five search strings. Each value is read and written
 * only through its getter and setter pair, with no checks or conversions.
 */
package com.jalrirex.luxurystore.beans;

import java.util.ArrayList;

public class LevelCategoryChildren {
    private String saleCid;
    /**
     * Kept as an int with no range check, so any value a caller sets is stored as is; it reads 0
     * until set.
     */
    private int isShow;
    private String gatherName;
    /**
     * The getter returns this same list reference and the setter stores the given one, so changes
     * made through either side show on the other; it is null until set.
     */
    private ArrayList<B_levelgtCategoryChildren> gtCategoryChildrens;

    /**
     * Each of the five search strings below has no default and stays null until its own setter
     * runs; none depends on another.
     */
    private String searchFilterBrand; //筛选品牌ID
    private String searchCtype; //区分秒杀 包邮 团购 品牌鞋包等 业务来源
    private String searchValue; //实际值
    private String searchName; //名称
    private String searchGender; //性别

    public String getSaleCid() {
        return saleCid;
    }

    public void setSaleCid(String saleCid) {
        this.saleCid = saleCid;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getGatherName() {
        return gatherName;
    }

    public void setGatherName(String gatherName) {
        this.gatherName = gatherName;
    }

    public ArrayList<B_levelgtCategoryChildren> getGtCategoryChildrens() {
        return gtCategoryChildrens;
    }

    public void setGtCategoryChildrens(ArrayList<B_levelgtCategoryChildren> gtCategoryChildrens) {
        this.gtCategoryChildrens = gtCategoryChildrens;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getSearchCtype() {
        return searchCtype;
    }

    public void setSearchCtype(String searchCtype) {
        this.searchCtype = searchCtype;
    }

    public String getSearchFilterBrand() {
        return searchFilterBrand;
    }

    public void setSearchFilterBrand(String searchFilterBrand) {
        this.searchFilterBrand = searchFilterBrand;
    }

    public String getSearchGender() {
        return searchGender;
    }

    public void setSearchGender(String searchGender) {
        this.searchGender = searchGender;
    }
}
