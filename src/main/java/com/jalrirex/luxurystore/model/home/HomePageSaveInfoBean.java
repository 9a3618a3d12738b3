/*
 * Serializable holder pairing a list of channel page beans with a long time value. The getters and
 * setters read and write the two fields directly, and the list is stored as given with no copy or
 * checks.
 */
package com.jalrirex.luxurystore.model.home;

import com.jalrirex.luxurystore.model.home.HomePageBean.ChannelPageBean;
import java.io.Serializable;
import java.util.List;

public class HomePageSaveInfoBean implements Serializable {
    private List<ChannelPageBean> pageList;
    /**
     * Set and read only as a raw long; nothing here fixes its unit or gives it a meaning.
     */
    private long time;

    public List<ChannelPageBean> getPageList() {
        return pageList;
    }

    public long getTime() {
        return time;
    }

    public void setPageList(List<ChannelPageBean> pageList) {
        this.pageList = pageList;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
