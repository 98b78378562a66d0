// Stand-in for the Facebook SDK's GraphResponse (sign-in service stand-in): the answer's JSON
// object, or an error message.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public final JSONObject getJSONObject() {
        return jsonObject;
    }

    public final String getError() {
        return error;
    }
}
