/*
 * Signs a user in through the Umeng social SDK with a third-party platform (WeChat or QQ) and
 * turns the profile it returns into a ThirdPlatformLoginResult. A call to doThirdPlatformLogin
 * stores the listener, then checks the network, the SDK's install check and, for QQ, a launch
 * intent. Only after those does doLogin run two asynchronous SDK steps: authorization, then a
 * profile fetch. Each outcome goes to the single stored listener field, which all the nested
 * callbacks read when they fire. The result class can be passed between components through an
 * Intent as either a Parcelable or a Serializable.
 */
package com.jalrirex.luxurystore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.mvplib.utils.LogUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * 第三方平台登录
 */
public class ThirdPlatformLoginManager {

    /**
     * These become the result's source field, so the receiver can tell a WeChat identity from a QQ
     * one.
     */
    public static final String QQ_SOURCE = "2";
    public static final String WEIXIN_SOURCE = "1";

    /**
     * This package name is probed by isQQClientAvailable. That check is separate from the SDK's
     * own install check.
     */
    public static final String QQ_CLIENT = "com.tencent.mobileqq";

    /**
     * These codes are the errorCode argument of onThirdPlatformLoginFailure. Every failure after
     * the pre-checks, including a user cancel, is reported as ERROR_CODE_ERROE.
     */
    public static final int ERROR_CODE_UNINSTALLED = 1;
    public static final int ERROR_CODE_ERROE = 2;
    public static final int ERROR_CODE_NONET = 0;

    /**
     * One listener per manager. Every callback reads this field when it fires, so replacing it
     * while a login is pending sends that login's outcome to the new listener.
     */
    private OnThirdPlatformLoginListener onThirdPlatformLoginListener;
    private UMShareAPI mShareAPI;
    private Activity mActivity;

    public ThirdPlatformLoginManager(Activity activity) {
        this.mActivity = activity;
        mShareAPI = UMShareAPI.get(activity);
    }

    /**
     * Replaces the stored listener before starting, so the listener given here receives every
     * callback of this attempt.
     */
    public void doThirdPlatformLogin(SHARE_MEDIA sharemedia, OnThirdPlatformLoginListener onThirdPlatformLoginListener) {
        this.onThirdPlatformLoginListener = onThirdPlatformLoginListener;
        doThirdPlatformLogin(sharemedia);
    }

    /**
     * The checks run in order: network, SDK install, then the QQ launch intent. When a listener is
     * set, a failed check reports its code and ends the attempt.
     */
    private void doThirdPlatformLogin(SHARE_MEDIA sharemedia) {

        if (!CommonUtil.isNetworkAvailable(mActivity)) {
            if (onThirdPlatformLoginListener != null) {
                onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_NONET);
                return;
            }
        }

        // Logs the SDK install result for the platform; isInstall is called once here and again
        // just below.
        LogUtil.d(sharemedia.toString() + "是否安装===" + mShareAPI.isInstall(mActivity, sharemedia) + "what==" + sharemedia);
        if (!mShareAPI.isInstall(mActivity, sharemedia)) {
            if (onThirdPlatformLoginListener != null) {
                onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_UNINSTALLED);
                return;
            }
        }

        // QQ alone gets a second install check through PackageManager, on top of the SDK's.
        if (sharemedia == SHARE_MEDIA.QQ) {
            boolean QQclientAvailable = isQQClientAvailable(mActivity);
            if (!QQclientAvailable) {
                if (onThirdPlatformLoginListener != null) {
                    onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_UNINSTALLED);
                    return;
                }
            }
        }

        // This only catches exceptions thrown while doLogin runs. Failures that arrive later come
        // through the UMAuthListener callbacks instead.
        try {
            doLogin(sharemedia);
        } catch (Exception e) {
            e.printStackTrace();
            if (onThirdPlatformLoginListener != null) {
                onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
            }
        }
    }

    /**
     * onThirdPlatformLoginStart fires before authorization begins. Success or failure arrives
     * later from SDK callbacks.
     */
    private void doLogin(SHARE_MEDIA sharemedia) {

        if (onThirdPlatformLoginListener != null) {
            onThirdPlatformLoginListener.onThirdPlatformLoginStart(sharemedia);
        }

        mShareAPI.doOauthVerify(mActivity, sharemedia, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The profile fetch starts only after authorization completes. The authorization
                // map itself is not used.
                mShareAPI.getPlatformInfo(mActivity, share_media, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        // A completed fetch with no profile map counts as an error.
                        if (map == null) {
                            if (onThirdPlatformLoginListener != null) {
                                onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
                            }
                            return;
                        }

                        // Only WEIXIN and QQ are handled. For any other platform, a completed
                        // fetch calls neither onThirdPlatformLoginSuccess nor
                        // onThirdPlatformLoginFailure.
                        switch (share_media) {
                            case WEIXIN:
                                try {
                                    StringBuilder builder = new StringBuilder();
                                    // Only the profile keys are logged, one per line, not their
                                    // values.
                                    Set<String> linkedHashSet = map.keySet();
                                    for (String key : linkedHashSet) {
                                        builder.append(key).append("\r\n");
                                    }
                                    LogUtil.d("WEIXIN==>" + builder);

                                    // For WeChat, gender is passed through unchanged and unionid
                                    // becomes the identifier.
                                    String sex = map.get("gender");
                                    String nickname = map.get("screen_name");
                                    String unionid = map.get("unionid");

                                    ThirdPlatformLoginResult result = new ThirdPlatformLoginResult(sex, nickname, unionid, WEIXIN_SOURCE);
                                    if (onThirdPlatformLoginListener != null) {
                                        onThirdPlatformLoginListener.onThirdPlatformLoginSuccess(sharemedia, result);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (onThirdPlatformLoginListener != null) {
                                        onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
                                    }
                                }
                                break;
                            case QQ:
                                try {
                                    // For example, a gender of "男" maps to "1", while any other
                                    // value, or a missing one, maps to "0".
                                    String sex = "男".equals(map.get("gender")) ? "1" : "0";
                                    String nickname = map.get("screen_name");
                                    // For QQ, the openid is stored in the result's unionid field.
                                    String openid = map.get("openid");

                                    ThirdPlatformLoginResult result = new ThirdPlatformLoginResult(sex, nickname, openid, QQ_SOURCE);
                                    if (onThirdPlatformLoginListener != null) {
                                        onThirdPlatformLoginListener.onThirdPlatformLoginSuccess(sharemedia, result);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (onThirdPlatformLoginListener != null) {
                                        onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
                                    }
                                }
                                break;
                        }
                    }

                    // A profile fetch that errors or is cancelled reports ERROR_CODE_ERROE, the
                    // same as other late failures.
                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        if (onThirdPlatformLoginListener != null) {
                            onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        if (onThirdPlatformLoginListener != null) {
                            onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // An authorization error is not told apart from a cancel: both report
                // ERROR_CODE_ERROE.
                if (onThirdPlatformLoginListener != null) {
                    onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
                }
            }

            // Left empty because onThirdPlatformLoginStart has already been sent in doLogin.
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (onThirdPlatformLoginListener != null) {
                    onThirdPlatformLoginListener.onThirdPlatformLoginFailure(sharemedia, ERROR_CODE_ERROE);
                }
            }
        });
    }

    /**
     * Returns true only when the launcher can start QQ, meaning PackageManager returns a launch
     * intent for the package.
     */
    private static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(QQ_CLIENT);
        return intent != null;
    }

    /**
     * Sets the listener without starting a login; the next doThirdPlatformLogin call replaces it
     * again.
     */
    public void setOnThirdPlatformLoginListener(OnThirdPlatformLoginListener onThirdPlatformLoginListener) {
        this.onThirdPlatformLoginListener = onThirdPlatformLoginListener;
    }

    /**
     * For any attempt that reaches doLogin, onThirdPlatformLoginStart comes before the success or
     * failure callback.
     */
    public interface OnThirdPlatformLoginListener {

        void onThirdPlatformLoginStart(SHARE_MEDIA sharemedia);

        void onThirdPlatformLoginSuccess(SHARE_MEDIA sharemedia, ThirdPlatformLoginResult result);

        void onThirdPlatformLoginFailure(SHARE_MEDIA sharemedia, int errorCode);

    }


    /**
     * Holds the user's profile data. The unionid field holds the WeChat unionid or the QQ openid,
     * and source tells which.
     */
    public static class ThirdPlatformLoginResult implements Serializable, Parcelable {

        private String sex;
        private String nickname;
        private String unionid;
        private String source;

        /**
         * The public no-argument constructor leaves every field null until the setters fill it.
         */
        public ThirdPlatformLoginResult() {
        }

        ThirdPlatformLoginResult(String sex, String nickname, String unionid, String source) {
            this.sex = sex;
            this.nickname = nickname;
            this.unionid = unionid;
            this.source = source;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns 0 because the object holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in this order: sex, nickname, unionid, source. The Parcel constructor
         * must read them back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sex);
            dest.writeString(this.nickname);
            dest.writeString(this.unionid);
            dest.writeString(this.source);
        }

        /**
         * Reads the fields in the exact order writeToParcel wrote them. Reordering either side
         * would put values into the wrong fields.
         */
        ThirdPlatformLoginResult(Parcel in) {
            this.sex = in.readString();
            this.nickname = in.readString();
            this.unionid = in.readString();
            this.source = in.readString();
        }

        /**
         * Android looks up this CREATOR field to rebuild results unpacked from a Parcel.
         */
        public static final Parcelable.Creator<ThirdPlatformLoginResult> CREATOR = new Parcelable.Creator<ThirdPlatformLoginResult>() {
            @Override
            public ThirdPlatformLoginResult createFromParcel(Parcel source) {
                return new ThirdPlatformLoginResult(source);
            }

            @Override
            public ThirdPlatformLoginResult[] newArray(int size) {
                return new ThirdPlatformLoginResult[size];
            }
        };
    }
}
