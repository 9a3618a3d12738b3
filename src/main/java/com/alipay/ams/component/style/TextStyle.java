/*
 * Parses a dialog text's content, size and color from JSON and keeps the defaults for absent
 * values; parseColor is shared with ButtonStyle.
 */
package com.alipay.ams.component.style;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * A text of a dialog: {"text", "fontSize" (sp), "color" ("#RRGGBB")}.
 */
public class TextStyle {
    public String text;
    public float textSize = 16;
    public int textColor = Color.BLACK;

    public TextStyle(JSONObject json) {
        if (json != null) {
            // With a null fallback, text stays null when the key is absent, rather than
            // optString's usual "".
            text = json.optString("text", null);
            textSize = (float) json.optDouble("fontSize", textSize);
            textColor = parseColor(json.optString("color"), textColor);
        }
    }

    public static int parseColor(String color, int def) {
        try {
            // Color.parseColor throws on an empty or unknown string, and the catch then returns
            // def.
            return Color.parseColor(color);
        } catch (Exception e) {
            return def;
        }
    }
}
