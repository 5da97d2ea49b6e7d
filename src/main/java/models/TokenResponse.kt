package models

import com.google.gson.annotations.SerializedName

/**
 * The OpenID Connect token endpoint's answer (KeyCloak): the access, ID and refresh tokens and
 * their lifetimes in seconds.
 */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Long = 0,
    @SerializedName("refresh_expires_in") val refreshExpiresIn: Long = 0,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("scope") val scope: String? = null
) {
    /**
     * The time, in seconds since the epoch, at which the access token expires, counted from now:
     * call it when the answer arrives.
     */
    fun getExpiryTime(): Int = (System.currentTimeMillis() / 1000 + expiresIn).toInt()
}
