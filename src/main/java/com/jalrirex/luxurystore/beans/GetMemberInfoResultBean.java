/*
 * Serializable, read-only member profile: username, mobile, birthday, gender and an images URL,
 * plus the int fields bindQQFlag and bindWXFlag.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class GetMemberInfoResultBean implements Serializable {
    /**
     * The bind flags are ints, not booleans; this class gives their values no meaning.
     */
    private int bindQQFlag;
    private int bindWXFlag;
    private String birthday;
    private String gender;
    private String imagesUrl;
    private String mobile;
    private String username;

    public int getBindQQFlag() {
        return bindQQFlag;
    }

    public int getBindWXFlag() {
        return bindWXFlag;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }
}
