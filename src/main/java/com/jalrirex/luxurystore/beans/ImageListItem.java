/*
 * Wraps a single url String, read only through getUrl.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class ImageListItem implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
