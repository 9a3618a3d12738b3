package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Pairs the request parameter string with a JSONObject of properties.
 */
public class SearchProductFormatResult implements Serializable{
    private String requestParam;
    private JSONObject sensorDataProperties;

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public JSONObject getSensorDataProperties() {
        return sensorDataProperties;
    }

    /**
     * Stores the caller's object by reference, so later changes the caller makes show up here.
     */
    public void setSensorDataProperties(JSONObject sensorDataProperties) {
        this.sensorDataProperties = sensorDataProperties;
    }

}
