/*
 * Pairs a request parameter string with a JSONObject of sensor data properties and keeps both
 * through Java serialization. The JSONObject field is transient, so default serialization skips
 * it. Custom writeObject and readObject methods carry it as JSON text instead.
 */
package com.jalrirex.luxurystore.beans;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchProductFormatResult implements Serializable{
    private String requestParam;
    private transient JSONObject sensorDataProperties;

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public JSONObject getSensorDataProperties() {
        return sensorDataProperties;
    }

    public void setSensorDataProperties(JSONObject sensorDataProperties) {
        this.sensorDataProperties = sensorDataProperties;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written after the default fields so that readObject reads it back at the same position.
        // An absent object is written as null.
        out.writeObject(sensorDataProperties == null ? null : sensorDataProperties.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        // A null string leaves the transient field null, matching a null object at write time.
        if (json != null) {
            try {
                sensorDataProperties = new JSONObject(json);
            } catch (JSONException e) {
                // Malformed JSON is turned into an InvalidObjectException, so deserialization
                // fails instead of returning an object with missing properties.
                throw new InvalidObjectException(e.getMessage());
            }
        }
    }

}
