/*
 * Persists Session's values in the default SharedPreferences and loads them back. As an Observer,
 * it receives (key, value) pairs from each notifying Session setter and appends them to a locked
 * queue. It then starts a delayed writer thread unless one is still alive; that thread sleeps five
 * seconds and drains everything queued so far into one editor. writePreferenceQuickly skips the
 * delay. readPreference returns every known key with a typed default, and close() drops both the
 * preferences and the singleton.
 */
package com.mimezo.base.userinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;

public class SessionManager implements Observer {
    private static SessionManager mInstance;
    private SharedPreferences mPreference;
    /**
     * Pairs waiting to be written, in arrival order. Every access locks the list itself, because
     * setters and writer threads run on different threads.
     */
    private final LinkedList<Pair<String, Object>> mUpdateQueue = new LinkedList<>();
    /**
     * The last writer thread started; writePreferenceSlowly checks it so that a second delayed
     * writer is not started.
     */
    private Thread mCurrentUpdateThread;

    /**
     * These two keys are read with defaults by readPreference but never set by Session. The expire
     * key is the only one written with putLong.
     */
    private static final String P_LUXURY_LOGINCOUNT = "pref.luxury.login.count";
    private static final String P_LUXURY_TOKENEXPIRE = "pref.luxury.tokenExpire";

    /**
     * app的用户唯一标识
     */
    private static final String P_UID = "pref.luxuryid";
    /**
     * 登录状态标识
     */
    static final String P_ISLOGIN = "pref.isLogin";
    /**
     * 用户名
     */
    static final String P_LUXURY_USERNAME = "pref.luxury.username";
    /**
     * 用户登录密码
     */
    static final String P_LUXURY_PASSWORD = "pref.luxury.password";
    /**
     * 用户id
     */
    static final String P_LUXURY_MEMBERID = "pref.luxury.memberid";
    /**
     * 用户昵称
     */
    static final String P_LUXURY_NICKNAME = "pref.luxury.returnusername";
    /**
     * 用户token
     */
    static final String P_LUXURY_TOKEN = "pref.luxury.token";
    /**
     * 用户绑定的手机号码
     */
    static final String P_LUXURY_PHONE = "pref.luxury.phone";
    /**
     * 推送设备的标识
     */
    static final String P_LUXURY_DEVICETOKEN = "pref.luxury.devicetoken";
    /**
     * 唯一标识
     */
    static final String P_LUXURY_DEVICEID = "pref.luxury.deviceid";
    /**
     * 用户是否接受推送消息
     */
    static final String P_LUXURY_RECEIVEMSG = "pref.luxury.message.receive";

    /**
     * 图片显示模式
     */
    static final String P_LUXURY_PICMODEL = "pref.luxury.pic.showmodel";
    /**
     * openid
     */
    static final String P_LUXURY_OPENID = "pref.luxury.openid";

    //性别、生日
    static final String P_LUXURY_GENDER = "pref.luxury.gender";

    static final String P_LUXURY_BIRTHDAY = "pref.luxury.birthday";

    //推送开关
    static final String P_LUXURY_ISPUSHENABLED = "pref.luxury.isPushEnabled";

    //购物车商品数量
    static final String P_LUXURY_CARTNUM = "pref.luxury.cartnum";

    //是否设置了分期支付密码
    static final String P_LUXURY_HAVEINSTALLMENTPWD = "pref.luxury.haveInstallmentPwd";

    //是否设置了登录密码
    static final String P_LUXURY_HAVELOGINPWD = "pref.luxury.haveLoginPwd";

    /**
     * Looked up once when the class loads; null if Editor has no apply method.
     */
    private static final Method sApplyMethod = findApplyMethod();

    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Calls apply through reflection when it was found and returns straight away. If apply is
     * absent or the call throws, this falls through to commit, which writes synchronously and
     * blocks the caller.
     */
    public static void apply(SharedPreferences.Editor editor) {
        if (sApplyMethod != null) {
            try {
                sApplyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        editor.commit();
    }

    /**
     * Uses the default preferences of the given context; only the context passed on the first
     * get() is ever used.
     */
    private SessionManager(final Context context) {
        synchronized (this) {
            if (mPreference == null) {
                mPreference = PreferenceManager.getDefaultSharedPreferences(context);
            }
        }
    }

    /**
     * Creates the instance on the first call only; contexts passed later are ignored.
     */
    public static SessionManager get(final Context context) {
        if (mInstance == null) {
            mInstance = new SessionManager(context);
        }
        return mInstance;
    }

    /**
     * After this, readPreference returns null and the next get() builds a new instance.
     */
    public void close() {
        mPreference = null;
        mInstance = null;
    }

    private boolean isPreferenceNull() {
        return mPreference == null;
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Data that is not a Pair is ignored. The pair is queued under the list lock, then a
        // delayed write is scheduled, so repeated notifications within the delay share one writer.
        if (data instanceof Pair<?, ?>) {
            synchronized (mUpdateQueue) {
                mUpdateQueue.add((Pair<String, Object>) data);
            }
            writePreferenceSlowly();
        }
    }

    private void writePreferenceSlowly() {
        // While a writer is still alive, nothing new starts and the pair waits for that writer's
        // drain. The new thread sleeps 5000 ms, so three setters called in that window, for
        // example, reach one editor and one apply. An interrupt just ends the sleep early.
        if (mCurrentUpdateThread == null || !mCurrentUpdateThread.isAlive()) {
            mCurrentUpdateThread = new Thread() {
                @Override
                public void run() {
                    // sleep 5s
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    writePreference();
                }
            };

            mCurrentUpdateThread.setPriority(Thread.MAX_PRIORITY);
            mCurrentUpdateThread.start();
        }
    }

    void writePreferenceQuickly() {
        // Starts a writer with no delay every time and overwrites mCurrentUpdateThread. A delayed
        // writer that is already sleeping still runs later and drains whatever has been queued
        // since.
        mCurrentUpdateThread = new Thread() {
            @Override
            public void run() {
                writePreference();
            }
        };

        mCurrentUpdateThread.setPriority(Thread.MAX_PRIORITY);
        mCurrentUpdateThread.start();
    }

    private void writePreference() {
        final SharedPreferences.Editor editor = mPreference.edit();

        // Drains the whole queue under its lock in FIFO order, so a later pair for the same key
        // overwrites an earlier one in the editor: setCartNum("2") then setCartNum("3") saves "3".
        synchronized (mUpdateQueue) {
            while (!mUpdateQueue.isEmpty()) {
                final Pair<String, Object> pair = mUpdateQueue.remove();
                String key = pair.first;
                // The value type is chosen by key, not by the value. These four keys must carry
                // Boolean, the next two Integer, the expire key Long and every other key a String,
                // or the cast throws. A new key that is not a string needs its own branch here.
                if (P_ISLOGIN.equals(key) || P_LUXURY_ISPUSHENABLED.equals(key)||
                        P_LUXURY_HAVEINSTALLMENTPWD.equals(key)||P_LUXURY_HAVELOGINPWD.equals(key)) { //仅boolean
                    editor.putBoolean(key, (Boolean) pair.second);

                } else if (P_LUXURY_PICMODEL.equals(key) || P_LUXURY_RECEIVEMSG.equals(key)) { //仅int型
                    editor.putInt(key, (Integer) pair.second);

                } else if (P_LUXURY_TOKENEXPIRE.equals(key)) {
                    editor.putLong(key, (Long) pair.second);

                } else {
                    editor.putString(key, (String) pair.second);
                }
            }
        }
        apply(editor);
    }

    /**
     * Returns null once close() has cleared the preferences. Otherwise every key is present with a
     * default: empty strings, false, 0, "0" for the cart count and true for the push switch.
     */
    HashMap<String, Object> readPreference() {
        final HashMap<String, Object> items;

        if (isPreferenceNull()) {
            return null;
        }

        items = new HashMap<>();
        items.put(P_UID, mPreference.getString(P_UID, ""));
        items.put(P_ISLOGIN, mPreference.getBoolean(P_ISLOGIN, false));
        items.put(P_LUXURY_DEVICEID, mPreference.getString(P_LUXURY_DEVICEID, ""));
        items.put(P_LUXURY_USERNAME, mPreference.getString(P_LUXURY_USERNAME, ""));
        items.put(P_LUXURY_PASSWORD, mPreference.getString(P_LUXURY_PASSWORD, ""));
        items.put(P_LUXURY_MEMBERID, mPreference.getString(P_LUXURY_MEMBERID, ""));
        items.put(P_LUXURY_TOKEN, mPreference.getString(P_LUXURY_TOKEN, ""));
        items.put(P_LUXURY_TOKENEXPIRE, mPreference.getLong(P_LUXURY_TOKENEXPIRE, 0L));
        items.put(P_LUXURY_OPENID, mPreference.getString(P_LUXURY_OPENID, ""));
        items.put(P_LUXURY_PHONE, mPreference.getString(P_LUXURY_PHONE, ""));
        items.put(P_LUXURY_NICKNAME, mPreference.getString(P_LUXURY_NICKNAME, ""));
        items.put(P_LUXURY_GENDER, mPreference.getString(P_LUXURY_GENDER, ""));
        items.put(P_LUXURY_BIRTHDAY, mPreference.getString(P_LUXURY_BIRTHDAY, ""));
        items.put(P_LUXURY_LOGINCOUNT, mPreference.getInt(P_LUXURY_LOGINCOUNT, 0));
        items.put(P_LUXURY_CARTNUM, mPreference.getString(P_LUXURY_CARTNUM, "0"));
        items.put(P_LUXURY_RECEIVEMSG, mPreference.getInt(P_LUXURY_RECEIVEMSG, 0));
        items.put(P_LUXURY_PICMODEL, mPreference.getInt(P_LUXURY_PICMODEL, 0));
        items.put(P_LUXURY_ISPUSHENABLED, mPreference.getBoolean(P_LUXURY_ISPUSHENABLED, true));
        items.put(P_LUXURY_HAVEINSTALLMENTPWD, mPreference.getBoolean(P_LUXURY_HAVEINSTALLMENTPWD, false));
        items.put(P_LUXURY_HAVELOGINPWD, mPreference.getBoolean(P_LUXURY_HAVELOGINPWD, false));

        return items;
    }
}
