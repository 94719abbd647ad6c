// Stand-in for the Facebook SDK's GraphResponse: Facebook log-in is a sign-in service, not rebuilt here.
package com.facebook;

import org.json.JSONObject;

/** The answer to a GraphRequest: the JSON object handed to the callback beside it. */
public final class GraphResponse {
    final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
