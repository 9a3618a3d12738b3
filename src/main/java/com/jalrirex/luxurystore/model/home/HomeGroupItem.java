/*
 * Pairs one HomeChildItem with an int type; until the setters run, the item is null and type is 0.
 */
package com.jalrirex.luxurystore.model.home;

import java.io.Serializable;

public class HomeGroupItem implements Serializable {
    private HomeChildItem homeChildItem;
    private int type;

    public HomeChildItem getHomeChildItem() {
        return homeChildItem;
    }

    public int getType() {
        return type;
    }

    public void setHomeChildItem(HomeChildItem homeChildItem) {
        this.homeChildItem = homeChildItem;
    }

    public void setType(int type) {
        this.type = type;
    }
}
