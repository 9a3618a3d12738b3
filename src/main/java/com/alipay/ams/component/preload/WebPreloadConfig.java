/*
 * Parses the fields common to every preload entry and decides whether the entry applies to this
 * client. Platform, SDK version and a grayscale percentage must all pass, and the mode letter
 * picks preset ("P") or manifest ("M") loading. The raw JSON is kept so toString can log it.
 */
package com.alipay.ams.component.preload;

import android.text.TextUtils;

import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.util.Constants;
import com.alipay.ams.component.util.GrayscaleChecker;
import com.alipay.ams.component.util.JsonUtils;

import org.json.JSONObject;

public class WebPreloadConfig {
    public String mode;
    public String version;

    public String platform;

    public String grayscale;

    public JSONObject json;

    public WebPreloadConfig(JSONObject json) {
        this.json = json;
        mode = json.optString("mode", "");
        version = json.optString("v", "");
        platform = json.optString("platform", "");
        grayscale = json.optString("grayscale", "");
    }

    public boolean isManifestMode(){
        return "M".equals(mode);
    }

    public boolean isPlatformMatched(){
        return JsonUtils.isPlatformSupported(platform);
    }

    public boolean isGrayscaleHit() {
        // An absent or empty grayscale means the entry applies to everyone.
        if (TextUtils.isEmpty(grayscale)) {
            return true;
        }
        try {
            // A value such as "30" goes to GrayscaleChecker.isHit(30); a non-numeric value is
            // logged and counts as a miss.
            int percent = Integer.parseInt(grayscale);
            return GrayscaleChecker.isHit(percent);
        } catch (Exception e) {
            AmsLogger.error("WebPreloadConfig", e);
        }
        return false;
    }

    public boolean isPresetMode(){
        return "P".equals(mode);
    }

    public boolean isVersionMatched(){
        // No version constraint means any SDK version matches.
        if(TextUtils.isEmpty(version)){
            return true;
        }
        return Constants.matchesVersion(Constants.VERSION, version);
    }

    // 是否匹配内置预取产物
    public boolean isPresetEligible(){
        // The two eligibility checks differ only in mode, and mode holds one letter, so at most
        // one of them can be true.
        return isPlatformMatched() && isPresetMode()
                && isVersionMatched() && isGrayscaleHit();
    }

    // 是否匹配产物验证预取
    public boolean isManifestEligible(){
        return isPlatformMatched() && isManifestMode()
                && isVersionMatched() && isGrayscaleHit();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
