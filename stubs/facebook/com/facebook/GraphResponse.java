// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook;

import org.json.JSONObject;

/** The answer to a Graph request: its JSON object. */
public final class GraphResponse {
    private final GraphRequest request;
    private final JSONObject jsonObject;

    GraphResponse(GraphRequest request, JSONObject jsonObject) {
        this.request = request;
        this.jsonObject = jsonObject;
    }

    public GraphRequest getRequest() { return request; }
    public JSONObject getJSONObject() { return jsonObject; }
    public JSONObject getJsonObject() { return jsonObject; }
}
