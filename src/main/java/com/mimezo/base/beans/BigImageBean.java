/*
 * Carries an image list, a starting index and six boolean display flags as one Serializable value,
 * with plain getters and setters that store and return what they are given without checks. Five of
 * the flags start false and finishParentActivity starts true.
 */
package com.mimezo.base.beans;

import java.io.Serializable;
import java.util.List;

public class BigImageBean implements Serializable {
    /**
     * Stored and returned by reference, so edits made through getImageList show up in this bean.
     * It is null until set, and the list's own class must be Serializable for the bean to
     * serialize.
     */
    private List<String> imageList;
    /**
     * Defaults to 0 and is never checked against the list size, so readers must keep it within
     * bounds themselves.
     */
    private int position;
    private boolean isShowDelete = false;
    private boolean isLastPageJump = false;
    private boolean isSavePicture = false;
    private boolean isShowTitle = false;
    private boolean titleShowPager = false;//是否显示 【长尾】/10/20字样
    private boolean finishParentActivity = true;//跳转之前，是否finish之前界面

    public boolean isFinishParentActivity() {
        return finishParentActivity;
    }

    public void setFinishParentActivity(boolean finishParentActivity) {
        this.finishParentActivity = finishParentActivity;
    }

    public boolean isTitleShowPager() {
        return titleShowPager;
    }

    public void setTitleShowPager(boolean titleShowPager) {
        this.titleShowPager = titleShowPager;
    }

    public boolean isLastPageJump() {
        return isLastPageJump;
    }

    public void setLastPageJump(boolean isLastPageJump) {
        this.isLastPageJump = isLastPageJump;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public boolean isSavePicture() {
        return isSavePicture;
    }

    public void setSavePicture(boolean isSavePicture) {
        this.isSavePicture = isSavePicture;
    }
}
