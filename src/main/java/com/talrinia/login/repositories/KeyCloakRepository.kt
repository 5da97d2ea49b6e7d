/*
 * Wraps an ApiClient that talks to a KeyCloak-style token service and turns each call into an
 * ApiResult. Most public methods check connectivity through NetworkUtils first, run the request on
 * Dispatchers.IO, and map a usable response to ApiSuccess. A failed response becomes an ApiError
 * carrying the server's "error_description" and HTTP code when they can be read. Token responses
 * from password login, code verification and social token exchange all pass through
 * buildUserDataInfo, which decodes the access and ID token JWTs into a logged-in UserDataInfo.
 * doesUserExist builds on checkUserStatus, which reduces every failure to an empty string.
 */
package com.talrinia.login.repositories

import com.auth0.android.jwt.JWT
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.UserType
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.useraccounts.Profile
import com.talrinia.common.model.useraccounts.Settings
import com.talrinia.common.model.useraccounts.UserDataInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.TokenResponse
import org.json.JSONObject
import services.ApiClient
import java.util.Random

/**
 * Holds no mutable state; both constructor dependencies are shared by every method, so calls may
 * run in any order and concurrently.
 */
class KeyCloakRepository(private val keyCloakService: ApiClient, val networkUtils: NetworkUtils) {

    companion object

    /**
     * Parsing with JWT throws on a malformed token, and the caller's surrounding try turns that
     * into a plain API_REQUEST_FAILURE with no message or code.
     */
    private fun buildUserDataInfo(tokenResponse: TokenResponse): UserDataInfo {
        val parsedAccessToken = JWT(tokenResponse.accessToken)
        val parsedIdToken = JWT(tokenResponse.idToken)
        val userInfo = UserDataInfo()
        val profile = Profile()
        // The id is a random integer and is not taken from either token, so two logins for the
        // same account produce different ids.
        profile.id = Random().nextInt().toString()
        // Unlike name and email below, externalId has no "" fallback, so it stays null when the
        // access token lacks an "external_id" claim.
        profile.externalId = parsedAccessToken.getClaim("external_id").asString()
        profile.authKey = tokenResponse.accessToken
        profile.authExpiryTime = tokenResponse.getExpiryTime()
        profile.refreshToken = tokenResponse.refreshToken
        profile.name = parsedIdToken.getClaim("name").asString()?:""
        profile.email = parsedIdToken.getClaim("email").asString()?:""
        profile.status = ""
        val realmRoles = parsedIdToken.getClaim("realm_roles").asArray(String::class.java)
        // Agent status comes from the ID token's "realm_roles" claim, not from the access token.
        profile.isKeyCloakAgent = hasAgentRole(realmRoles)

        userInfo.profile = profile
        // Every user built here is typed as USER, whatever their roles; agent status lives only in
        // profile.isKeyCloakAgent.
        userInfo.userType = UserType.USER.value
        userInfo.setIsLogin(true)

        val settings = Settings()
        userInfo.settings = settings
        return userInfo
    }

    /**
     * Matches by substring, so a role such as "support_agent" or "agents" counts, while an empty
     * array gives false.
     */
    private fun hasAgentRole(realmRoles: Array<String>): Boolean {
        return realmRoles.any { it.contains("agent") }
    }

    // Exchanges the social provider's access token for a KeyCloak token.
    private suspend fun loginWithSocialProvider(subjectToken: String,  subjectIssuer: String): ApiResult<UserDataInfo> {
        // With no connection the method returns at once without switching dispatchers or touching
        // the service.
        if (networkUtils.isConnectedToInternet()) {
            return withContext(Dispatchers.IO) {
                try {
                    // Uses the OAuth 2.0 token-exchange grant: the provider's access token is the
                    // subject token, and subjectIssuer names the provider ("facebook" or "google"
                    // from the wrappers below).
                    val response = keyCloakService.loginWithSocialProvider("urn:ietf:params:oauth:grant-type:token-exchange", "urn:ietf:params:oauth:token-type:access_token", Configuration.KEY_CLOAK_CLIENT_ID, subjectToken, subjectIssuer, "openid")
                    // A 2xx response with no body is not treated as success; it falls to the error
                    // branch, where a missing error body leaves the message "".
                    if (response.isSuccessful && response.body() != null) {
                        ApiSuccess(buildUserDataInfo(response.body()!!))
                    } else {
                        var errorMessages = ""
                        try {
                            // If the error body is absent, is not JSON or has no
                            // "error_description", the exception is swallowed and the ApiError
                            // keeps an empty message but still carries the HTTP code.
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            errorMessages = jsonObject.getString("error_description")

                        } catch (e: Exception) {
                        }
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE,
                              message = errorMessages,
                              code = response.code()
                        )
                    }
                } catch (e: Exception) {
                    // Reached for transport failures and for token-parsing failures inside
                    // buildUserDataInfo; neither a message nor a code is attached.
                    ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                }
            }
        } else {
            return ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Sends exactly the same verify request as verifyCode, but ignores the returned tokens and
     * reports only true on success.
     */
    suspend fun changePassword(email: String, password: String, code: String, token: String): ApiResult<Boolean> {
        if (networkUtils.isConnectedToInternet()) {
            return withContext(Dispatchers.IO) {
                try {
                    val response = keyCloakService.verifyCode("password", Configuration.KEY_CLOAK_CLIENT_ID, email, "email_code", "verify", code, password, token,  "openid")
                    if (response.isSuccessful && response.body() != null) {
                        ApiSuccess(true)
                    } else {
                        var errorMessages = ""
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            errorMessages = jsonObject.getString("error_description")
                        } catch (e: Exception) {
                        }
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE,
                            message = errorMessages,
                            code = response.code()
                        )
                    }
                } catch (e: Exception) {
                    ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                }
            }
        } else {
            return ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        }
    }

    suspend fun login(username: String, password: String): ApiResult<UserDataInfo> {
        if (networkUtils.isConnectedToInternet()) {
            return withContext(Dispatchers.IO) {
                try {
                    // Password grant with the fixed value "email_password", the same value
                    // doesUserExist treats as an existing password account; the token body becomes
                    // the signed-in user.
                    val response = keyCloakService.login("password", Configuration.KEY_CLOAK_CLIENT_ID, username, password, "email_password", "openid")
                    if (response.isSuccessful && response.body() != null) {
                        ApiSuccess(buildUserDataInfo(response.body()!!))
                    } else {
                        var errorMessages = ""
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            errorMessages = jsonObject.getString("error_description")
                        } catch (e: Exception) {
                        }
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE,
                              message = errorMessages,
                              code = response.code()
                        )
                    }
                } catch (e: Exception) {
                    ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                }
            }
        } else {
            return ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        }
    }

    /**
     * A non-2xx reply still yields ApiSuccess, wrapping false, so callers must check the boolean
     * rather than the result type.
     */
    suspend fun updateUserName(name: String): ApiResult<Boolean> {
        if (networkUtils.isConnectedToInternet()) {
            try {
                return withContext(Dispatchers.IO) {
                   val  updatedMap = hashMapOf("name" to name)
                    val response = keyCloakService.updateUserName(updatedMap)
                    ApiSuccess(response.isSuccessful)
                }
            } catch (e: Exception) {
            }
            // Reached only when the request or dispatch threw; a completed request of any status
            // has already returned above.
            return ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
        } else {
            return ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        }
    }

    suspend fun verifyCode(email: String, password: String, code: String, token: String): ApiResult<UserDataInfo> {
        if (networkUtils.isConnectedToInternet()) {
            return withContext(Dispatchers.IO) {
                try {
                    // On success the returned tokens sign the user in, so the result is a full
                    // UserDataInfo rather than a boolean.
                    val response = keyCloakService.verifyCode("password", Configuration.KEY_CLOAK_CLIENT_ID, email, "email_code", "verify", code, password, token, "openid")
                    if (response.isSuccessful && response.body() != null) {
                        ApiSuccess(buildUserDataInfo(response.body()!!))
                    } else {
                        var errorMessages = ""
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            errorMessages = jsonObject.getString("error_description")

                        } catch (e: Exception) {
                        }
                        ApiError(
                            ErrorResponseEnum.API_REQUEST_FAILURE,
                              message = errorMessages,
                              code = response.code()
                        )
                    }
                } catch (e: Exception) {
                    ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                }
            }
        } else {
            return ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Never fails outright: no connection, a non-2xx reply, a missing or non-string
     * "required_type", or any exception all give "".
     */
    private suspend fun checkUserStatus(email: String):String {
        return withContext(Dispatchers.IO) {
            var userStatus = ""
            // The connectivity check runs inside the IO context here, unlike most other methods,
            // and simply leaves the status empty.
            if (networkUtils.isConnectedToInternet()) {
                try {
                    val response = keyCloakService.checkUserStatus("password", Configuration.KEY_CLOAK_CLIENT_ID, email, "email")
                    if (response.isSuccessful) {
                        val jsonObject: JsonObject? = response.body()
                        val requiredType: JsonElement? = jsonObject?.get("required_type")
                        requiredType?.asString?.let {
                            userStatus = it
                        }

                    }
                } catch (e: Exception) {
                }
            }
            return@withContext userStatus
        }
    }

    /**
     * Because checkUserStatus hides the cause, being offline is reported as API_REQUEST_FAILURE,
     * not NO_INTERNET_CONNECTION.
     */
    suspend fun doesUserExist(email: String):ApiResult<Boolean> {
        return withContext(Dispatchers.IO) {
            var status = checkUserStatus(email)
            // For example, "email_password" gives ApiSuccess(true), any other non-empty value such
            // as "email" gives ApiSuccess(false), and "" gives the error.
            return@withContext if (status.isEmpty()) {
                ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
            } else
                ApiSuccess(status == "email_password")


        }

    }


    suspend fun generateCode(email: String): ApiResult<String> {
        return withContext(Dispatchers.IO) {
            if (networkUtils.isConnectedToInternet()) {
                try {
                    val params = hashMapOf("client_id" to Configuration.KEY_CLOAK_CLIENT_ID, "email" to email)
                    val response = keyCloakService.generateCode(params)
                    if (response.isSuccessful) {
                        val jsonObject: JsonObject? = response.body()
                        // An empty "token" value is treated the same as a missing one, so "" never
                        // reaches the caller as a success.
                        val tokenString: String? = jsonObject?.get("token")?.asString?.let { if (it.isNotEmpty()) it else null }
                        if (tokenString!= null) {
                            return@withContext ApiSuccess(tokenString)
                        } else {
                            // A 2xx reply without a usable token produces an error with neither a
                            // message nor an HTTP code.
                            return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                        }
                    } else {
                        var errorMessages = ""
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            errorMessages = jsonObject.getString("error_description")

                        } catch (e: Exception) {
                        }
                        return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE,  message = errorMessages, code = response.code())
                    }

                } catch (e: Exception) {
                    return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                }

            } else {
                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)

            }
        }
    }


    /**
     * Both social wrappers differ only in the issuer string passed to the shared token exchange.
     */
    suspend fun loginWithFacebook(token: String): ApiResult<UserDataInfo> {
        return loginWithSocialProvider(token, "facebook")
    }

    suspend fun loginWithGoogle(token: String): ApiResult<UserDataInfo> {
        return loginWithSocialProvider(token, "google")
    }

    /**
     * Sends the caller's token alongside the client id and email; the response body is never read.
     */
    suspend fun resendCode(email: String, token: String): ApiResult<Boolean> {
        return withContext(Dispatchers.IO) {
            if (networkUtils.isConnectedToInternet()) {
                try {
                    val params = hashMapOf("client_id" to Configuration.KEY_CLOAK_CLIENT_ID, "email" to email, "token" to token)
                    val response = keyCloakService.resendCode(params)
                    // Any 2xx counts as success, even with an empty body, which differs from login
                    // and verifyCode.
                    if (response.isSuccessful) {
                        return@withContext ApiSuccess(true)
                    } else {
                        var errorMessages = ""
                        try {
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            errorMessages = jsonObject.getString("error_description")

                        } catch (e: Exception) {
                        }
                        return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE,  message = errorMessages, code = response.code())
                    }
                } catch (e: Exception) {
                    return@withContext ApiError(ErrorResponseEnum.API_REQUEST_FAILURE)
                }

            } else {

                return@withContext ApiError(ErrorResponseEnum.NO_INTERNET_CONNECTION)

            }
        }
    }




}
