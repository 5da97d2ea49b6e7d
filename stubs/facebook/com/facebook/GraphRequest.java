// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Graph "me" request, answered from the signed-in token's identity (id, name, email), with
 * only the fields asked for in the "fields" parameter when one is given.
 */
public final class GraphRequest {
    public static final Statics Companion = new Statics();

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() { return parameters; }
    public void setParameters(Bundle parameters) { this.parameters = parameters != null ? parameters : new Bundle(); }

    GraphResponse execute() {
        JSONObject me = null;
        if (accessToken != null && !accessToken.isExpired()) {
            me = new JSONObject();
            Profile profile = Profile.getCurrentProfile();
            String fields = parameters.getString("fields");
            try {
                if (wants(fields, "id")) me.put("id", accessToken.getUserId());
                if (wants(fields, "name") && profile != null) me.put("name", profile.getName());
                if (wants(fields, "email") && accessToken.getEmail() != null) me.put("email", accessToken.getEmail());
            } catch (JSONException e) {
                throw new FacebookException("Could not build the me response", e);
            }
        }
        return new GraphResponse(this, me);
    }

    private static boolean wants(String fields, String field) {
        if (fields == null || fields.isEmpty()) return true;
        for (String f : fields.split(",")) if (f.trim().equals(field)) return true;
        return false;
    }

    /** Answers on the main thread after the caller returns, as the SDK's async task does. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            if (callback != null) callback.onCompleted(response.getJSONObject(), response);
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    public static final class Statics {
        private Statics() {
        }

        public GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
            return GraphRequest.newMeRequest(accessToken, callback);
        }
    }
}
