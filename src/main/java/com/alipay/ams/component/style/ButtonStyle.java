/*
 * Reads a dialog button's background color, corner radius and fill style from JSON, on top of the
 * text fields that TextStyle parses, and keeps each default when its value is absent or cannot be
 * parsed.
 */
package com.alipay.ams.component.style;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * A dialog button: its text plus {"backgroundColor", "cornerRadius" (dp), "style": "fill" | "stroke"}.
 */
public class ButtonStyle extends TextStyle {
    public int color = Color.parseColor("#1677FF");
    public float cornerRadius = 8;
    public String style = "fill";

    public ButtonStyle(JSONObject json) {
        super(json);
        if (json != null) {
            // An absent key gives "", which parseColor rejects, so the default blue stays.
            color = parseColor(json.optString("backgroundColor"), color);
            cornerRadius = (float) json.optDouble("cornerRadius", cornerRadius);
            style = json.optString("style", style);
        }
    }
}
