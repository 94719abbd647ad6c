// Stand-in for the Facebook SDK's GraphRequest: Facebook log-in is a sign-in service, not rebuilt here.
// The "me" request answers from the token's account: id, email, first_name, last_name and name,
// narrowed to the "fields" parameter when one is set. The answer is posted on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = me();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }

    private JSONObject me() {
        String[][] account = {
                {"id", accessToken.userId},
                {"email", accessToken.email},
                {"first_name", accessToken.firstName},
                {"last_name", accessToken.lastName},
                {"name", accessToken.firstName + " " + accessToken.lastName},
        };
        String fields = parameters == null ? null : parameters.getString("fields");
        List<String> wanted = fields == null ? null : Arrays.asList(fields.replace(" ", "").split(","));
        JSONObject me = new JSONObject();
        try {
            for (String[] field : account) {
                if (wanted == null || wanted.contains(field[0])) me.put(field[0], field[1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }
}
