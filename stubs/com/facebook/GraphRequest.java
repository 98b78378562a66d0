// Stand-in for the Facebook SDK's GraphRequest (sign-in service stand-in, no network): a "me"
// request answers, on the main thread, with the fields asked for ("fields" parameter) from the
// profile a test sets with setTestProfile; with no profile or no access token it answers with an
// empty object.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private static JSONObject testProfile;

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** Test hook: the Graph "me" profile the stand-in answers with (null: no profile). */
    public static void setTestProfile(JSONObject profile) {
        testProfile = profile;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public final void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final GraphResponse response = answer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    private GraphResponse answer() {
        JSONObject profile = testProfile;
        // The real request fails here with an error and a null object; this stub answers an empty
        // object.
        if (accessToken == null || profile == null) {
            return new GraphResponse(new JSONObject());
        }
        try {
            String fields = parameters.getString("fields", "id,name");
            JSONObject result = new JSONObject();
            for (String field : fields.split(",")) {
                if (profile.has(field.trim())) {
                    result.put(field.trim(), profile.get(field.trim()));
                }
            }
            return new GraphResponse(result);
        } catch (JSONException e) {
            return new GraphResponse(new JSONObject());
        }
    }
}
