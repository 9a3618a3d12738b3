/*
 * Immutable scene, category type and version, either read from JSON by fromJson or built directly.
 * getValue returns the same field as getScene, and toString joins the three with slashes.
 */
package com.alipay.ams.component.model;

import org.json.JSONObject;

/**
 * The product scene of a payment: scene (product code), payment method category and version.
 */
public class ProductScene {
    public final String scene;
    public final String categoryType;
    public final String version;

    public ProductScene(String scene, String categoryType, String version) {
        this.scene = scene;
        this.categoryType = categoryType;
        this.version = version;
    }

    public static ProductScene fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A null object gives null, but each missing key gives an empty string: {"scene":"X"}
        // yields scene X with an empty category and version.
        return new ProductScene(json.optString("scene"), json.optString("categoryType"), json.optString("version"));
    }

    public String getScene() {
        return scene;
    }

    public String getValue() {
        return scene;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // The example above prints "X//". A null field built through the constructor prints as
        // "null".
        return scene + "/" + categoryType + "/" + version;
    }
}
