package com.talrinia.common;

import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.UUID;

/**
 * Credentials of the signed-in user, held in memory for the network layer (auth headers, ids).
 * The session manager fills them from the stored user and clears them on log out.
 */
public class UserManager {

    /** Id of this app install, made once per process; the stored one wins (see getUniqueUserId). */
    public static String uuid = UUID.randomUUID().toString();

    private String userId;
    private String authToken;
    private String email;
    private String name;
    private PhoneNumber phoneNumber;

    public UserManager() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /** Keeps the token across restarts. */
    public void saveAuthToken(String authToken, PreferenceHandler preferenceHandler) {
        if (preferenceHandler != null) {
            preferenceHandler.setUserAuthKey(authToken);
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhone(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isUserLoggedIn() {
        return userId != null && !userId.isEmpty();
    }

    /**
     * Id of this install: the one stored in preferences, or a new one that is stored and kept in
     * {@link #uuid}.
     */
    public String getUniqueUserId(PreferenceHandler preferenceHandler) {
        String stored = preferenceHandler != null ? preferenceHandler.getUniqueUserId() : null;
        if (stored == null || stored.isEmpty()) {
            stored = uuid;
            if (preferenceHandler != null) {
                preferenceHandler.setUniqueUserId(stored);
            }
        }
        uuid = stored;
        return stored;
    }

    /** Forgets every credential held in memory. */
    public void clearUserData() {
        userId = null;
        authToken = null;
        email = null;
        name = null;
        phoneNumber = null;
    }
}
