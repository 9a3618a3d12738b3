/*
 * Serializable pair of a region's display name and its region id, both read-only.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class AddressChooserJson implements Serializable {
    private String localName;
    private String regionId;

    public String getLocalName() {
        return localName;
    }

    public String getRegionId() {
        return regionId;
    }
}
