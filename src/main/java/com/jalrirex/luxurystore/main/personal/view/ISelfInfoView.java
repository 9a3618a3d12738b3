/*
 * Contract for the profile screen, which the presenter drives field by field. It holds text
 * setters for nickname, mobile, sex and birthday, plus the outcome of a face upload and a progress
 * view. The birthday, Weixin and QQ rows each get an enable flag and a show/dismiss pair for their
 * arrow image, so a presenter can lock a row once it is set.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface ISelfInfoView extends IBaseView{

    void showProgressView();

    void dismissProgressView();

    void onUploadFaceSuccess();

    void onUploadFaceError();

    void setNickNameText(String nickNameText);

    void setMobileText(String mobileText);

    void setSexText(String sexText);

    void setBirthdayText(String text);

    void setBirthdayTextColor(int color);

    void setBirthdayLayoutEnabled(boolean isEnable);

    void showChooseBirthdayDialog();

    void showBirthdayArrowImg();

    void dismissBirthdayArrowImg();

    void setBindWeixinText(String text);

    void setBindWeixinLayoutEnabled(boolean isEnable);

    void showBindWeixinArrowImg();

    void dismissBindWeixinArrowImg();

    void setBindQQText(String text);

    void setBindQQLayoutEnabled(boolean isEnable);

    void showBindQQArrowImg();

    void dismissBindQQArrowImg();
}
