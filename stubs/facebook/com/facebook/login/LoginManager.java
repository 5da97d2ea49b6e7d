// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Logs in with a plain dialog: the user enters the name and e-mail of the account and continues,
 * or cancels. Continuing makes an access token (valid for 60 days) and the current profile, and
 * tells the callback registered for the caller's callback manager; cancelling tells it onCancel.
 */
public class LoginManager {
    public static final Statics Companion = new Statics();
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;
    private static LoginManager instance;

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();
    private FacebookCallback<LoginResult> lastCallback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public final void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
        lastCallback = callback;
    }

    public final void unregisterCallback(CallbackManager callbackManager) {
        FacebookCallback<LoginResult> removed = callbacks.remove(callbackManager);
        if (removed == lastCallback) lastCallback = null;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    public final void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        showSignIn(activity, permissions, lastCallback);
    }

    public final void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        showSignIn(fragment.requireActivity(), permissions, lastCallback);
    }

    public final void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
        showSignIn(fragment.requireActivity(), permissions, callback != null ? callback : lastCallback);
    }

    private void showSignIn(Activity activity, Collection<String> permissions, FacebookCallback<LoginResult> callback) {
        Context context = activity;
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad / 2, pad, 0);
        EditText name = new EditText(context);
        name.setHint("Name");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        EditText email = new EditText(context);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        form.addView(name);
        form.addView(email);
        // Shows a local form dialog and never opens the Facebook login screen or app, so the
        // result reaches the callback straight from the buttons rather than through
        // CallbackManager.onActivityResult as in the SDK.
        new AlertDialog.Builder(context)
            .setTitle("Log in with Facebook")
            .setView(form)
            .setPositiveButton("Continue", (d, w) -> complete(context, name.getText().toString().trim(),
                email.getText().toString().trim(), permissions, callback))
            .setNegativeButton("Cancel", (d, w) -> {
                if (callback != null) callback.onCancel();
            })
            .setOnCancelListener(d -> {
                if (callback != null) callback.onCancel();
            })
            .show();
    }

    void complete(Context context, String name, String email, Collection<String> permissions,
                  FacebookCallback<LoginResult> callback) {
        if (name.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (callback != null) callback.onError(new FacebookException("A name and a valid e-mail are needed to log in"));
            return;
        }
        Set<String> granted = new HashSet<>(permissions == null ? Collections.<String>emptySet() : permissions);
        // The id is derived from the lower-cased e-mail's hash, so the same e-mail always gives
        // the same id, unlike the SDK, where the server assigns it.
        String userId = Long.toString(Math.abs((long) email.toLowerCase(Locale.ROOT).hashCode()) + 100000000000L);
        AccessToken token = new AccessToken(UUID.randomUUID().toString().replace("-", ""), context.getPackageName(), userId,
            granted, new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS), email);
        AccessToken.setCurrentAccessToken(token);
        String[] parts = name.split(" ");
        String first = parts[0];
        String last = parts.length > 1 ? parts[parts.length - 1] : null;
        // Every requested permission counts as granted and none as declined, unlike the SDK, where
        // the user or server may decline some.
        if (callback != null) callback.onSuccess(new LoginResult(token, granted, Collections.<String>emptySet()));
        Profile.setCurrentProfile(new Profile(userId, first, null, last, name));
    }

    public static final class Statics {
        private Statics() {
        }

        public LoginManager getInstance() {
            return LoginManager.getInstance();
        }
    }
}
