/*
 * Reads and writes app settings through Android SharedPreferences, each setting in its own
 * preferences file and often under a key with the same name as the file. Getters return a fixed
 * default when nothing was stored, and that default differs per setting: null, empty text, false,
 * true or 0. Search history is kept per member as one comma-joined string under historyType plus
 * member id, newest first. Methods that return boolean use commit and report success
 * synchronously, while void setters use apply. Methods without a Context parameter use BaseApp or
 * its application context.
 */
package com.mimezo.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mimezo.base.BaseApp;
import com.mimezo.base.userinfo.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SharePreUtil {

    /**
     * Serves as both the file name and the key for the stored device id.
     */
    public static final String APP_DEVICE_ID = "appDeviceIdDefault";
    public static final String APP_DEVICE_ID_FROM = "appDeviceIdDefaultName";
    /**
     * getPrivacyStatus treats a stored device id equal to this value the same as having no id.
     */
    public static final String APP_DEVICE_ID_DEFAULT = "000000000";
    public static final String HOME_PAGE_DEFAULT = "homePageDefault";
    public static final String USER_IMAGE = "userImage";
    public static final String USER_UNREAD_NUM = "userUnreadNum";
    public static final String USER_UNREAD_MSG_NUM = "userUnreadMsgNum";


    /**
     * A null text is stored as "", so after this call getHomePageDefault returns "" rather than
     * null; null comes back only if nothing was ever stored.
     */
    public static void setHomePageDefault(Context mContext, String text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                HOME_PAGE_DEFAULT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (text == null) {
            text = "";
        }
        editor.putString(HOME_PAGE_DEFAULT, text);
        editor.apply();
    }

    public static String getHomePageDefault(Context mContext) {
        String apiDeviceText = "";
        SharedPreferences sp = mContext.getSharedPreferences(
                HOME_PAGE_DEFAULT, Context.MODE_PRIVATE);
        apiDeviceText = sp.getString(HOME_PAGE_DEFAULT, null);
        return apiDeviceText;
    }

    /**
     * Empty text becomes null, and putString with null removes the key, so getDefaultDeviceId then
     * returns null. This is the reverse of the null handling in setHomePageDefault.
     */
    public static void setDefaultDeviceId(Context mContext, String text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                APP_DEVICE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (TextUtils.isEmpty(text)) {
            text = null;
        }
        editor.putString(APP_DEVICE_ID, text);
        editor.apply();
    }

    public static String getDefaultDeviceId(Context mContext) {
        String apiDeviceText = "";
        SharedPreferences sp = mContext.getSharedPreferences(
                APP_DEVICE_ID, Context.MODE_PRIVATE);
        apiDeviceText = sp.getString(APP_DEVICE_ID, null);
        return apiDeviceText;
    }

    /**
     * Same rule as setDefaultDeviceId: empty or null text removes the stored value.
     */
    public static void setDefaultDeviceIdFrom(Context mContext, String text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                APP_DEVICE_ID_FROM, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (TextUtils.isEmpty(text)) {
            text = null;
        }
        editor.putString(APP_DEVICE_ID_FROM, text);
        editor.apply();
    }

    public static String getDefaultDeviceIdFrom(Context mContext) {
        String apiDeviceText = "";
        SharedPreferences sp = mContext.getSharedPreferences(
                APP_DEVICE_ID_FROM, Context.MODE_PRIVATE);
        apiDeviceText = sp.getString(APP_DEVICE_ID_FROM, null);
        return apiDeviceText;
    }

    /**
     * Null becomes "", as in setHomePageDefault, so getKeyWordDefault returns null only when
     * nothing was ever set.
     */
    public static void setKeyWordDefault(Context mContext, String text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                SharePreConstants.HISTORY_WORDS_DEFAULT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (text == null) {
            text = "";
        }
        editor.putString(SharePreConstants.HISTORY_WORDS_DEFAULT, text);
        editor.apply();
    }

    public static String getKeyWordDefault(Context mContext) {
        String keyWord = "";
        SharedPreferences sp = mContext.getSharedPreferences(
                SharePreConstants.HISTORY_WORDS_DEFAULT, Context.MODE_PRIVATE);
        keyWord = sp.getString(SharePreConstants.HISTORY_WORDS_DEFAULT, null);
        return keyWord;
    }

    /**
     * Same handling as setKeyWordDefault, in its own file.
     */
    public static void setKeyWordDefaultDiscovery(Context mContext, String text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                SharePreConstants.HISTORY_WORDS_DEFAULT_DISCOVERY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (text == null) {
            text = "";
        }
        editor.putString(SharePreConstants.HISTORY_WORDS_DEFAULT_DISCOVERY, text);
        editor.apply();
    }

    public static String getKeyWordDefaultDiscovery(Context mContext) {
        String keyWord = "";
        SharedPreferences sp = mContext.getSharedPreferences(
                SharePreConstants.HISTORY_WORDS_DEFAULT_DISCOVERY, Context.MODE_PRIVATE);
        keyWord = sp.getString(SharePreConstants.HISTORY_WORDS_DEFAULT_DISCOVERY, null);
        return keyWord;
    }

    /**
     * Moves word to the front of the history list. Every earlier entry equal to it, ignoring case,
     * is dropped, and the rest keep their order. Example: stored "b,a,c," and word "A" give split
     * [b, a, c], rest "b,c," and new value "A,b,c,". Empty words are ignored. The stored string
     * keeps every entry; the 15-entry limit applies only in getHistoryWord.
     */
    public static void setHistoryWord(Context mContext, String word, String historyType) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        // The member id is appended to the key, so each member has a separate list inside the same
        // historyType file; a null id is appended as the text null.
        String memberId = Session.get().getMemberId();
        SharedPreferences sp = mContext.getSharedPreferences(
                historyType, Context.MODE_PRIVATE);
        String wordsHistoryCache = sp.getString(historyType + memberId, "");
        // The stored value ends with a comma. split drops the trailing empty string, and the
        // isEmpty check below skips any other empty piece.
        String[] str = wordsHistoryCache.split(",");
        StringBuilder rest = new StringBuilder();
        for (String aStr : str) {
            if (!aStr.isEmpty() && !word.equalsIgnoreCase(aStr)) {
                rest.append(aStr).append(",");
            }
        }
        wordsHistoryCache = rest.toString();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(historyType + memberId, word + "," + wordsHistoryCache);
        editor.apply();
    }

    /**
     * Writes an empty string rather than removing the key; getHistoryWord treats that the same as
     * having no history and returns an empty list.
     */
    public static void clearHistoryWord(Context mContext, String historyType) {
        String memberId = Session.get().getMemberId();
        SharedPreferences sp = mContext.getSharedPreferences(
                historyType, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(historyType + memberId, "");
        editor.apply();
    }

    /**
     * Returns the current member's history, newest first, with at most 15 entries; the result is
     * never null.
     */
    public static List<String> getHistoryWord(Context mContext, String historyType) {
        String memberId = Session.get().getMemberId();
        SharedPreferences sp = mContext.getSharedPreferences(
                historyType, Context.MODE_PRIVATE);
        String string = sp.getString(historyType + memberId, "");
        List<String> data = new ArrayList<>();
        // This check is needed because splitting "" yields one empty element, which would show up
        // as a blank entry.
        if (!"".equals(string)) {
            Collections.addAll(data, string.split(","));
            // Example: with 20 stored entries, only the 15 newest are returned, and the stored
            // string is not shortened.
            if (data.size() > 15) {
                List<String> result = new ArrayList<>();
                for (int i = 0; i < 15; i++) {
                    result.add(data.get(i));
                }
                return result;
            }
            return data;
        } else {
            return data;
        }
    }

    public static void saveUserName(Context mContext, String userName) {
        SharedPreferences sp = mContext.getSharedPreferences(
                SharePreConstants.PERSONAL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SharePreConstants.USERNAME, userName);
        editor.apply();
    }

    public static String getUserName(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SharePreConstants.PERSONAL, Context.MODE_PRIVATE);
        return sp.getString(SharePreConstants.USERNAME, "");

    }

    /**
     * Only ever writes true, so a highlight key stays true once saved; getHighLightStatus returns
     * false for keys that were never saved.
     */
    public static void saveHighLightStatus(Context mContext, String HighLightKey) {
        SharedPreferences.Editor edit = mContext.getSharedPreferences(SharePreConstants.HIGH_LIGHT_STASUT_PREFERENCE, Context.MODE_PRIVATE).edit();
        edit.putBoolean(HighLightKey, true);
        edit.apply();
    }

    public static boolean getHighLightStatus(Context mContext, String HighLightKey) {
        SharedPreferences sp = mContext.getSharedPreferences(SharePreConstants.HIGH_LIGHT_STASUT_PREFERENCE, Context.MODE_PRIVATE);
        return sp.getBoolean(HighLightKey, false);
    }

    /**
     * Stored in the file named by BARRAGE_ZG_KEY under the key zhuGeState; reads default to false.
     */
    public static void saveZgTypeStatus(Context mContext, boolean zgState) {
        SharedPreferences sp = mContext.getSharedPreferences(SharePreConstants.BARRAGE_ZG_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("zhuGeState", zgState);
        edit.apply();
    }

    public static boolean getZgTypeStatus(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SharePreConstants.BARRAGE_ZG_KEY, Context.MODE_PRIVATE);
        return sp.getBoolean("zhuGeState", false);
    }

    /**
     * Uses commit, so the write finishes before returning and the result reports whether it was
     * saved.
     */
    public static boolean saveBarrageStatus(Context mContext, boolean barrageStatus) {
        SharedPreferences sp = mContext.getSharedPreferences(SharePreConstants.BARRAGE_STASUT_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SharePreConstants.BARRAGE_STASUT_KEY, barrageStatus);
        return editor.commit();
    }

    /**
     * A null context falls back to the BaseApp application context. The default is true, so
     * barrage stays on until false is saved.
     */
    public static boolean getBarrageStatus(Context mContext) {
        Context applicationContext;
        if (mContext == null) {
            applicationContext = BaseApp.getInstance().getApplicationContext();
        } else {
            applicationContext = mContext;
        }
        SharedPreferences sp = applicationContext.getSharedPreferences(SharePreConstants.BARRAGE_STASUT_PREFERENCE, Context.MODE_PRIVATE);
        return sp.getBoolean(SharePreConstants.BARRAGE_STASUT_KEY, true);
    }

    /**
     * Same pattern as saveBarrageStatus, in its own file.
     */
    public static boolean saveRecmmStatus(Context mContext, boolean recmmStatus) {
        SharedPreferences sp = mContext.getSharedPreferences(SharePreConstants.RECMM_STASUT_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SharePreConstants.RECMM_STASUT_KEY, recmmStatus);
        return editor.commit();
    }

    /**
     * Same null-context fallback and true default as getBarrageStatus.
     */
    public static boolean getRecmmStatus(Context mContext) {
        Context applicationContext;
        if (mContext == null) {
            applicationContext = BaseApp.getInstance().getApplicationContext();
        } else {
            applicationContext = mContext;
        }
        SharedPreferences sp = applicationContext.getSharedPreferences(SharePreConstants.RECMM_STASUT_PREFERENCE, Context.MODE_PRIVATE);
        return sp.getBoolean(SharePreConstants.RECMM_STASUT_KEY, true);
    }

    /**
     * clear() empties the whole file in the same commit, and Android applies the clear before the
     * put, so the file ends up holding only this one value.
     */
    public static boolean saveTimesForDayHavePlayVideo(Context context, String string) {
        SharedPreferences sp = context.getSharedPreferences(
                SharePreConstants.TIMES_HAVE_PLAY_VIDEO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.putString(SharePreConstants.TIMES_HAVE_PLAY_VIDEO_KAY, string);
        return editor.commit();
    }

    /**
     * Returns null when nothing was saved.
     */
    public static String getTimesForDayHavePlayVideo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SharePreConstants.TIMES_HAVE_PLAY_VIDEO, Context.MODE_PRIVATE);
        return sp.getString(SharePreConstants.TIMES_HAVE_PLAY_VIDEO_KAY, null);
    }

    /**
     * Stores an int in the NetEnvironmentType file; getNetEnvironmentType returns 0 when nothing
     * was saved.
     */
    public static boolean saveNetEnvironmentType(Context context, int environmentType) {
        SharedPreferences sp = context.getSharedPreferences(
                "NetEnvironmentType", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("environmentType", environmentType);
        return editor.commit();
    }

    public static int getNetEnvironmentType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(
                "NetEnvironmentType", Context.MODE_PRIVATE);
        return sp.getInt("environmentType", 0);
    }

    /**
     * Always writes through the BaseApp application context, under the BARRAGE_STASUT_KEY key in
     * the privacy_status file.
     */
    public static boolean savePrivacyStatus(boolean privacyStatuseatus) {
        SharedPreferences sp = BaseApp.getInstance().getApplicationContext().getSharedPreferences(
                SharePreConstants.PRIVACY_STATUS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SharePreConstants.BARRAGE_STASUT_KEY, privacyStatuseatus);
        return editor.commit();
    }

    /**
     * When no privacy status was ever saved, the default comes from the device id: it is true only
     * if a non-empty id other than APP_DEVICE_ID_DEFAULT is stored. Example: with no id stored,
     * getDefaultDeviceId returns null, isEmpty is true and the default is false; an id of
     * 000000000 also gives false.
     */
    public static boolean getPrivacyStatus() {
        Context mContext = BaseApp.getInstance().getApplicationContext();
        SharedPreferences sp = mContext.getSharedPreferences(SharePreConstants.PRIVACY_STATUS, Context.MODE_PRIVATE);
        return sp.getBoolean(SharePreConstants.BARRAGE_STASUT_KEY, !TextUtils.isEmpty(SharePreUtil
                .getDefaultDeviceId(mContext)) && !SharePreUtil.APP_DEVICE_ID_DEFAULT.equals(SharePreUtil
                .getDefaultDeviceId(mContext)));
    }

    /**
     * Saved through saveIntData, so userPlusState is both the file name and the key.
     */
    public static void savePlusState(int state) {
        SharePreUtil.saveIntData("userPlusState", state);
    }

    /**
     * Returns true only when the stored value is 1. With nothing stored, getIntData returns 0, so
     * the result is false. The context argument is not used.
     */
    public static boolean getPlusState(Context mContext) {
        return SharePreUtil.getIntData("userPlusState") == 1;
    }

    /**
     * fileName serves as both the preferences file, opened on the BaseApp instance, and the key
     * inside it.
     */
    public static void saveStringData(String fileName, String content) {
        SharedPreferences sp = BaseApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(fileName, content);
        editor.apply();
    }

    /**
     * Returns "" when nothing was saved.
     */
    public static String getStringData(String fileName) {
        SharedPreferences sp = BaseApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getString(fileName, "");
    }

    public static void saveIntData(String fileName, int content) {
        SharedPreferences sp = BaseApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(fileName, content);
        editor.apply();
    }

    /**
     * Returns 0 when nothing was saved; getPlusState relies on this for its false default.
     */
    public static int getIntData(String fileName) {
        SharedPreferences sp = BaseApp.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getInt(fileName, 0);
    }
}
