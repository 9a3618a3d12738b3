/*
 * Holds the app-wide login and user state as a lazily created singleton and mirrors most of its
 * changes to persistent storage. Construction loads the stored values through SessionManager,
 * which is also registered as this object's observer. After that, each persisting setter updates
 * its field, marks the object changed and notifies observers with a (key, value) pair, which
 * SessionManager queues and writes later on a background thread. close() forces the pending write
 * at once. Logging out through setLogin(false) empties the user fields through those same setters
 * and then clears the default preferences.
 */
package com.mimezo.base.userinfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.networkbench.agent.impl.NBSAppAgent;
import com.umeng.message.PushAgent;
import com.mimezo.base.BaseApp;
import com.mimezo.base.utils.Base64;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SystemUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Objects;
import java.util.Observable;

/**
 * 全局APP状态类
 */

public class Session extends Observable {

    /**
     * Taken from BaseApp when the instance is built, so BaseApp must exist before get() is first
     * called.
     */
    private final Context mContext = BaseApp.getInstance().getApplicationContext();
    /**
     * Volatile so the double-checked lock in get() never hands another thread a partly built
     * instance.
     */
    private static volatile Session mInstance;
    /**
     * Set in readSettings. It is both the source of the stored values and the registered observer
     * that persists setter changes.
     */
    private SessionManager mSessionManager;

    /**
     * Creates the single instance on the first call. The constructor reads stored settings
     * synchronously, so the first caller pays for that read.
     */
    public static Session get() {
        if (null == mInstance) {
            synchronized (Session.class) {
                if (null == mInstance) {
                    mInstance = new Session();
                }
            }
        }
        return mInstance;
    }

    /**
     * 登录状态
     */
    private boolean isLogin;
    /**
     * Only setLoginStatusChange writes this, and it is never persisted.
     */
    private boolean isLoginStatusChange;
    /**
     * memberId starts as an empty string and the others as null until readSettings fills them;
     * storage defaults each of them to an empty string.
     */
    private String userName, memberId = "", password, nickName, token, phone, openId;
    private int receiveMsg = 0;
    private String appName;
    private String channel;
    /**
     * Starts empty, which makes getDeviceId fetch a value on demand. It is neither loaded from nor
     * written to storage.
     */
    private String deviceId = "";
    private String deviceToken;
    private String payOrderID; //支付订单id
    /**
     * Kept as a string; storage gives "0" when it was never saved.
     */
    private String cartNum; //购物车商品数量

    //图片显示模式
    private int picShowModel = 0;

    //性别、生日
    private String gender, birthday;

    //推送开关
    private boolean isPushEnabled = true;

    //是否设置了 分期支付密码
    private boolean haveInstallmentPwd;
    //是否设置了登录密码
    private boolean haveLoginPwd;

    private Session() {
        readSettings();
    }

    private void readSettings() {
        // The Runnable is run directly on the calling thread, so every field is set before the
        // constructor returns.
        final Runnable readRunnable = () -> {
            // The observer is registered before any setter can run, so storage sees every later
            // change.
            addObserver(mSessionManager = SessionManager.get(mContext));
            HashMap<String, Object> values = mSessionManager.readPreference();
            // Every key is present in the map with a typed default, so these casts unbox without
            // null checks as long as a map is returned. On a fresh install, for example, isLogin
            // is false, receiveMsg is 0 and isPushEnabled is true.
            isLogin = (boolean) values.get(SessionManager.P_ISLOGIN);
            userName = (String) values.get(SessionManager.P_LUXURY_USERNAME);
            password = (String) values.get(SessionManager.P_LUXURY_PASSWORD);
            memberId = (String) values.get(SessionManager.P_LUXURY_MEMBERID);
            nickName = (String) values.get(SessionManager.P_LUXURY_NICKNAME);
            gender = (String) values.get(SessionManager.P_LUXURY_GENDER);
            birthday = (String) values.get(SessionManager.P_LUXURY_BIRTHDAY);
            phone = (String) values.get(SessionManager.P_LUXURY_PHONE);
            token = (String) values.get(SessionManager.P_LUXURY_TOKEN);
            receiveMsg = (int) values.get(SessionManager.P_LUXURY_RECEIVEMSG);
            picShowModel = (int) values.get(SessionManager.P_LUXURY_PICMODEL);
            openId = (String) values.get(SessionManager.P_LUXURY_OPENID);
            isPushEnabled = ((boolean) values.get(SessionManager.P_LUXURY_ISPUSHENABLED));
            cartNum = (String) values.get(SessionManager.P_LUXURY_CARTNUM);
            haveInstallmentPwd = ((boolean) values.get(SessionManager.P_LUXURY_HAVEINSTALLMENTPWD));
            haveLoginPwd = ((boolean) values.get(SessionManager.P_LUXURY_HAVELOGINPWD));
            getApplicationInfo();
        };
        readRunnable.run();
    }

    /**
     * Reads the app label and the UMENG_CHANNEL manifest meta-data. A failure is printed only and
     * leaves any field not yet set as null; getChannel retries the channel later.
     */
    private void getApplicationInfo() {
        PackageManager packageManager = mContext.getPackageManager();
        try {

            ApplicationInfo appInfo = packageManager.getApplicationInfo(
                    mContext.getPackageName(), PackageManager.GET_META_DATA);
            appName = String.valueOf(appInfo.loadLabel(packageManager));
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            TextUtils.isEmpty(deviceId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Observers hear first, so storage queues the new login flag. A login then signs in the chat
     * helper. A logout zeroes the two unread counters, empties the user fields and posts bus
     * events.
     */
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
        // java.util.Observable skips notification unless setChanged was called first. Observers
        // run synchronously on the caller's thread, and SessionManager.update only queues the
        // pair.
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_ISLOGIN, isLogin));
        if (isLogin) {
            MQChatUtil.getInstance().mqLogin();
        } else {
            SharePreUtil.saveIntData("userUnreadNum", 0);
            SharePreUtil.saveIntData("userUnreadMsgNum", 0);
            // Runs after the isLogin notification, so the logout flag is queued ahead of the
            // emptied fields.
            clearData();
            BusUtils.putBus(8201, 1048839, 8199);
        }
    }

    public String getUserName() { return userName; }

    public void setUserName(String userName) {
        this.userName = userName;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_USERNAME, userName));
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Besides notifying storage, this passes the id to NBSAppAgent as the user identifier, so
     * clearData passes it an empty id too.
     */
    public void setMemberId(String uid) {
        this.memberId = uid;
        NBSAppAgent.setUserIdentifier(uid);
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_MEMBERID, uid));
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_NICKNAME, nickName));
    }

    public String getToken() {
        return token;
    }

    /**
     * A non-null, non-empty token sets BaseApp's isRefreshTokenTimeout to false. An empty or null
     * token leaves that flag alone but is still stored.
     */
    public void setToken(String token) {
        this.token = token;
        if (token != null && !token.isEmpty())
            BaseApp.getInstance().isRefreshTokenTimeout = false;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_TOKEN, token));
    }

    /**
     * Only a one-way digest of the password is kept: callers ask whether a password is set.
     */
    public String getPassword() {
        // Never returns null: a null field and an empty field both come back as an empty string.
        if (password == null || "".equals(password))
            return "";
        return password;
    }

    /**
     * A null argument is ignored and nobody is notified. An empty argument stores "" so logout can
     * clear the field. Any other value is hashed with SHA-256 over its UTF-8 bytes and kept as
     * Base64 text of the 32-byte digest. If hashing throws, the old value is kept but is still
     * sent to observers again.
     */
    public void setPassword(String password) {
        if (password == null)
            return;
        try {
            this.password = password.isEmpty() ? "" : Base64.encode(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_PASSWORD, this.password));
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_PHONE, phone));
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Fetches from SystemUtil only while the cached id is empty or the nine-zero string and
     * BaseApp.isLoadDeviceId is true. Otherwise the cached value is returned, possibly "". Once a
     * real id has been fetched it is reused.
     */
    public String getDeviceId() {
        if ((TextUtils.isEmpty(deviceId) || "000000000".equals(deviceId))&&BaseApp.isLoadDeviceId) {
            deviceId = SystemUtil.getDeviceId(mContext);
        }
        return deviceId;
    }

    /**
     * Not notified, so this value lives only in memory.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Asks PushAgent for its registration id whenever the cached token is empty, so a call that
     * gets nothing is retried on the next call.
     */
    public String getDeviceToken() {
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = PushAgent.getInstance(mContext).getRegistrationId();
        }
        return deviceToken;
    }

    /**
     * Stored under its own key, but readSettings does not load it back, so after a restart the
     * token comes from PushAgent again.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_DEVICETOKEN, deviceToken));
    }

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_CARTNUM, cartNum));
    }

    public int getPicShowModel() {
        return picShowModel;
    }

    public void setPicShowModel(int picShowModel) {
        // The int is boxed to an Integer inside the pair, which SessionManager writes with putInt.
        this.picShowModel = picShowModel;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_PICMODEL, picShowModel));
    }

    public int getReceiveMsg() {
        return receiveMsg;
    }

    public void setReceiveMsg(int isReceiveMsg) {
        this.receiveMsg = isReceiveMsg;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_RECEIVEMSG, isReceiveMsg));
    }

    /**
     * 获取应用的渠道号
     */
    public String getChannel() {
        // Falls back to the manifest value when getApplicationInfo failed or setChannel stored an
        // empty value. The result can still be null.
        if (TextUtils.isEmpty(channel)) {
            channel = getCurrentChannel();
        }
        return channel;
    }

    /**
     * 设置应用的渠道号
     */
    public void setChannel(String channel) {
        // Memory only; unlike most setters, this does not notify storage.
        this.channel = channel;
    }

    /**
     * 是否当前的渠道为百度渠道
     */
    public boolean isBaiduCastChannel() {
        // Does the same lazy fill as getChannel, then makes an exact, case-sensitive match against
        // the fixed channel literal. A channel that is still null after the fill gives false.
        if (channel == null || "".equals(channel)) {
            setChannel(getCurrentChannel());
        }
        return "Baidu_Cast000".equals(channel);
    }


    /**
     * 从清单元数据读取渠道号，失败时返回null
     */
    private String getCurrentChannel() {
        String channel = null;
        try {
            // A missing meta-data key makes requireNonNull throw, and a missing metaData bundle
            // throws as well. Both are caught, so callers get null.
            channel = Objects.requireNonNull(mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL")).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * 立即写入待保存的偏好设置
     */
    public void close() {
        try {
            // Starts an immediate write of the queued pairs on a new thread and returns without
            // waiting for it. Failures are only printed.
            mSessionManager.writePreferenceQuickly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isActive;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getPayOrderID() {
        return payOrderID;
    }

    public void setPayOrderID(String payOrderID) {
        this.payOrderID = payOrderID;
    }

    /**
     * Each setter below notifies observers, so every cleared value is also queued for storage.
     * cartNum becomes "0", which matches the storage default.
     */
    private void clearData() {
        setCartNum("0");
        setMemberId("");
        setPassword("");
        setUserName("");
        setNickName("");
        setToken("");
        setPhone("");
        setOpenId("");
        setGender("");
        setBirthday("");
        setHaveInstallmentPwd(false);
        setHaveLoginPwd(false);
        // Clears every key in the default preferences, the same file SessionManager writes to.
        // Pairs queued by the setters above are written afterwards by its background thread, so
        // those emptied values can reappear in the file.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Stores the Base64 text of the UTF-8 bytes and sends that encoded form to storage, so
     * setOpenId("x") followed by getOpenId() gives "x". A null argument throws inside the try, so
     * the old value is kept and sent again.
     */
    public void setOpenId(String openId) {
        try {
            this.openId = Base64.encode(openId.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_OPENID, this.openId));
    }

    /**
     * Decodes the stored Base64 back to text. A null field or bad encoding is printed and yields
     * "" instead of an exception.
     */
    public String getOpenId() {
        String dePass = "";
        try {
            dePass = new String(Base64.decode(openId), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dePass;
    }

    public String getGender() {

        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_GENDER, gender));
    }

    public String getBirthday() {

        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_BIRTHDAY, birthday));
    }

    public boolean isLoginStatusChange() {
        return isLoginStatusChange;
    }

    /**
     * Memory only. Only a true value sends a local broadcast with the login-changed action; false
     * sends nothing.
     */
    public void setLoginStatusChange(boolean loginStatusChange) {
        isLoginStatusChange = loginStatusChange;
        if (isLoginStatusChange) {
            Intent logChangeIntent = new Intent();
            logChangeIntent.setAction("www.jalrirex.com.login_changed");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(logChangeIntent);
        }
    }

    public boolean isPushEnabled() {
        return isPushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        isPushEnabled = pushEnabled;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_ISPUSHENABLED, pushEnabled));
    }

    public boolean isHaveInstallmentPwd() {
        return haveInstallmentPwd;
    }

    public void setHaveInstallmentPwd(boolean haveInstallmentPwd) {
        this.haveInstallmentPwd = haveInstallmentPwd;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_HAVEINSTALLMENTPWD, haveInstallmentPwd));
    }

    public boolean isHaveLoginPwd() {
        return haveLoginPwd;
    }

    public void setHaveLoginPwd(boolean haveLoginPwd) {
        this.haveLoginPwd = haveLoginPwd;
        super.setChanged();
        super.notifyObservers(new Pair<>(SessionManager.P_LUXURY_HAVELOGINPWD, haveLoginPwd));
    }
}
