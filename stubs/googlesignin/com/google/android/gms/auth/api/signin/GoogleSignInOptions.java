// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): a plain sign-in the user completes or cancels, with no network.
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for: e-mail, profile and an ID token for a server client id. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, true, null);

    final boolean requestEmail;
    final boolean requestProfile;
    final String serverClientId;

    GoogleSignInOptions(boolean requestEmail, boolean requestProfile, String serverClientId) {
        this.requestEmail = requestEmail;
        this.requestProfile = requestProfile;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private boolean requestEmail;
        private boolean requestProfile;
        private String serverClientId;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            requestEmail = options.requestEmail;
            requestProfile = options.requestProfile;
            serverClientId = options.serverClientId;
        }

        public Builder requestEmail() { requestEmail = true; return this; }
        public Builder requestProfile() { requestProfile = true; return this; }
        public Builder requestId() { return this; }
        public Builder requestIdToken(String serverClientId) { this.serverClientId = serverClientId; return this; }
        public Builder requestServerAuthCode(String serverClientId) { this.serverClientId = serverClientId; return this; }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestEmail, requestProfile, serverClientId);
        }
    }
}
