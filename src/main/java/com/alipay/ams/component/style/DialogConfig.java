/*
 * Builds the close dialog's four styles from one JSON object. A null object gives a null config. A
 * missing part still gets a style with default values, because TextStyle and ButtonStyle both
 * accept null.
 */
package com.alipay.ams.component.style;

import org.json.JSONObject;

/**
 * The page's close dialog: {"title", "message", "confirmButton", "cancelButton"}.
 */
public class DialogConfig {
    public TextStyle titleStyle;
    public TextStyle messageStyle;
    public ButtonStyle confirmButtonStyle;
    public ButtonStyle cancelButtonStyle;

    public static DialogConfig fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DialogConfig config = new DialogConfig();
        // optJSONObject returns null for an absent key, and the constructors then keep their
        // defaults, so no field is null after fromJson.
        config.titleStyle = new TextStyle(json.optJSONObject("title"));
        config.messageStyle = new TextStyle(json.optJSONObject("message"));
        config.confirmButtonStyle = new ButtonStyle(json.optJSONObject("confirmButton"));
        config.cancelButtonStyle = new ButtonStyle(json.optJSONObject("cancelButton"));
        return config;
    }
}
