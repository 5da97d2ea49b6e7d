package com.talrinia.networking.utils

import android.util.Log
import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Holds the KeyCloak access token of the signed-in user for the api7 interceptors and renews it
 * with the refresh token kept in the preferences under KEY_REFRESH_TOKEN. StratHttpClient calls
 * init before it installs KeyCloakAuthInterceptor. Refreshes are serialised, so concurrent 401s
 * trigger one token request at a time.
 */
object KeyCloakAuthHelper {
    private const val TAG = "KEY_CLOAK_HELPER"
    const val KEY_REFRESH_TOKEN = "key_cloak_refresh_token"
    private val LOCK = Any()

    private var userManager: UserManager? = null
    private var preferenceHandler: PreferenceHandler? = null

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(ConfigurationNW.CONNECTION_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .build()
    }

    fun init(userManager: UserManager?, preferenceHandler: PreferenceHandler?) {
        synchronized(LOCK) {
            this.userManager = userManager
            this.preferenceHandler = preferenceHandler
        }
    }

    /**
     * The signed-in user's access token, or "" when nobody is signed in.
     */
    fun fetchAccessToken(): String {
        synchronized(LOCK) {
            return userManager?.authToken ?: ""
        }
    }

    /**
     * Exchanges the stored refresh token for a new token pair at ConfigurationNW.KEY_CLOAK_TOKEN_URL
     * and stores it. Returns the new access token, or "" when there is no refresh token or the
     * exchange fails.
     */
    fun refreshAccessToken(): String {
        synchronized(LOCK) {
            val manager = userManager ?: return ""
            val preferences = preferenceHandler ?: return ""
            val refreshToken = preferences.getString(KEY_REFRESH_TOKEN, "")
            if (refreshToken.isNullOrEmpty() || ConfigurationNW.KEY_CLOAK_TOKEN_URL.isNullOrEmpty()) {
                return ""
            }
            return try {
                val body = FormBody.Builder()
                    .add("grant_type", "refresh_token")
                    .add("client_id", Configuration.KEY_CLOAK_CLIENT_ID)
                    .add("refresh_token", refreshToken)
                    .build()
                val request = Request.Builder()
                    .url(ConfigurationNW.KEY_CLOAK_TOKEN_URL)
                    .post(body)
                    .build()
                client.newCall(request).execute().use { response ->
                    val text = response.body?.string()
                    if (!response.isSuccessful || text.isNullOrEmpty()) {
                        Log.d(TAG, "Token refresh failed with code ${response.code}")
                        return ""
                    }
                    val json = JSONObject(text)
                    val accessToken = json.optString("access_token", "")
                    if (accessToken.isEmpty()) return ""
                    val newRefreshToken = json.optString("refresh_token", "")
                    if (newRefreshToken.isNotEmpty()) preferences.setString(KEY_REFRESH_TOKEN, newRefreshToken)
                    manager.authToken = accessToken
                    manager.saveAuthToken(accessToken, preferences)
                    accessToken
                }
            } catch (e: Exception) {
                Log.d(TAG, "Token refresh failed: ${e.message}")
                ""
            }
        }
    }
}
