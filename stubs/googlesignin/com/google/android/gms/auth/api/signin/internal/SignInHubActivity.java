// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): a plain sign-in the user completes or cancels, with no network.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The sign-in screen: the user enters the name and e-mail of the account and continues (result
 * OK with the account) or cancels (result CANCELED). The ID token is an unsigned JWT whose claims
 * carry the account (iss, aud = the server client id, sub, email, name, iat, exp).
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "signInHub.serverClientId";

    private EditText name;
    private EditText email;
    private TextView error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in with Google");
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(pad, pad, pad, pad);
        name = new EditText(this);
        name.setHint("Name");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        email = new EditText(this);
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        error = new TextView(this);
        Button next = new Button(this);
        next.setText("Continue");
        next.setOnClickListener(v -> complete());
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        form.addView(name);
        form.addView(email);
        form.addView(error);
        form.addView(next);
        form.addView(cancel);
        setContentView(form);
    }

    void complete() {
        String n = name.getText().toString().trim();
        String e = email.getText().toString().trim();
        if (n.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(e).matches()) {
            error.setText("Enter a name and a valid e-mail");
            return;
        }
        // The id comes from the hash of the lower-cased e-mail, so one address always gets the
        // same id, unlike the SDK, whose id is the account's own Google id.
        String id = Long.toString(Math.abs((long) e.toLowerCase(Locale.ROOT).hashCode()) + 100000000000000000L);
        // A token is built even with no server client id, with an empty audience, whereas the
        // SDK's getIdToken gives null unless requestIdToken was set.
        GoogleSignInAccount account = new GoogleSignInAccount(id, e, n,
            idToken(getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID), id, e, n));
        Intent data = new Intent();
        account.writeTo(data);
        setResult(RESULT_OK, data);
        finish();
    }

    static String idToken(String audience, String subject, String email, String name) {
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject();
        try {
            claims.put("iss", "https://accounts.google.com").put("aud", audience == null ? "" : audience)
                .put("sub", subject).put("email", email).put("email_verified", true).put("name", name)
                .put("iat", now).put("exp", now + 3600);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String header = Base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), flags);
        return header + "." + payload + ".";
    }
}
