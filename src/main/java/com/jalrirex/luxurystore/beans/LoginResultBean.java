/*
 * Holds user account data (ids, token, mobile, profile fields and three password or binding flags)
 * and passes it between Android components as a Parcelable. writeToParcel writes eleven fields in
 * a fixed order, and the private Parcel constructor reads them back in that same order, so the two
 * must always change together. setGender is the only setter that filters its input.
 */
package com.jalrirex.luxurystore.beans;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginResultBean implements Parcelable {
    /**
     * 用户id
     */
    private String memberid;
    private String username;
    private String access_token;
    private String imagesUrl;
    private String mobile;//手机号
    /**
     * Boxed Boolean so it can stay null; it travels through writeValue and readValue, which carry
     * null, rather than as a byte like the three primitive flags below.
     */
    private Boolean isRegist;
    private String gender;
    private String birthday;
    private boolean haveInstallmentPwd = false;
    private boolean haveLoginPwd = false;
    private boolean needBind = false;

    public LoginResultBean() {
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        // Keeps only "1" or "0"; anything else, including null, is stored as an empty string, so
        // "2" becomes "". The Parcel constructor assigns gender directly and does not go through
        // this check.
        if ("1".equals(gender) || "0".equals(gender)) {
            this.gender = gender;
        } else {
            this.gender = "";
        }
    }

    public String getImagesUrl() {
        return imagesUrl;
    }

    public void setImagesUrl(String imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Boolean getIsRegist() {
        return isRegist;
    }

    public void setIsRegist(Boolean isRegist) {
        this.isRegist = isRegist;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isHaveInstallmentPwd() {
        return haveInstallmentPwd;
    }

    public void setHaveInstallmentPwd(boolean haveInstallmentPwd) {
        this.haveInstallmentPwd = haveInstallmentPwd;
    }

    public boolean isHaveLoginPwd() {
        return haveLoginPwd;
    }

    public void setHaveLoginPwd(boolean haveLoginPwd) {
        this.haveLoginPwd = haveLoginPwd;
    }

    public boolean isNeedBind() {
        return needBind;
    }

    public void setNeedBind(boolean needBind) {
        this.needBind = needBind;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; newArray only allocates
     * an array whose slots are all null.
     */
    public static final Creator<LoginResultBean> CREATOR = new Creator<LoginResultBean>() {
        @Override
        public LoginResultBean createFromParcel(Parcel source) {
            return new LoginResultBean(source);
        }

        @Override
        public LoginResultBean[] newArray(int size) {
            return new LoginResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, the boxed isRegist, two more
     * strings, then three bytes where any non-zero byte means true.
     */
    private LoginResultBean(Parcel in) {
        username = in.readString();
        memberid = in.readString();
        access_token = in.readString();
        mobile = in.readString();
        imagesUrl = in.readString();
        // readValue returns Object, hence the cast; the class loader passed is the one for
        // Boolean.
        isRegist = (Boolean) in.readValue(Boolean.class
                .getClassLoader());
        gender = in.readString();
        birthday = in.readString();
        haveInstallmentPwd = in.readByte() != 0;
        haveLoginPwd = in.readByte() != 0;
        needBind = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(memberid);
        dest.writeString(access_token);
        dest.writeString(mobile);
        dest.writeString(imagesUrl);
        dest.writeValue(isRegist);
        dest.writeString(gender);
        dest.writeString(birthday);
        // Each boolean is written as one byte, 1 for true and 0 for false, which the != 0 test in
        // the Parcel constructor turns back into the same value.
        dest.writeByte((byte) (haveInstallmentPwd ? 1 : 0));
        dest.writeByte((byte) (haveLoginPwd ? 1 : 0));
        dest.writeByte((byte) (needBind ? 1 : 0));
    }
}
