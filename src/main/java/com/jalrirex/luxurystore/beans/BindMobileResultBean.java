/*
 * Serializable, read-only result of binding a mobile number, carrying the access token, member id,
 * username, mobile, birthday and gender plus flags for registration, password reset and whether
 * login and installment passwords exist.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class BindMobileResultBean implements Serializable {
    private String access_token;
    private String birthday;
    private String gender;
    private boolean haveInstallmentPwd;
    private boolean haveLoginPwd;
    private String memberid;
    private String mobile;
    private boolean regist;
    private boolean resetPw;
    private String username;

    public String getAccess_token() {
        return access_token;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public boolean isHaveInstallmentPwd() {
        return haveInstallmentPwd;
    }

    public boolean isHaveLoginPwd() {
        return haveLoginPwd;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Unlike the other boolean getters here, this one uses the get prefix.
     */
    public boolean getRegist() {
        return regist;
    }

    public boolean isResetPw() {
        return resetPw;
    }

    public String getUsername() {
        return username;
    }
}
