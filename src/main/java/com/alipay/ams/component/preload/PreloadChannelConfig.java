/*
 * Reads one channel preload entry: the channel code plus the page URL, on top of the shared
 * eligibility fields.
 */
package com.alipay.ams.component.preload;

import org.json.JSONObject;

public final class PreloadChannelConfig extends WebPreloadConfig {
    public String channel;
    public String url;

    public PreloadChannelConfig(JSONObject json) {
        super(json);

        channel = json.optString("channel", "");
        url = json.optString("url", "");
    }

    public String getChannel(){
        return channel;
    }

    public String getUrl(){
        // The prefix check also admits "https"; relative or empty values yield null.
        return url.startsWith("http")? url: null;
    }
}
