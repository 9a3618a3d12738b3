/*
 * Serves only as an enclosing type for GetSizeJson, which holds a single size value.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class GetcolorAndSizeResultBean implements Serializable {
    public static class GetSizeJson implements Serializable {
        private String sizeValue;

        public String getSizeValue() {
            return sizeValue;
        }
    }
}
