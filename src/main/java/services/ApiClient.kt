package services

import com.google.gson.JsonObject
import models.TokenResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The KeyCloak endpoints that KeyCloakRepository calls, relative to the realm's base URL
 * (Configuration's KeyCloak base URL ends in `realms/<realm>/`). Sign-in, the email-code check and
 * the token exchange all post to the OpenID Connect token endpoint.
 */
interface ApiClient {

    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun login(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("login_type") loginType: String,
        @Field("scope") scope: String
    ): Response<TokenResponse>

    /** OAuth 2.0 token exchange (RFC 8693) of a social provider's token. */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun loginWithSocialProvider(
        @Field("grant_type") grantType: String,
        @Field("subject_token_type") subjectTokenType: String,
        @Field("client_id") clientId: String,
        @Field("subject_token") subjectToken: String,
        @Field("subject_issuer") subjectIssuer: String,
        @Field("scope") scope: String
    ): Response<TokenResponse>

    /** Signs in with the code sent by email; the password given becomes the account's password. */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun verifyCode(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("login_type") loginType: String,
        @Field("action") action: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("token") token: String,
        @Field("scope") scope: String
    ): Response<TokenResponse>

    /** Answers which sign-in the account needs, under "required_type". */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun checkUserStatus(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("login_type") loginType: String
    ): Response<JsonObject>

    /** Sends a code to the email; the answer carries the "token" that verifyCode and resendCode need. */
    @FormUrlEncoded
    @POST("email-code/generate")
    suspend fun generateCode(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    @FormUrlEncoded
    @POST("email-code/resend")
    suspend fun resendCode(@FieldMap params: HashMap<String, String>): Response<JsonObject>

    /** Changes the signed-in user's name (the access token goes in the Authorization header). */
    @PUT("account")
    suspend fun updateUserName(@Body params: HashMap<String, String>): Response<ResponseBody>
}
