/*
 * Describes one tab by a name, an int bitmapId and a showPic flag. Unlike most beans here, every
 * field is set through setters; until then the fields read null, 0 and false.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class GoodsBackTabBean implements Serializable {
    private int bitmapId;
    private String name;
    private boolean showPic;

    public int getBitmapId() {
        return bitmapId;
    }

    public String getName() {
        return name;
    }

    public boolean isShowPic() {
        return showPic;
    }

    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowPic(boolean showPic) {
        this.showPic = showPic;
    }
}
