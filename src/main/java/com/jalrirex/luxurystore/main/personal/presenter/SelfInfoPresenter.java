/*
 * Presenter for the personal-info screen. It fetches the member profile, copies it into the shared
 * Session and renders each row (avatar, nickname, phone, gender, birthday, WEIXIN/QQ binding) on
 * the view. Avatar change takes two requests: addImage uploads the file, then updateHeadImg sends
 * the returned ids. Gender and birthday edits keep the pending value in presenter fields until the
 * server confirms. Binding runs in three steps: third-party login through
 * ThirdPlatformLoginManager, then isRegist, then bindAccount; openid and lastBindFlag carry
 * context between these asynchronous callbacks.
 */
package com.jalrirex.luxurystore.main.personal.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BindAccountResultBean;
import com.jalrirex.luxurystore.beans.GetMemberInfoResultBean;
import com.jalrirex.luxurystore.beans.ThirdBindBean;
import com.jalrirex.luxurystore.beans.UpdateMemberInfoResultBean;
import com.jalrirex.luxurystore.beans.UploadImgResultBean;
import com.jalrirex.luxurystore.main.personal.view.ISelfInfoView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ThirdPlatformLoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息相关
 */
public class SelfInfoPresenter extends BaseMvpPresenter<ISelfInfoView> implements ThirdPlatformLoginManager
        .OnThirdPlatformLoginListener {

    /**
     * Values kept in lastBindFlag so the isRegist and bindAccount error handlers know which row to
     * re-enable; the matching source strings sent to the server are "1" and "2".
     */
    private static final int SOURCE_WEIXIN = 1;// 微信
    private static final int SOURCE_QQ = 2;// qq
    /**
     * Created on the first doBindWeinxin or doBindQQ call and reused after that; the constructor
     * needs context to be an Activity.
     */
    private ThirdPlatformLoginManager thirdPlatformLoginManager;
    /**
     * File paths passed to addImage; uploadFaceImg clears it first, so it holds exactly one path
     * per upload.
     */
    private List<String> imagsList = null;
    /**
     * Set only by handleGetMemberInfoSuccess, so initData shows the avatar from the last loadData
     * result.
     */
    private String imageUrl;

    /**
     * Shared session object; this presenter writes gender, birthday, user name, nickname, phone
     * and openId into it.
     */
    private final Session mSession = Session.get();

    /**
     * Holds the unionid from the last successful third-party login; sent to isRegist and
     * bindAccount, and saved to the session once binding succeeds.
     */
    private String openid = null;
    /**
     * Taken from the member info flags and set to true after a successful bind; initWeixin and
     * initQQ read these to show the bound or unbound state.
     */
    private boolean isBindWeixin = false;
    private boolean isBindQQ = false;

    /**
     * Values for currentUpdate, which tell handleUpdateMemberInfoSuccess which pending field to
     * commit.
     */
    private static final int UPDATE_SEX = 0;
    private static final int UPDATE_BIRTHDAY = 1;

    /**
     * -1 until updateSex or updateBirthday runs; each call overwrites it, so the success handler
     * commits the field of the most recent update.
     */
    private int currentUpdate = -1;
    /**
     * -1 until a third-party login succeeds; while it is -1 the bind error handlers only dismiss
     * progress.
     */
    private int lastBindFlag = -1;
    /**
     * Pending gender code "0" or "1"; written to the session only after the update request
     * succeeds.
     */
    private String currentTempSex = null;
    /**
     * Pending birthday as a decimal string of seconds, e.g. "1500000000", parsed back in
     * handleUpdateMemberInfoSuccess.
     */
    private String currentTempBirthday = null;

    public SelfInfoPresenter(Context context, ISelfInfoView baseView, Bundle savedInstanceState) {
        super(context, baseView, savedInstanceState);
    }

    /**
     * 获取用户信息
     */
    public void loadData(final ImageView imageView) {
        // Both callbacks dismiss the progress view; on success handleGetMemberInfoSuccess
        // dismisses it a second time.
        baseView.showProgressView();

        addDisposable(AppRetrofitManager.getInstance().getMemberinfo(
                new ZpApiRequestListener<GetMemberInfoResultBean>() {
                    @Override
                    public void onSuccess(GetMemberInfoResultBean objs) {
                        baseView.dismissProgressView();
                        handleGetMemberInfoSuccess(imageView, objs);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        baseView.dismissProgressView();
                        // CODE_FAILED shows the local generic message; any other error code shows
                        // the message text passed in.
                        if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                            SnackBarUtil.showSnackBar((Activity) context,
                                    R.string.self_prompt_get_error);
                        } else {
                            SnackBarUtil.showSnackBar((Activity) context, strMsg);
                        }
                    }
                })
        );
    }

    /**
     * 初始化数据
     */
    public void initData(ImageView imageView) {
        // Renders from the session and presenter fields only, without a request, so rows reflect
        // whatever loadData or the update handlers stored last.
        initHeader(imageView, imageUrl);
        initNickName();
        initMobile();
        initSex();
        initBirthday();
        initWeixin();
        initQQ();
    }

    private void initHeader(ImageView v, String url) {
        // Loads the URL after CommonUtil.replaceUrl with "180_", shows the unlogged-in image until
        // it loads, crops to a circle and cross-fades in.
        Glide.with(context)
                .load(CommonUtil.replaceUrl(url, "180_"))
                .apply(RequestOptions.placeholderOf(R.mipmap.my_unlogin))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(v);
    }

    /**
     * 昵称
     */
    public void initNickName() {
        // A null or empty nickname leaves the view's text unchanged and skips identifyUser. The
        // nickname is filled from the username in handleGetMemberInfoSuccess.
        if (mSession.getNickName() != null && !"".equals(mSession.getNickName())) {
            baseView.setNickNameText(mSession.getNickName());
            ZhuGeUtils.getInstance().identifyUser();
        }
    }

    /**
     * 性别
     */
    private void initSex() {
        // Maps the stored code "0" to 女 and "1" to 男, the same encoding updateSex sends; empty or
        // any other value shows the selection prompt.
        if (TextUtils.isEmpty(mSession.getGender())) {
            baseView.setSexText("请选择性别");
        } else if ("0".equals(mSession.getGender())) {
            baseView.setSexText("女");
        } else if ("1".equals(mSession.getGender())) {
            baseView.setSexText("男");
        } else {
            baseView.setSexText("请选择性别");
        }

    }

    /**
     * 生日
     */
    private void initBirthday() {
        // A non-empty birthday locks the row: grey text, disabled layout, arrow hidden. This
        // matches the prompt text saying a birthday cannot be changed once filled.
        if (!TextUtils.isEmpty(mSession.getBirthday())) {
            try {
                baseView.setBirthdayText(mSession.getBirthday());
                baseView.setBirthdayTextColor(context.getResources().getColor(R.color.gray_7f7f7f));
                baseView.setBirthdayLayoutEnabled(false);
                baseView.dismissBirthdayArrowImg();
                ZhuGeUtils.getInstance().identifyUser();
            } catch (Exception e) {
                // 数据可能会错误
                mSession.setBirthday("");
                baseView.setBirthdayText("生日有礼，填写后不能修改");
                baseView.setBirthdayTextColor(context.getResources().getColor(R.color.red_d21034));
                baseView.setBirthdayLayoutEnabled(true);
                baseView.showBirthdayArrowImg();
            }

        } else {
            // No birthday yet: red prompt, row enabled with arrow so the user can pick a date.
            baseView.setBirthdayText("生日有礼，填写后不能修改");
            baseView.setBirthdayTextColor(context.getResources().getColor(R.color.red_d21034));
            baseView.setBirthdayLayoutEnabled(true);
            baseView.showBirthdayArrowImg();
        }
    }

    /**
     * 手机
     */
    public void initMobile() {
        if (isPhoneExist()) {
            // The phone is shown after StringUtil.replacePhoneKeyWords; an unbound phone shows the
            // self_un_bind string instead.
            baseView.setMobileText(StringUtil.replacePhoneKeyWords(mSession.getPhone()));
            ZhuGeUtils.getInstance().identifyUser();
        } else {
            baseView.setMobileText(context.getString(R.string.self_un_bind));
        }
    }

    /**
     * 微信
     */
    private void initWeixin() {
        // A bound account gets a disabled row with no arrow, so binding cannot be started again
        // from it.
        if (isBindWeixin) {
            baseView.setBindWeixinText(context.getString(R.string.self_have_bind));
            baseView.setBindWeixinLayoutEnabled(false);
            baseView.dismissBindWeixinArrowImg();
        } else {
            baseView.setBindWeixinText(context.getString(R.string.self_un_bind));
            baseView.setBindWeixinLayoutEnabled(true);
            baseView.showBindWeixinArrowImg();
        }
    }

    /**
     * QQ
     */
    private void initQQ() {
        if (isBindQQ) {
            baseView.setBindQQText(context.getString(R.string.self_have_bind));
            baseView.setBindQQLayoutEnabled(false);
            baseView.dismissBindQQArrowImg();
        } else {
            baseView.setBindQQText(context.getString(R.string.self_un_bind));
            baseView.setBindQQLayoutEnabled(true);
            baseView.showBindQQArrowImg();
        }
    }

    public boolean isPhoneExist() {
        // The string "0" counts as no phone, the same as null or empty.
        if ((!TextUtils.isEmpty(mSession.getPhone())) && !"0".equals(mSession.getPhone())) {
            return true;
        }

        return false;
    }

    /**
     * 上传头像
     */
    public void uploadFaceImg(String filePath) {
        baseView.showProgressView();
        // The list is created lazily and cleared before adding, so each upload sends only the
        // newest path.
        if (imagsList == null) {
            imagsList = new ArrayList<>();
        }
        if (imagsList.size() >= 1) {
            imagsList.clear();
        }
        imagsList.add(filePath);

        addDisposable(AppRetrofitManager.getInstance().addImage(
                new ZpApiRequestListener<UploadImgResultBean>() {
                    @Override
                    public void onSuccess(UploadImgResultBean objs) {
                        // Progress is not dismissed here, because handleUploadImg goes on to the
                        // second request, updateHeadImg.
                        handleUploadImg(objs);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        baseView.dismissProgressView();
                        // Both error branches call onUploadFaceError; they differ only in which
                        // message is shown.
                        if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                            SnackBarUtil.showSnackBar((Activity) context,
                                    R.string.self_prompt_uploadheadimg_failure);
                            baseView.onUploadFaceError();
                        } else {
                            SnackBarUtil.showSnackBar((Activity) context, strMsg);
                            baseView.onUploadFaceError();
                        }
                    }
                },
                imagsList)
        );
    }

    // -------------------------------------- 修改性别 start --------------------------------------

    /**
     * 修改性别
     */
    public void updateSex(String sexStr) {
        baseView.showProgressView();
        // Set before the request is sent so the success callback knows gender was the field being
        // changed.
        currentUpdate = UPDATE_SEX;
        // Any value other than "女" is encoded as "1"; for example "男" → "1" and "女" → "0".
        currentTempSex = "女".equals(sexStr) ? "0" : "1";

        addDisposable(AppRetrofitManager.getInstance().updateMemberinfo(
                new ZpApiRequestListener<UpdateMemberInfoResultBean>() {
                    @Override
                    public void onSuccess(UpdateMemberInfoResultBean objs) {
                        handleUpdateMemberInfoSuccess(objs);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        baseView.dismissProgressView();
                        if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                            SnackBarUtil.showSnackBar((Activity) context,
                                    R.string.self_prompt_update_error);
                        } else {
                            SnackBarUtil.showSnackBar((Activity) context, strMsg);
                        }
                    }
                },
                null, currentTempSex, null, null)
        );
    }

    // -------------------------------------- 修改性别 end --------------------------------------

    // -------------------------------------- 修改生日 start --------------------------------------

    /**
     * 修改生日
     */
    public void updateBirthday(long timeStamp) {
        baseView.showProgressView();
        // Marks birthday as the pending field for handleUpdateMemberInfoSuccess.
        currentUpdate = UPDATE_BIRTHDAY;
        // Converts milliseconds to whole seconds by integer division, e.g. 1500000000123 →
        // 1500000000.
        timeStamp = timeStamp / 1000l;
        // Kept as a string so the success handler can parse it and format a display date.
        currentTempBirthday = "" + timeStamp;

        addDisposable(AppRetrofitManager.getInstance().updateMemberinfo(
                new ZpApiRequestListener<UpdateMemberInfoResultBean>() {
                    @Override
                    public void onSuccess(UpdateMemberInfoResultBean objs) {
                        handleUpdateMemberInfoSuccess(objs);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        baseView.dismissProgressView();
                        if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                            SnackBarUtil.showSnackBar((Activity) context,
                                    R.string.self_prompt_update_error);
                        } else {
                            SnackBarUtil.showSnackBar((Activity) context, strMsg);
                        }
                    }
                },
                null, null, "" + timeStamp, null)
        );
    }

    // -------------------------------------- 修改生日 end --------------------------------------

    // -------------------------------------- 第三方登录(绑定) start --------------------------------------
    public void doBindWeinxin() {
        // Lazy creation shared with doBindQQ; the presenter registers itself as the listener, so
        // the onThirdPlatformLogin callbacks below drive the bind flow.
        if (thirdPlatformLoginManager == null) {
            thirdPlatformLoginManager = new ThirdPlatformLoginManager((Activity) context);
        }

        thirdPlatformLoginManager.doThirdPlatformLogin(SHARE_MEDIA.WEIXIN, this);
    }

    public void doBindQQ() {
        if (thirdPlatformLoginManager == null) {
            thirdPlatformLoginManager = new ThirdPlatformLoginManager((Activity) context);
        }

        thirdPlatformLoginManager.doThirdPlatformLogin(SHARE_MEDIA.QQ, this);
    }
    // -------------------------------------- 第三方登录(绑定) end --------------------------------------

    // -------------------------------------- 数据处理 start --------------------------------------
    private void handleGetMemberInfoSuccess(ImageView imageView, GetMemberInfoResultBean resultData) {
        // Dismisses again after the onSuccess callback already did, which is harmless if the view
        // tolerates repeated dismissal.
        baseView.dismissProgressView();

        // 保存数据
        mSession.setBirthday(resultData.getBirthday());
        mSession.setGender(resultData.getGender());
        // The username is copied into both user name and nickname, so initNickName shows the
        // username.
        mSession.setUserName(resultData.getUsername());
        mSession.setNickName(resultData.getUsername());
        // The mobile field becomes the session phone that isPhoneExist and initMobile read.
        mSession.setPhone(resultData.getMobile());

        imageUrl = resultData.getImagesUrl();
        // Only a flag value of 1 counts as bound; any other value shows the row as unbound.
        isBindWeixin = resultData.getBindWXFlag() == 1;
        isBindQQ = resultData.getBindQQFlag() == 1;

        // Renders every row once the session and fields are filled.
        initData(imageView);
    }

    private void handleUpdateMemberInfoSuccess(UpdateMemberInfoResultBean resultData) {
        baseView.dismissProgressView();

        // A non-empty pointOut from the server replaces the default success text.
        SnackBarUtil.showSnackBar((Activity) context,
                TextUtils.isEmpty(resultData.getPointOut()) ? "修改成功!" : resultData.getPointOut());

        // The pending value is committed only here, so a failed request leaves the session and
        // view unchanged.
        if (currentUpdate == UPDATE_SEX) {// 修改性别
            if (currentTempSex != null) {
                mSession.setGender(currentTempSex);
                initSex();
            }
        } else if (currentUpdate == UPDATE_BIRTHDAY) {
            if (currentTempBirthday != null) {
                // Stores a formatted date built from the seconds value, not the raw timestamp;
                // initBirthday then locks the row because the birthday is now non-empty.
                mSession.setBirthday(FormatTimeUtils.formatYmdTime(Long.parseLong(currentTempBirthday)));
                initBirthday();
            }
        }
    }

    private void handleUploadImg(UploadImgResultBean resultData) {
        // Keeps the progress view up while the second request, updateHeadImg, runs.
        baseView.showProgressView();

        List<UploadImgResultBean.MyResultDetail> result = resultData.getResult();

        // A null result ends the upload with the failure message; an empty list still continues
        // with an empty id string.
        if (result == null) {
            baseView.dismissProgressView();
            SnackBarUtil.showSnackBar((Activity) context,
                    R.string.self_prompt_uploadheadimg_failure);

            baseView.onUploadFaceError();
            return;
        }

        // Joins the returned values with commas and no trailing comma, e.g. values [a, b, c] give
        // "a,b,c".
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < result.size(); i++) {
            ids.append(result.get(i).getValue());
            if (i != (result.size() - 1)) {
                ids.append(",");
            }
        }

        // Second step of the avatar change: the server updates the head image from the uploaded
        // image ids.
        addDisposable(AppRetrofitManager.getInstance().updateHeadImg(
                new ZpApiRequestListener<UpdateMemberInfoResultBean>() {
                    @Override
                    public void onSuccess(UpdateMemberInfoResultBean objs) {
                        handleUploadHeadImgSuccess(objs);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        baseView.dismissProgressView();
                        // The view is notified of the failure before the message is shown, for
                        // either error kind.
                        baseView.onUploadFaceError();
                        if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                            SnackBarUtil.showSnackBar((Activity) context,
                                    R.string.self_prompt_uploadheadimg_failure);
                        } else {
                            SnackBarUtil.showSnackBar((Activity) context, strMsg);
                        }
                    }
                },
                ids.toString())
        );
    }

    /**
     * Asks the server whether the account in openid is already bound for the given source ("1" or
     * "2"); success continues in handleCheckIsRegisteAccountSuccess.
     */
    private void isRegist(String source) {
        addDisposable(AppRetrofitManager.getInstance().isRegist(
                new ZpApiRequestListener<ThirdBindBean>() {
                    @Override
                    public void onSuccess(ThirdBindBean objs) {
                        handleCheckIsRegisteAccountSuccess(objs);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        baseView.dismissProgressView();
                        // The row to restore comes from lastBindFlag, set by
                        // onThirdPlatformLoginSuccess, not from the source argument.
                        if (lastBindFlag == SOURCE_WEIXIN) {
                            baseView.setBindWeixinLayoutEnabled(true);
                            if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                                SnackBarUtil.showSnackBar((Activity) context,
                                        R.string.self_prompt_bindweixin_failure);
                            } else {
                                SnackBarUtil.showSnackBar((Activity) context, strMsg);
                            }
                        } else if (lastBindFlag == SOURCE_QQ) {
                            baseView.setBindQQLayoutEnabled(true);
                            if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                                SnackBarUtil.showSnackBar((Activity) context,
                                        R.string.self_prompt_bindQQ_failure);
                            } else {
                                SnackBarUtil.showSnackBar((Activity) context, strMsg);
                            }
                        }
                    }
                },
                source, openid)
        );
    }

    /**
     * Final bind step, reached only from handleCheckIsRegisteAccountSuccess when the account is
     * not yet bound; it sends the same source and openid.
     */
    private void bindAccount(String source) {
        addDisposable(AppRetrofitManager.getInstance().bindAccount(
                new ZpApiRequestListener<BindAccountResultBean>() {
                    @Override
                    public void onSuccess(BindAccountResultBean objs) {
                        handleBindAccountSuccess(objs);
                    }

                    @Override
                    public void onError(int errorNo, String strMsg) {
                        baseView.dismissProgressView();
                        // Same recovery as the isRegist error: re-enable the row chosen by
                        // lastBindFlag so the user can retry.
                        if (lastBindFlag == SOURCE_WEIXIN) {
                            baseView.setBindWeixinLayoutEnabled(true);
                            if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                                SnackBarUtil.showSnackBar((Activity) context,
                                        R.string.self_prompt_bindweixin_failure);
                            } else {
                                SnackBarUtil.showSnackBar((Activity) context, strMsg);
                            }
                        } else if (lastBindFlag == SOURCE_QQ) {
                            baseView.setBindQQLayoutEnabled(true);
                            if (errorNo == ZpNetSubscriber.CODE_FAILED) {
                                SnackBarUtil.showSnackBar((Activity) context,
                                        R.string.self_prompt_bindQQ_failure);
                            } else {
                                SnackBarUtil.showSnackBar((Activity) context, strMsg);
                            }
                        }
                    }
                },
                source, openid));
    }

    /**
     * Only shows the message and notifies the view; imageUrl is not updated here, so initData
     * keeps the previous URL until the next loadData.
     */
    private void handleUploadHeadImgSuccess(UpdateMemberInfoResultBean resultData) {
        baseView.dismissProgressView();
        SnackBarUtil.showSnackBar((Activity) context,
                TextUtils.isEmpty(resultData.getPointOut()) ? context.getString(R.string.self_prompt_uploadheadimg_success) : resultData.getPointOut());

        baseView.onUploadFaceSuccess();
    }

    private void handleCheckIsRegisteAccountSuccess(ThirdBindBean resultData) {
        // The source echoed in the result, not lastBindFlag, decides which row gets the
        // already-bound message and is re-enabled.
        if (resultData.isOk()) {// true已绑定过，false未绑定
            if (StringUtil.isNotNull(resultData.getSource())) {
                if ("1".equals(resultData.getSource())) {
                    baseView.dismissProgressView();
                    baseView.setBindWeixinLayoutEnabled(true);
                    SnackBarUtil.showSnackBar((Activity) context,
                            R.string.self_prompt_bindweixin_havebind);
                } else if ("2".equals(resultData.getSource())) {
                    baseView.dismissProgressView();
                    baseView.setBindQQLayoutEnabled(true);
                    SnackBarUtil.showSnackBar((Activity) context,
                            R.string.self_prompt_bindQQ_havebind);
                }
            }
        } else {
            // Not bound yet: the row stays disabled and the progress view shown at login success
            // stays up until bindAccount's callback dismisses it.
            if (openid != null && StringUtil.isNotNull(resultData.getSource())) {
                if ("1".equals(resultData.getSource())) {
                    baseView.setBindWeixinLayoutEnabled(false);
                    bindAccount("1");
                } else if ("2".equals(resultData.getSource())) {
                    baseView.setBindQQLayoutEnabled(false);
                    bindAccount("2");
                }
            }
        }
    }

    private void handleBindAccountSuccess(BindAccountResultBean resultData) {
        // On success the session openId is saved, the row shows as bound with no arrow and is
        // disabled, and the flag is set so a later initData keeps that state.
        if (StringUtil.isNotNull(resultData.getSource())) {
            if ("1".equals(resultData.getSource())) {// 微信
                baseView.dismissProgressView();
                mSession.setOpenId(openid);
                SnackBarUtil.showSnackBar((Activity) context, TextUtils.isEmpty(resultData.getPointOut()) ? "绑定成功！" : resultData.getPointOut());
                baseView.setBindWeixinText(context.getString(R.string.self_have_bind));
                baseView.dismissBindWeixinArrowImg();
                baseView.setBindWeixinLayoutEnabled(false);
                isBindWeixin = true;
            } else if ("2".equals(resultData.getSource())) {// qq
                baseView.dismissProgressView();
                mSession.setOpenId(openid);
                SnackBarUtil.showSnackBar((Activity) context, TextUtils.isEmpty(resultData.getPointOut()) ? "绑定成功！" : resultData.getPointOut());
                baseView.setBindQQText(context.getString(R.string.self_have_bind));
                baseView.dismissBindQQArrowImg();
                baseView.setBindQQLayoutEnabled(false);
                isBindQQ = true;
            }
        }
    }

    // -------------------------------------- 数据处理 end --------------------------------------


    // -------------------------------------- OnThirdPlatformLoginListener start --------------------------------------
    @Override
    public void onThirdPlatformLoginStart(SHARE_MEDIA type) {
        // Disables the row while authorization runs so it cannot be tapped again; other platform
        // types only show progress.
        baseView.showProgressView();
        switch (type) {
            case WEIXIN:
                baseView.setBindWeixinLayoutEnabled(false);
                break;
            case QQ:
                baseView.setBindQQLayoutEnabled(false);
                break;
        }
    }

    @Override
    public void onThirdPlatformLoginSuccess(SHARE_MEDIA type, ThirdPlatformLoginManager.ThirdPlatformLoginResult loginResult) {
        switch (type) {
            case WEIXIN:
                baseView.showProgressView();
                baseView.setBindWeixinLayoutEnabled(false);
                // The unionid from the login result is what the presenter stores in openid and
                // sends to the server.
                openid = loginResult.getUnionid();
                // Set before isRegist is sent so its error handler can tell which row to
                // re-enable.
                lastBindFlag = SOURCE_WEIXIN;
                isRegist("1");
                break;
            case QQ:
                baseView.showProgressView();
                baseView.setBindQQLayoutEnabled(false);
                openid = loginResult.getUnionid();
                lastBindFlag = SOURCE_QQ;
                isRegist("2");
                break;
        }
    }

    @Override
    public void onThirdPlatformLoginFailure(SHARE_MEDIA type, int errorType) {
        // errorType 1 shows the not-installed message and 2 the authorization error; for any other
        // value progress is dismissed but the row stays disabled from onThirdPlatformLoginStart.
        baseView.dismissProgressView();
        switch (type) {
            case WEIXIN:
                if (errorType == 1) {
                    baseView.setBindWeixinLayoutEnabled(true);
                    SnackBarUtil.showSnackBar((Activity) context,
                            R.string.login_prompt_weixin_uninstall_error);
                } else if (errorType == 2) {
                    baseView.setBindWeixinLayoutEnabled(true);
                    SnackBarUtil.showSnackBar((Activity) context,
                            R.string.login_prompt_weixin_auth_error);
                }
                break;
            case QQ:
                if (errorType == 1) {
                    baseView.setBindQQLayoutEnabled(true);
                    SnackBarUtil.showSnackBar((Activity) context,
                            R.string.login_prompt_qq_uninstall_error);
                } else if (errorType == 2) {
                    baseView.setBindQQLayoutEnabled(true);
                    SnackBarUtil.showSnackBar((Activity) context,
                            R.string.login_prompt_qq_auth_error);
                }
                break;
        }
    }
    // -------------------------------------- OnThirdPlatformLoginListener end --------------------------------------

}
