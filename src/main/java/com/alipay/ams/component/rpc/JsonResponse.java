/*
 * Wraps an HttpResponse, copying its code, headers and body and parsing the body as a JSON object.
 * It counts as successful only when the inherited HTTP check passes and the Result-Status header,
 * read through RpcHttpUtils, reports no failure.
 */
package com.alipay.ams.component.rpc;

import com.alipay.ams.component.gateway.RpcHttpUtils;
import com.alipay.ams.component.network.HttpResponse;

import org.json.JSONObject;

public class JsonResponse extends HttpResponse {

    // Parsed body; an empty object when the body is not valid JSON.
    public JSONObject json;

    public JsonResponse(HttpResponse response) {
        super(response.getCode(), response.getHeaders(), response.getBody());
        try {
            this.json = new JSONObject(response.getBody());
        } catch (Exception e) {
            this.json = new JSONObject();
        }
    }

    @Override
    public boolean isSuccess() {
        return super.isSuccess() && !hasFailedResult();
    }

    public JSONObject getJson() {
        return this.json;
    }

    public final boolean hasFailedResult() {
        return RpcHttpUtils.isFailedResult(this);
    }
}
