/*
 * One row of the live square list. Its row kind is fixed by the constructor; title, image path,
 * entry content and live type are set later. Until then they stay null or 0, so only type is
 * certain to be present.
 */
package com.mimezo.liveLib.bean;

/**
 * One row of the live square list; type is the row kind (LiveListAdapter.TYPE_*).
 */
public class LiveListBean {
    private int type;
    private String title;
    private String imgPath;
    /**
     * The live entry shown by this row; a row may leave it null.
     */
    private LiveSquareBean.LivingListBean content;
    private int liveType;

    public LiveListBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public LiveSquareBean.LivingListBean getContent() {
        return content;
    }

    public void setContent(LiveSquareBean.LivingListBean content) {
        this.content = content;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }
}
