/*
 * Wraps an upload result as a list of detail entries, each with a single string value. The list is
 * returned as stored, with no copy.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class UploadImgResultBean implements Serializable {
    private List<MyResultDetail> result;

    public List<MyResultDetail> getResult() {
        return result;
    }

    public static class MyResultDetail implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
