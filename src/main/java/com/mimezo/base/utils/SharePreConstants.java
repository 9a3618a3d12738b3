/*
 * Names of SharedPreferences files and keys that SharePreUtil reads and writes; some constants
 * serve as both a file name and the key inside that file.
 */
package com.mimezo.base.utils;

public interface SharePreConstants {
    /**
     * Used as the key in both the barrage_status file and the privacy_status file; the files are
     * separate, so the two values do not clash.
     */
    String BARRAGE_STASUT_KEY = "barrage_status_key";
    String BARRAGE_STASUT_PREFERENCE = "barrage_status";
    /**
     * Used as a file name; the file holds the boolean key zhuGeState.
     */
    String BARRAGE_ZG_KEY = "zg_status";
    String RECMM_STASUT_KEY = "recmm_status_key";
    String RECMM_STASUT_PREFERENCE = "recmm_status";
    String HIGH_LIGHT_STASUT_PREFERENCE = "high_light_status";
    String HIGH_LIGHT_KEY_PERSONALINFO = "high_light_key_personal_info";
    String HIGH_LIGHT_PRODUCT_BARRAGE = "high_light_key_barrage";
    String HIGH_LIGHT_PRODUCT_NAME_CLICK = "high_light_key_name_click";
    String HIGH_LIGHT_ATTENTION_BRAND = "high_light_key_attention_brand";
    String HIGH_LIGHT_QUICK_ALERT = "high_light_quick_alert";
    String USERNAME = "username";
    String PERSONAL = "personal";
    String HISTORY_WORDS = "historywords";
    String HISTORY_DISCOVER_WORDS = "historydiscoverwords";
    String HISTORY_WORDS_DEFAULT = "historywords_default";
    String HISTORY_WORDS_DEFAULT_DISCOVERY = "historywords_default_discovery";
    String TIMES_HAVE_PLAY_VIDEO = "times_have_play_video";
    String TIMES_HAVE_PLAY_VIDEO_KAY = "times_have_play_video_key";
    String PRIVACY_STATUS = "privacy_status";
    String DAY_HAVE_SHAKED = "day_have_shaked";
    String ORDER_SEARCH_LIST = "order_search_list";

}
